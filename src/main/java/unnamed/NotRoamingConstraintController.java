/*
 * WorkManager constraint controller that watches the shared network-state tracker. It holds back
 * work specs that require a NOT_ROAMING network until the device is connected and, from API 24,
 * not roaming.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

public class NotRoamingConstraintController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NotRoamingConstraintController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().debug(
                    TAG,
                    "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !value.isConnected();
        } else {
            // Example: being connected while roaming on API 24 or later gives true, so the work
            // waits, while being connected and not roaming gives false.
            return !(value.isConnected() && value.isNotRoaming());
        }
    }
}
