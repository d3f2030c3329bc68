/*
 * Data-binding class for the learning-phase stimuli layout. It keeps the two recycler views, the
 * title text and the action button taken from the inflated view, holds the layout variables as
 * public fields and leaves their setters abstract. The static inflate methods build an instance
 * from the layout resource, using either the default binding component or a given one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus;

public abstract class LearningPhaseStimuliBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final RecyclerView answersRecyclerView;
    /**
     * These fields hold the layout variables. getStimulus returns the stimulus field directly, so
     * it shows only what a setStimulus implementation stored there.
     */
    public View.OnClickListener clickListener;
    public Boolean checked;
    public Boolean enabled;
    public Integer position;
    public View.OnClickListener secondClickListener;
    public Stimulus stimulus;
    public final RecyclerView stimuliRecyclerView;
    public final TextView titleText;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observed local fields.
     */
    public LearningPhaseStimuliBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView stimuliRecyclerView, RecyclerView answersRecyclerView, TextView titleText, MaterialButton actionButton) {
        super(bindingComponent, view, localFieldCount);
        this.stimuliRecyclerView = stimuliRecyclerView;
        this.answersRecyclerView = answersRecyclerView;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    public static LearningPhaseStimuliBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes whatever default component DataBindingUtil holds at call time.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearningPhaseStimuliBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast relies on inflateInternal returning a binding of this type for this layout
        // resource. With attachToParent true, the inflated view is added to viewGroup.
        return (LearningPhaseStimuliBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_stimuli, viewGroup, attachToParent, component);
    }

    public abstract void setChecked(Boolean bool);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setEnabled(Boolean bool);

    public abstract void setPosition(Integer num);

    public abstract void setSecondClickListener(View.OnClickListener onClickListener);

    public abstract void setStimulus(Stimulus stimulus);

    public Stimulus getStimulus() {
        return this.stimulus;
    }
}
