/*
 * Base data binding for the maintenance-phase screen of a DTT stage, exposing two groups of views
 * for direct access: a title, value, list and button in each group, plus a subtitle in the first.
 * A concrete subclass implements the five abstract setters for the DttStageViewModel and the four
 * click listeners, whose values the public m-fields hold; inflate builds the binding from the
 * layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import online.solvomex.R;

public abstract class MaintenancePhaseBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final RecyclerView firstList;

  public final TextView firstSubtitle;

  public final TextView firstTitle;

  public final TextView firstValue;

  public final MaterialButton secondButton;

  public final RecyclerView secondList;

  public final TextView secondTitle;

  public final TextView secondValue;

  public DttStageViewModel mViewModel;

  public View.OnClickListener mFirstClickListener;

  public View.OnClickListener mSecondClickListener;

  public View.OnClickListener mThirdClickListener;

  public View.OnClickListener mFourthClickListener;

  /**
   * Keeps each view argument in the final field of the same name; the first three arguments go to
   * the ViewDataBinding constructor.
   */
  public MaintenancePhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, RecyclerView firstList, TextView firstSubtitle,
      TextView firstTitle, TextView firstValue, MaterialButton secondButton,
      RecyclerView secondList, TextView secondTitle, TextView secondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstList = firstList;
    this.firstSubtitle = firstSubtitle;
    this.firstTitle = firstTitle;
    this.firstValue = firstValue;
    this.secondButton = secondButton;
    this.secondList = secondList;
    this.secondTitle = secondTitle;
    this.secondValue = secondValue;
  }

  public static MaintenancePhaseBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenancePhaseBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attachToParent false leave the returned root detached, so the caller must
    // add it to a hierarchy.
    return (MaintenancePhaseBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.protocol_assigned_dtt_stage_stages_phases_maintenance_phase_fragment, null, false,
        bindingComponent);
  }

  public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

  public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

  public abstract void setViewModel(DttStageViewModel viewModel);

  public abstract void setThirdClickListener(View.OnClickListener thirdClickListener);

  public abstract void setFourthClickListener(View.OnClickListener fourthClickListener);
}
