/*
 * Builds an ObjectAnimator that moves a view's translation X and Y from a start to an end value as
 * part of an androidx Transition. createAnimator first checks a position tag on values.view, left
 * by a cancelled run, and shifts the start translation so the view continues from where it
 * stopped. The view is placed at the start translation at once, and null is returned when there is
 * nothing to move. One listener registered on both the transition and the animator takes over that
 * tag. On cancel it writes the current position back into the tag. On pause and resume it swaps
 * translations, and when the transition ends it restores the translation the view had before the
 * call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import androidx.transition.Transition;

public class TranslationAnimator {

    public static Animator createAnimator(View view, TransitionValues values,
                                          int startX, int startY, float startTranslationX, float startTranslationY,
                                          float endTranslationX, float endTranslationY,
                                          TimeInterpolator interpolator, Transition transition) {
        // A position saved by an interrupted animation replaces the given start translation.
        float terminalX = view.getTranslationX();
        float terminalY = view.getTranslationY();
        // The tag holds an absolute X,Y position written by onAnimationCancel; it is null when no
        // earlier run was cancelled.
        int[] startPosition = (int[]) values.view.getTag(TransitionIds.transition_position);
        if (startPosition != null) {
            // Example: startX 100, current translation 0, saved X 130 gives start translation 30,
            // so the view begins at 130, where it stopped.
            startTranslationX = startPosition[0] - startX + terminalX;
            startTranslationY = startPosition[1] - startY + terminalY;
        }
        // Position the view has at the start translation: with the numbers above, 100 + round(30 -
        // 0) = 130.
        int viewX = startX + Math.round(startTranslationX - terminalX);
        int viewY = startY + Math.round(startTranslationY - terminalY);

        // Set before the listener is built, because its constructor reads this translation to
        // compute the offsets.
        view.setTranslationX(startTranslationX);
        view.setTranslationY(startTranslationY);
        // The view already sits at the start translation, so equal start and end values need no
        // animator.
        if (startTranslationX == endTranslationX && startTranslationY == endTranslationY) {
            return null;
        }

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startTranslationX, endTranslationX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startTranslationY, endTranslationY));
        // terminalX and terminalY, the translation before this call, become the listener's end
        // values, so the view returns to them when the transition ends.
        PositionTransitionListener listener = new PositionTransitionListener(view, values.view,
                viewX, viewY, terminalX, terminalY);
        // Registered on the transition for onTransitionEnd and on the animator for cancel, pause
        // and resume.
        transition.addListener(listener);
        anim.addListener(listener);
        AnimatorUtils.addPauseListener(anim, listener);
        anim.setInterpolator(interpolator);
        return anim;
    }

    /**
     * Keeps the position of an interrupted animation in a view tag and restores translations at
     * transition end, pause and resume.
     */
    public static class PositionTransitionListener extends AnimatorListenerAdapter
            implements Transition.TransitionListener {

        public final View targetView;
        public final View tagView;
        /**
         * Position minus translation at construction; adding the current translation gives the
         * current position. With the example, 130 - 30 = 100.
         */
        public final int offsetX;
        public final int offsetY;
        public final float endTranslationX;
        public final float endTranslationY;
        /**
         * Array taken from the tag, or created on the first cancel; it is reused so later cancels
         * overwrite it instead of allocating.
         */
        public int[] savedPosition;
        public float savedTranslationX;
        public float savedTranslationY;

        public PositionTransitionListener(View view, View panelContentView, int cx, int cy,
                                          float endTranslationX, float endTranslationY) {
            targetView = view;
            tagView = panelContentView;
            offsetX = cx - Math.round(targetView.getTranslationX());
            offsetY = cy - Math.round(targetView.getTranslationY());
            this.endTranslationX = endTranslationX;
            this.endTranslationY = endTranslationY;
            // The constructor takes the saved position and clears the tag, so a later
            // createAnimator does not apply it again unless this run is cancelled and stores it
            // anew.
            savedPosition = (int[]) tagView.getTag(TransitionIds.transition_position);
            if (savedPosition != null) {
                tagView.setTag(TransitionIds.transition_position, null);
            }
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            targetView.setTranslationX(endTranslationX);
            targetView.setTranslationY(endTranslationY);
            // Removing itself keeps this listener from running again if the same transition is
            // played later.
            transition.removeListener(this);
        }

        @Override
        public void onTransitionStart(Transition transition) {
        }

        @Override
        public void onTransitionCancel(Transition transition) {
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            if (savedPosition == null) {
                savedPosition = new int[2];
            }
            // Example: offsetX 100, cancelled at translation 12, stores 112 as the X position.
            savedPosition[0] = Math.round(offsetX + targetView.getTranslationX());
            savedPosition[1] = Math.round(offsetY + targetView.getTranslationY());
            // Stored under the same tag createAnimator reads, so the next animation of this view
            // starts at 112.
            tagView.setTag(TransitionIds.transition_position, savedPosition);
        }

        @Override
        public void onAnimationPause(Animator animator) {
            // The mid-animation translation is saved, then the view shows the end values while
            // paused; onAnimationResume puts the saved values back.
            savedTranslationX = targetView.getTranslationX();
            savedTranslationY = targetView.getTranslationY();
            targetView.setTranslationX(endTranslationX);
            targetView.setTranslationY(endTranslationY);
        }

        @Override
        public void onAnimationResume(Animator animator) {
            targetView.setTranslationX(savedTranslationX);
            targetView.setTranslationY(savedTranslationY);
        }
    }
}
