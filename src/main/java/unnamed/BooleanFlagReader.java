/*
 * Constraint check over the flag tracker taken from TrackerRegistry: it applies only to work items
 * whose requirements need the flag, and it accepts a value when the flag is false.
 */
package unnamed;

import android.content.Context;

public class BooleanFlagReader extends TagValidator<Boolean> {
    public BooleanFlagReader(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).getFlagTracker());
    }

    @Override
    public boolean matchesTag(WorkItem workInfo) {
        return workInfo.requirements.requiresFlag();
    }

    @Override
    public boolean isValueValid(Boolean value) {
        // A null value throws here when it is unboxed.
        return !value;
    }
}
