/*
 * A hand-written binding whose root is a single TextView. setState stores the model and redraws at
 * once. The generic variable and field-change hooks accept nothing, so setState is the only way to
 * update the text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** One of a stimulus's last answers (layout protocol_assigned_stimulus_attempt): its title, blank for a free slot. */
public class StimulusAttemptBinding extends AssignedProtocolBinding {
    public StimulusAttemptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setState(AttemptViewUiModel state) {
        this.state = state;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null state and a null title both show as an empty string, so a reused row never keeps
        // an earlier title.
        String title = state == null ? null : state.getTitle();
        ((TextView) getRoot()).setText(title == null ? "" : title);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
