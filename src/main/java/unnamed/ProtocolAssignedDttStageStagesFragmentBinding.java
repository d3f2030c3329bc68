/*
 * Inflation takes only an inflater, so the root is built without a parent and callers must add it
 * to a container themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/**
 * Data binding for the DTT stages fragment layout, exposing the recycler view and a
 * StageItem variable set through the abstract setter.
 */
public abstract class ProtocolAssignedDttStageStagesFragmentBinding extends ViewDataBinding {
  public final RecyclerView stages;

  public StageItem viewModel;

  public ProtocolAssignedDttStageStagesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stages = recyclerView;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ProtocolAssignedDttStageStagesFragmentBinding inflate(LayoutInflater inflater) {
    return ProtocolAssignedDttStageStagesFragmentBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolAssignedDttStageStagesFragmentBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, no container's layout params apply at inflate
    // time. The cast assumes this layout yields this binding type.
    return (ProtocolAssignedDttStageStagesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_dtt_stage_stages_fragment,
        null, false, component);
  }

  public abstract void setViewModel(StageItem viewModel);
}
