/*
 * Abstract data-binding class for the without-discrimination stage fragment layout; inflate builds
 * it with no parent through ViewDataBinding.inflateInternal, the one-argument form using
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import online.solvomex.R;

public abstract class WithoutDiscriminationStageFragmentBinding extends ViewDataBinding {
   /**
    * The FragmentContainerView argument is accepted but not stored, so this class exposes no view
    * fields.
    */
   public WithoutDiscriminationStageFragmentBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView container) {
      super(bindingComponent, root, localFieldCount);
   }

   public static WithoutDiscriminationStageFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static WithoutDiscriminationStageFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (WithoutDiscriminationStageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_withoutdiscrimination_stage_stage_fragment, null, false, bindingComponent);
   }
}
