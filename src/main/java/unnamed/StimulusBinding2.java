/*
 * Binds position, enabled, visible, stimulus and click-listener variables to a stimulus layout
 * with two lists, a title, a container, a divider and a button. No value is observed: each setter
 * stores its value, sets its own bit in mDirtyFlags, raises its variable id and requests a rebind,
 * and executeBindings then updates only the views tied to the set bits. The 0x40 bit from
 * invalidateAll is in every mask and forces a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stimulus;
import online.solvomex.ui.widget.Divider;

public class StimulusBinding2 extends FragmentStimulusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 7 is found by id; the other slots of the 8 the constructor allocates come from the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.stimulus_description_label, 7);
    }
    // views
    public final LinearLayout rootLayout;
    public final FrameLayout containerLayout;
    public final Divider divider;
    // state
    public long mDirtyFlags = -1L;

    public StimulusBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public StimulusBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[7], (MaterialButton) bindings[5]);
        this.choicesList.setTag(null);
        this.imagesList.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.divider = (Divider) bindings[6];
        this.divider.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because every mask in executeBindings contains 0x40, the next pass sets every
                // view, including the fixed five-column grid on choicesList.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the value: nothing is stored or marked dirty, and executeBindings reads no checked
     * state.
     */
    @Override
    public void setChecked(final Boolean Checked) {
    }

    @Override
    public void setPosition(final Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x10 recomputes only the column count of imagesList.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The value is stored in enabled and drives the root padding and the divider.
     */
    @Override
    public void setEnabled(final Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * The value is stored in visible and drives the visibility of choicesList, containerLayout
     * and nextButton together.
     */
    @Override
    public void setVisible(final Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setStimulus(final Stimulus Stimulus) {
        this.stimulus = Stimulus;
        synchronized(this) {
            // Bit 0x4 refreshes the titleText visibility and the enabled state and icon tint of
            // nextButton.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
                // Bit 0x20 reattaches the listener to nextButton.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as false, 0 or null; safeUnbox turns a null Boolean into false and a
        // null Integer into 0, so unset variables still give a defined layout.
        java.lang.Boolean visible = this.visible;
        java.lang.Boolean enabled = this.enabled;
        float rootLayoutPadding = 0.0F;
        Stimulus stimulus = this.stimulus;
        java.lang.Integer position = this.position;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean visibleBoolean = false;
        boolean notEnabledBoolean = false;
        boolean stimulusMastered = false;
        int undoAnswerIconColor = 0;
        boolean stimulusUndoAnswerEnabled = false;
        int imagesSpanCount = 0;
        if ((dirtyFlags & 0x41L) != 0) {
            visibleBoolean = safeUnbox(visible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            boolean enabledBoolean = safeUnbox(enabled);
            if ((dirtyFlags & 0x42L) != 0) {
                if (enabledBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: enabled true gives zero_dp root padding and passes false to setVisibleIf
            // for the divider; false or null gives five_dp padding and passes true.
            rootLayoutPadding = this.rootLayout.getResources().getDimension(enabledBoolean ? R.dimen.zero_dp : R.dimen.five_dp);
            notEnabledBoolean = safeUnbox(!enabledBoolean);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null stimulus leaves both flags false, so titleText gets false, and nextButton is
            // disabled and tinted icon_tertiary_dark.
            if (stimulus != null) {
                stimulusUndoAnswerEnabled = stimulus.isUndoAnswerEnabled();
                stimulusMastered = stimulus.isMastered();
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (stimulusUndoAnswerEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            undoAnswerIconColor = stimulusUndoAnswerEnabled ? getColorFromResource(this.nextButton, R.color.icon_primary_dark) : getColorFromResource(this.nextButton, R.color.icon_tertiary_dark);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: position 6 gives 6 % 3 == 0 and 3 columns, and position 4 leaves remainder
            // 1 and gives 2 columns; a null position unboxes to 0 and so gives 3.
            boolean positionDivisibleByThree = safeUnbox(position) % 3 == 0;
            if ((dirtyFlags & 0x50L) != 0) {
                if (positionDivisibleByThree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            imagesSpanCount = positionDivisibleByThree ? 3 : 2;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The choices grid is fixed at five columns and set only on a full refresh, since no
            // variable feeds it.
            ViewBindingsKt.setGridColumns(this.choicesList, 5);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingsKt.setVisibleIf(this.choicesList, visibleBoolean);
            ViewBindingsKt.setVisibleIf(this.containerLayout, visibleBoolean);
            ViewBindingsKt.setVisibleIf(this.nextButton, visibleBoolean);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingsKt.setGridColumns(this.imagesList, imagesSpanCount);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingsKt.setVisibleIf(this.titleText, stimulusMastered);
            this.nextButton.setEnabled(stimulusUndoAnswerEnabled);
            // The tint color is wrapped in a single-color ColorStateList for the button icon.
            this.nextButton.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(undoAnswerIconColor));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.rootLayout, rootLayoutPadding);
            ViewBindingsKt.setVisibleIf(this.divider, notEnabledBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Applied on a listener change or a full refresh; a null listener removes the click
            // handler.
            this.nextButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each recognized id casts the value to its setter's type, so a value of the wrong type
        // throws ClassCastException; unknown ids return false.
        if (variableId == 3) {
            setPosition((Integer) variable);
        } else if (variableId == 26) {
            setEnabled((Boolean) variable);
        } else if (variableId == 27) {
            setVisible((Boolean) variable);
        } else if (variableId == 61) {
            setStimulus((Stimulus) variable);
        } else if (variableId == 66) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
