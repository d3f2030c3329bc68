/*
 * Abstract data binding for the learning phase field layout. It holds the phase title and
 * description TextViews and the RecyclerView of fields, along with the click listener, phase id,
 * enabled and visible variables, which a subclass applies through the abstract setters. inflate()
 * builds the binding through ViewDataBinding.inflateInternal with this layout id.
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

public abstract class PhaseFieldBinding extends ViewDataBinding {
   public View.OnClickListener clickListener;
   public Boolean enabled;
   public Boolean visible;
   public Long phaseId;
   public final RecyclerView fieldList;
   public final TextView phaseDescription;
   public final TextView phaseTitle;

   public PhaseFieldBinding(Object bindingComponent, View root, int localFieldCount, TextView phaseTitle, RecyclerView fieldList, TextView phaseDescription) {
      super(bindingComponent, root, localFieldCount);
      this.phaseTitle = phaseTitle;
      this.fieldList = fieldList;
      this.phaseDescription = phaseDescription;
   }

   /**
    * Uses the component from DataBindingUtil.getDefaultComponent().
    */
   public static PhaseFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PhaseFieldBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast holds because inflateInternal returns the binding class made for this layout id;
      // with attachToRoot false, the caller adds the root view to the parent.
      return (PhaseFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_dtt_stage_stages_phases_learning_phase_field, root, attachToRoot, component);
   }

   public abstract void setClickListener(View.OnClickListener clickListener);

   public abstract void setPhaseId(Long phaseId);

   public abstract void setEnabled(Boolean enabled);

   public abstract void setVisible(Boolean visible);

   /**
    * Returns the stored phaseId field, which stays null until something assigns it.
    */
   public Long getPhaseId() {
      return this.phaseId;
   }
}
