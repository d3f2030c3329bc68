/*
 * Binds the appeal-type screen layout to AppealCreateViewModel. The view model's observable state
 * drives the text field, its error message and a loading swap between the scroll content and a
 * second frame. Typed text flows back into the state's AppealType, and the save button triggers
 * validation. Changes are recorded as bits in mdirtyFlags and applied together in executeBindings:
 * bit 1 when the observed state holder changes, bit 2 when a view model is set, and bit 4 on a
 * full invalidation. The constructor ends with invalidateAll, so the first pass also installs the
 * text watcher and the click listener.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;
import online.solvomex.ui.screen.appeal.common.model.AppealType;

@SuppressWarnings({"deprecation", "EmptyMethod"})
public class AppealTypesBinding extends AppealCreateFragmentBinding implements ClickCallback.Listener {

    public final View.OnClickListener mcallback7;
    public final FrameLayout mboundView0;
    public final NestedScrollView mboundView1;
    public final FrameLayout mboundView5;
    // This is the reverse half of the two-way text binding. On each edit it writes the field's
    // text into the current state's AppealType, and it drops the edit when the view model, state
    // holder, state or appeal type is null.
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AppealTypesBinding.this.textInput);

            final AppealCreateViewModel viewModel = AppealTypesBinding.this.mViewModel;

            if (viewModel != null) {

                final MutableStringState<AppealTypesUiState> stateHolder = viewModel.getState();

                if (stateHolder != null) {

                    final AppealTypesUiState state = stateHolder.getValue();

                    if (state != null) {

                        final AppealType appealType = state.getAppealType();

                        if (appealType != null) {

                            appealType.setText(text);
                        }
                    }
                }
            }
        }
    };
    // Every bit starts set, so any binding pass before invalidateAll treats everything as changed.
    public long mdirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the flexbox's view id to slot 6 of the array that mapBindings fills, and the
        // constructor reads that slot as the flexbox.
        sViewsWithIds.put(R.id.appeal_types_felxbox_layout, 6);
    }

    public AppealTypesBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are collected, filling slots 0 to 6, which the three-argument constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The dirty bits are swapped out under the lock, so changes flagged while this pass runs
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0L;
        }
        AppealCreateViewModel viewModel = this.mViewModel;
        boolean loading = false;
        // Mask 7 covers all three bits, so any change re-reads the state and refreshes the text,
        // error and loading views.
        long boundFlags = dirtyFlags & 7L;
        String messageText;
        String appealTypeText;
        if (boundFlags != 0L) {
            MutableStringState<AppealTypesUiState> stateHolder;
            if (viewModel != null) {
                stateHolder = viewModel.getState();
            } else {
                stateHolder = null;
            }
            // Registers the current state holder as local field 0, so its later changes reach
            // onFieldChange and set bit 1.
            this.updateRegistration(0, stateHolder);

            AppealTypesUiState state;
            if (stateHolder != null) {
                state = stateHolder.getValue();
            } else {
                state = null;
            }

            UiMessage message;
            Boolean loadingValue;
            AppealType appealType;
            if (state != null) {
                message = state.getMessage();
                loadingValue = state.getLoading();
                appealType = state.getAppealType();
            } else {
                appealType = null;
                message = null;
                loadingValue = null;
            }

            messageText = message != null ? message.getText() : null;

            // A null loading value unboxes to false, so while the state is missing the views are
            // bound as not loading.
            loading = ViewDataBinding.safeUnbox(loadingValue);

            appealTypeText = appealType != null ? appealType.getText() : null;
        } else {
            appealTypeText = null;
            messageText = null;
        }

        if (boundFlags != 0L) {
            TextViewBindingAdapter.setText(this.textInput, appealTypeText);
            ViewBindingsKt.setErrorMessage(this.textInputLayout, messageText);
            // The scroll view and the frame at slot 5 receive the same loading flag through
            // opposite helpers, so their visibility moves in opposite directions.
            ViewBindingsKt.setHiddenIf(this.mboundView1, loading);

            ViewBindingsKt.setVisibleIf(this.mboundView5, loading);
        }

        // The listener wiring runs only when bit 4 is set, as invalidateAll does, so a plain state
        // change does not reinstall the watcher or click listener.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.editTextandroidTextAttrChanged);
            this.saveButton.setOnClickListener(this.mcallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mdirtyFlags != 0L;
        }
    }


    @Override
    public final void onClick(int sourceId, View view) {
        // A click before any view model is set does nothing.
        AppealCreateViewModel viewModel = this.mViewModel;

        if (viewModel != null) {

            viewModel.validateAppealTypes();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with bit 4 alone; mask 7
            // includes bit 4, so the next pass still refreshes every view.
            this.mdirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:

                // Local field 0 is the state holder registered in executeBindings; no other local
                // field is observed.
                return this.onChangeResult((MutableStringState<AppealTypesUiState>) object, fieldId);


            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the view model can be supplied only through
        // setViewModel.
        return false;
    }

    @Override
    public void setViewModel(AppealCreateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mdirtyFlags |= 2L;
        }
        // Bit 2 is set before the rebind request, so the next pass re-reads the state from the new
        // view model.
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    // Only fieldId 0 marks bit 1 and reports a change; every other field id is ignored and returns
    // false.
    public final boolean onChangeResult(MutableStringState<AppealTypesUiState> result, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mdirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public AppealTypesBinding(DataBindingComponent bindingComponent, View root,
                              Object[] objects) {
        // Slots 6, 3, 2 and 4 go to the superclass as the flexbox, text field, text field layout
        // and save button, while slots 0, 1 and 5 are kept as fields here.
        super(bindingComponent, root, 1, (FlexboxLayout) objects[6],
                (TextInputEditText) objects[3],  (TextInputLayout) objects[2],
                (MaterialButton) objects[4]);
        // Tags are cleared once the views have been collected.
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        this.mboundView0 = (FrameLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (FrameLayout) objects[5];
        this.mboundView5.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(root);

        // The callback carries source id 1, which onClick does not inspect because the save button
        // is the only view using it.
        this.mcallback7 = new ClickCallback(this, 1);
        this.invalidateAll();
    }
}
