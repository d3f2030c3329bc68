/*
 * Keeps ghost views in one FrameLayout that sits in a host ViewGroup's overlay and is tagged on
 * the host, so getHolder can find it. Each ghost is placed by the root-first ancestor path of its
 * mView, using a binary search over existing children with isOrderBefore. When the last ghost
 * leaves, the holder untags itself, leaves the overlay and marks itself detached. After that,
 * adding a child or calling refresh throws.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class GhostViewHolder extends FrameLayout {

    public ViewGroup host;
    public boolean attached;

    public GhostViewHolder(@NonNull ViewGroup host) {
        super(host.getContext());
        // Lets children draw outside the holder's bounds.
        setClipChildren(false);
        this.host = host;
        host.setTag(R.id.ghost_view_holder, this);
        ViewGroupUtils.getOverlay(this.host).add(this);
        attached = true;
    }

    public static GhostViewHolder getHolder(ViewGroup view) {
        return (GhostViewHolder) view.getTag(R.id.ghost_view_holder);
    }

    /**
     * The recursion runs before the add, so for root R, parent A and view V the list becomes R, A,
     * V.
     */
    public static void addWithAncestors(View view, ArrayList<View> list) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            addWithAncestors((View) parent, list);
        }
        list.add(view);
    }

    /**
     * On API 21 and up, a differing Z decides at once. Otherwise the loop walks children in
     * drawing order: false if view1 comes first, true if view2 comes first or neither is found.
     */
    public static boolean isBeforeInParent(@NonNull View view1, @NonNull View view2) {
        ViewGroup parent = (ViewGroup) view1.getParent();
        int count = parent.getChildCount();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view1.getZ() != view2.getZ()) {
            return view1.getZ() > view2.getZ();
        }
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(ViewGroupUtils.getChildDrawingOrder(parent, i));
            if (view == view1) {
                return false;
            }
            if (view == view2) {
                break;
            }
        }
        return true;
    }

    public static boolean isOrderBefore(@NonNull ArrayList<View> list1, @NonNull ArrayList<View> list2) {
        // Different roots or an empty path count as ordered before.
        if (list1.isEmpty() || list2.isEmpty() || list1.get(0) != list2.get(0)) {
            return true;
        }
        int size = Math.min(list1.size(), list2.size());
        for (int i = 1; i < size; i++) {
            View view1 = list1.get(i);
            View view2 = list2.get(i);
            if (view1 != view2) {
                return isBeforeInParent(view1, view2);
            }
        }
        // If one path is a prefix of the other: list1 R, A, V against list2 R, A gives size 2 and
        // true; with the lists swapped the result is false.
        return list2.size() == size;
    }

    public void addGhostView(GhostViewPort ghostView) {
        ArrayList<View> parents = new ArrayList<>();
        addWithAncestors(ghostView.mView, parents);
        int index = findInsertIndex(parents);
        if (index < 0 || index >= getChildCount()) {
            addView(ghostView);
        } else {
            addView(ghostView, index);
        }
    }

    /**
     * Binary search implementation
     */
    public final int findInsertIndex(@NonNull ArrayList<View> parents) {
        // Children are assumed to be sorted already. Example with three children: mid 1 true gives
        // min 2, mid 2 false gives max 1, result 2.
        int mid, min = 0;
        int max = getChildCount() - 1;
        ArrayList<View> comparison = new ArrayList<View>();
        while (min <= max) {
            mid = (min + max) / 2;
            GhostViewPort vGhostView = (GhostViewPort) getChildAt(mid);
            addWithAncestors(vGhostView.mView, comparison);
            if (isOrderBefore(parents, comparison)) {
                min = mid + 1;
            } else {
                max = mid - 1;
            }
            comparison.clear();
        }
        return min;
    }

    public void refresh() {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        ViewGroupUtils.getOverlay(host).remove(this);
        ViewGroupUtils.getOverlay(host).add(this);
    }

    @Override
    public void onViewAdded(View child) {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Covers both cases: the removed child still counted as the only child, or the count
        // already at zero.
        if (getChildCount() == 1 && getChildAt(0) == child || getChildCount() == 0) {
            host.setTag(R.id.ghost_view_holder, null);
            ViewGroupUtils.getOverlay(host).remove(this);
            attached = false;
        }
    }

}
