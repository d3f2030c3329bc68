/*
 * Constraint over the network tracker that ConstraintTrackers supplies for the given context and
 * executor. It applies only to work specs whose required network type is UNMETERED, and it tests
 * each reported NetworkStatus against that need.
 */
package unnamed;

import android.content.Context;

public class NetworkConstraint extends TagValidator<NetworkStatus> {
    public NetworkConstraint(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkTracker());
    }

    @Override // unnamed.TagValidator
    public boolean matchesTag(WorkItemSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkRequirement.UNMETERED;
    }

    // True while the network is down or metered.
    @Override // unnamed.TagValidator
    public boolean isSatisfied(NetworkStatus status) {
        return !status.isConnected() || status.isMetered();
    }
}
