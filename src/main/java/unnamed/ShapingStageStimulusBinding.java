/*
 * Fills one stimulus row from a StimulusViewUiModel by hand rather than through generated binding
 * code. The constructor finds the row's views by id and hands them to the StageListBinding slots.
 * setViewModel stores the model and rebinds at once. executeBindings then sets the localized
 * labels, title and description, shows or hides the row's controls, enables undo and dims rows
 * that are not the target.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

/**
 * One stimulus row of the shaping stage page (layout protocol_assigned_shaping_stage_stimulus): the
 * stimulus's title and description, whether it is mastered, the next step and the "target mastered" step
 * on the target row and the undo button while the row has answers of this session.
 */
public class ShapingStageStimulusBinding extends StageListBinding {
    private final TextView masteredLabel;

    public ShapingStageStimulusBinding(DataBindingComponent bindingComponent, View root) {
        // Slot order matters here: the description view fills two slots, and the LinearLayout slot
        // and one FrameLayout slot are null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.shaping_stimulus_select),
                root.findViewById(R.id.shaping_stimulus_target_mastered),
                root.findViewById(R.id.shaping_stimulus_title),
                root.findViewById(R.id.shaping_stimulus_next),
                root.findViewById(R.id.shaping_stimulus_description),
                (RecyclerView) root.findViewById(R.id.stimulus_checklist_answers_recycler_view),
                root.findViewById(R.id.shaping_stimulus_description),
                (LinearLayout) null,
                (RecyclerView) root.findViewById(R.id.stimulus_last_attempts_recycler_view),
                (FrameLayout) null,
                (FrameLayout) root.findViewById(R.id.shaping_stimulus_content_container),
                (MaterialButton) root.findViewById(R.id.shaping_stimulus_undo));
        // Both names point to the same undo button.
        undoAttemptButton = actionButton;
        masteredLabel = root.findViewById(R.id.shaping_stimulus_mastered);
    }

    @Override
    public void setViewModel(StimulusViewUiModel viewModel) {
        mViewModel = viewModel;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through the generic API, so setViewModel is the only way to
        // supply the model.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model show only after
        // setViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        StimulusViewUiModel model = mViewModel;
        // Without a model or stimulus the row keeps whatever it showed before.
        if (model == null || model.getStimulus() == null) return;
        ViewBindingsKt.setLocalizedText(masteredLabel, "protocol.mastering_btn");
        ViewBindingsKt.setLocalizedText(firstLabel, "protocol.buttons.select");
        ViewBindingsKt.setLocalizedText(secondLabel, "protocol.buttons.target_mastered");
        ViewBindingsKt.setLocalizedText(fourthLabel, "protocol.buttons.next");
        ViewBindingsKt.setButtonText(actionButton, "protocol.buttons.undo");
        thirdLabel.setText(model.getStimulus().getTitle());
        fifthLabel.setText(model.getStimulus().getDescription());
        masteredLabel.setVisibility(model.isMastered() ? View.VISIBLE : View.GONE);
        // For a target row that is also last, Next is hidden.
        fourthLabel.setVisibility(model.isTarget() && !model.isLast() ? View.VISIBLE : View.GONE);
        secondLabel.setVisibility(model.isTarget() && model.isCanBeMastered() ? View.VISIBLE : View.GONE);
        // Undo is enabled when the model reports attempts or when any last attempt carries a
        // non-null id.
        actionButton.setEnabled(model.getHasAttempts() || model.getLastAttempts().stream().anyMatch(attempt -> attempt.getId() != null));
        getRoot().setAlpha(model.isTarget() ? 1f : 0.6f);
        // Rows before and after the target show while next to it or while their side is expanded.
        getRoot().setVisibility(model.isTarget() || model.isVisible() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings always run synchronously inside setViewModel, so nothing is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
