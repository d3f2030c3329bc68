/*
 * Declares the data-binding type for one checklist answer shown on a button. inflate passes the
 * layout to DataBindingUtil, which returns the binding for that layout. The caller then supplies
 * the answer, whether it is selected, and the click listener through the three abstract setters.
 * getItem reads the answer back from the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer;

/**
 * Binding of protocol_assigned_withoutdiscrimination_stage_stage_stage_checklist_answer: one
 * checklist answer of a stimulus on a button, as StimulusViewHolder6 sets it.
 */
public abstract class ChecklistAnswerItemBinding extends ViewDataBinding {
  public final MaterialButton button;

  protected ChecklistAnswer item;

  /**
   * A boxed Boolean, so the flag stays null until the setter is first called.
   */
  protected Boolean selected;

  protected View.OnClickListener onClickListener;

  public ChecklistAnswerItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }

  /**
   * With attachToParent true, the new view is added to parent at once. With false, parent only
   * supplies layout parameters, and the caller adds the view itself, as a list adapter does.
   */
  public static ChecklistAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_checklist_answer, parent, attachToParent);
  }

  public ChecklistAnswer getItem() {
    return item;
  }

  public abstract void setItem(ChecklistAnswer item);

  public abstract void setSelected(Boolean selected);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
