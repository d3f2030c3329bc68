/*
 * Base data binding for the protocol_assigned_stimulus_checklist_answer layout, exposing its
 * single MaterialButton. inflate goes through DataBindingUtil, which returns the concrete binding
 * for that layout. setViewModel is abstract and implemented there, while getViewModel reads the
 * protected field, null until assigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

/** Binding of protocol_assigned_stimulus_checklist_answer: one answer of a stimulus on a button. */
public abstract class AnswerBinding extends ViewDataBinding {
  public final MaterialButton button;

  protected AnswerViewUiModel viewModel;

  public AnswerBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }

  public static AnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_stimulus_checklist_answer, parent, attachToParent);
  }

  public AnswerViewUiModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(AnswerViewUiModel viewModel);
}
