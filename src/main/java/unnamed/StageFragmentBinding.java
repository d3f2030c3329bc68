package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

/**
 * Binding of protocol_assigned_mand_stage_stage_fragment, the mand stage screen: its two variables, the answer
 * view model (the progress of the session) and the stage view model, and the new stimulus field bound both
 * ways to the answer view model's stimulus text.
 */
public class StageFragmentBinding extends ViewDataBinding {
    public final TextView newStimulusInput;
    public AnswerViewModel answerViewModel;
    public StageViewModel3 viewModel;
    private long dirtyFlags = -1L;

    public StageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        newStimulusInput = root.findViewById(R.id.enter_new_stimulus_text_input_edit_text);
        // Typed text goes to the view model (the inverse binding).
        TextViewKt.doAfterTextChanged(newStimulusInput, text -> {
            if (answerViewModel != null) answerViewModel.setNewStimulusText(text == null ? null : text.toString());
            return kotlin.Unit.INSTANCE;
        });
        invalidateAll();
    }

    public static StageFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public AnswerViewModel getAnswerViewModel() {
        return answerViewModel;
    }

    public void setAnswerViewModel(AnswerViewModel answerViewModel) {
        updateRegistration(0, answerViewModel);
        this.answerViewModel = answerViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public StageViewModel3 getViewModel() {
        return viewModel;
    }

    public void setViewModel(StageViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The stimulus text (field 0) changed: show it unless the field already holds it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        String text = answerViewModel == null ? null : answerViewModel.getNewStimulusText();
        String shown = newStimulusInput.getText() == null ? "" : newStimulusInput.getText().toString();
        if (!shown.equals(text == null ? "" : text)) newStimulusInput.setText(text);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
