package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SentenceStructureFragmentBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final LinearLayout actionLayout;
   public final MaterialCardView cardView;
   public final LinearLayout contentLayout;
   public final TextView countText;
   public final LinearLayout dayLayout;
   public final TextView dateText;
   public final LinearLayout detailLayout;
   public final TextView durationText;
   public final TextView emptyText;
   public final TextView endText;
   public final LinearLayout footerLayout;
   public final TextView footerText;
   public final LinearLayout headerLayout;
   public final TextView hintText;
   public final RecyclerView itemList;
   public final LinearLayout legendLayout;
   /**
    * These two fields are not final. The abstract setters fill them after construction.
    */
   public ProtocolUiState mStateHolder;
   public AssignedProtocolStagesViewModel mViewModel;
   public final TextView noteText;
   public final LinearLayout bottomLayout;
   public final TextView startText;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView summaryText;
   public final TextView titleText;
   public final TextView unitText;
   public final TextView valueText;

   /**
    * The parameter order differs from the field order. Several arguments share the type TextView
    * or LinearLayout. Swapping two of them still compiles but stores the wrong view in each field,
    * so callers must keep this exact order.
    */
   public SentenceStructureFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView dateText, TextView valueText, TextView unitText, TextView noteText, TextView statusText, MaterialButton actionButton, TextView summaryText, TextView durationText, TextView startText, TextView endText, TextView countText, TextView hintText, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout dayLayout, LinearLayout legendLayout, LinearLayout detailLayout, MaterialCardView cardView, TextView footerText, TextView emptyText, RecyclerView itemList, LinearLayout bottomLayout, LinearLayout actionLayout) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
      this.valueText = valueText;
      this.unitText = unitText;
      this.noteText = noteText;
      this.statusText = statusText;
      this.actionButton = actionButton;
      this.summaryText = summaryText;
      this.durationText = durationText;
      this.startText = startText;
      this.endText = endText;
      this.countText = countText;
      this.hintText = hintText;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.dayLayout = dayLayout;
      this.legendLayout = legendLayout;
      this.detailLayout = detailLayout;
      this.cardView = cardView;
      this.footerText = footerText;
      this.emptyText = emptyText;
      this.itemList = itemList;
      this.bottomLayout = bottomLayout;
      this.actionLayout = actionLayout;
   }

   /**
    * Uses the component from DefaultBindingComponent.d().
    */
   public static SentenceStructureFragmentBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DefaultBindingComponent.d());
   }

   @Deprecated
   public static SentenceStructureFragmentBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // Inflated with a null parent and attachToRoot false. The caller must add the returned root
      // view to a container. Layout parameters from the XML root are not applied against any
      // parent.
      return (SentenceStructureFragmentBinding)ViewDataBinding.a0(inflater, online.solvomex.R.layout.protocol_assigned_sentencestructure_protocol_protocol_fragment, null, false, component);
   }

   /**
    * Returns null until setViewModel stores a model, unless a subclass sets mViewModel earlier.
    */
   public AssignedProtocolStagesViewModel getViewModel() {
      return this.mViewModel;
   }

   public abstract void setStateHolder(ProtocolUiState stateHolder);

   public abstract void setViewModel(AssignedProtocolStagesViewModel viewModel);
}
