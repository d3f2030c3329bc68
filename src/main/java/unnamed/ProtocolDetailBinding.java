/*
 * Binds one observable ClientSettings object to a detail screen of text views, collapsible
 * sections and two expand/collapse icons. setUiState registers the object as observed field 0, so
 * each of its property changes reaches onFieldChange and onChangeViewModel, which turn the field
 * id into one bit of mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * reads from uiState only the values whose bits are set, and writes them to the views. Bit 0x1 (a
 * new object) and bit 0x1000 (invalidateAll) are part of every group mask, so either one refreshes
 * every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ProtocolDetailBinding extends ProtocolFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 25 view ids to slots 18 through 42 of the bindings array, so mapBindings can place
     * those views by id; slots 0 through 17 are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(online.solvomex.R.id.skill_domain_text_view, 18);
        sViewsWithIds.put(online.solvomex.R.id.aim_text_view, 19);
        sViewsWithIds.put(online.solvomex.R.id.date_assigned_text_view, 20);
        sViewsWithIds.put(online.solvomex.R.id.learning_started_on_text_view, 21);
        sViewsWithIds.put(online.solvomex.R.id.last_session_text_view, 22);
        sViewsWithIds.put(online.solvomex.R.id.toggle_main_info_layout, 23);
        sViewsWithIds.put(online.solvomex.R.id.expand_collapse_main_info_text_view, 24);
        sViewsWithIds.put(online.solvomex.R.id.protocol_instruction_layout, 25);
        sViewsWithIds.put(online.solvomex.R.id.instruction_text_view, 26);
        sViewsWithIds.put(online.solvomex.R.id.protocol_correct_reaction_layout, 27);
        sViewsWithIds.put(online.solvomex.R.id.correct_reaction_text_view, 28);
        sViewsWithIds.put(online.solvomex.R.id.protocol_prompting_layout, 29);
        sViewsWithIds.put(online.solvomex.R.id.prompting_text_view, 30);
        sViewsWithIds.put(online.solvomex.R.id.protocol_prompt_fading_criterion_layout, 31);
        sViewsWithIds.put(online.solvomex.R.id.prompt_fading_criterion_text_view, 32);
        sViewsWithIds.put(online.solvomex.R.id.protocol_running_view, 33);
        sViewsWithIds.put(online.solvomex.R.id.running_text_view, 34);
        sViewsWithIds.put(online.solvomex.R.id.expand_collapse_running_text_view, 35);
        sViewsWithIds.put(online.solvomex.R.id.toggle_secondary_info_layout, 36);
        sViewsWithIds.put(online.solvomex.R.id.expand_collapse_secondary_text_view, 37);
        sViewsWithIds.put(online.solvomex.R.id.protocol_peculiarities_layout, 38);
        sViewsWithIds.put(online.solvomex.R.id.peculiarities_text_view, 39);
        sViewsWithIds.put(online.solvomex.R.id.protocol_error_correction_layout, 40);
        sViewsWithIds.put(online.solvomex.R.id.error_correction_text_view, 41);
        sViewsWithIds.put(online.solvomex.R.id.go_to_activities_button, 42);
    }
    // views
    public final FrameLayout rootFrame;
    public final FrameLayout detailFrame;
    public final TextView skillDomainView;
    public final TextView aimView;
    public final TextView dateAssignedView;
    public final TextView learningStartedView;
    public final TextView lastSessionView;
    public final ImageView toggleMainInfoIcon;
    public final TextView instructionView;
    public final TextView correctReactionView;
    public final NestedScrollView scrollView;
    public final TextView promptingView;
    public final TextView promptFadingView;
    public final TextView peculiaritiesView;
    public final TextView errorCorrectionView;
    public final TextView runningView;
    public final TextView secondaryView;
    public final ImageView expandIcon;
    // state
    public long mDirtyFlags = -1L;

    public ProtocolDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // Allocates 43 slots, one for each index 0 through 42 that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    public ProtocolDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 tells the base class there is one observed field, uiState at local field id 0; all
        // 25 views passed here come from slots 18 through 42.
        super(bindingComponent, root, 1, (TextView) bindings[19], (TextView) bindings[28], (TextView) bindings[20], (TextView) bindings[41], (TextView) bindings[24], (TextView) bindings[35], (TextView) bindings[37], (MaterialButton) bindings[42], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[39], (TextView) bindings[32], (TextView) bindings[30], (LinearLayout) bindings[27], (LinearLayout) bindings[40], (LinearLayout) bindings[25], (LinearLayout) bindings[38], (LinearLayout) bindings[31], (LinearLayout) bindings[29], (MaterialCardView) bindings[33], (TextView) bindings[34], (TextView) bindings[18], (LinearLayout) bindings[23], (LinearLayout) bindings[36]);
        // Slots 0 through 17 hold the views this class writes to directly; the tag of each one is
        // cleared once it has been captured.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.detailFrame = (FrameLayout) bindings[1];
        this.detailFrame.setTag(null);
        this.skillDomainView = (TextView) bindings[10];
        this.skillDomainView.setTag(null);
        this.aimView = (TextView) bindings[11];
        this.aimView.setTag(null);
        this.dateAssignedView = (TextView) bindings[12];
        this.dateAssignedView.setTag(null);
        this.learningStartedView = (TextView) bindings[13];
        this.learningStartedView.setTag(null);
        this.lastSessionView = (TextView) bindings[14];
        this.lastSessionView.setTag(null);
        this.toggleMainInfoIcon = (ImageView) bindings[15];
        this.toggleMainInfoIcon.setTag(null);
        this.instructionView = (TextView) bindings[16];
        this.instructionView.setTag(null);
        this.correctReactionView = (TextView) bindings[17];
        this.correctReactionView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.promptingView = (TextView) bindings[3];
        this.promptingView.setTag(null);
        this.promptFadingView = (TextView) bindings[4];
        this.promptFadingView.setTag(null);
        this.peculiaritiesView = (TextView) bindings[5];
        this.peculiaritiesView.setTag(null);
        this.errorCorrectionView = (TextView) bindings[6];
        this.errorCorrectionView.setTag(null);
        this.runningView = (TextView) bindings[7];
        this.runningView.setTag(null);
        this.secondaryView = (TextView) bindings[8];
        this.secondaryView.setTag(null);
        this.expandIcon = (ImageView) bindings[9];
        this.expandIcon.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is included in every group mask of executeBindings, so the next pass sets
                // every view even when uiState itself did not change.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the bits left from the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUiState(final ClientSettings uiState) {
        // Moves the change listener from the previous ClientSettings, if any, to this one as local
        // field 0, so its later property changes arrive in onFieldChange.
        updateRegistration(0, uiState);
        this.uiState = uiState;
        synchronized(this) {
            // Bit 0x1 stands for the whole object being replaced; since every group mask contains
            // it, all texts, visibilities and icons are read again, or reset to false and null
            // when the new object is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProtocolViewModel viewModel) {
        // Only stores the reference: executeBindings reads uiState and never viewModel, so nothing
        // is marked dirty here.
        this.viewModel = viewModel;
    }

    // 65 is the variable id that setUiState raises.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 65) {
            setUiState((ClientSettings) variable);
            return true;
        }
        // Any other id is reported as not accepted by this binding.
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only observed field, the uiState registered in setUiState;
        // callbacks for any other local id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ClientSettings) object, fieldId);
        }
        return false;
    }

    // marks the views bound to the changed property of the ui state for rebinding
    public final boolean onChangeViewModel(ClientSettings uiState, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setUiState; each
        // other handled id marks one property. Example: id 17 sets 0x100, which only the 0x1101
        // group matches, so executeBindings recomputes just the line limit of lastSessionView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Returning false for an unknown field id means no rebind is requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClientSettings uiState = this.uiState;
        // Every value starts as false, null or 0; when uiState is null these defaults are what
        // reach the views.
        boolean uiStateIsEditable = false;
        boolean uiStateIsSelected = false;
        java.lang.String uiStateDescription = null;
        boolean uiStateIsComplete = false;
        java.lang.String uiStateCode = null;
        boolean uiStateIsVisible = false;
        boolean uiStateIsActive = false;
        java.lang.String uiStateFooter = null;
        java.lang.String uiStateTag = null;
        java.lang.String uiStateLabel = null;
        java.lang.String uiStateSubtitle = null;
        boolean uiStateIsHighlighted = false;
        java.lang.String uiStateTitle = null;
        boolean uiStateIsExpanded = false;
        android.graphics.drawable.Drawable toggleMainInfoIconDrawable = null;
        boolean uiStateIsFullyActive = false;
        java.lang.String uiStateSummary = null;
        java.lang.String uiStatePrimaryText = null;
        java.lang.String uiStateSecondaryText = null;
        boolean uiStateIsChecked = false;
        java.lang.String uiStateHint = null;
        java.lang.String uiStateDetail = null;
        boolean uiStateIsReady = false;
        android.graphics.drawable.Drawable expandIconDrawable = null;
        java.lang.String uiStateCaption = null;
        int lastSessionMaxLines = 0;
        // 0x1ffd covers every bit that setUiState, onChangeViewModel or invalidateAll sets; with
        // none of them set, nothing is read from uiState.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (uiState != null) {
                        uiStateIsSelected = uiState.isSelected();
                    }
            }
            // The thirteen text values share this group, so they are read only on a full refresh
            // (bit 0x1 or 0x1000), never for a single property change.
            if ((dirtyFlags & 0x1001L) != 0) {
                    if (uiState != null) {
                        uiStateSubtitle = uiState.getSubtitle();
                        uiStatePrimaryText = uiState.getPrimaryText();
                        uiStateFooter = uiState.getFooter();
                        uiStateHint = uiState.getHint();
                        uiStateDetail = uiState.getDetail();
                        uiStateSummary = uiState.getSummary();
                        uiStateTag = uiState.getTag();
                        uiStateTitle = uiState.getTitle();
                        uiStateSecondaryText = uiState.getSecondaryText();
                        uiStateCode = uiState.getCode();
                        uiStateCaption = uiState.getCaption();
                        uiStateLabel = uiState.getLabel();
                        uiStateDescription = uiState.getDescription();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (uiState != null) {
                        uiStateIsEditable = uiState.isEditable();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (uiState != null) {
                        uiStateIsVisible = uiState.isVisible();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (uiState != null) {
                        uiStateIsExpanded = uiState.isExpanded();
                    }
            }
            // Field id 13 sets 0x8, so isComplete alone is read again and only expandIcon is
            // updated.
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (uiState != null) {
                        uiStateIsComplete = uiState.isComplete();
                    }
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(uiStateIsComplete) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // A complete state gives the unfold-less drawable, and any other state,
                    // including a null uiState, the unfold-more one; each drawable is loaded with
                    // the icon's own context.
                    expandIconDrawable = uiStateIsComplete ? AppCompatResources.getDrawable(this.expandIcon.getContext(), online.solvomex.R.drawable.ic_unfold_less_black_24dp) : AppCompatResources.getDrawable(this.expandIcon.getContext(), online.solvomex.R.drawable.ic_unfold_more_black_24dp);
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (uiState != null) {
                        uiStateIsHighlighted = uiState.isHighlighted();
                    }
                    if((dirtyFlags & 0x1101L) != 0) {
                        if(uiStateIsHighlighted) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Example: isHighlighted true gives Integer.MAX_VALUE lines, so the
                    // last-session text is not cut short; false, or a null uiState, gives 1 line.
                    lastSessionMaxLines = uiStateIsHighlighted ? Integer.MAX_VALUE : 1;
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (uiState != null) {
                        uiStateIsFullyActive = uiState.isFullyActive();
                    }
                    if((dirtyFlags & 0x1201L) != 0) {
                        if(uiStateIsFullyActive) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // Same choice as for expandIcon, but driven by isFullyActive (field id 18, bit
                    // 0x200) instead of isComplete.
                    toggleMainInfoIconDrawable = uiStateIsFullyActive ? AppCompatResources.getDrawable(this.toggleMainInfoIcon.getContext(), online.solvomex.R.drawable.ic_unfold_less_black_24dp) : AppCompatResources.getDrawable(this.toggleMainInfoIcon.getContext(), online.solvomex.R.drawable.ic_unfold_more_black_24dp);
            }
            // The 0x4 bit, set for field id 31, re-reads isReady without touching any text.
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (uiState != null) {
                        uiStateIsReady = uiState.isReady();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (uiState != null) {
                        uiStateIsChecked = uiState.isChecked();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (uiState != null) {
                        uiStateIsActive = uiState.isActive();
                    }
            }
        }
        // The same isReady value drives detailFrame through setVisibleIf and scrollView through
        // setHiddenIf, so both containers change together in one pass.
        if ((dirtyFlags & 0x1005L) != 0) {
            ViewBindingsKt.setVisibleIf(this.detailFrame, uiStateIsReady);
            ViewBindingsKt.setHiddenIf(this.scrollView, uiStateIsReady);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // The pairing of getters to views is fixed here, for example getLabel fills
            // skillDomainView and getDescription fills lastSessionView; a null getter result is
            // passed on to setText as is.
            TextViewBindingAdapter.setText(this.skillDomainView, uiStateLabel);
            TextViewBindingAdapter.setText(this.aimView, uiStateCaption);
            TextViewBindingAdapter.setText(this.dateAssignedView, uiStateDetail);
            TextViewBindingAdapter.setText(this.learningStartedView, uiStateSummary);
            TextViewBindingAdapter.setText(this.lastSessionView, uiStateDescription);
            TextViewBindingAdapter.setText(this.instructionView, uiStateTag);
            TextViewBindingAdapter.setText(this.correctReactionView, uiStateCode);
            TextViewBindingAdapter.setText(this.promptingView, uiStatePrimaryText);
            TextViewBindingAdapter.setText(this.promptFadingView, uiStateSecondaryText);
            TextViewBindingAdapter.setText(this.peculiaritiesView, uiStateTitle);
            TextViewBindingAdapter.setText(this.errorCorrectionView, uiStateSubtitle);
            TextViewBindingAdapter.setText(this.runningView, uiStateFooter);
            TextViewBindingAdapter.setText(this.secondaryView, uiStateHint);
        }
        // Each visibility below has its own bit, so one property change touches only its view:
        // isVisible drives skillDomainView (field 12), isSelected aimView (10), isExpanded
        // dateAssignedView (16), isChecked learningStartedView (15), isActive instructionView (14)
        // and isEditable correctReactionView (11).
        if ((dirtyFlags & 0x1011L) != 0) {
            ViewBindingsKt.setVisibleIf(this.skillDomainView, uiStateIsVisible);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            ViewBindingsKt.setVisibleIf(this.aimView, uiStateIsSelected);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            ViewBindingsKt.setVisibleIf(this.dateAssignedView, uiStateIsExpanded);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            ViewBindingsKt.setVisibleIf(this.learningStartedView, uiStateIsChecked);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.lastSessionView.setMaxLines(lastSessionMaxLines);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            ViewBindingsKt.setImage(this.toggleMainInfoIcon, toggleMainInfoIconDrawable);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            ViewBindingsKt.setVisibleIf(this.instructionView, uiStateIsActive);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingsKt.setVisibleIf(this.correctReactionView, uiStateIsEditable);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // On a full refresh the drawable is applied again even when isComplete did not change.
            ViewBindingsKt.setImage(this.expandIcon, expandIconDrawable);
        }
    }

}
