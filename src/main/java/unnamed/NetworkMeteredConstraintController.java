/*
 * WorkManager constraint check for work that needs a metered network, driven by the network state
 * tracker from Trackers.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkMeteredConstraintController extends TagValidator<NetworkState> {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredConstraintController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only specs whose required network type is exactly METERED are handled by this
        // controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkState networkState) {
        // Returns true when the work must wait. Before API 26 only a lost connection blocks it,
        // because meteredness is not checked there. From API 26 it waits unless the network is
        // both connected and metered, so a connected unmetered network still blocks it.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected();
        } else if (!networkState.isConnected() || !networkState.isMetered()) {
            return true;
        } else {
            return false;
        }
    }
}
