/*
 * Abstract data binding for a checklist answer item layout. It exposes the check button and three
 * bound variables: the answer, its checked flag and a click listener. The concrete subclass that
 * inflateInternal returns implements the three setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;

public abstract class ChecklistAnswerBinding3 extends ViewDataBinding {

    public final MaterialButton checkButton;

    /**
     * These fields stay null until their setter runs, and only checklistAnswer has a getter here.
     */
    public Boolean answerChecked;
    public ChecklistAnswer checklistAnswer;
    public View.OnClickListener clickListener;

    public ChecklistAnswerBinding3(Object bindingComponent, View view, int bindingId,
                                   MaterialButton checkButton) {
        super(bindingComponent, view, bindingId);
        this.checkButton = checkButton;
    }

    public ChecklistAnswer getChecklistAnswer() {
        return checklistAnswer;
    }

    public static ChecklistAnswerBinding3 inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil; attachToRoot decides
        // whether the inflated view is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChecklistAnswerBinding3 inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot,
                                                  Object component) {
        // The cast succeeds only if the binding created for this layout resource is a subclass of
        // this class.
        return (ChecklistAnswerBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_checklist_answer, root, attachToRoot, component);
    }

    public abstract void setChecklistAnswer(ChecklistAnswer checklistAnswer);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setAnswerChecked(Boolean answerChecked);
}
