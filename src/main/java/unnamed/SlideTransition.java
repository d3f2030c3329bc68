/*
 * Delays each view's part of a transition in proportion to its distance from the epicenter,
 * relative to the root's diagonal, scaled by the transition's duration and divided by speedFactor.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class SlideTransition extends VisibilityPropagation {
    /**
     * The delay is divided by this value, so a larger value means shorter delays.
     */
    public float speedFactor = 3.0f;

    @Override
    public long getStartDelay(ViewGroup root, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        int centerX;
        int centerY;
        if (startValues == null && endValues == null) {
            return 0;
        }
        int direction = 1;
        TransitionValues values = endValues;
        // With no end values, or a start visibility of 0, the start position is used and the delay
        // is negated.
        if (endValues == null || getViewVisibility(startValues) == 0) {
            values = startValues;
            direction = -1;
        }
        int x = getViewX(values);
        int y = getViewY(values);
        Rect epicenter = transition.getEpicenter();
        // Without an epicenter, the root's on-screen center, including its translation, is used.
        if (epicenter != null) {
            centerX = epicenter.centerX();
            centerY = epicenter.centerY();
        } else {
            int[] loc = new int[2];
            root.getLocationOnScreen(loc);
            centerX = Math.round(loc[0] + root.getWidth() / 2 + root.getTranslationX());
            centerY = Math.round(loc[1] + root.getHeight() / 2 + root.getTranslationY());
        }
        float maxDistance = distance(0.0f, 0.0f, (float) root.getWidth(), (float) root.getHeight());
        float distanceFraction = distance((float) x, (float) y, (float) centerX, (float) centerY) / maxDistance;
        long duration = transition.getDuration();
        // A negative duration means 300. Example: duration -1, speedFactor 3, distanceFraction
        // 0.5, direction 1 gives 300 / 3 × 0.5 = 50; direction -1 gives -50.
        return Math.round((duration < 0 ? 300 : duration) * direction / this.speedFactor * distanceFraction);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
