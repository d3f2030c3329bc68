/*
 * Snaps a RecyclerView so that one item comes to rest at a chosen position, after a fling and
 * after a drag settles. attachToRecyclerView registers this object as the view's fling listener
 * and adds a scroll listener; the scroll listener notes any movement and snaps once scrolling goes
 * idle. A fast fling instead starts a smooth scroller aimed at a position chosen by the subclass,
 * whose per-pixel speed depends on screen density. Subclasses supply the view to snap to, the
 * remaining distance to it, and the fling target position.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollSnapHelper extends RecyclerView.OnFlingListener {
    /**
     * Null until attachToRecyclerView is given a view; onFling and createSnapScroller use it
     * without a null check.
     */
    public RecyclerView recyclerView;
    /**
     * Created on attach; calculateScrollDistance needs it, so it may only be called after
     * attaching.
     */
    public Scroller scroller;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set by any nonzero movement, so going idle without having moved triggers no snap.
        public boolean scrolled = false;

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is RecyclerView.SCROLL_STATE_IDLE; the flag is cleared before snapping, so a
            // settled scroll snaps only once.
            if (newState == 0 && this.scrolled) {
                this.scrolled = false;
                ScrollSnapHelper.this.snapToTargetExistingView();
            }
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!(dx == 0 && dy == 0)) {
                this.scrolled = true;
            }
        }
    };

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    /**
     * Returns true only when it handled the fling itself. With a minimum of 50, velocities (30,
     * -40) return false and RecyclerView flings normally; (0, 120) goes on to snapFromFling.
     */
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2.getAdapter() == null) {
            return false;
        }
        int minFlingVelocity = recyclerView2.getMinFlingVelocity();
        boolean z = true;
        if (Math.abs(velocityY) <= minFlingVelocity && Math.abs(velocityX) <= minFlingVelocity) {
            return false;
        }
        if (!snapFromFling(layoutManager, velocityX, velocityY)) {
            z = false;
        }
        return z;
    }

    /**
     * Attaching the same view again does nothing; moving to another view first removes the old
     * callbacks, and null only detaches. A new view is snapped at once.
     */
    public void attachToRecyclerView(RecyclerView recyclerView2) {
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != recyclerView2) {
            if (recyclerView3 != null) {
                destroyCallbacks();
            }
            this.recyclerView = recyclerView2;
            if (recyclerView2 != null) {
                setupCallbacks();
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                snapToTargetExistingView();
            }
        }
    }

    /**
     * Flings an unbounded Scroller from the origin, so the final x and y are the distances the
     * fling would travel.
     */
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }

    public RecyclerView.SmoothScroller createSmoothScroller(RecyclerView.LayoutManager layoutManager) {
        return createSnapScroller(layoutManager);
    }

    @Deprecated
    public SnapSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new SnapSmoothScroller(this.recyclerView.getContext()) {
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns 100 / densityDpi; at 320 dpi that is 0.3125 per pixel, so denser screens
                // give smaller values.
                return 100.0f / ((float) displayMetrics.densityDpi);
            }

            public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                ScrollSnapHelper scrollSnapHelper = ScrollSnapHelper.this;
                RecyclerView recyclerView = scrollSnapHelper.recyclerView;
                if (recyclerView != null) {
                    int[] calculateDistanceToFinalSnap = scrollSnapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                    int dx = calculateDistanceToFinalSnap[0];
                    int dy = calculateDistanceToFinalSnap[1];
                    // The time is based on the longer axis; if it is not positive, the action is
                    // left unchanged.
                    int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                    if (calculateTimeForDeceleration > 0) {
                        action.update(dx, dy, calculateTimeForDeceleration, this.decelerateInterpolator);
                    }
                }
            }
        };
    }

    public final void destroyCallbacks() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(null);
    }

    public final void setupCallbacks() {
        // Throws if any other fling listener is already set, so two snap helpers cannot share one
        // view.
        if (this.recyclerView.getOnFlingListener() == null) {
            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.recyclerView.setOnFlingListener(this);
            return;
        }
        throw new IllegalStateException("An instance of OnFlingListener already set.");
    }

    public final boolean snapFromFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int findTargetSnapPosition;
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        RecyclerView.SmoothScroller createSmoothScroller = createSmoothScroller(layoutManager);
        // -1 is RecyclerView.NO_POSITION, meaning there is no target, and the fling is then left
        // to RecyclerView.
        if (createSmoothScroller == null || (findTargetSnapPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY)) == -1) {
            return false;
        }
        createSmoothScroller.setTargetPosition(findTargetSnapPosition);
        layoutManager.startSmoothScroll(createSmoothScroller);
        return true;
    }

    public void snapToTargetExistingView() {
        RecyclerView.LayoutManager layoutManager;
        View findSnapView;
        RecyclerView recyclerView2 = this.recyclerView;
        // Does nothing if not attached, if there is no layout manager, or if the subclass finds no
        // view to snap to.
        if (recyclerView2 != null && (layoutManager = recyclerView2.getLayoutManager()) != null && (findSnapView = findSnapView(layoutManager)) != null) {
            int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
            // An already aligned view (distance 0, 0) starts no scroll.
            if (calculateDistanceToFinalSnap[0] != 0 || calculateDistanceToFinalSnap[1] != 0) {
                this.recyclerView.smoothScrollBy(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1]);
            }
        }
    }
}
