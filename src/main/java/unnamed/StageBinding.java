/*
 * Binding for the stage page's layout, whose one named view holds the page's nested navigation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import online.solvomex.R;

/** Binding of protocol_assigned_simple_stage_stage_fragment: the container of the stage's nested navigation. */
public abstract class StageBinding extends ViewDataBinding {
  public final FragmentContainerView nestedNavigationFragment;

  public StageBinding(Object bindingComponent, View root, int localFieldCount,
      FragmentContainerView nestedNavigationFragment) {
    super(bindingComponent, root, localFieldCount);
    this.nestedNavigationFragment = nestedNavigationFragment;
  }

  public static StageBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the root itself, and layout
    // params that need a parent are not built.
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_simple_stage_stage_fragment, null, false);
  }
}
