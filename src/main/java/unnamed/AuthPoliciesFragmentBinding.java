/*
 * Data binding class for the auth_policies_fragment layout. The constructor receives the layout's
 * views and keeps six of them as public fields. The static bind methods attach an already inflated
 * view to that layout through DataBindingUtil. The view model is set through the abstract
 * setViewModel, which a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

public abstract class AuthPoliciesFragmentBinding extends ViewDataBinding {

  public final MaterialButton button;

  public final RelativeLayout layout;

  public final RelativeLayout noDataLayout;

  public final RelativeLayout policiesLayout;

  public final TextView policiesTextView;

  public final TextView title;

  public PoliciesViewModel viewModel;

  /**
   * Only six of the twelve view arguments are stored. The field layout gets layout21 rather than
   * the LinearLayout parameter named layout, and title gets textView.
   */
  public AuthPoliciesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, LinearLayout layout, LinearLayout layout1,
      RelativeLayout layout21, ImageView imageView, RelativeLayout layout22, TextView textView,
      ImageView imageView1, RelativeLayout layout23, NestedScrollView layout3, LinearLayout layout4,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout21;
    this.noDataLayout = layout22;
    this.title = textView;
    this.policiesLayout = layout23;
    this.policiesTextView = textView1;
  }

  public abstract void setViewModel(PoliciesViewModel viewModel);

  public static AuthPoliciesFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthPoliciesFragmentBinding bind(View view, Object component) {
    return (AuthPoliciesFragmentBinding)bind(component, view, R.layout.auth_policies_fragment);
  }
}
