/*
 * Declares the data binding base for a protocol stage button layout. It holds the bound stage and
 * click listener, inflates the layout through DataBindingUtil, and leaves both setters to
 * subclasses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;
import online.solvomex.ui.screen.common.protocol.model.Stage;

/** Binding of protocol_assigned_dtt_stage_stages_stage: one stage as a button, with its click listener. */
public abstract class ButtonBaseBinding extends ViewDataBinding {
  protected Stage stage;

  protected View.OnClickListener clickListener;

  public ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * With attachToParent true, the inflated root is added to parent.
   */
  public static ButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_dtt_stage_stages_stage, parent, attachToParent);
  }

  public Stage getStage() {
    return stage;
  }

  public abstract void setStage(Stage stage);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
