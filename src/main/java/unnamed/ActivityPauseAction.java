/*
 * Runs as a TimedTask on the owner's controller. When executed, it reports the wrapped activity's
 * pause to that controller's AutomaticLifecycleTracker, together with the task's startNanos.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPauseAction extends TimedTask {
   public final ActivityLifecycleDispatcher owner;
   public final Activity activity;

   public ActivityPauseAction(ActivityLifecycleDispatcher owner, Activity activity) {
      super(owner.controller, true);
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final void execute() {
      AutomaticLifecycleTracker.getIfExists(this.owner.controller).onActivityPaused(RemoteObjectWrapper.wrap(this.activity), this.startNanos);
   }
}
