/*
 * Contract for animating an extended floating action button. An implementation exposes its
 * AnimatorSet, its listeners, a display state and a g51 tracker, can be shown, hidden or
 * cancelled, and reports whether it is running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

public interface ExtendedFabAnimationCallbacks {
   void addListener(ExtendedFloatingActionButton.h callback);

   void cancelAnimation();

   AnimatorSet getAnimatorSet();

   int getDisplayState();

   List<Animator.AnimatorListener> getListeners();

   g51 getTracker();

   void hide();

   boolean isRunning();

   void onAnimationStart(Animator animator);

   void setTracker(g51 tracker);

   void show();
}
