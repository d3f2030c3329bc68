/*
 * Abstract hooks for a transition: capture values, list the names of the values it uses, and
 * compute a duration from the scene root, the transition and the captured start and end values.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public abstract class TransitionProvider {
  public abstract void captureValues(CapturedValues values);

  public abstract String[] getTransitionNames();

  public abstract long getDuration(ViewGroup sceneRoot, Transition transition,
      CapturedValues startValues, CapturedValues endValues);
}
