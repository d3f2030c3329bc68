/*
 * Computes per-view transition start delays that grow with a view's distance from the epicenter
 * along the configured slide edge. getStartDelay picks the view's start or end values and a sign,
 * finds the scene root's on-screen bounds and epicenter, then divides calculateDistance by
 * getViewSize to get a fraction that scales the transition duration. Both helpers read slideEdge,
 * and distanceFactor divides the final delay.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Delays each view's transition by its distance from the epicenter,
 * measured towards one edge of the scene root.
 */
public class EdgePropagation extends VisibilityPropagation {

    /**
     * Divisor on the delay: with 3.0, a view one full scene size away starts a third of the
     * duration late.
     */
    public float distanceFactor = 0x3.0p0f;
    public int slideEdge;

    public EdgePropagation() {
        super();
        // Default edge 0x50 (80) selects the branch in calculateDistance that measures from the
        // top bound (startY - top).
        slideEdge = 0x50;
    }

    public void setSlideEdge(int edge) {
        this.slideEdge = edge;
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        // With no values at either end there is no view to place, so there is no delay.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        // Sign of the delay: it stays -1 and the start values are used unless end values exist and
        // the start visibility reads nonzero, in which case the end values are used with +1.
        int direction = -1;
        TransitionValues endValue = startValues;
        if (endValues != null) {
            endValue = startValues;
            if (this.getViewVisibility(startValues) != 0) {
                endValue = endValues;
                direction = 1;
            }
        }
        int startX = this.getViewX(endValue);
        int startY = this.getViewY(endValue);
        int[] pos = new int[2];
        // On-screen bounds of the scene root, including its current translation.
        sceneRoot.getLocationOnScreen(pos);
        int left = pos[0] + Math.round(sceneRoot.getTranslationX());
        int top = pos[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX;
        int epicenterY;
        // Without an epicenter from the transition, the center of those bounds is used.
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // Distance as a fraction of the root's height or width; for example, 460 px over a 920 px
        // root gives 0.5.
        final float distance = (float) calculateDistance(sceneRoot, startX, startY, epicenterX, epicenterY, left, top, right, bottom) / getViewSize(sceneRoot);

        long duration = transition.getDuration();
        // A negative duration falls back to 300.
        if (duration < (long) 0) {
            duration = (long) 300;
        }

        // Example: duration 300, direction 1, factor 3 and distance 0.5 give 300 / 3 × 0.5 = 50;
        // direction -1 gives -50.
        return Math.round(duration * direction / this.distanceFactor * distance);
    }

    public final int calculateDistance(View sceneRoot, int startX, int startY, int epicenterX,
                                  int epicenterY, int left, int top, int right, int bottom) {
        int distance = 0;

        // Resolve START (8388611) and END (8388613) to LEFT (3) or RIGHT (5) by layout direction
        var edge = this.slideEdge;
        if (edge == 8388611) {
            edge = ViewCompat.getLayoutDirection(sceneRoot) == 1 ? 5 : 3;
        } else if (edge == 8388613) {
            edge = ViewCompat.getLayoutDirection(sceneRoot) == 1 ? 3 : 5;
        }

        // Each edge adds the offset across the slide axis from the epicenter to the distance from
        // the view to the opposite bound; for example, edge 80, top 0, startY 400, startX 160 and
        // epicenterX 100 give 60 + 400 = 460. Any other edge value leaves 0.
        if (edge != 3) {
            if (edge != 5) {
                if (edge != 48) {
                    if (edge == 80) {
                        distance = Math.abs(epicenterX - startX) + (startY - top);
                    }
                } else {
                    distance = Math.abs(epicenterX - startX) + (bottom - startY);
                }
            } else {
                distance = Math.abs(epicenterY - startY) + (startX - left);
            }
        } else {
            distance = Math.abs(epicenterY - startY) + (right - startX);
        }

        return distance;
    }

    public final int getViewSize(ViewGroup sceneRoot) {
        int size;
        var edge = this.slideEdge;
        // Horizontal edges, including unresolved start and end, use width; every other value,
        // including the default 80, uses height.
        if (edge != 3 && edge != 5 && edge != 8388611 && edge != 8388613) {
            size = sceneRoot.getHeight();
        } else {
            size = sceneRoot.getWidth();
        }
        return size;
    }
}
