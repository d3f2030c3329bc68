/*
 * Binds a status screen layout to an AssignedProtocolSessionUiState and three click listeners
 * through dirty bits. Setters and observable property callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears the bits under the object lock,
 * reads from the view model just the values whose bits are set, and writes them to the matching
 * views. Bit 0x400 marks full invalidation and is part of every update mask, so invalidateAll
 * refreshes every view and listener.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public class ProtocolStatusBinding extends ProtocolAssignedSentenceStructureStageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places two views by id into slots 10 and 11 of the bindings array; mapBindings fills the
     * lower slots from the layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(online.solvomex.R.id.stages, 10);
        sViewsWithIds.put(online.solvomex.R.id.protocol_running_label, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout containerLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout runningLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueLabel;

    public ProtocolStatusBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots cover indexes 0 to 11, the highest being the id-mapped slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProtocolStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super class receives the views in slots 7, 9, 11, 5, 8 and 10 in that order; the 1
        // is the count of observable local fields, matching field id 0 used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.textView.setTag(null);
        this.firstButton.setTag(null);
        // Views held here come from slots 0 to 4 and 6; each drops its layout tag once captured,
        // as the inherited ones did above.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.runningLayout = (android.widget.LinearLayout) bindings[2];
        this.runningLayout.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[3];
        this.titleLabel.setTag(null);
        this.subtitleLabel = (android.widget.TextView) bindings[4];
        this.subtitleLabel.setTag(null);
        this.valueLabel = (android.widget.TextView) bindings[6];
        this.valueLabel.setTag(null);
        this.card.setTag(null);
        this.secondButton.setTag(null);
        // Tags the root so the binding can be found from it, then queues the first pass with the
        // full-invalidation bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400 alone reaches every update block, so earlier
                // bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Rejects every variable id, so values reach this binding only through the typed setters
        // below.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including one set only by a listener setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the view model registered in setComponentViewModel, is observed;
        // other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AssignedProtocolSessionUiState) variable, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into the bit that gates the views using it, per the flag
     * mapping below; id 0 means the whole object changed. For example id 45 sets 0x20, so the next
     * pass enters the 0x7F1 block, reads only the title under mask 0x421 and updates only
     * titleLabel. Unknown ids return false.
     */
    public final boolean onChangeViewModel(AssignedProtocolSessionUiState ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setComponentViewModel(@androidx.annotation.Nullable AssignedProtocolSessionUiState ViewModel) {
        // Moves the observer for local field 0 to the new view model so its property changes reach
        // onFieldChange; a null model unregisters it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so replacing the model refreshes all model-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Listener setters each set one bit (first 0x2, second 0x8, third 0x4), all outside 0x7F1, so
     * the following pass reassigns just that listener without reading the view model.
     */
    @Override
    public void setFirstClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setThirdClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ThirdClickListener) {
        this.thirdClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a change arriving while views update
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        android.view.View.OnClickListener FirstClickListener = this.firstClickListener;
        android.view.View.OnClickListener ThirdClickListener = this.thirdClickListener;
        AssignedProtocolSessionUiState ViewModel = this.viewModel;
        android.view.View.OnClickListener SecondClickListener = this.secondClickListener;
        java.lang.String subtitleText = null;
        boolean valueExpanded = false;
        java.lang.String valueText;
        java.lang.String titleText;
        int valueMaxLines;
        boolean secondButtonEnabled;
        boolean containerVisible;
        boolean runningLayoutVisible;

        // 0x7F1 covers the view model, its six property bits and full invalidation. The defaults
        // in the else branches are never written to views, because each update below is gated by
        // the same mask that computed its value; a mask like 0x501 means full invalidation, the
        // value text bit or the whole model.
        if ((dirtyFlags & 0x7F1L) != 0) {
                valueText = (dirtyFlags & 0x501L) != 0 && ViewModel != null ? ViewModel.getValueText() : null;
                titleText = (dirtyFlags & 0x421L) != 0 && ViewModel != null ? ViewModel.getTitle() : null;
                // A null model leaves the second button disabled.
                if ((dirtyFlags & 0x601L) != 0 && ViewModel != null) {
                        secondButtonEnabled = ViewModel.isSecondButtonEnabled();
                }
                else {
                        secondButtonEnabled = false;
                }
                // When computed, container and running layout are exact opposites: a null model
                // hides the container and shows the running layout.
                if ((dirtyFlags & 0x411L) != 0) {
                        if (ViewModel != null) {
                                containerVisible = ViewModel.isContainerVisible();
                        }
                        else {
                                containerVisible = false;
                        }
                        runningLayoutVisible = !containerVisible;
                }
                else {
                        containerVisible = false;
                        runningLayoutVisible = false;
                }
                if ((dirtyFlags & 0x441L) != 0 && ViewModel != null) {
                        subtitleText = ViewModel.getSubtitle();
                }
                // A null model counts as not expanded, so the value label is held to one line.
                if ((dirtyFlags & 0x481L) != 0) {
                        if (ViewModel != null) {
                                valueExpanded = ViewModel.isValueExpanded();
                        }
                        if ((dirtyFlags & 0x481L) != 0) {
                                if (valueExpanded) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        // expanded text shows all lines, collapsed text a single one
                        valueMaxLines = (valueExpanded) ? (java.lang.Integer.MAX_VALUE) : (1);
                }
                else {
                        // This zero is never applied: setMaxLines below needs mask 0x481, the same
                        // test that failed here.
                        valueMaxLines = 0;
                }
        }
        else {
                subtitleText = null;
                valueText = null;
                titleText = null;
                containerVisible = false;
                runningLayoutVisible = false;
                valueMaxLines = 0;
                secondButtonEnabled = false;
        }
        // The text view and card share the third listener and are reassigned together.
        if ((dirtyFlags & 0x404L) != 0) {
                this.textView.setOnClickListener(ThirdClickListener);
                this.card.setOnClickListener(ThirdClickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                this.firstButton.setOnClickListener(FirstClickListener);
        }
        // Both layouts of the complementary pair are updated in one block, so they cannot disagree
        // after a pass.
        if ((dirtyFlags & 0x411L) != 0) {
                ViewBindingsKt.setVisibleIf(this.containerLayout, containerVisible);
                ViewBindingsKt.setVisibleIf(this.runningLayout, runningLayoutVisible);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, subtitleText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                this.valueLabel.setMaxLines(valueMaxLines);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, valueText);
        }
        // The second button's enabled state (0x200 via the model) and its listener (0x8 via its
        // setter) have separate bits and update independently.
        if ((dirtyFlags & 0x601L) != 0) {
                this.secondButton.setEnabled(secondButtonEnabled);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                this.secondButton.setOnClickListener(SecondClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): FirstClickListener
        flag 2 (0x4L): ThirdClickListener
        flag 3 (0x8L): SecondClickListener
        flag 4 (0x10L): ViewModel.isContainerVisible()
        flag 5 (0x20L): ViewModel.getTitle()
        flag 6 (0x40L): ViewModel.getSubtitle()
        flag 7 (0x80L): ViewModel.isValueExpanded()
        flag 8 (0x100L): ViewModel.getValueText()
        flag 9 (0x200L): ViewModel.isSecondButtonEnabled()
        flag 10 (0x400L): null
        flag 11 (0x800L): ViewModel.isValueExpanded() ? 2147483647 : 1
        flag 12 (0x1000L): ViewModel.isValueExpanded() ? 2147483647 : 1
    flag mapping end*/
}
