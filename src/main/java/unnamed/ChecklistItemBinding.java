/*
 * Declares the data-binding type for one checklist answer of a DTT maintenance stimulus, shown on
 * a button. inflate gets the binding for the layout from DataBindingUtil. The caller supplies the
 * answer, a read-only flag, and the click listener through the abstract setters. getItem returns
 * the answer held in the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer;

/**
 * Binding of protocol_assigned_dtt_stage_stages_phases_maintenance_phase_checklist_answer: one
 * checklist answer of a maintenance stimulus on a button, as ChecklistItemViewHolder sets it.
 */
public abstract class ChecklistItemBinding extends ViewDataBinding {
  public final MaterialButton button;

  protected ChecklistAnswer item;

  /**
   * A boxed Boolean, so the flag is null until setReadOnly is first called.
   */
  protected Boolean readOnly;

  protected View.OnClickListener clickListener;

  public ChecklistItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }

  /**
   * With attachToParent false, parent only gives layout parameters, and the view is not added. A
   * recycling adapter needs that, because it attaches the row itself.
   */
  public static ChecklistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_checklist_answer, parent, attachToParent);
  }

  public ChecklistAnswer getItem() {
    return item;
  }

  public abstract void setItem(ChecklistAnswer item);

  public abstract void setReadOnly(Boolean readOnly);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
