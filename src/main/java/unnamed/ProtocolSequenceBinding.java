/*
 * Binds a stage view state and four click listeners onto the views of a protocol-sequence card.
 * Setters and onChangeViewModel record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * values whose bits are set, then pushes them into the matching views. invalidateAll, run from the
 * constructor, sets the one bit that every mask in executeBindings includes, so the first pass
 * writes every view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.Stage;

public class ProtocolSequenceBinding extends ProtocolAssignedWithoutdiscriminationStageBinding  {

    /**
     * No included layouts, so this stays null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the
     * invalidate-all bit alone. Every read and write shown happens while holding this object's
     * monitor.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView contentScroll;
    public final FrameLayout contentFrame;
    public final LinearLayout stimuliContainer;
    public final TextView sequenceLabel;
    public final TextView sequenceTitle;
    public final TextView protocolRunningLabel;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String viewModelProtocolRunningText = null;
        java.lang.String viewModelSequenceText = null;
        boolean viewModelStageNextTryEnabled = false;
        boolean viewModelIsContentHidden = false;
        android.view.View.OnClickListener onExpandClick = this.onExpandClick;
        int protocolRunningMaxLines = 0;
        android.view.View.OnClickListener onRemoveClick = this.onRemoveClick;
        StageViewState3 viewModel = this.viewModel;
        android.view.View.OnClickListener onEditClick = this.onEditClick;
        java.lang.String viewModelSequenceTitle = null;
        boolean viewModelIsRunning = false;
        boolean viewModelIsAddEnabled = false;
        boolean viewModelIsContentShown = false;
        android.view.View.OnClickListener onAddClick = this.onAddClick;

        // Each mask is the property's own bit plus 0x1 for the whole view model and 0x1000 for
        // invalidate-all; e.g. 0x1401 = 0x1000 | 0x400 | 0x1, so protocolRunningText is reread
        // when it, the view model or everything changed.
        if ((dirtyFlags & 0x1401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.protocolRunningText
                    viewModelProtocolRunningText = viewModel.getProtocolRunningText();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sequenceText
                    viewModelSequenceText = viewModel.getSequenceText();
                }
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                // read viewModel.stage
                Stage viewModelStage = null;
                // With a null view model or a null stage the secondary button ends up disabled,
                // since nextTryEnabled keeps its false default.
                if (viewModel != null) {
                    // read viewModel.stage
                    viewModelStage = viewModel.getStage();
                }


                if (viewModelStage != null) {
                    // read viewModel.stage.nextTryEnabled
                    viewModelStageNextTryEnabled = viewModelStage.isNextTryEnabled();
                }
        }
        // With a null view model isContentHidden stays false, so the content counts as shown.
        if ((dirtyFlags & 0x1021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isContentHidden
                    viewModelIsContentHidden = viewModel.isContentHidden();
                }


                // read !viewModel.isContentHidden
                viewModelIsContentShown = !viewModelIsContentHidden;
        }
        if ((dirtyFlags & 0x1081L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sequenceTitle
                    viewModelSequenceTitle = viewModel.getSequenceTitle();
                }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRunning
                    viewModelIsRunning = viewModel.isRunning();
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (viewModelIsRunning) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.isRunning ? MAX_VALUE : 1
                protocolRunningMaxLines = (viewModelIsRunning) ? (java.lang.Integer.MAX_VALUE) : (1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAddEnabled
                    viewModelIsAddEnabled = viewModel.isAddEnabled();
                }
        }
        // Listener masks leave out 0x1 because listeners are fields of the binding, not view-model
        // properties; replacing the view model does not reattach them.
        if ((dirtyFlags & 0x1008L) != 0) {

            this.titleText.setOnClickListener(onAddClick);
            // The add listener goes on both the title text and the card, so tapping either one
            // triggers it.
            this.card.setOnClickListener(onAddClick);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.primaryButton.setOnClickListener(onExpandClick);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // The two views get opposite values: the content frame follows isContentHidden and the
            // stimuli container follows its negation.
            ViewBindingsKt.setVisibleIf(this.contentFrame, viewModelIsContentHidden);
            ViewBindingsKt.setVisibleIf(this.stimuliContainer, viewModelIsContentShown);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceLabel, viewModelSequenceText);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceTitle, viewModelSequenceTitle);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.protocolRunningLabel.setMaxLines(protocolRunningMaxLines);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolRunningLabel, viewModelProtocolRunningText);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // Enabled state follows the stage's nextTryEnabled, while clicks on this same button
            // go to onRemoveClick below.
            this.secondaryButton.setEnabled(viewModelStageNextTryEnabled);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.secondaryButton.setOnClickListener(onRemoveClick);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Enabled by isAddEnabled, but its clicks go to onEditClick below.
            this.addButton.setEnabled(viewModelIsAddEnabled);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.addButton.setOnClickListener(onEditClick);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a value by its binding id to the typed setter; the numeric ids are the same ones
        // each setter passes to notifyPropertyChanged. A value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false so the caller knows it was not
        // handled.
        if (variableId == MainBinding.BR_VIEW_MODEL) {
            setViewModel((StageViewState3) variable);
        } else if (variableId == 30) {
            setOnExpandClick((android.view.View.OnClickListener) variable);
        } else if (variableId == 47) {
            setOnEditClick((android.view.View.OnClickListener) variable);
        } else if (variableId == 64) {
            setOnAddClick((android.view.View.OnClickListener) variable);
        } else if (variableId == 39) {
            setOnRemoveClick((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the single 0x1000 bit is in every mask, so it already
                // covers whatever bits were pending.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, registered under that index by setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StageViewState3) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(StageViewState3 viewModel, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 makes every view-model value
        // reread; each other id sets one property bit. Returning true asks the caller to schedule
        // a rebind; unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnExpandClick(android.view.View.OnClickListener onExpandClick) {

        // Every listener setter follows the same order: store the listener, mark its bit, notify
        // observers of this binding, request a rebind.
        this.onExpandClick = onExpandClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOnEditClick(android.view.View.OnClickListener onEditClick) {

        this.onEditClick = onEditClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setOnAddClick(android.view.View.OnClickListener onAddClick) {

        this.onAddClick = onAddClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setOnRemoveClick(android.view.View.OnClickListener onRemoveClick) {

        this.onRemoveClick = onRemoveClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StageViewState3 viewModel) {
        // Moves the change listener to the new view model, or drops it when the new one is null,
        // before the field is replaced.
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MainBinding.BR_VIEW_MODEL);
        super.requestRebind();
    }

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 11, 12 and 13 are the ones the constructor casts to TextView, RecyclerView and
        // TextView for the superclass.
        sViewsWithIds.put(online.solvomex.R.id.target_sequence_label, 11);
        sViewsWithIds.put(online.solvomex.R.id.stimuli, 12);
        sViewsWithIds.put(online.solvomex.R.id.protocol_running_label, 13);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onExpandClick
        flag 2 (0x4L): onEditClick
        flag 3 (0x8L): onAddClick
        flag 4 (0x10L): onRemoveClick
        flag 5 (0x20L): viewModel.isContentHidden
        flag 6 (0x40L): viewModel.sequenceText
        flag 7 (0x80L): viewModel.sequenceTitle
        flag 8 (0x100L): viewModel.stage
        flag 9 (0x200L): viewModel.isRunning
        flag 10 (0x400L): viewModel.protocolRunningText
        flag 11 (0x800L): viewModel.isAddEnabled
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.isRunning ? MAX_VALUE : 1, false branch
        flag 14 (0x4000L): viewModel.isRunning ? MAX_VALUE : 1, true branch
    flag mapping end*/
    public ProtocolSequenceBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProtocolSequenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single view-model
        // registration at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[13]
            , (MaterialCardView) bindings[6]
            , (MaterialButton) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been found and stored, here and in
        // the lines below.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[0];
        this.contentScroll.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.stimuliContainer = (LinearLayout) bindings[2];
        this.stimuliContainer.setTag(null);
        this.sequenceLabel = (TextView) bindings[3];
        this.sequenceLabel.setTag(null);
        this.sequenceTitle = (TextView) bindings[4];
        this.sequenceTitle.setTag(null);
        this.protocolRunningLabel = (TextView) bindings[7];
        this.protocolRunningLabel.setTag(null);
        this.secondaryButton.setTag(null);
        this.card.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests a rebind, so the first pass fills every view
        // even before a view model is set.
        invalidateAll();
    }
}
