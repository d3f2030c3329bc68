/*
 * Binds a form-state holder from the view model to a four-field entry form in both directions.
 * executeBindings reads the current form state and writes each input's text and error message. It
 * hides the third label, tag area and third input for client accounts, and swaps the scroll area
 * for the footer while processing. The four watchers carry typed text back into the matching
 * form-state sub-models. A long of dirty bits drives the work: 0x1 means the holder changed, 0x2
 * the view model was replaced, and 0x4 a full invalidation, which also installs labels, hints,
 * watchers and the save click. Changes mark bits and request a rebind, and executeBindings later
 * consumes them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.ui.screen.common.auth.model.AuthState;

public class AbcFormBinding extends UndesirableBehaviorCreateFragmentBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Views that mapBindings finds by resource id instead of by tag, each paired with its slot in
     * the bindings array.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Save-button listener; its clicks arrive at onClick through ClickCallback.
     */
    public final View.OnClickListener clickListener;

    public final FrameLayout contentFrame;

    public final FrameLayout footerFrame;
    /**
     * Two-way listener for the first input; the other three watchers follow the same pattern for
     * their own input and sub-model.
     */
    public InverseBindingListener antecedentWatcher;
    public InverseBindingListener behaviorWatcher;
    /**
     * Pending-work bits consumed by executeBindings; outside the constructor they are read and
     * written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;
    public InverseBindingListener aftermathWatcher;
    public InverseBindingListener consequenceWatcher;

    public final NestedScrollView scrollView;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 17 to 19 lie past the tagged views, so the flexbox layouts are found by id; the 20
        // slots given to mapBindings cover indices 0 to 19.
        viewsWithIds.put(online.solvomex.R.id.antecedents_flexbox_layout, 17);
        viewsWithIds.put(online.solvomex.R.id.behaviors_flexbox_layout, 18);
        viewsWithIds.put(online.solvomex.R.id.consequences_flexbox_layout, 19);
    }
    public AbcFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // Finds all 20 views in the inflated tree, then hands them to the main constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, includes, viewsWithIds));
    }

    public AbcFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes one observed local field (the form-state holder, registered later as field 0) and
        // the views cast from fixed slots; a slot number that disagrees with viewsWithIds or the
        // layout tags gives a wrong cast or a null view.
        super(dataBindingComponent, view, 1, (TextView) bindings[2], (FlexboxLayout) bindings[17], (TextView) bindings[5], (FlexboxLayout) bindings[18], (TextView) bindings[11], (FlexboxLayout) bindings[12], (TextView) bindings[8], (FlexboxLayout) bindings[19], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (MaterialButton) bindings[15]);
        this.antecedentWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Reads the edited text and stores it in the antecedent model; a null at any step
                // (view model, holder, state or antecedent) drops the edit without error. No dirty
                // bit is set here, so this path does not write the text back to the view.
                final String textString = TextViewBindingAdapter.getTextString(AbcFormBinding.this.firstInput);
                final UndesirableBehaviorCreateViewModel unionViewModel = AbcFormBinding.this.mViewModel;
                if ((unionViewModel != null)) {
                    final MutableStringState<UndesirableBehaviorCreateFormState> unionFormState = unionViewModel.getFormState();
                    if ((unionFormState != null)) {
                        final UndesirableBehaviorCreateFormState unionFormStateValue = unionFormState.getValue();
                        if ((unionFormStateValue != null)) {
                            final UndesirableBehaviorAntecedentTypeUiModel unionAntecedent = unionFormStateValue.getAntecedentType();
                            if ((unionAntecedent != null)) {
                                unionAntecedent.setText(textString);
                            }
                        }
                    }
                }
            }
        };
        // Same flow as the antecedent watcher, but from secondInput into the behavior-type model.
        this.behaviorWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(AbcFormBinding.this.secondInput);
                final UndesirableBehaviorCreateViewModel unionViewModel = AbcFormBinding.this.mViewModel;
                if ((unionViewModel != null)) {
                    final MutableStringState<UndesirableBehaviorCreateFormState> unionFormState = unionViewModel.getFormState();
                    if ((unionFormState != null)) {
                        final UndesirableBehaviorCreateFormState unionFormStateValue = unionFormState.getValue();
                        if ((unionFormStateValue != null)) {
                            final UndesirableBehaviorBehaviorTypeUiModel unionBehavior = unionFormStateValue.getBehaviorType();
                            if ((unionBehavior != null)) {
                                unionBehavior.setText(textString);
                            }
                        }
                    }
                }
            }
        };
        // Reads thirdInput and writes the consequence-in-behavior model, the same sub-model whose
        // text executeBindings puts into thirdInput.
        this.consequenceWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(AbcFormBinding.this.thirdInput);
                final UndesirableBehaviorCreateViewModel unionViewModel = AbcFormBinding.this.mViewModel;
                if ((unionViewModel != null)) {
                    final MutableStringState<UndesirableBehaviorCreateFormState> unionFormState = unionViewModel.getFormState();
                    if ((unionFormState != null)) {
                        final UndesirableBehaviorCreateFormState unionFormStateValue = unionFormState.getValue();
                        if ((unionFormStateValue != null)) {
                            final ConsequenceInBehaviorEntityUiModel unionConsequenceInBehavior = unionFormStateValue.getConsequenceInBehaviorType();
                            if ((unionConsequenceInBehavior != null)) {
                                unionConsequenceInBehavior.setText(textString);
                            }
                        }
                    }
                }
            }
        };
        // Reads fourthInput and writes the consequence-type model, matching the text and error
        // that executeBindings shows there.
        this.aftermathWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(AbcFormBinding.this.fourthInput);
                final UndesirableBehaviorCreateViewModel unionViewModel = AbcFormBinding.this.mViewModel;
                if ((unionViewModel != null)) {
                    final MutableStringState<UndesirableBehaviorCreateFormState> unionFormState = unionViewModel.getFormState();
                    if ((unionFormState != null)) {
                        final UndesirableBehaviorCreateFormState unionFormStateValue = unionFormState.getValue();
                        if ((unionFormStateValue != null)) {
                            final UndesirableBehaviorConsequenceTypeEntityUiModel unionConsequence = unionFormStateValue.getConsequenceType();
                            if ((unionConsequence != null)) {
                                unionConsequence.setText(textString);
                            }
                        }
                    }
                }
            }
        };
        // Every bit is set during construction; invalidateAll at the end then replaces the flags
        // with exactly 0x4.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, so they are not
        // matched again.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdTagsLayout.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInput.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.footerFrame = (FrameLayout) bindings[16];
        this.footerFrame.setTag(null);
        this.saveButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        // Source id 1 is passed back to onClick, which does not read it.
        this.clickListener = new ClickCallback(this, 1);
        // Schedules the first full pass, which installs labels, hints, watchers and the click
        // listener.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step; a change that arrives while views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UndesirableBehaviorCreateViewModel viewModel = this.mViewModel;
        boolean isClient = false;
        // Any of bits 0x1, 0x2 or 0x4 means the form state must be re-read; for example
        // setViewModel alone gives 0x2 & 0x7 = 2, which is nonzero.
        long formStateDirtyFlags = dirtyFlags & 0x7L;
        boolean hasErrors;
        String antecedentErrorMessage;
        String antecedentText;
        String behaviorText;
        String behaviorErrorMessage;
        String consequenceInBehaviorText;
        String consequenceErrorMessage;
        String consequenceInBehaviorErrorMessage;
        String consequenceText;
        if (formStateDirtyFlags != 0x0L) {
            MutableStringState<UndesirableBehaviorCreateFormState> formStateHolder;
            if (viewModel != null) {
                formStateHolder = viewModel.getFormState();
            } else {
                formStateHolder = null;
            }
            // Observes the current holder as local field 0 so its changes reach onFieldChange; a
            // null holder drops the registration.
            this.updateRegistration(0, formStateHolder);
            UndesirableBehaviorCreateFormState formState;
            if (formStateHolder != null) {
                formState = formStateHolder.getValue();
            } else {
                formState = null;
            }
            Boolean hasErrorsValue;
            UndesirableBehaviorAntecedentTypeUiModel antecedent;
            UndesirableBehaviorBehaviorTypeUiModel behavior;
            ConsequenceInBehaviorEntityUiModel consequenceInBehavior;
            UndesirableBehaviorConsequenceTypeEntityUiModel consequence;
            AuthState authState;
            // A missing form state leaves every value null, and those nulls are then written into
            // the inputs and error messages.
            if (formState != null) {
                hasErrorsValue = formState.getProcessing();
                antecedent = formState.getAntecedentType();
                behavior = formState.getBehaviorType();
                consequenceInBehavior = formState.getConsequenceInBehaviorType();
                consequence = formState.getConsequenceType();
                authState = formState.getAuthState();
            } else {
                authState = null;
                hasErrorsValue = null;
                antecedent = null;
                behavior = null;
                consequenceInBehavior = null;
                consequence = null;
            }
            // Taken from getProcessing; safeUnbox turns a null into false, so a missing state
            // shows the scroll area and hides the footer.
            hasErrors = ViewDataBinding.safeUnbox(hasErrorsValue);
            if (antecedent != null) {
                antecedentErrorMessage = antecedent.getErrorMessage();
                antecedentText = antecedent.getText();
            } else {
                antecedentText = null;
                antecedentErrorMessage = null;
            }
            if (behavior != null) {
                behaviorText = behavior.getText();
                behaviorErrorMessage = behavior.getErrorMessage();
            } else {
                behaviorErrorMessage = null;
                behaviorText = null;
            }
            if (consequenceInBehavior != null) {
                consequenceInBehaviorErrorMessage = consequenceInBehavior.getErrorMessage();
                consequenceInBehaviorText = consequenceInBehavior.getText();
            } else {
                consequenceInBehaviorText = null;
                consequenceInBehaviorErrorMessage = null;
            }
            if (consequence != null) {
                consequenceText = consequence.getText();
                consequenceErrorMessage = consequence.getErrorMessage();
            } else {
                consequenceErrorMessage = null;
                consequenceText = null;
            }
            // isClient stays false without an auth state, so the client-only hiding is not
            // applied.
            if (authState != null) {
                isClient = authState.isClient();
            }
        } else {
            // Placeholder values only; the view updates that would use them are skipped when no
            // form-state bit is set.
            consequenceInBehaviorErrorMessage = null;
            antecedentText = null;
            behaviorErrorMessage = null;
            consequenceInBehaviorText = null;
            consequenceErrorMessage = null;
            antecedentErrorMessage = null;
            behaviorText = null;
            consequenceText = null;
            hasErrors = false;
        }
        // Only a full invalidation sets 0x4, so labels, hints, watchers and the save listener are
        // installed at construction and on invalidateAll, not on every state change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ViewBindingsKt.setLocalizedText(this.firstLabel, "behavior.ancedent");
            ViewBindingsKt.setLocalizedText(this.secondLabel, "behavior.behavior");
            ViewBindingsKt.setLocalizedText(this.thirdLabel, "behavior.ub_behavior");
            ViewBindingsKt.setLocalizedText(this.fourthLabel, "behavior.ub_environment");
            // The three nulls leave no before, during or after text callbacks; only the inverse
            // listener is attached, so each edit runs antecedentWatcher.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.antecedentWatcher);
            ViewBindingsKt.setHintText(this.firstInputLayout, "behavior.enter_the_new_ancedent");
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.behaviorWatcher);
            ViewBindingsKt.setHintText(this.secondInputLayout, "behavior.enter_the_new_behavior");
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.consequenceWatcher);
            ViewBindingsKt.setHintText(this.thirdInputLayout, "behavior.enter_the_new_aftermath");
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.aftermathWatcher);
            ViewBindingsKt.setHintText(this.fourthInputLayout, "behavior.enter_the_new_aftermath");
            this.saveButton.setOnClickListener(this.clickListener);
            ViewBindingsKt.setButtonText(this.saveButton, "behavior.buttons.create");
        }
        // Per-change updates: client accounts hide the third label, tag area and third input
        // layout, and processing hides the scroll area and shows the footer, with false reversing
        // both.
        if (formStateDirtyFlags != 0x0L) {
            ViewBindingsKt.setHiddenIf(this.thirdLabel, isClient);
            ViewBindingsKt.setHiddenIf(this.thirdTagsLayout, isClient);
            // The adapter skips the write when the text is unchanged, so an edit echoed back from
            // the model does not reset the cursor.
            TextViewBindingAdapter.setText(this.firstInput, antecedentText);
            ViewBindingsKt.setErrorMessage(this.firstInputLayout, antecedentErrorMessage);
            TextViewBindingAdapter.setText(this.secondInput, behaviorText);
            ViewBindingsKt.setErrorMessage(this.secondInputLayout, behaviorErrorMessage);
            TextViewBindingAdapter.setText(this.thirdInput, consequenceInBehaviorText);
            ViewBindingsKt.setErrorMessage(this.thirdInputLayout, consequenceInBehaviorErrorMessage);
            ViewBindingsKt.setHiddenIf(this.thirdInputLayout, isClient);
            TextViewBindingAdapter.setText(this.fourthInput, consequenceText);
            ViewBindingsKt.setErrorMessage(this.fourthInputLayout, consequenceErrorMessage);
            ViewBindingsKt.setHiddenIf(this.scrollView, hasErrors);
            ViewBindingsKt.setVisibleIf(this.footerFrame, hasErrors);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so earlier 0x1 or 0x2 bits are dropped; 0x4 alone still
            // re-reads the form state because it lies inside the 0x7 mask.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the form-state holder is registered, as local field 0; any other id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModelState((MutableStringState<UndesirableBehaviorCreateFormState>)object, fieldId);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model set the click does nothing; the source id is not consulted.
        final UndesirableBehaviorCreateViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.submitIfValid();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the generic path always returns false; the view model
        // can be set only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(UndesirableBehaviorCreateViewModel viewModel) {
        // The field is written before the bit is set, so the next pass already sees the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        // Tells property listeners of this binding about the change before the rebind is
        // scheduled.
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public final boolean onChangeViewModelState(MutableStringState<UndesirableBehaviorCreateFormState> formStateHolder, int fieldId) {
        // Only fieldId 0 marks the holder dirty and returns true; other field ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
