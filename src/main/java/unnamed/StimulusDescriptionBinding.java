/*
 * Data binding for a stimulus item row. Four variables (position, active, stimulus and click
 * listener) each set a dirty bit and request a rebind, and executeBindings later pushes only the
 * changed values to the views. Bit 0x1 is active, 0x2 stimulus, 0x8 position and 0x10 the click
 * listener, while 0x20 marks a full refresh that rebinds every group. The flags are read and
 * cleared under the object's lock, so a setter called meanwhile keeps its bit for the next pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.Stimulus;
import online.solvomex.ui.widget.Divider;

public class StimulusDescriptionBinding extends StimulusItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 6 of the bindings array, the label, is found by its view id.
        viewIdMap.put(R.id.stimulus_description_label, 6);
    }

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll then narrows it to 0x20, so
     * the first executeBindings does a full refresh.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final Divider divider;

    public StimulusDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 7 views, whose array indices the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen together under the lock, so bits set by a setter after
            // this point stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean active = this.active;
        float rootPadding = 0;
        Stimulus stimulus = this.stimulus;
        Integer position = this.position;
        View.OnClickListener clickListener = this.clickListener;
        long activeFlags = dirtyFlags & 0x21L;
        boolean activeDividerVisibility = false;
        if ((dirtyFlags & 0x21L) != 0) {
            // A null active unboxes to false, which gives five_dp padding and a visible divider.
            // True gives zero padding and hides the divider.
            boolean unboxedActive = safeUnbox(active);
            if (activeFlags != 0) {
                dirtyFlags |= unboxedActive ? 0x80L : 0x40L;
            }
            rootPadding = rootLayout.getResources().getDimension(unboxedActive ? online.solvomex.R.dimen.zero_dp : online.solvomex.R.dimen.five_dp);
            activeDividerVisibility = safeUnbox(!unboxedActive);
        }

        long stimulusFlags = dirtyFlags & 0x22L;
        boolean mastered = false;
        boolean undoAnswerEnabled = false;
        int colorFromResource = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null stimulus both flags stay false, so the title is hidden and the button is
            // disabled and tinted with icon_tertiary_dark.
            if (stimulus != null) {
                undoAnswerEnabled = stimulus.isUndoAnswerEnabled();
                mastered = stimulus.isMastered();
            }

            if (stimulusFlags != 0) {
                dirtyFlags |= undoAnswerEnabled ? 0x200L : 0x100L;
            }

            colorFromResource = getColorFromResource(actionButton, undoAnswerEnabled ? online.solvomex.R.color.icon_primary_dark : online.solvomex.R.color.icon_tertiary_dark);
        }

        long positionFlags = dirtyFlags & 0x28L;
        int transitionColumns = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            int unboxedPosition = safeUnbox(position);
            // A null position unboxes to 0. Positions 0, 3 and 6 give 3 transition columns, while
            // 1, 2 and 4 give 2.
            boolean everyThirdPosition = unboxedPosition % 3 == 0;

            if (positionFlags != 0) {
                dirtyFlags |= everyThirdPosition ? 0x800L : 0x400L;
            }

            transitionColumns = everyThirdPosition ? 3 : 2;
        }

        long clickListenerFlags = dirtyFlags & 0x30L;
        // The stimuli grid is fixed at 5 columns, so it is set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingsKt.setGridColumns(stimuliList, 5);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingsKt.setGridColumns(transitionsList, transitionColumns);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingsKt.setVisibleIf(titleText, mastered);
            actionButton.setEnabled(undoAnswerEnabled);
            actionButton.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResource));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(rootLayout, rootPadding);
            ViewBindingsKt.setVisibleIf(divider, activeDividerVisibility);
        }
        // The 0x30 mask covers both a new listener and a full refresh, so the listener is
        // reattached in either case.
        if (clickListenerFlags != 0) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, full refresh included, has not yet been consumed by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, since 0x20 alone already makes every
            // group rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        // Id 3 is the same id that setVariable maps back to setPosition; each setter pairs with
        // its own id the same way.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActive(@Nullable Boolean active) {
        this.active = active;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(26);

        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {

    }

    @Override
    public void setStimulus(@Nullable Stimulus stimulus) {
        this.stimulus = stimulus;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(61);

        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(66);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int aphabeticalPosition, @Nullable Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark the binding dirty.
        return false;
    }

    public StimulusDescriptionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes the two RecyclerViews (slots 2 and 3), two TextViews (slots 1 and 6) and the
        // button (slot 4) to the superclass; slots 0 and 5 are kept here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (MaterialButton) bindings[4]
        );

        // Clears the binding tags that mapBindings read from the views.
        stimuliList.setTag(null);
        transitionsList.setTag(null);
        titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (Divider) bindings[5];
        this.divider.setTag(null);
        actionButton.setTag(null);
        setRootTag(root);
        // Last step: once every view field is assigned, marks a full refresh and requests the
        // first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the four known ids. Any other id changes nothing and returns
        // false.
        if (variableId == 3) {
            setPosition((Integer) variable);
        } else if (variableId == 26) {
            setActive((Boolean) variable);
        } else if (variableId == 61) {
            setStimulus((Stimulus) variable);
        } else if (variableId == 66) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
