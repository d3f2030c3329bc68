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

/**
 * Binding for layout protocol_assigned_simple_stage_stages_stage_fragment. All nine views passed
 * in are stored. The view model is an ItemStateHolder set through setStageViewModel.
 */
public abstract class ProtocolAssignedSimpleStageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView footerView;

  @Bindable
  public ItemStateHolder viewModel;

  @Bindable
  public OnClickListener firstClickListener;

  @Bindable
  public OnClickListener secondClickListener;

  @Bindable
  public OnClickListener thirdClickListener;

  /**
   * The text watcher is bound like the click listeners. Each setter accepts null.
   */
  @Bindable
  public TextWatcher textWatcher;

  public ProtocolAssignedSimpleStageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, TextInputLayout inputLayout,
      TextView titleView, TextView hintView, TextView counterView, MaterialButton nextButton,
      RecyclerView recyclerView, TextView statusView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.titleView = titleView;
    this.hintView = hintView;
    this.counterView = counterView;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.footerView = footerView;
  }

  public abstract void setFirstClickListener(@Nullable OnClickListener firstClickListener);

  public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);

  public abstract void setSecondClickListener(@Nullable OnClickListener secondClickListener);

  public abstract void setStageViewModel(@Nullable ItemStateHolder viewModel);

  public abstract void setThirdClickListener(@Nullable OnClickListener thirdClickListener);

  @NonNull
  public static ProtocolAssignedSimpleStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component.
    return ProtocolAssignedSimpleStageBinding.inflateInternal(inflater, DefaultBindingComponent.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolAssignedSimpleStageBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With no parent and attachToParent false, the root view is returned unattached and gets no
    // layout params from a parent. The caller must add it to its container.
    return (ProtocolAssignedSimpleStageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_simple_stage_stages_stage_fragment, null, false, _bindingComponent);
  }
}
