/*
 * Computes the scrollbar offset, range and extent for a RecyclerView from two given child views.
 * Each method returns 0 when layoutManager.T() or state.b() is 0, or when a child is null. Without
 * smooth scrolling the values count item positions; with it, they scale the span between the
 * children by the number of items that span covers.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutUtils {

    public static int computeScrollOffsetBetween(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        if (layoutManager.T() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.n0(startChild), layoutManager.n0(endChild));
        int maxPosition = Math.max(layoutManager.n0(startChild), layoutManager.n0(endChild));
        // Reverse layout counts from the other end. Example: positions 5 and 9 with state.b() at
        // 20 give 20 - 9 - 1 = 10 items before, or 5 when the layout is not reversed.
        int itemsBefore = Math.max(0, reverseLayout ? (state.b() - maxPosition) - 1 : minPosition);
        if (!smoothScrollbar) {
            return itemsBefore;
        }
        // Example: a span of 500 over positions 5 to 9 is 100 per item, so 5 items before give
        // 500, plus m() minus g(startChild), rounded.
        return Math.round(itemsBefore * (((float) Math.abs(orientationHelper.d(endChild) - orientationHelper.g(startChild))) / (Math.abs(layoutManager.n0(startChild) - layoutManager.n0(endChild)) + 1)) + (orientationHelper.m() - orientationHelper.g(startChild)));
    }

    public static int computeScrollRangeBetween(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.T() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbar) {
                return state.b();
            }
            // The average span per item times state.b(), truncated toward zero by the cast.
            return (int) ((((float) (orientationHelper.d(endChild) - orientationHelper.g(startChild))) / (Math.abs(layoutManager.n0(startChild) - layoutManager.n0(endChild)) + 1)) * state.b());
        }
        return 0;
    }

    public static int computeScrollExtentBetween(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.T() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Counts the positions from one child to the other, inclusive: 5 and 9 give 5.
            return Math.abs(layoutManager.n0(startChild) - layoutManager.n0(endChild)) + 1;
        }
        // The span between the children, capped at n().
        return Math.min(orientationHelper.n(), orientationHelper.d(endChild) - orientationHelper.g(startChild));
    }
}
