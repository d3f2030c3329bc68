/*
 * Network constraint check fed by the shared network tracker from StateTrackers. It applies to
 * jobs whose required network type is CONNECTED, and isValueValid reports true when the network is
 * unusable.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkStateTracker extends TagValidator<NetworkStatus> {

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(StateTrackers.getInstance(context, taskExecutor).getNetworkTracker());
    }

    @Override
    public boolean matchesTag(JobSpec constraints) {
        return constraints.requirements.getRequiredNetworkType() == ConnectionType.CONNECTED;
    }

    @Override
    public boolean isValueValid(NetworkStatus value) {
        // From API 26, a connected but unvalidated network also counts; earlier, only a missing
        // connection does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !value.isConnected() || !value.isValidated();
        }

        return !value.isConnected();
    }
}
