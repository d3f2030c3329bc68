/*
 * Declares the attempt-row binding used to show one answer: it holds the item, exposes a getter
 * and leaves the setter to a concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer;

/** Binding of protocol_assigned_withoutdiscrimination_stage_stage_stage_attempt: one attempt's answer, shown on a button. */
public abstract class WithoutDiscriminationStageChecklistAnswerBindingBase extends ViewDataBinding {
  /**
   * Stored here but written only by a subclass's setItem.
   */
  protected ChecklistAnswer item;

  public WithoutDiscriminationStageChecklistAnswerBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static WithoutDiscriminationStageChecklistAnswerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil chooses the binding class generated for this layout, and the generic return
    // type is inferred as this base type.
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_attempt, parent, attachToParent);
  }

  public ChecklistAnswer getItem() {
    return item;
  }

  /**
   * Each concrete binding decides how storing the item marks its views for the next binding pass.
   */
  public abstract void setItem(ChecklistAnswer item);
}
