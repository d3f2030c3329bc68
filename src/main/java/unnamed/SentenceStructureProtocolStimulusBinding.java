/*
 * Binds the stimulus row layout's views to typed fields once, at construction: mapBindings gathers
 * the root and the two tagged views into an array using the slots in sViewsWithIds, and the
 * private constructor casts them out. With no variables and no observed fields, every rebinding
 * method is an empty or false-returning stub.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

/**
 * Binding of one stimulus row of the sentence-structure protocol page
 * (protocol_assigned_sentencestructure_protocol_stimulus): its text and the line under it. No
 * variables; SentenceStructureStimulusViewHolder fills the views.
 */
public class SentenceStructureProtocolStimulusBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array is the root, so the label and divider take slots 1 and 2, and
     * mapBindings is asked for 3 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stimulus_label, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public final TextView stimulusLabel;
    public final View divider;

    public SentenceStructureProtocolStimulusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SentenceStructureProtocolStimulusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids: the binding observes no objects, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        this.stimulusLabel = (TextView) bindings[1];
        this.divider = (View) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
    }

    public static SentenceStructureProtocolStimulusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_sentencestructure_protocol_stimulus, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
