/*
 * Binds the simple stage checklist answer layout to one MaterialButton and holds the selected
 * flag, click listener and answer that subclasses apply through the abstract setters. Inflation
 * falls back to the default binding component. getAnswer returns whatever is held in mAnswer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer;

public abstract class SimpleStageChecklistAnswerBinding extends ViewDataBinding {
  public final MaterialButton button;

  public Boolean mSelected;

  public View.OnClickListener mClickListener;

  public ChecklistAnswer mAnswer;

  public SimpleStageChecklistAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Parent and attachToRoot pass straight through, so the parent can supply layout params while
   * attachToRoot decides whether the view is added to it.
   */
  public static SimpleStageChecklistAnswerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return SimpleStageChecklistAnswerBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleStageChecklistAnswerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout producing a binding of this type; otherwise it fails with
    // ClassCastException.
    return (SimpleStageChecklistAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_simple_stage_stages_stage_checklist_answer,
        root, attachToRoot, component);
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setAnswer(ChecklistAnswer answer);

  public ChecklistAnswer getAnswer() {
    return mAnswer;
  }
}
