/*
 * Abstract data binding for the sentence-structure protocol fragment layout. It holds the layout's
 * views: header, content, footer, detail, legend, bottom and action sections, the expand/collapse
 * TextViews, a MaterialCardView, an action MaterialButton and the stages RecyclerView. Two binding
 * variables, a ProtocolUiState and an AssignedProtocolStagesViewModel, are kept in protected
 * fields that the getters read, and a subclass implements the abstract setters. inflate() creates
 * the view tree without a parent, so the caller attaches the root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SentenceStructureFragmentBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final LinearLayout actionLayout;
   public final MaterialCardView cardView;
   public final LinearLayout contentLayout;
   public final TextView promptFadingCriterionTextView;
   public final LinearLayout activeLayout;
   public final TextView dateAssignedTextView;
   public final LinearLayout detailLayout;
   public final TextView lastSessionTextView;
   public final TextView skillDomainTextView;
   public final TextView peculiaritiesTextView;
   public final LinearLayout footerLayout;
   public final TextView runningTextView;
   public final LinearLayout headerLayout;
   public final TextView promptingTextView;
   /**
    * RecyclerView in the layout that lists the stages.
    */
   public final RecyclerView stages;
   public final LinearLayout legendLayout;
   /**
    * Read by getStateHolder(); it stays null unless a subclass or setStateHolder stores a state
    * holder.
    */
   protected ProtocolUiState stateHolder;
   protected AssignedProtocolStagesViewModel viewModel;
   public final TextView expandCollapseRunningTextView;
   public final LinearLayout bottomLayout;
   public final TextView learningStartedOnTextView;
   public final TextView expandCollapseSecondaryTextView;
   public final TextView correctReactionTextView;
   public final TextView instructionTextView;
   public final TextView aimTextView;
   public final TextView expandCollapseMainInfoTextView;
   public final TextView errorCorrectionTextView;

   /**
    * The parameters come in a different order from the field declarations, and each one is
    * assigned by name. Adding a view means adding a parameter here, a field and an assignment, and
    * updating every caller.
    */
   public SentenceStructureFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView aimTextView, TextView correctReactionTextView, TextView dateAssignedTextView, TextView errorCorrectionTextView, TextView expandCollapseMainInfoTextView, TextView expandCollapseRunningTextView, TextView expandCollapseSecondaryTextView, MaterialButton actionButton, TextView instructionTextView, TextView lastSessionTextView, TextView learningStartedOnTextView, TextView peculiaritiesTextView, TextView promptFadingCriterionTextView, TextView promptingTextView, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout activeLayout, LinearLayout legendLayout, LinearLayout detailLayout, MaterialCardView cardView, TextView runningTextView, TextView skillDomainTextView, RecyclerView stages, LinearLayout bottomLayout, LinearLayout actionLayout) {
      // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
      super(bindingComponent, root, localFieldCount);
      this.aimTextView = aimTextView;
      this.correctReactionTextView = correctReactionTextView;
      this.dateAssignedTextView = dateAssignedTextView;
      this.errorCorrectionTextView = errorCorrectionTextView;
      this.expandCollapseMainInfoTextView = expandCollapseMainInfoTextView;
      this.expandCollapseRunningTextView = expandCollapseRunningTextView;
      this.expandCollapseSecondaryTextView = expandCollapseSecondaryTextView;
      this.actionButton = actionButton;
      this.instructionTextView = instructionTextView;
      this.lastSessionTextView = lastSessionTextView;
      this.learningStartedOnTextView = learningStartedOnTextView;
      this.peculiaritiesTextView = peculiaritiesTextView;
      this.promptFadingCriterionTextView = promptFadingCriterionTextView;
      this.promptingTextView = promptingTextView;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.activeLayout = activeLayout;
      this.legendLayout = legendLayout;
      this.detailLayout = detailLayout;
      this.cardView = cardView;
      this.runningTextView = runningTextView;
      this.skillDomainTextView = skillDomainTextView;
      this.stages = stages;
      this.bottomLayout = bottomLayout;
      this.actionLayout = actionLayout;
   }

   /**
    * Uses the component from DataBindingUtil.getDefaultComponent().
    */
   public static SentenceStructureFragmentBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SentenceStructureFragmentBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // With a null parent and attachToRoot false, the returned root is detached and no parent
      // layout parameters are applied to it.
      return (SentenceStructureFragmentBinding)ViewDataBinding.inflateInternal(inflater, online.solvomex.R.layout.protocol_assigned_sentencestructure_protocol_protocol_fragment, null, false, component);
   }

   public ProtocolUiState getStateHolder() {
      return this.stateHolder;
   }

   /**
    * Returns null until setViewModel stores a model, unless a subclass sets viewModel earlier.
    */
   public AssignedProtocolStagesViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * A subclass implementation decides how the state holder is stored and whether the views
    * rebind.
    */
   public abstract void setStateHolder(ProtocolUiState stateHolder);

   /**
    * A subclass implementation stores the model that getViewModel() returns.
    */
   public abstract void setViewModel(AssignedProtocolStagesViewModel viewModel);
}
