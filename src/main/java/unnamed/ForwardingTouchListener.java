/*
 * Turns a drag that starts on a view into touch input for a popup list. onTouch routes each event:
 * until forwarding starts, onTouchDown watches for a move outside the view plus touch slop while
 * delayed callbacks run. Once onForwardingStarted agrees, the view receives a synthetic cancel and
 * later events are remapped into the list's coordinates. handlingTouch and activePointerId carry
 * this state between events, and detaching from the window resets them. Subclasses supply the
 * popup and decide whether forwarding may start.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener
{
    public final View view;
    /**
     * Reused buffer for getLocationOnScreen, shared by both coordinate conversions.
     */
    public final int[] screenLocation;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public Runnable tapRunnable;
    public Runnable longPressRunnable;
    public boolean handlingTouch;
    public int activePointerId;
    public ForwardingTouchListener(final View view)
    {
        this.screenLocation = new int[2];
        (this.view = view).setLongClickable(true);
        view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
        this.touchSlop = (float)ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap and long-press timeouts; e.g. 100 ms and 500 ms give 300 ms.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }
    
    /**
     * Takes local coordinates with a slop margin: for a 100 px wide view and slop 8, x counts as
     * inside from -8 up to but not including 108.
     */
    public static boolean isWithinView(final View view, final float n, final float n2, final float n3) {
        return n >= -n3 && n2 >= -n3 && n < view.getRight() - view.getLeft() + n3 && n2 < view.getBottom() - view.getTop() + n3;
    }
    
    /**
     * Removing both pending runnables keeps a scheduled intercept request or long press from
     * firing after the gesture has ended.
     */
    public final void clearCallbacks() {
        if (this.tapRunnable != null) {
            this.view.removeCallbacks(this.tapRunnable);
        }
        if (this.longPressRunnable != null) {
            this.view.removeCallbacks(this.longPressRunnable);
        }
    }
    
    public final boolean onTouchForwarded(final MotionEvent motionEvent) {
        final View view = this.view;
        final ShowableListMenu popup = this.getPopup();
        boolean b = false;
        if (popup != null && popup.isShowing()) {
            final DropDownListView listView = (DropDownListView)popup.getListView();
            if (listView != null && listView.isShown()) {
                // A history-free copy is shifted so the caller's event keeps its coordinates; the
                // copy is recycled once the list has seen it.
                final MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                // Going through screen coordinates lets the source view and the list sit anywhere
                // relative to each other.
                this.toScreenCoordinates(view, obtainNoHistory);
                this.toViewCoordinates(listView, obtainNoHistory);
                final boolean handled = listView.onForwardedEvent(obtainNoHistory, this.activePointerId);
                obtainNoHistory.recycle();
                final int actionMasked = motionEvent.getActionMasked();
                // Keep forwarding until the gesture ends with ACTION_UP or ACTION_CANCEL
                if (handled && actionMasked != 1 && actionMasked != 3) {
                    b = true;
                }
            }
        }
        return b;
    }
    
    /**
     * Always returns true, so onTouch treats a failed forward as the end of forwarding.
     */
    public boolean dismissPopup() {
        final ShowableListMenu popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }
    
    public abstract ShowableListMenu getPopup();
    
    public abstract boolean onForwardingStarted();
    
    /**
     * Runs from the delayed runnable and clears pending callbacks first so nothing else fires for
     * this gesture.
     */
    public void onLongPressed() {
        this.clearCallbacks();
        final View view = this.view;
        if (!view.isEnabled() || view.isLongClickable()) {
            return;
        }
        if (!this.onForwardingStarted()) {
            return;
        }
        // Keeps the parent from taking the rest of the gesture, then sends the view ACTION_CANCEL
        // (3) at 0,0 so it drops its own touch handling.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        final long uptimeMillis = SystemClock.uptimeMillis();
        final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
        view.onTouchEvent(obtain);
        obtain.recycle();
        this.handlingTouch = true;
    }
    
    @Override
    public void onViewAttachedToWindow(final View view) {
    }
    
    @Override
    public void onViewDetachedFromWindow(final View view) {
        // A detached view cannot finish the gesture, so forwarding state is reset and the runnable
        // held in longPressRunnable is removed.
        this.handlingTouch = false;
        this.activePointerId = -1;
        if (this.longPressRunnable != null) {
            this.view.removeCallbacks(this.longPressRunnable);
        }
    }
    
    public final boolean onTouchDown(final MotionEvent motionEvent) {
        final View view = this.view;
        if (!view.isEnabled()) {
            return false;
        }
        // Action 0 is DOWN, 1 UP, 2 MOVE and 3 CANCEL; UP and CANCEL clear callbacks, and any
        // other action returns false.
        final int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 3) {
                    if (actionMasked != 2) {
                        return false;
                    }
                    // findPointerIndex gives -1 when the tracked pointer is gone, which the check
                    // treats as not leaving the view.
                    final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    // Moving outside the view (plus slop) starts forwarding
                    if (pointerIndex >= 0 && !isWithinView(view, motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex), this.touchSlop)) {
                        this.clearCallbacks();
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                }
            }
            this.clearCallbacks();
            return false;
        }
        // Later moves are checked only for this first pointer.
        this.activePointerId = motionEvent.getPointerId(0);
        if (this.longPressRunnable == null) {
            // Runnables are created once and reused; each DOWN reposts them, with the intercept
            // request after tapTimeout and onLongPressed after longPressTimeout.
            this.longPressRunnable = new DisallowInterceptRunnable();
        }
        view.postDelayed(this.longPressRunnable, (long)this.tapTimeout);
        if (this.tapRunnable == null) {
            this.tapRunnable = new LongPressRunnable();
        }
        view.postDelayed(this.tapRunnable, (long)this.longPressTimeout);
        return false;
    }
    
    public final boolean toScreenCoordinates(final View view, final MotionEvent motionEvent) {
        final int[] screenLocation = this.screenLocation;
        view.getLocationOnScreen(screenLocation);
        motionEvent.offsetLocation((float)screenLocation[0], (float)screenLocation[1]);
        return true;
    }
    
    public final boolean toViewCoordinates(final View view, final MotionEvent motionEvent) {
        final int[] screenLocation = this.screenLocation;
        view.getLocationOnScreen(screenLocation);
        motionEvent.offsetLocation((float)(-screenLocation[0]), (float)(-screenLocation[1]));
        return true;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final boolean handlingTouch = this.handlingTouch;
        final boolean b = true;
        boolean b2;
        // While forwarding, a forward that stops continuing dismisses the popup and drops the
        // flag.
        if (handlingTouch) {
            if (!this.onTouchForwarded(motionEvent) && this.dismissPopup()) {
                b2 = false;
            }
            else {
                b2 = true;
            }
        }
        else {
            // Forwarding starts only when a move has left the view and the subclass agrees; the
            // view then gets a synthetic cancel.
            final boolean onTouchDown = this.onTouchDown(motionEvent);
            b2 = false;
            if (onTouchDown) {
                if (this.onForwardingStarted()) {
                    b2 = true;
                }
            }
            if (b2) {
                final long uptimeMillis = SystemClock.uptimeMillis();
                final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.view.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.handlingTouch = b2;
        // Returns true while forwarding and also for the event that ends it, because the old flag
        // was still true.
        return b2 || handlingTouch == b;
    }
    
    /**
     * Asks the parent, if there still is one, not to intercept the ongoing gesture.
     */
    public class DisallowInterceptRunnable implements Runnable
    {
        @Override
        public void run() {
            final ViewParent parent = ForwardingTouchListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
    
    public class LongPressRunnable implements Runnable
    {
        @Override
        public void run() {
            ForwardingTouchListener.this.onLongPressed();
        }
    }
}
