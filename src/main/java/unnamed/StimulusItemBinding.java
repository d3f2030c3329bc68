/*
 * Data binding class for the stimulus row layout of a stage. It exposes the row's two lists, two
 * text views and action button as fields, plus binding variables for position, active state, click
 * listener and stimulus. Static inflate methods create it from the layout resource. The abstract
 * setters are where a concrete binding applies those variables.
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
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.Stimulus;

public abstract class StimulusItemBinding extends ViewDataBinding {

    public final RecyclerView stimuliList;

    public final RecyclerView transitionsList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final MaterialButton actionButton;

    /**
     * Binding variables. This class only declares them, and only stimulus has a getter here.
     */
    public Integer position;
    public Boolean active;
    public View.OnClickListener clickListener;
    public Stimulus stimulus;

    public StimulusItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView stimuliList, RecyclerView transitionsList, TextView titleText, TextView subtitleText, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stimuliList = stimuliList;
        this.transitionsList = transitionsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    public static StimulusItemBinding inflate(final LayoutInflater inflater,
                                              final ViewGroup root,
                                              final boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StimulusItemBinding inflate(final LayoutInflater inflater,
                                              final ViewGroup root,
                                              final boolean attachToRoot,
                                              final Object component) {
        // Inflates the stimulus layout through ViewDataBinding and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<StimulusItemBinding>inflateInternal(inflater, R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_stimulus, root, attachToRoot, component);
    }

    public Stimulus getStimulus() {
        return this.stimulus;
    }

    public abstract void setPosition(Integer position);

    public abstract void setActive(Boolean active);

    /**
     * Unlike the other setters, this one has no matching field in this class.
     */
    public abstract void setSelected(Boolean active);

    public abstract void setStimulus(Stimulus stimulus);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
