/*
 * Data binding for the simple protocol's result screen layout, which exposes its NestedScrollView.
 * bind attaches a binding to a view that is already inflated, going through ViewDataBinding.bind
 * with the protocol_assigned_simple_result_result_fragment layout id.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public abstract class SimpleResultBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;

    public SimpleResultBinding(Object bindingComponent, View view, int localFieldCount, NestedScrollView nestedScrollView) {
        // The component, root view and localFieldCount are handed to ViewDataBinding before the
        // scroll view field is set.
        super(bindingComponent, view, localFieldCount);
        this.scrollView = nestedScrollView;
    }

    /**
     * The one-argument form uses DataBindingUtil.getDefaultComponent() as the component. The
     * cast holds only for views inflated from this layout.
     */
    public static SimpleResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleResultBinding bind(View view, Object component) {
        return (SimpleResultBinding) ViewDataBinding.bind(component, view, R.layout.protocol_assigned_simple_result_result_fragment);
    }
}
