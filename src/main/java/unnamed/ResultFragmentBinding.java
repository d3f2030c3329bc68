/*
 * Binding base for the chain result layout that exposes its NestedScrollView to subclasses. bind
 * delegates to DataBindingUtil, which picks the concrete binding for the view's layout.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of protocol_assigned_chain_result_result_fragment: the scroll view the results are added to. */
public abstract class ResultFragmentBinding extends ViewDataBinding {
  public final NestedScrollView nestedScrollView;

  public ResultFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      NestedScrollView nestedScrollView) {
    super(bindingComponent, root, localFieldCount);
    this.nestedScrollView = nestedScrollView;
  }

  public static ResultFragmentBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
