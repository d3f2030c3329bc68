/*
 * Tag validator fed by the settings' enabled value. It matches a work spec whose state reports
 * enabled and accepts only false values.
 */
package unnamed;

import android.content.Context;

public class UnfinishedWorkFilter extends TagValidator<Boolean> {

    public UnfinishedWorkFilter(Context context, TaskExecutor taskExecutor) {
        super(Settings.getInstance(context, taskExecutor).getEnabled());
    }

    @Override
    public boolean matchesTag(WorkSpec workSpec) {

        State settingsOrWorkState = workSpec.state;
        return settingsOrWorkState.isEnabled();
    }

    @Override
    public boolean isValueValid(Boolean finished) {
        // Valid only when the value is false.
        return !finished;
    }
}
