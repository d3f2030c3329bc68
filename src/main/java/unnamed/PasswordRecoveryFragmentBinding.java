/*
 * Abstract data binding for the password recovery layout, holding its input field, input layout,
 * submit button, message and title views plus a RecoveryViewModel variable. The concrete binding
 * supplies setViewModel. Both static bind overloads end in ViewDataBinding.bind for
 * R.layout.auth_password_recovery_fragment, cast to this type.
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

public abstract class PasswordRecoveryFragmentBinding extends ViewDataBinding {
    public RecoveryViewModel viewModel;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final MaterialButton submitButton;

    public final TextView messageView;

    public final TextView titleView;

    public PasswordRecoveryFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextInputEditText input,
                                           TextInputLayout inputLayout,
                                           MaterialButton submitButton,
                                           TextView messageView,
                                           TextView titleView) {

        // localFieldCount goes to ViewDataBinding unchanged; the view fields are assigned after
        // the base constructor.
        super(bindingComponent, root, localFieldCount);

        this.input = input;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static PasswordRecoveryFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract here; the viewModel field is public storage that this class itself never
     * writes.
     */
    public abstract void setViewModel(RecoveryViewModel viewModel);

    @Deprecated
    public static PasswordRecoveryFragmentBinding bind(View view, Object component) {
        return (PasswordRecoveryFragmentBinding) ViewDataBinding.bind(component, view,
                R.layout.auth_password_recovery_fragment);
    }
}
