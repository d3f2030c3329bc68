/*
 * Data-binding base for the DTT stage phases layout. It holds the layout's label and phases
 * RecyclerView plus two bindable variables, a PhasesViewModel and a click listener. Subclasses
 * implement the setters; inflate supplies the default binding component, and inflateInternal
 * inflates the layout and casts it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

public abstract class ProtocolAssignedDttStagePhasesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView choosePhaseLabel;

  @NonNull
  public final RecyclerView phases;

  @Bindable
  public PhasesViewModel viewModel;

  @Bindable
  public OnClickListener clickListener;

  public ProtocolAssignedDttStagePhasesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePhaseLabel = textView;
    // The view references are final and set only here, while the bindable variables start null.
    this.phases = recyclerView;
  }

  public abstract void setViewModel(@Nullable PhasesViewModel viewModel);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static ProtocolAssignedDttStagePhasesFragmentBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return ProtocolAssignedDttStagePhasesFragmentBinding.inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolAssignedDttStagePhasesFragmentBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent
  ) {
    // The root is inflated with no parent and is not attached, so the caller must add it; if this
    // layout is bound to another class, the cast throws ClassCastException.
    return (ProtocolAssignedDttStagePhasesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_dtt_stage_stages_phases_fragment, null, false, _bindingComponent);
  }
}
