/*
 * Binds one stimulus row from five variables. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears the bits under the lock and updates
 * only the views whose bits are set. The 0x10 bit, set by invalidateAll in the constructor, makes
 * every branch run on the first pass. Padding and divider follow the enabled value; the button's
 * listener, hidden state and text follow the other values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.Stimulus;
import online.solvomex.ui.widget.Divider;

/**
 * Binds a simple-stage stimulus row as the other stimulus rows are bound: the stimulus
 * description, the undo button (its word from the language files) shown while the stimulus has an
 * answer to undo, and a disabled row set off by padding and a divider.
 */
public class SimpleStageStimulusBinding extends StimulusBinding {
    /**
     * With no included layouts and no id map, mapBindings collects only the tagged views of this
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final TextView descriptionText;
    public final Divider divider;

    /**
     * Held as a Boolean, so it is null until set; executeBindings unboxes null to false.
     */
    private Boolean mSelected;

    /** 0x1 click listener, 0x2 enabled, 0x4 selected, 0x8 stimulus, 0x10 invalidate all. */
    public long mDirtyFlags = -1L;

    public SimpleStageStimulusBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, one per bound view; the other constructor reads them by index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SimpleStageStimulusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 go to the base class's two lists and button. A local field count of 0
        // means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[3], (MaterialButton) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.choicesRecycler.setTag(null);
        this.itemsRecycler.setTag(null);
        this.button.setTag(null);
        this.divider = (Divider) bindings[5];
        this.divider.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The bit is set under the same lock executeBindings uses to read and clear, so a change made
     * during a pass is kept for the next one. Listeners of the field id are then notified and a
     * rebind is scheduled.
     */
    private void dirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        dirty(0x1L, 6);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        dirty(0x2L, 26);
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        dirty(0x4L, 23);
    }

    @Override
    public void setStimulus(Stimulus stimulus) {
        this.mStimulus = stimulus;
        dirty(0x8L, 61);
    }

    /** The index is kept for the holder; nothing in the row is drawn from it. */
    @Override
    public void setIndex(Integer index) {
        this.mIndex = index;
        // Flag 0 adds no bit, so a new index alone changes no view, though it still notifies and
        // asks for a rebind.
        dirty(0L, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell this layout lacks that variable; a value
        // of the wrong type throws at the cast.
        if (variableId == 6) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 26) {
            setEnabled((Boolean) variable);
        } else if (variableId == 23) {
            setSelected((Boolean) variable);
        } else if (variableId == 61) {
            setStimulus((Stimulus) variable);
        } else if (variableId == 3) {
            setIndex((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds, since 0x10 alone already selects every branch below.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter called while the views update
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each mask pairs one setter's bit with 0x10. For example, setEnabled alone leaves 0x2, so
        // of the four branches only the padding one runs.
        if ((dirtyFlags & 0x11L) != 0) {
            this.button.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean enabled = safeUnbox(this.mEnabled);
            // setEnabled(false) gives five_dp padding and passes true to setVisibleIf for the
            // divider. A null enabled unboxes to false and is drawn the same way.
            ViewBindingAdapter.setPadding(this.rootLayout, this.rootLayout.getResources().getDimension(enabled ? R.dimen.zero_dp : R.dimen.five_dp));
            ViewBindingsKt.setVisibleIf(this.divider, !enabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null selection unboxes to false before it reaches setHiddenIf.
            ViewBindingsKt.setHiddenIf(this.button, safeUnbox(this.mSelected));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            Stimulus stimulus = this.mStimulus;
            // A null stimulus sets null text, so a reused row does not keep the previous
            // stimulus's description.
            TextViewBindingAdapter.setText(this.descriptionText, stimulus != null ? stimulus.getStimulus().getDescription() : null);
            // The key is passed as it stands whenever the stimulus changes or a full rebind runs;
            // setButtonText turns it into the label.
            ViewBindingsKt.setButtonText(this.button, "protocol.buttons.undo");
        }
    }
}
