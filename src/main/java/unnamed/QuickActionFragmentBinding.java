package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public abstract class QuickActionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public QuickActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static QuickActionFragmentBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with an explicit binding component.
     * Prefer {@link QuickActionFragmentBinding#inflate(View)}.
     */
    @Deprecated
    @NonNull
    public static QuickActionFragmentBinding inflate(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from quickaction_fragment, because the cast expects
        // this binding type. Passing null for the component uses no component.
        return (QuickActionFragmentBinding) ViewDataBinding.bind(component, view, R.layout.quickaction_fragment);
    }
}
