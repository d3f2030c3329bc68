/*
 * Touch listener that forwards touches outside a dialog's content to the dialog as outside
 * touches. The content's bounds are shifted by the left and top of the rectangle given at
 * construction. A touch inside those bounds is not consumed, and any other touch is copied,
 * possibly rewritten, and passed to Dialog.onTouchEvent, whose result is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchOutsideListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int contentLeft;
    public final int contentTop;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect peekRect) {
        this.dialog = dialog;
        this.contentLeft = peekRect.left;
        this.contentTop = peekRect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // Example: peekRect left 20 and top 40, with content at (0, 10) sized 100x50, gives the
        // frame (20, 50)-(120, 100).
        int outsideLeft = contentLeft + content.getLeft();
        int outsideRight = outsideLeft + content.getWidth();
        int outsideTop = contentTop + content.getTop();
        int outsideBottom = outsideTop + content.getHeight();
        RectF frame = new RectF(outsideLeft, outsideTop, outsideRight, outsideBottom);
        if (frame.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent outsideTouchEvent = MotionEvent.obtain(event);
        // Only ACTION_UP becomes ACTION_OUTSIDE; other actions keep their own unless the next step
        // rewrites them.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideTouchEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy always becomes ACTION_DOWN at (-touchSlop-1, -touchSlop-1), one
        // pixel beyond the scaled window touch slop from the origin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideTouchEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideTouchEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(outsideTouchEvent);
    }
}
