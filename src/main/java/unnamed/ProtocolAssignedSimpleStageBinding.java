/*
 * Data-binding base for the simple stage layout. It keeps nine views, among them the stimuli list,
 * the new-stimulus input and the save and leave buttons. It also holds five bindable variables: an
 * ItemStateHolder for the stage, three click listeners and a TextWatcher. Getters return the
 * m-prefixed fields, and subclasses implement the setters. inflate supplies the default binding
 * component, and inflateInternal inflates the layout and casts it.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;

public abstract class ProtocolAssignedSimpleStageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveSessionButton;

  /**
   * This is the TextInputLayout container of the new-stimulus field, not the edit text inside it.
   */
  @NonNull
  public final TextInputLayout newStimulusLayout;

  @NonNull
  public final TextView protocolRunningLabel;

  @NonNull
  public final TextView protocolRunningToggleLabel;

  @NonNull
  public final TextView protocolWithoutStimuliLabel;

  @NonNull
  public final MaterialButton leaveSessionButton;

  /**
   * RecyclerView for the stimuli; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView stimuli;

  @NonNull
  public final TextView stimuliLabel;

  @NonNull
  public final TextView therapySessionLabel;

  /**
   * Bindable variables are public and start null, so each getter returns null until something
   * stores a value.
   */
  @Bindable
  public ItemStateHolder mStageViewModel;

  @Bindable
  public OnClickListener mFirstClickListener;

  @Bindable
  public OnClickListener mSecondClickListener;

  @Bindable
  public OnClickListener mThirdClickListener;

  @Bindable
  public TextWatcher mTextWatcher;

  public ProtocolAssignedSimpleStageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveSessionButton, TextInputLayout newStimulusLayout,
      TextView protocolRunningLabel, TextView protocolRunningToggleLabel, TextView protocolWithoutStimuliLabel, MaterialButton leaveSessionButton,
      RecyclerView stimuli, TextView stimuliLabel, TextView therapySessionLabel) {
    // Views are assigned once, in parameter order. Five of the nine are TextViews and two are
    // MaterialButtons, so a swapped argument still compiles and points a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveSessionButton = saveSessionButton;
    this.newStimulusLayout = newStimulusLayout;
    this.protocolRunningLabel = protocolRunningLabel;
    this.protocolRunningToggleLabel = protocolRunningToggleLabel;
    this.protocolWithoutStimuliLabel = protocolWithoutStimuliLabel;
    this.leaveSessionButton = leaveSessionButton;
    this.stimuli = stimuli;
    this.stimuliLabel = stimuliLabel;
    this.therapySessionLabel = therapySessionLabel;
  }

  /**
   * Getters add no logic and no null check; they return whatever the field holds.
   */
  public ItemStateHolder getStageViewModel() {
    return mStageViewModel;
  }

  public OnClickListener getFirstClickListener() {
    return mFirstClickListener;
  }

  public OnClickListener getSecondClickListener() {
    return mSecondClickListener;
  }

  public OnClickListener getThirdClickListener() {
    return mThirdClickListener;
  }

  public TextWatcher getTextWatcher() {
    return mTextWatcher;
  }

  public abstract void setFirstClickListener(@Nullable OnClickListener firstClickListener);

  public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);

  public abstract void setSecondClickListener(@Nullable OnClickListener secondClickListener);

  public abstract void setStageViewModel(@Nullable ItemStateHolder viewModel);

  public abstract void setThirdClickListener(@Nullable OnClickListener thirdClickListener);

  @NonNull
  public static ProtocolAssignedSimpleStageBinding inflate(@NonNull LayoutInflater inflater) {
    return ProtocolAssignedSimpleStageBinding.inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolAssignedSimpleStageBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The layout root is inflated without a parent or attachment; if this layout has a binding of
    // another class, the cast throws ClassCastException.
    return (ProtocolAssignedSimpleStageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_simple_stage_stages_stage_fragment, null, false, _bindingComponent);
  }
}
