package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.Stimulus;

/**
 * Abstract data binding for the stimulus layout of the simple stage. It exposes a choices
 * RecyclerView, an items RecyclerView and a MaterialButton, plus bindable fields for a click
 * listener, an index, an enabled flag and a Stimulus. Every setter is abstract, so a subclass
 * decides how values are stored and rebound. The three-argument inflate uses the default binding
 * component and delegates to the four-argument overload, which inflates the layout and casts the
 * result to this type.
 */
public abstract class StimulusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView choicesRecycler;

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final MaterialButton button;

    /**
     * Bindable fields that the abstract setters are meant to serve; getStimulus is the only getter
     * defined here.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public Integer mIndex;

    @Bindable
    public Boolean mEnabled;

    @Bindable
    public Stimulus mStimulus;

    /**
     * The child views are given by the subclass after it maps the layout; this constructor only
     * stores them.
     */
    public StimulusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView choicesRecycler, RecyclerView itemsRecycler, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choicesRecycler = choicesRecycler;
        this.itemsRecycler = itemsRecycler;
        this.button = button;
    }

    public abstract void setClickListener(
            @Nullable
            View.OnClickListener clickListener);

    public abstract void setIndex(
            @Nullable
            Integer index);

    public abstract void setEnabled(
            @Nullable
            Boolean enabled);

    public Stimulus getStimulus() {
        return mStimulus;
    }

    /**
     * Has no backing field in this class, unlike the other four setters.
     */
    public abstract void setSelected(
            @Nullable
            Boolean selected);

    public abstract void setStimulus(
            @Nullable
            Stimulus stimulus);

    @NonNull
    public static StimulusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with an explicit binding component.
     * Prefer {@link StimulusBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static StimulusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup root, boolean attachToRoot,
            @Nullable
            Object component) {
        // With attachToRoot true the inflated view is added to root; the cast expects this layout
        // to produce a StimulusBinding.
        return (StimulusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_simple_stage_stages_stage_stimulus, root, attachToRoot, component);
    }
}
