/*
 * Abstract data binding for the sentence-structure stimulus screen: it holds the choice and image
 * lists, title texts, next button and the bound variables, while a concrete subclass implements
 * the setters. inflate creates it from its layout with the default binding component.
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
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stimulus;

public abstract class FragmentStimulusBinding extends ViewDataBinding {
   public View.OnClickListener clickListener;
   public Boolean enabled;
   public Integer position;
   public Stimulus stimulus;
   public Boolean visible;
   public final RecyclerView choicesList;
   public final RecyclerView imagesList;
   public final MaterialButton nextButton;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * The views are passed in by the code that inflated the layout and are kept final, so they stay
    * the same for the life of the binding.
    */
   public FragmentStimulusBinding(Object component, View root, int localFieldCount, RecyclerView choicesList, RecyclerView imagesList, TextView titleText, TextView subtitleText, MaterialButton nextButton) {
      super(component, root, localFieldCount);
      this.choicesList = choicesList;
      this.imagesList = imagesList;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.nextButton = nextButton;
   }

   public static FragmentStimulusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflateWithTag(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Same inflation as inflate but with a caller-chosen binding component. inflateInternal returns
    * a ViewDataBinding, which is cast here, so the layout must be bound to this class or the cast
    * fails.
    */
   @Deprecated
   public static FragmentStimulusBinding inflateWithTag(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (FragmentStimulusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_sentencestructure_stage_stages_stimulus, parent, attachToParent, component);
   }

   public Stimulus getStimulus() {
      return stimulus;
   }

   public abstract void setChecked(Boolean checked);

   public abstract void setClickListener(View.OnClickListener listener);

   public abstract void setEnabled(Boolean enabled);

   public abstract void setPosition(Integer position);

   public abstract void setStimulus(Stimulus stimulus);

   public abstract void setVisible(Boolean visible);
}
