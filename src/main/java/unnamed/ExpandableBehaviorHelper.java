/*
 * Keeps an expanded flag and an expanded component id for a view, and saves them to or restores
 * them from a Bundle under fixed keys. Restoring a true flag also calls bringToFront, which hands
 * the view to its parent only when that parent is a CoordinatorLayout.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableBehaviorHelper {
    public final View view;
    public boolean expanded = false;
    public int expandedComponentId = 0;

    /**
     * The argument must also be a View, since it is cast to one directly; otherwise the
     * constructor throws ClassCastException.
     */
    public ExpandableBehaviorHelper(p61 expandable) {
        this.view = (View) expandable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandedComponentId(int layoutId) {
        this.expandedComponentId = layoutId;
    }

    public int getExpandedComponentId() {
        return expandedComponentId;
    }

    public void onRestoreInstanceState(Bundle state) {
        // The keys must match those written in onSaveInstanceState; missing keys fall back to
        // collapsed and id 0, the same as the field defaults.
        this.expanded = state.getBoolean("expanded", false);
        this.expandedComponentId = state.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            bringToFront();
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", expandedComponentId);
        return state;
    }

    public final void bringToFront() {
        // Any parent other than a CoordinatorLayout, including none, leaves the view untouched.
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).p(view);
        }
    }
}
