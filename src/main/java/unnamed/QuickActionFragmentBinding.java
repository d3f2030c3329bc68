/*
 * Data binding for the quickaction_fragment layout, whose only mapped view is the root
 * LinearLayout. It declares no variables: setVariable turns down every id, nothing is ever
 * reported as pending, and executeBindings does nothing. invalidateAll only requests a rebind.
 * bind(View) calls the deprecated inflate(View, Object) overload, which attaches this binding to
 * an existing view through ViewDataBinding.bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public class QuickActionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public QuickActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * The layout's root, tagged layout/quickaction_fragment_0, is the only bound view (slot 0).
     */
    public QuickActionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means there are no observable fields; mapBindings is asked for
        // one view, which is cast to LinearLayout.
        this(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the layout tag once the view is mapped, then setRootTag links this binding to the
        // root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first rebind.
        invalidateAll();
    }

    @NonNull
    public static QuickActionFragmentBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with an explicit binding component.
     * Prefer {@link QuickActionFragmentBinding#bind(View)}.
     */
    @Deprecated
    @NonNull
    public static QuickActionFragmentBinding inflate(@NonNull View view,
            @Nullable Object component) {
        return (QuickActionFragmentBinding) ViewDataBinding.bind(component, view, R.layout.quickaction_fragment);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers learn that no variable was accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
