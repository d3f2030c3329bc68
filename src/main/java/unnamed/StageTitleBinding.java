/*
 * Hand-written binding for one stage row. The static table places the title and list view ids at
 * slots 1 and 2, and mapBindings fills a three-slot array from the inflated root. The private
 * constructor then takes the views from that array. Every binding hook does nothing, so no rebind
 * is ever scheduled.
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
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/**
 * Binding of one stage row of the sentence-structure protocol page
 * (protocol_assigned_sentencestructure_protocol_stage): its title and its stimuli list. No
 * variables; StageViewHolder fills the views.
 */
public class StageTitleBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is not in this table; the constructor reads it as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stage_title_label, 1);
        sViewsWithIds.put(R.id.stimuli, 2);
    }

    public final TextView stageTitleLabel;
    public final RecyclerView stimuli;

    public StageTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 for the root, then 1 and 2 as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.stageTitleLabel = (TextView) bindings[1];
        this.stimuli = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the root's tag and then calling setRootTag lets DataBindingUtil.getBinding find
        // this binding from the root view later.
        setRootTag(root);
    }

    public static StageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_sentencestructure_protocol_stage, parent, attachToParent);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or dirty flags, so there is never anything to bind.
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
        // Every variable id is rejected, since this binding declares no variables.
        return false;
    }
}
