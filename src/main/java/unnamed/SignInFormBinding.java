/*
 * Data binding for the sign-in form that keeps the view model's username, password, their error
 * texts and a loading flag in step with the form views. Changes from the five observables, a new
 * view model or invalidateAll set dirty bits, and requestRebind then leads to executeBindings.
 * That method tests masks combining each field bit with the view-model bit 32 and the full-refresh
 * bit 64. Text typed into the two fields flows the other way, through the inverse listeners into
 * the view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

/**
 * Each observed value owns one bit in mDirtyFlags. executeBindings() takes and clears the bits under the lock,
 * then refreshes only the views whose bits are set.
 */
public class SignInFormBinding extends AuthSignInFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Two-way path for the email field: reads the current text and writes it into the view model's
     * username; it does nothing when the view model or its username field is null.
     */
    public InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(emailEditText);
            SigninViewModel viewModel = SignInFormBinding.this.viewModel;
            boolean present = true;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> username = viewModel.getUsername();
                if (username == null) {
                    present = false;
                }
                if (present) {
                    username.set(textValue);
                }
            }
        }
    };
    /**
     * Same as the email listener, writing into the password field.
     */
    public InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(passwordEditText);
            SigninViewModel viewModel = SignInFormBinding.this.viewModel;
            boolean present = true;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> password = viewModel.getPassword();
                if (password == null) {
                    present = false;
                }
                if (present) {
                    password.set(textValue);
                }
            }
        }
    };
    /**
     * Bits 1, 2, 4, 8 and 16 mark the five observables in slot order, 32 a new view model and 64 a
     * full refresh; 128 and 256 are set inside executeBindings from the loading value.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final FrameLayout mboundView1;
    public final FrameLayout mboundView2;

    /**
     * Every variable id is rejected here, so the view model can only be supplied through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        // Maps the two views that have ids but no binding expressions to slots 8 and 9 of the
        // bindings array.
        viewsWithIds.put(R.id.sign_in_title_text_view, 8);
        viewsWithIds.put(R.id.enter_button, 9);
    }

    public SignInFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array that mapBindings fills, indices 0 to 9, which
        // the three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long updatedFlags;
        String usernameText;
        String passwordText;
        String usernameErrorValue;
        String passwordErrorText;
        boolean clickable;
        boolean isLoading;
        synchronized (this) {
            // Copying and zeroing under the lock means a change flagged while bindings run lands
            // in a fresh mDirtyFlags and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SigninViewModel signinViewModel = this.viewModel;
        String usernameErrorText = null;
        // 127 covers bits 1 through 64, so this block reads the view model whenever any field,
        // view-model or refresh bit is set; each inner mask is 96 plus one field bit, e.g. 97 = 64
        // + 32 + 1 for the username error.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> usernameError = signinViewModel != null ? signinViewModel.getUsernameError() : null;
                // Registers slot 0 on this observable, so later changes reach onFieldChange and set
                // bit 1.
                updateRegistration(0, usernameError);
                if (usernameError != null) {
                    usernameErrorValue = usernameError.get();
                } else {
                    usernameErrorValue = null;
                }
            } else {
                usernameErrorValue = null;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> username = signinViewModel != null ? signinViewModel.getUsername() : null;
                // Re-registering on every pass moves the slot to the current view model's
                // observable when the view model has been replaced.
                updateRegistration(1, username);
                if (username != null) {
                    usernameText = username.get();
                } else {
                    usernameText = null;
                }
            } else {
                usernameText = null;
            }
            if ((dirtyFlags & 100) != 0) {
                // A null view model or loading field is read as not loading, so the view then
                // becomes clickable.
                ObservableBoolean loading = signinViewModel != null ? signinViewModel.getLoading() : null;
                updateRegistration(2, loading);
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
                if ((dirtyFlags & 100) != 0) {
                    if (isLoading) {
                        updatedFlags = dirtyFlags | 256;
                    } else {
                        updatedFlags = dirtyFlags | 128;
                    }
                    dirtyFlags = updatedFlags;
                }
                // Example: loading true gives clickable false, and loading false gives true.
                clickable = !isLoading;
            } else {
                clickable = false;
                isLoading = false;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> passwordError = signinViewModel != null ? signinViewModel.getPasswordError() : null;
                updateRegistration(3, passwordError);
                if (passwordError != null) {
                    passwordErrorText = passwordError.get();
                } else {
                    passwordErrorText = null;
                }
            } else {
                passwordErrorText = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> password = signinViewModel != null ? signinViewModel.getPassword() : null;
                updateRegistration(4, password);
                if (password != null) {
                    passwordText = password.get();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
            usernameErrorText = usernameErrorValue;
        } else {
            // Only reached when no bit in 127 is set, and then none of the view updates below run
            // either, so these defaults never reach a view.
            isLoading = false;
            usernameText = null;
            clickable = false;
            passwordErrorText = null;
            passwordText = null;
        }
        // Runs for a username change, a new view model or a full refresh, per mask 98 = 64 + 32 +
        // 2.
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, usernameText);
        }
        // Bit 64 is set only by invalidateAll, so the text watchers feeding the inverse listeners
        // are attached on the first pass after construction and after each full invalidation, not
        // on every change.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, this.emailEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 97) != 0) {
            ViewBindingsKt.setErrorMessage(this.emailLayout, usernameErrorText);
        }
        if ((dirtyFlags & 100) != 0) {
            // One loading value drives both containers and the clickability of errorText, so all
            // three always change together.
            ViewBindingsKt.setVisibleIf(this.mboundView1, isLoading);
            ViewBindingsKt.setHiddenIf(this.mboundView2, isLoading);
            this.errorText.setClickable(clickable);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, passwordText);
        }
        if ((dirtyFlags & 104) != 0) {
            ViewBindingsKt.setErrorMessage(this.passwordLayout, passwordErrorText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 64 rather than ORing it, which drops other pending bits; that is enough because 64
     * is in every mask, so the next pass refreshes every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the ids given to updateRegistration in executeBindings; an unknown slot
     * returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelUsernameError((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelUsername((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelPasswordError((ObservableField) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelPassword((ObservableField) object, fieldId);
    }

    @Override
    public void setViewModel(SigninViewModel signinViewModel) {
        // The view model is stored before bit 32 is set, so the pass triggered by the rebind reads
        // the new one; 32 is in every field mask, so all five observables are re-read and
        // re-registered.
        this.viewModel = signinViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks the password dirty (bit 16, read by mask 112); any other id is ignored
     * and returns false. The four handlers below follow the same rule with their own bits.
     */
    public final boolean onChangeViewModelPassword(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPasswordError(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelUsername(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelUsernameError(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public SignInFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4 used by updateRegistration.
        super(bindingComponent, root, 5, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (MaterialButton) bindings[9], (TextView) bindings[7], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextView) bindings[8]);
        // The value -1 sets every bit until invalidateAll() below narrows it to 64.
        this.mDirtyFlags = -1;
        // Clears the tags the layout put on bound views, now that mapBindings has located them.
        this.emailEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.errorText.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
}
