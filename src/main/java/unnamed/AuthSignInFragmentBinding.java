/*
 * Holds the views of the sign-in layout as a data-binding base class: two text inputs with their
 * layouts, a button and two text views, plus the bound SigninViewModel. Subclasses implement
 * setViewModel. The static bind methods attach a binding to an already inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

public abstract class AuthSignInFragmentBinding extends ViewDataBinding {
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailLayout;
    public final TextView errorText;
    public final TextView hintText;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordLayout;
    public final MaterialButton signInButton;
    /**
     * Returned by getViewModel. The constructor never sets it, so it stays null until something
     * assigns it.
     */
    public SigninViewModel viewModel;

    public abstract void setViewModel(SigninViewModel signinViewModel);

    public SigninViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The argument order differs from the field order: the button comes third and the hint text
     * last, so callers must pass the views in exactly this order.
     */
    public AuthSignInFragmentBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText emailEditText, TextInputLayout emailLayout, MaterialButton signInButton, TextView errorText, TextInputEditText passwordEditText, TextInputLayout passwordLayout, TextView hintText) {
        super(bindingComponent, view, localFieldCount);
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.signInButton = signInButton;
        this.errorText = errorText;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.hintText = hintText;
    }

    public static AuthSignInFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthSignInFragmentBinding bind(View view, Object component) {
        // The lookup uses the auth_sign_in_fragment layout id, so the view must come from that
        // layout.
        return (AuthSignInFragmentBinding) ViewDataBinding.bind(component, view, R.layout.auth_sign_in_fragment);
    }
}
