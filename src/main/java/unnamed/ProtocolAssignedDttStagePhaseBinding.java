/*
 * Gives the learning phase page typed access to its two buttons, its labels, the new-stimulus
 * input and the stimulus list, and holds its listeners and StateTracker. The views are final and
 * set by the constructor. The listeners and the tracker are plain public fields, and subclasses
 * implement their abstract setters. inflate() reaches the layout through inflateWithComponent with
 * the default component.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

/**
 * Holds the views of the learning phase layout. Subclasses supply the variable setters.
 */
public abstract class ProtocolAssignedDttStagePhaseBinding extends ViewDataBinding {

    /**
     * These fields are public and not final, so code can read or replace them without going
     * through the setters.
     */
    public View.OnClickListener backClickListener;
    public TextWatcher textWatcher;
    public View.OnClickListener nextClickListener;
    /**
     * A StateTracker keeps the last PhaseViewState passed to record, and holds null before the
     * first call.
     */
    public StateTracker viewModel;
    public View.OnClickListener skipClickListener;

    public final MaterialButton saveSessionButton;
    public final TextView protocolRunningLabel;
    public final TextInputLayout newStimulusLayout;
    public final TextView protocolRunningToggleLabel;
    public final TextView stimuliLabel;
    public final MaterialButton leaveSessionButton;
    /**
     * The binding sets no adapter or layout manager on this list.
     */
    public final RecyclerView stimuli;
    public final TextView masteringCriterionLabel;

    public ProtocolAssignedDttStagePhaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        MaterialButton saveSessionButton, TextView protocolRunningLabel,
                                        TextInputLayout newStimulusLayout, TextView protocolRunningToggleLabel,
                                        TextView stimuliLabel, MaterialButton leaveSessionButton,
                                        RecyclerView stimuli, TextView masteringCriterionLabel) {
        // localFieldCount goes straight to ViewDataBinding and limits how many observable fields a
        // subclass can register.
        super(bindingComponent, root, localFieldCount);

        this.saveSessionButton = saveSessionButton;
        this.protocolRunningLabel = protocolRunningLabel;
        this.newStimulusLayout = newStimulusLayout;
        this.protocolRunningToggleLabel = protocolRunningToggleLabel;
        this.stimuliLabel = stimuliLabel;
        this.leaveSessionButton = leaveSessionButton;
        this.stimuli = stimuli;
        this.masteringCriterionLabel = masteringCriterionLabel;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setTextWatcher(TextWatcher watcher);

    public abstract void setNextClickListener(View.OnClickListener listener);

    /**
     * Takes the StateTracker; the subclass decides how its state reaches the views.
     */
    public abstract void setViewModel(StateTracker viewModel);

    public abstract void setSkipClickListener(View.OnClickListener listener);

    /**
     * Returns the subclass built for the learning phase layout.
     */
    public static ProtocolAssignedDttStagePhaseBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still marked deprecated, yet inflate() depends on it. The cast assumes the layout's binding
     * class extends this one, and throws a ClassCastException otherwise.
     */
    @Deprecated
    public static ProtocolAssignedDttStagePhaseBinding inflateWithComponent(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ProtocolAssignedDttStagePhaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_fragment, null, false, bindingComponent);
    }
}
