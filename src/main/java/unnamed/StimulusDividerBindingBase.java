/*
 * An abstract data binding for a maintenance stimulus row. It holds the interval and repeat labels
 * and keeps the bound stimulus and enabled flag for subclasses. inflate creates the concrete
 * binding for that layout through DataBindingUtil. Subclasses implement the setters and decide how
 * the values reach the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

/**
 * Binding of protocol_assigned_dtt_stage_stages_phases_maintenance_phase_maintenance_stimulus: a
 * maintenance stimulus with its repeat and interval labels.
 */
public abstract class StimulusDividerBindingBase extends ViewDataBinding {
  public final TextView intervalLabel;

  public final TextView repeatLabel;

  /**
   * Null until a subclass assigns it.
   */
  protected Boolean enabled;

  protected Stimulus stimulus;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public StimulusDividerBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextView intervalLabel, TextView repeatLabel) {
    super(bindingComponent, root, localFieldCount);
    this.intervalLabel = intervalLabel;
    this.repeatLabel = repeatLabel;
  }

  /**
   * The generic return type of DataBindingUtil.inflate lets the concrete binding come back typed
   * as this base.
   */
  public static StimulusDividerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_maintenance_stimulus, parent, attachToParent);
  }

  /**
   * Returns the stimulus a subclass last stored, or null before any.
   */
  public Stimulus getStimulus() {
    return stimulus;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setStimulus(Stimulus stimulus);

  public abstract void setUnboundFlag(Boolean flag);
}
