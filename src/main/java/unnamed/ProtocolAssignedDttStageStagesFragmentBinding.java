package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/**
 * Data binding for the DTT stages fragment layout, exposing the recycler view and a
 * DttStagesViewModel variable set through the abstract setter.
 */
public abstract class ProtocolAssignedDttStageStagesFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public DttStagesViewModel viewModel;

  public ProtocolAssignedDttStageStagesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ProtocolAssignedDttStageStagesFragmentBinding inflate(LayoutInflater inflater) {
    return ProtocolAssignedDttStageStagesFragmentBinding.inflateWithComponent(inflater, DefaultBindingComponent.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolAssignedDttStageStagesFragmentBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached and the
    // caller must attach it.
    return (ProtocolAssignedDttStageStagesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_dtt_stage_stages_fragment,
        null, false, component);
  }

  public abstract void setViewModel(DttStagesViewModel viewModel);
}
