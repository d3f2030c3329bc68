/*
 * Receives gesture events from a tracker, from press and release through taps, scrolling, flinging
 * and hovering; press and release also carry the current GestureTracker.Gesture.
 */
package unnamed;

import android.view.MotionEvent;

public interface GestureCallback
{
    void onDoubleScroll(final MotionEvent first, final MotionEvent second, final float velocityX, final float velocityY);
    
    void onDown(final MotionEvent event, final GestureTracker.Gesture gesture);
    
    void onFling(final MotionEvent event, final float valueX, final float valueY);
    
    void onHover(final MotionEvent event);
    
    void onLongPress(final MotionEvent event);
    
    void onScroll(final MotionEvent event, final float valueX, final float valueY);
    
    void onSingleTapUp(final MotionEvent event);
    
    void onUp(final MotionEvent event, final GestureTracker.Gesture gesture);
}
