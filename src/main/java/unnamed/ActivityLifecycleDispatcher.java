/*
 * Forwards each Android activity lifecycle callback to the shared ScreenController by wrapping it
 * in a task object and passing it to ScreenController.dispatch. Every callback except
 * save-instance-state returns as soon as it has dispatched. Saving state instead blocks on a
 * SavedStateHolder that the dispatched task fills, then copies the result into the system bundle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Every callback dispatches to this single controller, so tasks from all activities go through
     * it.
     */
    public final ScreenController controller;

    public ActivityLifecycleDispatcher(ScreenController screenController) {
        this.controller = screenController;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        ScreenController.dispatch(this.controller, new ScreenViewTask(this, bundle, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(final Activity activity) {
        ScreenController.dispatch(this.controller, new DestroyAction(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(final Activity activity) {
        ScreenController.dispatch(this.controller, new ActivityPauseAction(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(final Activity activity) {
        ScreenController.dispatch(this.controller, new ResumeAction(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(final Activity activity, Bundle bundle) {
        // A fresh holder per call means each save waits only on the result of its own task.
        SavedStateHolder savedStateHolder = new SavedStateHolder();
        ScreenController.dispatch(this.controller, new SaveStateAction(this, activity, savedStateHolder));
        // Wait briefly for the dispatched task to provide the saved state
        Bundle savedBundle = savedStateHolder.await(50L);
        // A null result leaves the outgoing bundle unchanged. Otherwise putAll merges every key,
        // overwriting any key the bundle already holds.
        if (savedBundle != null) {
            bundle.putAll(savedBundle);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(final Activity activity) {
        ScreenController.dispatch(this.controller, new StartAction(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(final Activity activity) {
        ScreenController.dispatch(this.controller, new StopAction(this, activity));
    }
}
