/*
 * Binds the checklist answer layout to a single MaterialButton and holds the selected flag, click
 * listener and answer that subclasses apply through the abstract setters. Callers create it with
 * inflate, which falls back to the default binding component. The answer held in mAnswer can be
 * read back through getAnswer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

public abstract class ChecklistAnswerBinding2 extends ViewDataBinding {
  public final MaterialButton button;

  public Boolean mSelected;

  public View.OnClickListener mClickListener;

  public ChecklistAnswer mAnswer;

  public ChecklistAnswerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Passes the parent and attachToRoot straight through, so the parent can supply layout params
   * while attachToRoot decides whether the view is added to it.
   */
  public static ChecklistAnswerBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ChecklistAnswerBinding2.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecklistAnswerBinding2 inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout resource producing a binding of this type; otherwise it fails
    // here with ClassCastException.
    return (ChecklistAnswerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_sentencestructure_stage_stages_checklist_answer,
        root, attachToRoot, component);
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setAnswer(ChecklistAnswer answer);

  public ChecklistAnswer getAnswer() {
    return mAnswer;
  }
}
