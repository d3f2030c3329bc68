/*
 * Abstract binding for the shaping result fragment layout that exposes its NestedScrollView.
 * bind() wraps a view that is already inflated instead of inflating a new one.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public abstract class ScrollResultBinding extends ViewDataBinding {
   public final NestedScrollView scrollView;

   public ScrollResultBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView) {
      super(bindingComponent, root, localFieldCount);
      this.scrollView = scrollView;
   }

   /**
    * Uses the component from DataBindingUtil.getDefaultComponent().
    */
   public static ScrollResultBinding bind(View view) {
      return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ScrollResultBinding inflateWithComponent(View view, Object component) {
      // ViewDataBinding.bind builds the binding for this layout id on the given view, and the
      // result is cast to this type.
      return (ScrollResultBinding)ViewDataBinding.bind(component, view, R.layout.protocol_assigned_shaping_result_result_fragment);
   }
}
