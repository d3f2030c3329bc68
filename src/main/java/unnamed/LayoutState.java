/*
 * Holds the cursor for filling a RecyclerView layout: the current adapter position, the step taken
 * after each fetch, and the recycle and available-space flags. nextViewFromRecycler returns the
 * view at the current position and then advances by itemDirection. Callers therefore check
 * hasValidPosition before each fetch.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutState {
    public int startLine;
    public int endLine;

    public int currentPosition;

    public int itemDirection;

    public int layoutDirection;

    public boolean shouldRecycle;
    public int mAvailable;
    public boolean isPreLayout;
    public boolean isRecyclable;

    public LayoutState() {
        super();
        // Recycling is on by default, and both lines start at 0.
        this.shouldRecycle = true;
        this.startLine = 0;
        this.endLine = 0;
    }

    public boolean hasValidPosition(RecyclerView.State state) {
        int currentPosition = this.currentPosition;
        // Valid positions are 0 to itemCount minus 1. With 5 items, position 5 or -1 returns
        // false.
        return (currentPosition >= 0) && (currentPosition < state.getItemCount());
    }

    public View nextViewFromRecycler(RecyclerView.Recycler recycler) {
        View view;
        view = recycler.getViewForPosition(this.currentPosition);
        // The position moves after the fetch. For example, with itemDirection -1, position 3 is
        // returned and the cursor moves to 2.
        this.currentPosition += this.itemDirection;
        return view;
    }

    @Override
    public String toString() {
        return "LayoutState{" +
                "mAvailable=" +
                this.mAvailable +
                ", mCurrentPosition=" +
                this.currentPosition +
                ", mItemDirection=" +
                this.itemDirection +
                ", mLayoutDirection=" +
                this.layoutDirection +
                ", mStartLine=" +
                this.startLine +
                ", mEndLine=" +
                this.endLine +
                '}';
    }
}
