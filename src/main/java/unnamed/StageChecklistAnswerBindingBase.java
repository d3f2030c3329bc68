/*
 * Abstract data-binding base for the attempt row layout. inflate builds it through DataBindingUtil
 * from the layout id, and a generated subclass supplies setItem, while getItem reads the protected
 * item field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer;

/** Binding of protocol_assigned_simple_stage_stages_stage_attempt: one attempt's answer, shown on a button. */
public abstract class StageChecklistAnswerBindingBase extends ViewDataBinding {
  /**
   * Written by no code in this base; getItem returns whatever a subclass stored there, or null
   * before that.
   */
  protected ChecklistAnswer item;

  public StageChecklistAnswerBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The return type comes from DataBindingUtil's generic inference, so a layout whose generated
   * binding is not this type fails with a ClassCastException at the caller.
   */
  public static StageChecklistAnswerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_simple_stage_stages_stage_attempt, parent, attachToParent);
  }

  public ChecklistAnswer getItem() {
    return item;
  }

  public abstract void setItem(ChecklistAnswer item);
}
