/*
 * Declares the data-binding type for one sentence-structure attempt row, whose answer is shown on
 * a button. inflate gets the binding for the layout from DataBindingUtil. The answer is supplied
 * through setAnswer and read back through getAnswer from the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

/** Binding of protocol_assigned_sentencestructure_stage_stages_attempt: one attempt's answer on a button. */
public abstract class ChecklistBaseBinding extends ViewDataBinding {
  /**
   * Stays null until setAnswer is first called, so getAnswer can return null.
   */
  protected ChecklistAnswer answer;

  public ChecklistBaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ChecklistAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_sentencestructure_stage_stages_attempt, parent, attachToParent);
  }

  public ChecklistAnswer getAnswer() {
    return answer;
  }

  public abstract void setAnswer(ChecklistAnswer answer);
}
