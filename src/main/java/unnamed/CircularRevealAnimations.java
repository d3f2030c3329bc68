/*
 * Builds animators that move a CircularRevealWidget's reveal circle toward a target radius, and a
 * listener that passes animation start and end on to the widget's onRevealStart and onRevealEnd.
 * On API 21 and later, createCircularReveal also runs the platform clip reveal in parallel. That
 * path needs the widget to hold reveal info already, so callers must set it first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealAnimations {

    public static Animator.AnimatorListener createAnimatorListener(final CircularRevealWidget view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.onRevealEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                view.onRevealStart();
            }
        };
    }

    public static Animator createCircularReveal(final CircularRevealWidget view, float cx, float cy, float toRadius) {
        // Animates the widget's reveal property from its current circle to a new circle centred at
        // (cx, cy) with radius toRadius.
        ObjectAnimator animator = ObjectAnimator.ofObject(
                view,
                CircularRevealWidget.RevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.RevealEvaluator.CIRCULAR_REVEAL_EVALUATOR,
                new CircularRevealWidget.RevealCircle(cx, cy, toRadius));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CircularRevealWidget.RevealCircle circle = view.getRevealInfo();
            if (circle == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }

            float fromRadius = circle.radius;
            // The platform reveal starts from the widget's current radius, so both animations
            // begin at the same size. The cast means the widget must also be a View. The centre is
            // truncated to int, so cx 10.7 becomes 10.
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal((View) view,
                    (int) cx, (int) cy, fromRadius, toRadius);

            AnimatorSet set = new AnimatorSet();
            // Running both together keeps the property animation and the platform clip in step
            // over the same duration.
            set.playTogether(animator, revealAnimator);

            return set;
        }

        return animator;
    }
}
