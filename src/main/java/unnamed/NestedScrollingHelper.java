/*
 * Forwards one view's nested scroll events to an ancestor ViewParent. startNestedScrollForType
 * walks up the parents and remembers the first one that accepts, in one slot per type (0 touch, 1
 * non-touch). The pre-scroll, scroll and fling dispatchers then forward to that remembered parent
 * and return false while nested scrolling is disabled or no parent is set. stopNestedScrollForType
 * notifies the parent and clears its slot, so a start must come before dispatches of the same
 * type.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public class NestedScrollingHelper {
    /**
     * Every dispatch method checks this gate first. It is false by default, so nothing is
     * forwarded until setNestedScrollingEnabled(true).
     */
    public boolean nestedScrollEnabled;
    public ViewParent nonTouchParent;
    public ViewParent touchParent;
    public final View view;
    /**
     * Two-element scratch array, created lazily and reused when a caller passes no consumed array,
     * so each dispatch overwrites its contents.
     */
    public int[] tempConsumed;


    public NestedScrollingHelper(View view) {
        this.view = view;
    }

    /**
     * Flings always go to the type 0 parent. The result is that parent's answer, or false when
     * disabled or when no parent is set.
     */
    public boolean dispatchNestedFling(float f, float f2, boolean z) {
        ViewParent nestedScrollParent;
        if (!isNestedScrollingEnabled() || (nestedScrollParent = getNestedScrollParent(0)) == null) {
            return false;
        }
        return ViewParentScrolling.onNestedFling(nestedScrollParent, this.view, f, f2, z);
    }

    public boolean dispatchNestedPreFling(float f, float f2) {
        ViewParent nestedScrollParent;
        if (!isNestedScrollingEnabled() || (nestedScrollParent = getNestedScrollParent(0)) == null) {
            return false;
        }
        return ViewParentScrolling.onNestedPreFling(nestedScrollParent, this.view, f, f2);
    }

    public boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        return dispatchNestedPreScrollForType(i, i2, iArr, iArr2, 0);
    }

    public boolean dispatchNestedPreScrollForType(int i, int i2, int[] iArr, int[] iArr2, int i3) {
        ViewParent nestedScrollParent;
        if (!isNestedScrollingEnabled() || (nestedScrollParent = getNestedScrollParent(i3)) == null) {
            return false;
        }
        // Zero deltas short-circuit: the offset is reported as 0,0 and the parent is never called.
        if (i == 0 && i2 == 0) {
            if (iArr2 != null) {
                iArr2[0] = 0;
                iArr2[1] = 0;
            }
            return false;
        }
        int i4 = 0;
        int i5 = 0;
        if (iArr2 != null) {
            // The window location before and after the parent's call shows how far the parent
            // moved this view. For example, y 300 before and 260 after gives an offset of -40.
            this.view.getLocationInWindow(iArr2);
            i4 = iArr2[0];
            i5 = iArr2[1];
        }
        if (iArr == null) {
            iArr = getTempConsumed();
        }
        // consumed is cleared first so that the result reflects only what this parent took. The
        // method returns true when either axis is nonzero.
        iArr[0] = 0;
        iArr[1] = 0;
        ViewParentScrolling.onNestedPreScroll(nestedScrollParent, this.view, i, i2, iArr, i3);
        if (iArr2 != null) {
            this.view.getLocationInWindow(iArr2);
            iArr2[0] = iArr2[0] - i4;
            iArr2[1] = iArr2[1] - i5;
        }
        return (iArr[0] == 0 && iArr[1] == 0) ? false : true;
    }

    public void dispatchNestedScrollWithType(int i, int i2, int i3, int i4, int[] iArr, int i5, int[] iArr2) {
        dispatchNestedScrollInternal(i, i2, i3, i4, iArr, i5, iArr2);
    }

    public boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        return dispatchNestedScrollInternal(i, i2, i3, i4, iArr, 0, null);
    }

    /**
     * Unlike pre-scroll, this returns true whenever the parent was called, however much it
     * consumed. A consumed array passed in through the seven-argument path is handed on without
     * being cleared, while the scratch array is zeroed first.
     */
    public final boolean dispatchNestedScrollInternal(int i, int i2, int i3, int i4, int[] iArr, int i5, int[] iArr2) {
        ViewParent nestedScrollParent;
        int i6;
        int i7;
        int[] iArr3;
        if (!isNestedScrollingEnabled() || (nestedScrollParent = getNestedScrollParent(i5)) == null) {
            return false;
        }
        if (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) {
            if (iArr != null) {
                iArr[0] = 0;
                iArr[1] = 0;
                return false;
            }
            return false;
        }
        if (iArr != null) {
            // Here iArr is the offset-in-window output, measured before and after the parent's
            // call as in dispatchNestedPreScrollForType.
            this.view.getLocationInWindow(iArr);
            i7 = iArr[0];
            i6 = iArr[1];
        } else {
            i6 = 0;
            i7 = 0;
        }
        if (iArr2 == null) {
            iArr3 = getTempConsumed();
            iArr3[0] = 0;
            iArr3[1] = 0;
        } else {
            iArr3 = iArr2;
        }
        ViewParentScrolling.onNestedScroll(nestedScrollParent, this.view, i, i2, i3, i4, i5, iArr3);
        if (iArr != null) {
            this.view.getLocationInWindow(iArr);
            iArr[0] = iArr[0] - i7;
            iArr[1] = iArr[1] - i6;
            return true;
        }
        return true;
    }

    // Type 0 is the touch parent, type 1 the non-touch parent.
    public final ViewParent getNestedScrollParent(int i) {
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return this.nonTouchParent;
        }
        return this.touchParent;
    }

    public final int[] getTempConsumed() {
        if (this.tempConsumed == null) {
            this.tempConsumed = new int[2];
        }
        return this.tempConsumed;
    }

    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParentForType(0);
    }

    public boolean hasNestedScrollingParentForType(int i) {
        return getNestedScrollParent(i) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return this.nestedScrollEnabled;
    }

    public void setNestedScrollingEnabled(boolean z) {
        // While enabled, any change, even to true, first calls
        // ViewNestedScrolling.stopNestedScroll for the view.
        if (this.nestedScrollEnabled) {
            ViewNestedScrolling.stopNestedScroll(this.view);
        }
        this.nestedScrollEnabled = z;
    }

    public final void setNestedScrollParent(int i, ViewParent viewParent) {
        if (i != 0) {
            if (i != 1) {
                return;
            }
            this.nonTouchParent = viewParent;
            return;
        }
        this.touchParent = viewParent;
    }

    public boolean startNestedScroll(int i) {
        return startNestedScrollForType(i, 0);
    }

    public boolean startNestedScrollForType(int i, int i2) {
        // A parent already set for this type counts as started, so a repeated start does not walk
        // the tree again.
        if (hasNestedScrollingParentForType(i2)) {
            return true;
        }
        if (isNestedScrollingEnabled()) {
            ViewParent parent = this.view.getParent();
            View view = this.view;
            while (parent != null) {
                // view tracks the direct child of parent on the path down to this.view and is
                // passed as the child, while this.view stays the target. Parents that are not
                // Views leave it unchanged.
                if (ViewParentScrolling.onStartNestedScroll(parent, view, this.view, i, i2)) {
                    // The parent is stored before onNestedScrollAccepted, so
                    // hasNestedScrollingParentForType already returns true during that callback.
                    setNestedScrollParent(i2, parent);
                    ViewParentScrolling.onNestedScrollAccepted(parent, view, this.view, i, i2);
                    return true;
                }
                if (parent instanceof View) {
                    view = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    public void stopNestedScroll() {
        stopNestedScrollForType(0);
    }

    public void stopNestedScrollForType(int i) {
        ViewParent nestedScrollParent = getNestedScrollParent(i);
        if (nestedScrollParent != null) {
            ViewParentScrolling.onStopNestedScroll(nestedScrollParent, this.view, i);
            setNestedScrollParent(i, null);
        }
    }
}
