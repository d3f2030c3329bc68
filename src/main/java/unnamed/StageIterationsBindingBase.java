/*
 * Abstract data-binding base for a result-screen stage row. It exposes the row's RecyclerView and
 * title label as final fields, which a generated subclass passes in through the constructor.
 * inflate builds the binding from the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/** Binding of protocol_assigned_sentencestructure_result_result_stage: a stage's title and its iterations. */
public abstract class StageIterationsBindingBase extends ViewDataBinding {
  public final RecyclerView iterations;

  public final TextView stageTitleLabel;

  public StageIterationsBindingBase(Object bindingComponent, View root, int localFieldCount,
      RecyclerView iterations, TextView stageTitleLabel) {
    // The views are assigned only after the base constructor has run, so neither field can be read
    // during super's setup.
    super(bindingComponent, root, localFieldCount);
    this.iterations = iterations;
    this.stageTitleLabel = stageTitleLabel;
  }

  /**
   * The binding type comes from generic inference on DataBindingUtil.inflate.
   */
  public static StageIterationsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_sentencestructure_result_result_stage, parent, attachToParent);
  }
}
