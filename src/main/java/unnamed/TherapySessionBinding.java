/*
 * Binds a therapy session stage layout to an ItemStateHolder, three click listeners and a
 * TextWatcher through dirty bits. Typed setters, setVariable and observable property callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * the bits under the object lock, reads from the holder only the values whose bits are set and
 * writes them to the views. Bit 0x8000 marks full invalidation and is part of every update mask,
 * so invalidateAll refreshes every view and callback. Several views form complementary pairs whose
 * visibility comes from one holder flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public class TherapySessionBinding extends ProtocolAssignedSimpleStageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places six views by id into slots 14 to 19 of the bindings array; mapBindings fills the
        // lower slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(online.solvomex.R.id.therapy_session_label, 14);
        sViewsWithIds.put(online.solvomex.R.id.new_stimulus_layout, 15);
        sViewsWithIds.put(online.solvomex.R.id.protocol_without_stimuli_label, 16);
        sViewsWithIds.put(online.solvomex.R.id.stimuli_label, 17);
        sViewsWithIds.put(online.solvomex.R.id.protocol_running_label, 18);
        sViewsWithIds.put(online.solvomex.R.id.protocol_running_toggle_label, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout sessionLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView sessionLabel;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout newStimulusLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView stimuliLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView protocolLabel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText commentInput;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout actionLayout;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView thirdCard;

    public TherapySessionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty slots cover indexes 0 to 19, the highest id-mapped slot being 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public TherapySessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super class receives the views in slots 12, 15, 18, 19, 16, 11, 8, 17 and 14 in that
        // order, plus a count of one observable local field, the stage view model under id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.saveSessionButton.setTag(null);
        // Views held here come from slots 0 to 7, 9, 10 and 13; each drops its layout tag once
        // captured, as the inherited ones do.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sessionLayout = (android.widget.LinearLayout) bindings[1];
        this.sessionLayout.setTag(null);
        this.sessionLabel = (android.widget.TextView) bindings[10];
        this.sessionLabel.setTag(null);
        this.newStimulusLayout = (android.widget.FrameLayout) bindings[13];
        this.newStimulusLayout.setTag(null);
        this.stimuliLabel = (android.widget.TextView) bindings[2];
        this.stimuliLabel.setTag(null);
        this.protocolLabel = (android.widget.TextView) bindings[3];
        this.protocolLabel.setTag(null);
        this.firstCard = (androidx.cardview.widget.CardView) bindings[4];
        this.firstCard.setTag(null);
        this.commentInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.commentInput.setTag(null);
        this.secondCard = (androidx.cardview.widget.CardView) bindings[6];
        this.secondCard.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.thirdCard = (androidx.cardview.widget.CardView) bindings[9];
        this.thirdCard.setTag(null);
        this.leaveSessionButton.setTag(null);
        this.stimuli.setTag(null);
        // Tags the root so the binding can be found from it, then queues the first pass with the
        // full-invalidation bit 0x8000.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8000 alone reaches every update block in
                // executeBindings.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from callback setters that need no holder read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the holder registered in setStageViewModel, is observed; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStageViewModel((ItemStateHolder) variable, fieldId);
        }
        return false;
    }
    /**
     * Turns a holder property id into its bit per the flag mapping below: 0 to 0x1 (whole object),
     * 31 to 0x40, 45 to 0x80, 54 to 0x100, 2 to 0x200, 62 to 0x400, 59 to 0x800, 44 to 0x1000, 43
     * to 0x2000, 50 to 0x4000. For example id 62 sets 0x400, so the next pass reads only the note
     * and rewrites commentInput under mask 0x8401. Unknown ids return false and cause no rebind.
     */
    public final boolean onChangeStageViewModel(ItemStateHolder stageViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variable ids are the ones each setter notifies.
        switch (variableId) {
            // A value of the wrong type fails its cast with ClassCastException; an id not listed
            // returns false and changes nothing.
            case 57: setStageViewModel((ItemStateHolder) variable); return true;
            case 30: setFirstClickListener((android.view.View.OnClickListener) variable); return true;
            case 47: setSecondClickListener((android.view.View.OnClickListener) variable); return true;
            case 64: setThirdClickListener((android.view.View.OnClickListener) variable); return true;
            case 38: setTextWatcher((android.text.TextWatcher) variable); return true;
        }
        return false;
    }
    @Override
    public void setStageViewModel(@androidx.annotation.Nullable ItemStateHolder stageViewModel) {
        // Moves the local field 0 observer to the new holder so its property changes reach
        // onFieldChange; a null holder unregisters it.
        updateRegistration(0, stageViewModel);
        this.mStageViewModel = stageViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every holder mask, so swapping the holder refreshes all
            // holder-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Callback setters each set one bit (first 0x2, second 0x4, third 0x10, watcher 0x20), all
     * outside 0xFFC1, so the next pass reassigns only that callback without reading the holder.
     */
    @Override
    public void setSecondClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener secondClickListener) {
        this.mSecondClickListener = secondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setThirdClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener thirdClickListener) {
        this.mThirdClickListener = thirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@androidx.annotation.Nullable android.text.TextWatcher textWatcher) {
        this.mTextWatcher = textWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener firstClickListener) {
        this.mFirstClickListener = firstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a change made while views update sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields to locals once so the pass works from one consistent set of values.
        android.view.View.OnClickListener firstClickListener = this.mFirstClickListener;
        android.view.View.OnClickListener secondClickListener = this.mSecondClickListener;
        android.view.View.OnClickListener thirdClickListener = this.mThirdClickListener;
        ItemStateHolder stageViewModel = this.mStageViewModel;
        android.text.TextWatcher textWatcher = this.mTextWatcher;
        java.lang.String stimuliText = null;
        boolean secondCardVisible;
        boolean firstCardVisible;
        java.lang.String protocolText;
        boolean nextEnabled;
        boolean newStimulusLayoutVisible;
        boolean sessionLayoutVisible;
        int sessionTextMaxLines;
        java.lang.String commentText;
        java.lang.String sessionText;
        boolean actionLayoutVisible;

        // 0xFFC1 covers the holder, its nine property bits and full invalidation. Else-branch
        // defaults are never written to views, because every update below is gated by the same
        // mask that computed its value; 0x8801, for example, means full invalidation, the
        // isSelectable bit or the whole holder.
        if ((dirtyFlags & 0xFFC1L) != 0) {
                // isSelectable drives three views: true shows actionLayout and stimuli and hides
                // secondCard; false or a null holder does the reverse.
                if ((dirtyFlags & 0x8801L) != 0) {
                        if (stageViewModel != null) {
                                actionLayoutVisible = stageViewModel.isSelectable();
                        }
                        else {
                                actionLayoutVisible = false;
                        }
                        secondCardVisible = !actionLayoutVisible;
                }
                else {
                        actionLayoutVisible = false;
                        secondCardVisible = false;
                }
                // The holder's subtitle is shown in protocolLabel.
                if ((dirtyFlags & 0x8101L) != 0 && stageViewModel != null) {
                        protocolText = stageViewModel.getSubtitle();
                }
                else {
                        protocolText = null;
                }
                // isCollapsible decides whether leaveSessionButton is enabled; a null holder
                // disables it.
                if ((dirtyFlags & 0xC001L) != 0 && stageViewModel != null) {
                        nextEnabled = stageViewModel.isCollapsible();
                }
                else {
                        nextEnabled = false;
                }
                // isPinned shows newStimulusLayout and hides sessionLayout; false or a null holder
                // shows the session layout instead.
                if ((dirtyFlags & 0x8041L) != 0) {
                        if (stageViewModel != null) {
                                newStimulusLayoutVisible = stageViewModel.isPinned();
                        }
                        else {
                                newStimulusLayoutVisible = false;
                        }
                        sessionLayoutVisible = !newStimulusLayoutVisible;
                }
                else {
                        newStimulusLayoutVisible = false;
                        sessionLayoutVisible = false;
                }
                // isVisible picks the session label's line limit: true gives Integer.MAX_VALUE,
                // false or a null holder gives 1.
                if ((dirtyFlags & 0x9001L) != 0) {
                        boolean sessionTextExpanded;
                        if (stageViewModel != null) {
                                sessionTextExpanded = stageViewModel.isVisible();
                        }
                        else {
                                sessionTextExpanded = false;
                        }
                        if ((dirtyFlags & 0x9001L) != 0) {
                                if (sessionTextExpanded) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                        }
                        // expanded text shows all lines, collapsed text a single one
                        sessionTextMaxLines = sessionTextExpanded ? java.lang.Integer.MAX_VALUE : 1;
                }
                else {
                        // This zero is never applied: setMaxLines below needs mask 0x9001, the
                        // same test that failed here.
                        sessionTextMaxLines = 0;
                }
                // The note goes to commentInput, and the description further down to sessionLabel,
                // each under its own bit.
                if ((dirtyFlags & 0x8401L) != 0 && stageViewModel != null) {
                        commentText = stageViewModel.getNote();
                }
                else {
                        commentText = null;
                }
                if ((dirtyFlags & 0xA001L) != 0 && stageViewModel != null) {
                        sessionText = stageViewModel.getDescription();
                }
                else {
                        sessionText = null;
                }
                // stimuliText starts as null at its declaration and keeps it when the holder is
                // null or bit 0x80 is clear.
                if ((dirtyFlags & 0x8081L) != 0 && stageViewModel != null) {
                        stimuliText = stageViewModel.getTitle();
                }
                // isActionable alone decides firstCard visibility; unlike the other flags it has
                // no complementary view.
                if ((dirtyFlags & 0x8201L) != 0 && stageViewModel != null) {
                        firstCardVisible = stageViewModel.isActionable();
                }
                else {
                        firstCardVisible = false;
                }
        }
        else {
                sessionText = null;
                stimuliText = null;
                protocolText = null;
                commentText = null;
                sessionTextMaxLines = 0;
                firstCardVisible = false;
                sessionLayoutVisible = false;
                newStimulusLayoutVisible = false;
                secondCardVisible = false;
                actionLayoutVisible = false;
                nextEnabled = false;
        }
        // The first listener goes to saveSessionButton; the second and third go to
        // leaveSessionButton and thirdCard below, each under its own setter bit.
        if ((dirtyFlags & 0x8002L) != 0) {
                this.saveSessionButton.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
                ViewBindingsKt.setVisibleIf(this.sessionLayout, sessionLayoutVisible);
                ViewBindingsKt.setVisibleIf(this.newStimulusLayout, newStimulusLayoutVisible);
        }
        // The session label gets its line limit and its text from separate bits (0x1000 and
        // 0x2000), so expanding it does not rewrite the text.
        if ((dirtyFlags & 0x9001L) != 0) {
                this.sessionLabel.setMaxLines(sessionTextMaxLines);
        }
        if ((dirtyFlags & 0xA001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionLabel, sessionText);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stimuliLabel, stimuliText);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolLabel, protocolText);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
                ViewBindingsKt.setVisibleIf(this.firstCard, firstCardVisible);
        }
        // The watcher is attached before the note text is written below, so on a pass where both
        // blocks run the text write happens with the current watcher already attached; each
        // qualifying pass calls addTextChangedListener again.
        if ((dirtyFlags & 0x8020L) != 0) {
                this.commentInput.addTextChangedListener(textWatcher);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, commentText);
        }
        // One block updates all three views tied to isSelectable; actionLayout and stimuli share a
        // value and secondCard takes its complement.
        if ((dirtyFlags & 0x8801L) != 0) {
                ViewBindingsKt.setVisibleIf(this.secondCard, secondCardVisible);
                ViewBindingsKt.setVisibleIf(this.actionLayout, actionLayoutVisible);
                ViewBindingsKt.setVisibleIf(this.stimuli, actionLayoutVisible);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
                this.thirdCard.setOnClickListener(thirdClickListener);
        }
        // leaveSessionButton's enabled state (0x4000 via isCollapsible) and its listener (0x4 via
        // its setter) update independently.
        if ((dirtyFlags & 0xC001L) != 0) {
                this.leaveSessionButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
                this.leaveSessionButton.setOnClickListener(secondClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StageViewModel
        flag 1 (0x2L): FirstClickListener
        flag 2 (0x4L): SecondClickListener
        flag 4 (0x10L): ThirdClickListener
        flag 5 (0x20L): TextWatcher
        flag 6 (0x40L): StageViewModel.isPinned()
        flag 7 (0x80L): StageViewModel.getTitle()
        flag 8 (0x100L): StageViewModel.getSubtitle()
        flag 9 (0x200L): StageViewModel.isActionable()
        flag 10 (0x400L): StageViewModel.getNote()
        flag 11 (0x800L): StageViewModel.isSelectable()
        flag 12 (0x1000L): StageViewModel.isVisible()
        flag 13 (0x2000L): StageViewModel.getDescription()
        flag 14 (0x4000L): StageViewModel.isCollapsible()
        flag 15 (0x8000L): null
        flag 16 (0x10000L): StageViewModel.isVisible() ? 2147483647 : 1
        flag 17 (0x20000L): StageViewModel.isVisible() ? 2147483647 : 1
    flag mapping end*/
}
