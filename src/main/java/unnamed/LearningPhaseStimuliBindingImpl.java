/*
 * Each setter, whether called directly or through setVariable, stores its value, ORs its bit into
 * mDirtyFlags and asks for a rebind. executeBindings takes the flags and clears them under the
 * lock. It then updates only the view groups whose bit, or the invalidate-all bit 0x20, is set.
 * The field ids in setVariable are the ones each setter passes to notifyPropertyChanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus;
import online.solvomex.ui.widget.Divider;

/**
 * Binds a learning-phase stimulus row as the maintenance rows are bound: the stimulus description,
 * the previous attempts shown only when asked for, the move-forward label once the stimulus is
 * mastered, the undo button enabled and tinted by whether an answer can be undone, and a disabled
 * row set off by padding and a divider.
 */
public class LearningPhaseStimuliBindingImpl extends LearningPhaseStimuliBinding {
    /**
     * No included layouts and no id-only views, so mapBindings finds the seven bound views through
     * their binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final TextView descriptionText;
    public final Divider divider;

    /** 0x1 click listener, 0x2 checked, 0x4 enabled, 0x8 second click listener, 0x10 stimulus, 0x20 invalidate all. */
    public long mDirtyFlags = -1L;

    public LearningPhaseStimuliBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: 0 root, 1 description, 2 to 5 the views the base class
        // holds, 6 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LearningPhaseStimuliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (MaterialButton) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings read.
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.stimuliRecyclerView.setTag(null);
        this.answersRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.divider = (Divider) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        // invalidateAll makes the first executeBindings set every view.
        invalidateAll();
    }

    /**
     * The bit is ORed under the lock that executeBindings also takes, so a bit set while a binding
     * runs is not lost. requestRebind then schedules executeBindings.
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
        this.clickListener = clickListener;
        dirty(0x1L, 6);
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        dirty(0x2L, 23);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        dirty(0x4L, 26);
    }

    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        dirty(0x8L, 66);
    }

    @Override
    public void setStimulus(Stimulus stimulus) {
        this.stimulus = stimulus;
        dirty(0x10L, 61);
    }

    /** The position is kept for the holder; nothing in the row is drawn from it. */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        // A flag of 0 adds no bit, so this rebind redraws only what other setters already marked.
        dirty(0L, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id not listed here returns false, which tells the caller the variable is not part of
        // this layout.
        if (variableId == 6) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 23) {
            setChecked((Boolean) variable);
        } else if (variableId == 26) {
            setEnabled((Boolean) variable);
        } else if (variableId == 66) {
            setSecondClickListener((View.OnClickListener) variable);
        } else if (variableId == 61) {
            setStimulus((Stimulus) variable);
        } else if (variableId == 3) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x20 rather than ORed. Every mask in executeBindings
            // includes 0x20, so every group runs.
            mDirtyFlags = 0x20L;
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
        // With no observable fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setter that runs during binding sets its
        // bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setChecked alone the flags are 0x2. That fails this 0x21 test and passes the 0x22
        // test below, so only the stimuli list's visibility changes.
        if ((dirtyFlags & 0x21L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null checked into false, so the list stays hidden until checked is
            // true.
            ViewBindingsKt.setVisibleIf(this.stimuliRecyclerView, safeUnbox(this.checked));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean enabled = safeUnbox(this.enabled);
            // An enabled row gets zero_dp padding and no divider. A disabled row gets five_dp
            // padding and a visible divider.
            ViewBindingAdapter.setPadding(this.rootLayout, this.rootLayout.getResources().getDimension(enabled ? R.dimen.zero_dp : R.dimen.five_dp));
            ViewBindingsKt.setVisibleIf(this.divider, !enabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            Stimulus stimulus = this.stimulus;
            // A null stimulus clears the description, hides the title and disables the undo button
            // with the tertiary tint.
            boolean undoEnabled = stimulus != null && stimulus.isUndoAnswerEnabled();
            TextViewBindingAdapter.setText(this.descriptionText, stimulus != null ? stimulus.getStimulus().getDescription() : null);
            ViewBindingsKt.setVisibleIf(this.titleText, stimulus != null && stimulus.isMastered());
            this.actionButton.setEnabled(undoEnabled);
            // The key is fixed, but the text is set again on each stimulus change.
            ViewBindingsKt.setButtonText(this.actionButton, "protocol.buttons.undo");
            // The tint follows the same undoEnabled value as the enabled state, so the two always
            // agree.
            this.actionButton.setIconTint(Converters.convertColorToColorStateList(getColorFromResource(this.actionButton, undoEnabled ? R.color.icon_primary_dark : R.color.icon_tertiary_dark)));
        }
    }
}
