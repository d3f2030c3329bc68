/*
 * Declares the stage row binding that subclasses fill. inflate resolves the row layout through
 * DataBindingUtil, and the subclass setters take the stage and its click listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;
import online.solvomex.ui.screen.common.protocol.model.Stage;

/** Binding of protocol_assigned_simple_stage_stages_stage: one stage as a button, with its click listener. */
public abstract class StageBaseBinding extends ViewDataBinding {
  protected Stage stage;

  protected View.OnClickListener clickListener;

  public StageBaseBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static StageBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate returns the layout's own binding type; attachToParent decides
    // whether the row joins the parent now.
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_simple_stage_stages_stage, parent, attachToParent);
  }

  /**
   * Returns the protected field, which is null until a subclass stores a stage.
   */
  public Stage getStage() {
    return stage;
  }

  public abstract void setStage(Stage stage);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
