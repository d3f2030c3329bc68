/*
 * Abstract data-binding class for the simple-stage stages fragment layout, exposing its
 * RecyclerView as stages and a StageItem viewModel variable set through the abstract setViewModel.
 * inflate builds the layout with no parent and attachToParent false, so the caller attaches the
 * root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

public abstract class SimpleStageFragmentBinding extends ViewDataBinding {
   public StageItem viewModel;
   public final RecyclerView stages;

   /**
    * The RecyclerView passed in as itemList becomes the stages field.
    */
   public SimpleStageFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList) {
      super(bindingComponent, root, localFieldCount);
      this.stages = itemList;
   }

   public static SimpleStageFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SimpleStageFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      return (SimpleStageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_simple_stage_stages_fragment, null, false, bindingComponent);
   }

   public abstract void setViewModel(StageItem viewModel);
}
