/*
 * Binds an already inflated result layout whose named view is a NestedScrollView, rather than
 * inflating one.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public abstract class ProtocolAssignedMandResultFragmentBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public ProtocolAssignedMandResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  /**
   * Uses the default component; the view passed in must come from the matching layout.
   */
  public static ProtocolAssignedMandResultFragmentBinding bind(View view) {
    return ProtocolAssignedMandResultFragmentBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolAssignedMandResultFragmentBinding bindWithComponent(
      View view, Object component) {
    // The layout id is passed so the binding created matches that layout; the cast assumes the
    // result is this class.
    return (ProtocolAssignedMandResultFragmentBinding) ViewDataBinding.bind(component, view, R.layout.protocol_assigned_mand_result_result_fragment);
  }
}
