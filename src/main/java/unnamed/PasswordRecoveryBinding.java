/*
 * Binds a password-recovery screen to a RecoveryViewModel. The email field mirrors the view
 * model's email state in both directions, and the loading flag shows a bottom frame, hides the
 * form layout and disables the submit button. Changes are recorded as bits in dirtyFlags: 1 for
 * the email state, 2 for the loading flag, 4 for a new view model and 8 for full invalidation.
 * executeBindings consumes those bits and updates only the views they affect. The submit button's
 * click listener is a ClickCallback bound to this object, and onClick calls submit on the current
 * view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

public class PasswordRecoveryBinding extends PasswordRecoveryFragmentBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 5, 6 and 7 of the bindings array to the title, notice and email layout views,
     * which are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.password_recovery_title_text_view, 5);
        sViewsWithIds.put(R.id.password_recovery_notice_text_view, 6);
        sViewsWithIds.put(R.id.email_text_input_layout, 7);
    }

    // views
    public final FrameLayout frameLayoutTop;
    public final FrameLayout frameLayoutBottom;
    public final LinearLayout linearLayout;

    /**
     * The generic setter accepts no variables and always returns false; the view model arrives
     * only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // listeners
    public final View.OnClickListener recoveryClickListener;

    /**
     * Reverse binding: when the user edits the input, the new text is written into the view
     * model's email state, provided a view model is set.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(input);
            // MutableStringState viewModel.email
            MutableStringState<String> state = PasswordRecoveryBinding.this.viewModel != null ? PasswordRecoveryBinding.this.viewModel.getEmail() : null;
            if (state != null)
                state.set(text);
        }
    };

    /**
     * Starts with every bit set, so a check made early reports pending work; the constructor's
     * invalidateAll then narrows this to bit 8.
     */
    public long dirtyFlags = -1L;

    public PasswordRecoveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, as read by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PasswordRecoveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[7]
                , (MaterialButton) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );

        this.input.setTag(null);
        this.frameLayoutTop = (FrameLayout) bindings[0];
        this.frameLayoutTop.setTag(null);
        this.frameLayoutBottom = (FrameLayout) bindings[1];
        this.frameLayoutBottom.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.submitButton.setTag(null);

        setRootTag(root);

        // listeners
        recoveryClickListener = new ClickCallback(this, 1);

        // Schedules the first full binding pass with only bit 8 set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the email state and 1 is the loading flag, both registered in
        // executeBindings; returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelText(((MutableStringState) object), fieldId);
            }
            case 1: {
                return onChangeViewModelFlag(((ObservableBoolean) object), fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(ObservableBoolean viewModelFlag, int fieldId) {
        // Only field id 0 is treated as a change, and it sets the loading bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelText(MutableStringState<String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which executeBindings treats as touching
            // everything, because 8 is part of both masks, 13 and 14.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RecoveryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelTextGet = null;
        MutableStringState<String> viewModelText = null;
        ObservableBoolean viewModelFlag = null;
        boolean viewModelFlagGet = false;
        boolean viewModelFlagNon = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are read and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            this.dirtyFlags = 0;
        }

        RecoveryViewModel viewModel = this.viewModel;

        // 15 covers all four bits; 13 means email, new view model or full invalidation, and 14
        // means loading, new view model or full invalidation.
        if ((dirtyFlags & 15L) != 0) {
            // email changed or view model replaced
            if ((dirtyFlags & 13L) != 0) {
                // viewModel.getEmail()
                viewModelText = (viewModel != null ? viewModel.getEmail() : null);
                // Registers the email state as local field 0 so its changes reach onFieldChange;
                // with no view model a null is registered in its place.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }

            // loading changed or view model replaced
            if ((dirtyFlags & 14L) != 0) {
                // ObservableBoolean viewModel.getLoading()
                viewModelFlag = (viewModel != null ? viewModel.getLoading() : null);
                // Registers the loading flag as local field 1, the same way as the email state
                // above.
                updateRegistration(1, viewModelFlag);

                // ObservableBoolean.get()
                viewModelFlagGet = (viewModelFlag != null ? viewModelFlag.get() : false);

                if ((dirtyFlags & 14L) != 0) {
                    dirtyFlags |= viewModelFlagGet ? 32L : 16L;
                    // submit button is enabled while not loading
                    viewModelFlagNon = !viewModelFlagGet;
                }
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            // Example: after invalidateAll the flags are 8, and 8 & 13 is nonzero, so the email
            // text is written into the input.
            TextViewBindingAdapter.setText(this.input, viewModelTextGet);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The text watcher is attached only when bit 8 is set, which in this class happens
            // only through invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 14L) != 0) {
            // While loading, the bottom frame is shown, the form is hidden and the button's click
            // is disabled; with no view model the flag counts as false.
            ViewBindingsKt.setVisibleIf(frameLayoutBottom, viewModelFlagGet);
            ViewBindingsKt.setHiddenIf(linearLayout, viewModelFlagGet);
            ViewBindingAdapter.setOnClick(submitButton, recoveryClickListener, viewModelFlagNon);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // RecoveryViewModel viewModel
        RecoveryViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // With no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel != null);

        if (viewModelJavaLangObjectNull) {
            // viewModel.submit()
            viewModel.submit();
        }
    }
}
