/*
 * Data-binding base for the sentence-structure stage layout. It keeps six views and four bindable
 * variables: a session UI state and three click listeners. Getters give the generic field names
 * screen-level meanings, and concrete subclasses implement the setters. inflate supplies the
 * default binding component, and inflateInternal inflates and casts the layout.
 */
package unnamed;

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
import com.google.android.material.card.MaterialCardView;

import online.solvomex.R;

public abstract class ProtocolAssignedSentenceStructureStageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public AssignedProtocolSessionUiState viewModel;

  @Bindable
  public OnClickListener firstClickListener;

  @Bindable
  public OnClickListener secondClickListener;

  @Bindable
  public OnClickListener thirdClickListener;

  public ProtocolAssignedSentenceStructureStageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, MaterialButton firstButton,
      TextView secondTextView, MaterialCardView card, MaterialButton secondButton,
      RecyclerView recyclerView) {
    // Views are stored in the order they are passed. There are two TextViews and two
    // MaterialButtons, so a swapped argument still compiles but changes what the getters below
    // return.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.firstButton = firstButton;
    this.secondTextView = secondTextView;
    this.card = card;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
  }

  /** The views and variables under the names the stages page reads them by. */
  public RecyclerView getStages() {
    return recyclerView;
  }

  /**
   * The running label is the second TextView; textView serves as the expand/collapse label
   * instead.
   */
  public TextView getProtocolRunningLabel() {
    return secondTextView;
  }

  /**
   * Save maps to secondButton and leave maps to firstButton, the reverse of their numbering.
   */
  public MaterialButton getSaveSessionButton() {
    return secondButton;
  }

  public MaterialButton getLeaveSessionButton() {
    return firstButton;
  }

  public TextView getExpandCollapseProtocolRunningLabel() {
    return textView;
  }

  /**
   * Returns the viewModel field, which is null until something sets it.
   */
  @Nullable
  public AssignedProtocolSessionUiState getComponentViewModel() {
    return viewModel;
  }

  /**
   * Each listener getter returns its field unchanged, null if never set.
   */
  @Nullable
  public OnClickListener getFirstClickListener() {
    return firstClickListener;
  }

  @Nullable
  public OnClickListener getSecondClickListener() {
    return secondClickListener;
  }

  @Nullable
  public OnClickListener getThirdClickListener() {
    return thirdClickListener;
  }

  /**
   * The getters read the public fields directly, so they see only what a setter or a direct
   * assignment stored there.
   */
  public abstract void setComponentViewModel(
      @Nullable AssignedProtocolSessionUiState viewModel);

  public abstract void setFirstClickListener(@Nullable OnClickListener firstClickListener);

  public abstract void setSecondClickListener(@Nullable OnClickListener secondClickListener);

  public abstract void setThirdClickListener(@Nullable OnClickListener thirdClickListener);

  @NonNull
  public static ProtocolAssignedSentenceStructureStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ProtocolAssignedSentenceStructureStageBinding.inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolAssignedSentenceStructureStageBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The root is inflated with no parent and unattached; the cast throws if this layout is bound
    // to another class.
    return (ProtocolAssignedSentenceStructureStageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_sentencestructure_stage_stages_fragment, null, false, _bindingComponent);
  }
}
