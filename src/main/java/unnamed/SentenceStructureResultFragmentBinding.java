/*
 * Writes a MensurationViewState into the result page's title, stage list and no-data label.
 * setState registers the state as observed field 0 and sets the single dirty bit. onFieldChange
 * sets that bit again when the state reports one of the properties read here. executeBindings
 * clears the bit and writes all three views from the state's current values. One bit covers every
 * view, so any change rewrites them all.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/**
 * The sentence-structure result page bound to its MensurationViewState: the protocol's title
 * (property 45), and the stage list while there are mensurations, else the no-data label
 * (property 8).
 */
public class SentenceStructureResultFragmentBinding extends ProtocolAssignedSentenceStructureResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.no_data_label, 2);
        sViewsWithIds.put(R.id.stages, 3);
    }

    private long dirtyFlags = -1L;

    public SentenceStructureResultFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SentenceStructureResultFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void setState(MensurationViewState state) {
        // Slot 0 links this state's property notifications to onFieldChange with localFieldId 0,
        // replacing the previous state's listener.
        updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 77) {
            setState((MensurationViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole object; 8 and 45 are the properties behind
        // enabled and label.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 8 || fieldId == 45)) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the state is read, so a change that arrives during this pass sets the
            // bit again and brings another pass.
            dirtyFlags = 0;
        }
        MensurationViewState state = this.state;
        // A null state gives enabled false and a null title; stages and noDataLabel both take this
        // one flag, through opposite helpers.
        boolean enabled = state != null && state.getEnabled();
        TextViewBindingAdapter.setText(titleLabel, state == null ? null : state.getLabel());
        ViewBindingsKt.setVisibleIf(stages, enabled);
        ViewBindingsKt.setHiddenIf(noDataLabel, enabled);
    }
}
