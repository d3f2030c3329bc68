/*
 * Abstract data-binding class for the maintenance-phase stimuli layout: it exposes the layout's
 * stimuli list, title text and undo button, and declares setters for the bound variables (progress
 * flag, enabled flag, stimulus and add and remove click listeners) that a generated subclass
 * implements. inflate goes through ViewDataBinding.inflateInternal with that layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public abstract class MaintenancePhaseStimuliBinding extends ViewDataBinding {
   public final MaterialButton undoAnswerBtn;
   public final RecyclerView stimuliList;
   public final TextView titleText;
   /**
    * Fields backing the bound variables; the subclass setters decide how they are filled, and only
    * stimulus has a getter in this class.
    */
   public Boolean showProgress;
   public Stimulus stimulus;
   public View.OnClickListener onAddClickListener;
   public View.OnClickListener onRemoveClickListener;

   public MaintenancePhaseStimuliBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView stimuliList, TextView titleText, MaterialButton actionButton) {
      super(bindingComponent, root, localFieldCount);
      this.stimuliList = stimuliList;
      this.titleText = titleText;
      // The button passed in as actionButton is the one stored as undoAnswerBtn.
      this.undoAnswerBtn = actionButton;
   }

   public static MaintenancePhaseStimuliBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses DataBindingUtil's default binding component.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MaintenancePhaseStimuliBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (MaintenancePhaseStimuliBinding)ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_stimuli, parent, attachToParent, bindingComponent);
   }

   public abstract void setShowProgress(Boolean showProgress);

   public Stimulus getStimulus() {
      return this.stimulus;
   }

   /**
    * setEnabled has no backing field in this class.
    */
   public abstract void setEnabled(Boolean enabled);

   public abstract void setOnAddClickListener(View.OnClickListener listener);

   public abstract void setStimulus(Stimulus stimulus);

   public abstract void setOnRemoveClickListener(View.OnClickListener listener);
}
