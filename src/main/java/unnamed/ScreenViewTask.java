/*
 * Timed task that forwards an activity-created event to the measurement service of the host's
 * controller. execute builds a reduced copy of the saved state and passes it along with the
 * wrapped activity and the task's start time.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ScreenViewTask extends TimedTask {
    public final Activity activity;
    public final ActivityLifecycleDispatcher fragmentHost;
    public final Bundle savedState;

    public ScreenViewTask(ActivityLifecycleDispatcher fragmentHost2, Bundle savedState2, Activity activity2) {
        super(fragmentHost2.controller, true);
        this.fragmentHost = fragmentHost2;
        this.savedState = savedState2;
        this.activity = activity2;
    }

    @Override
    public final void execute() {
        Bundle bundle;
        Bundle bundle2 = this.savedState;
        // Only the screen-service entry is carried over, and only when it is itself a Bundle.
        // Other saved keys are dropped, and a null saved state stays null.
        if (bundle2 != null) {
            bundle = new Bundle();
            if (bundle2.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = bundle2.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        Activity activity2 = this.activity;
        MeasurementController.getService(this.fragmentHost.controller).onActivityCreated(RemoteObjects.wrap(activity2), bundle, this.startNanos);
    }
}
