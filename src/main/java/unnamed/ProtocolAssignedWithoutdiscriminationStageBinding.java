/*
 * Binding base for a stage card layout. It exposes the title, count and empty texts, three
 * buttons, the card and a stimulus RecyclerView. It holds a StageViewState3 plus four click
 * listeners for expand, remove, edit and add. Subclasses implement the setters that push these
 * values into the views, and the inflate path builds the root without a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import online.solvomex.R;

public abstract class ProtocolAssignedWithoutdiscriminationStageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView countText;

  public final MaterialCardView card;

  public final MaterialButton addButton;

  public final RecyclerView stimuliList;

  public final TextView emptyText;

  public StageViewState3 viewModel;

  public View.OnClickListener onExpandClick;

  public View.OnClickListener onRemoveClick;

  public View.OnClickListener onEditClick;

  public View.OnClickListener onAddClick;

  /**
   * Each view reference is stored once here; all view fields are final and cannot be reassigned.
   */
  public ProtocolAssignedWithoutdiscriminationStageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextView countText, MaterialCardView card,
      MaterialButton addButton, RecyclerView stimuliList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.countText = countText;
    this.card = card;
    this.addButton = addButton;
    this.stimuliList = stimuliList;
    this.emptyText = emptyText;
  }

  /**
   * Delegates with the default binding component; the returned root is not attached to any parent.
   */
  public static ProtocolAssignedWithoutdiscriminationStageBinding inflate(LayoutInflater inflater) {
    return ProtocolAssignedWithoutdiscriminationStageBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolAssignedWithoutdiscriminationStageBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // With a null parent, the root's layout params are not resolved against a container until the
    // caller adds it. The cast assumes the layout maps to this binding.
    return (ProtocolAssignedWithoutdiscriminationStageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_withoutdiscrimination_stage_stage_stage_fragment,
        null, false, component);
  }

  public abstract void setViewModel(StageViewState3 viewModel);

  public abstract void setOnExpandClick(View.OnClickListener onExpandClick);

  public abstract void setOnRemoveClick(View.OnClickListener onRemoveClick);

  public abstract void setOnEditClick(View.OnClickListener onEditClick);

  public abstract void setOnAddClick(View.OnClickListener onAddClick);
}
