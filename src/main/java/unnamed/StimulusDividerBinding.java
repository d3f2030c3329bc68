/*
 * Data binding for a stimulus row: a LinearLayout root with a description TextView, a Divider, and
 * repeat and interval labels. The enabled and stimulus setters set bits 0x2 and 0x4 in dirtyFlags
 * and request a rebind, while invalidateAll sets 0x8. executeBindings takes and clears these bits
 * under a lock. It then sets padding and divider visibility from enabled and the description from
 * the stimulus, touching only views whose inputs changed.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;
import online.solvomex.ui.widget.Divider;

public class StimulusDividerBinding extends StimulusDividerBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The labels take slots 3 and 4; slots 0 to 2 hold the root, the description and the
        // divider.
        sViewsWithIds.put(R.id.repeat_label, 3);
        sViewsWithIds.put(R.id.interval_label, 4);
    }

    public final LinearLayout root;
    public final TextView description;
    public final Divider divider;

    public StimulusDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StimulusDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.description = (TextView) bindings[1];
        this.description.setTag(null);
        this.divider = (Divider) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // is picked up by the next rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean dividerVisible = false;
        Boolean enabled = this.enabled;
        float dimension = 0.0F;
        Stimulus stimulus = this.stimulus;
        // 0xa is the enabled bit 0x2 plus the invalidate bit 0x8, so invalidateAll also
        // re-evaluates this branch.
        long enabledDirty = dirty & 0xaL;
        if (enabledDirty != 0L) {
            // A null enabled unboxes to false, which gives five_dp padding and dividerVisible
            // true.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                dirty |= isEnabled ? 32L : 16L;
            }
            boolean isDisabled = !isEnabled;
            Resources resources;
            int dimenId;
            // Enabled gives zero_dp padding and dividerVisible false; disabled gives five_dp
            // padding and dividerVisible true.
            if (isEnabled) {
                resources = root.getResources();
                dimenId = R.dimen.zero_dp;
            } else {
                resources = root.getResources();
                dimenId = R.dimen.five_dp;
            }
            dimension = resources.getDimension(dimenId);
            dividerVisible = ViewDataBinding.safeUnbox(isDisabled);
        }
        String descriptionText = null;
        // 0xc combines the stimulus bit 0x4 with 0x8; a null stimulus, or a null inner stimulus,
        // leaves descriptionText null.
        long stimulusDirty = 0xcL & dirty;
        if (stimulusDirty != 0L) {
            online.solvomex.ui.screen.common.protocol.model.Stimulus protocolStimulus;
            if (stimulus != null) {
                protocolStimulus = stimulus.getStimulus();
            } else {
                protocolStimulus = null;
            }
            if (protocolStimulus != null) {
                descriptionText = protocolStimulus.getDescription();
            }
        }
        if ((dirty & 0xaL) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(root, dimension);
            ViewBindingsKt.setVisibleIf(divider, dividerVisible);
        }
        if (stimulusDirty != 0L) {
            TextViewBindingAdapter.setText(description, descriptionText);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the bit included in both masks 0xa and 0xc, so the next pass rebinds every
            // view.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 26 is the id that setVariable routes to setEnabled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setStimulus(Stimulus Stimulus) {
        this.stimulus = Stimulus;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    // Not bound in this layout
    @Override
    public void setUnboundFlag(Boolean flag) {
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, telling the caller that this layout does not take that
        // variable.
        if (variableId == 26) {
            setEnabled((Boolean) variable);
        } else if (variableId == 61) {
            setStimulus((Stimulus) variable);
        } else {
            return false;
        }
        return true;
    }
}
