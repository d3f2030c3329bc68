/*
 * Abstract base of the data binding for the appeal_create_fragment layout, holding four views from
 * that layout and the view model they show. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding, then keeps the views. A concrete subclass must
 * implement setViewModel. bind wraps a root view that has already been inflated from this layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

/**
 * The binding of appeal_create_fragment as the fragment sees it: the type chips' container, the
 * new type's field and the save button, bound to an AppealCreateViewModel (AppealTypesBinding
 * does the binding).
 */
public abstract class AppealCreateFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout typesContainer;
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialButton saveButton;

    /**
     * Stays null until a subclass assigns it, so getViewModel returns null before that.
     */
    protected AppealCreateViewModel mViewModel;

    protected AppealCreateFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FlexboxLayout typesContainer, TextInputEditText textInput,
            TextInputLayout textInputLayout, MaterialButton saveButton) {
        // The super call must come first; localFieldCount tells ViewDataBinding how many
        // observable fields the layout's expressions watch.
        super(bindingComponent, root, localFieldCount);
        this.typesContainer = typesContainer;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(@Nullable AppealCreateViewModel viewModel);

    @Nullable
    public AppealCreateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppealCreateFragmentBinding bind(@NonNull View view) {
        return (AppealCreateFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appeal_create_fragment);
    }
}
