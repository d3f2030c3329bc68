/*
 * RecyclerView row that shows one learning-phase stimulus and turns taps into PhaseAction values.
 * The constructor installs two listeners on the binding. Each listener reads the stimulus bound at
 * tap time and sends an UndoAnswerAction for the second click or a MoveStimulusForward for the
 * main click through the shared onClick callback. bind pushes the item and flags into the binding,
 * gives each of the two nested lists a new adapter, and chooses the text for the move-forward
 * label from the phase state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus;

public final class StimulusViewHolder extends RecyclerView.ViewHolder {
  /**
   * This callback also goes to every checklist answer adapter created in bind, so the row and its
   * answers report through one callback.
   */
  public final Function1<PhaseAction, Unit> onClick;

  public final LearningPhaseStimuliBinding binding;

  public StimulusViewHolder(Function1<? super PhaseAction, Unit> onClick,
      LearningPhaseStimuliBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    // The unchecked cast only fixes the stored type; invoke accepts any PhaseAction.
    this.onClick = (Function1<PhaseAction, Unit>) onClick;
    this.binding = binding;
    binding.setSecondClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The stimulus is read when the tap happens, so the action always refers to the last bound
        // item; before any bind it is null and the tap does nothing.
        Stimulus item = getBinding(StimulusViewHolder.this).getStimulus();
        String stimulusUuid;
        String stimulusGlobalUuid;
        Long fieldIndex;
        if (item != null) {
          stimulusUuid = item.getStimulus().getUuid();
          stimulusGlobalUuid = item.getStimulus().getGlobalUuid();
          // A stimulus without a global id makes the tap throw IllegalArgumentException instead of
          // sending an action.
          if (stimulusGlobalUuid == null)
            throw new IllegalArgumentException("Required value was null.".toString());
          fieldIndex = item.getStimulus().getFieldIndex();
          Function1 onClickFunction = getOnClick(StimulusViewHolder.this);
          // The constructor does not check the callback for null, so a null callback makes taps do
          // nothing.
          if (onClickFunction != null) {
            Object result;
            result = onClickFunction.invoke((new UndoAnswerAction(stimulusUuid, stimulusGlobalUuid, fieldIndex)));
          }
        }
      }
    });
    // Same steps as the second-click listener, but it sends MoveStimulusForward.
    binding.setClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        Stimulus item = getBinding(StimulusViewHolder.this).getStimulus();
        String stimulusUuid;
        String stimulusGlobalUuid;
        Long fieldIndex;
        if (item != null) {
          stimulusUuid = item.getStimulus().getUuid();
          stimulusGlobalUuid = item.getStimulus().getGlobalUuid();
          if (stimulusGlobalUuid == null)
            throw new IllegalArgumentException("Required value was null.".toString());
          fieldIndex = item.getStimulus().getFieldIndex();
          Function1 onClickFunction = getOnClick(StimulusViewHolder.this);
          if (onClickFunction != null) {
            Object result;
            result = onClickFunction.invoke((new MoveStimulusForward(stimulusUuid, stimulusGlobalUuid, fieldIndex)));
          }
        }
      }
    });
  }

  /**
   * Static accessors through which the anonymous listeners reach the holder's fields.
   */
  public static Function1 getOnClick(StimulusViewHolder $this) {
    return $this.onClick;
  }

  public static LearningPhaseStimuliBinding getBinding(StimulusViewHolder $this) {
    return $this.binding;
  }

  public final void bind(Stimulus item, PhaseViewState2 state, boolean
      showPreviousAttempts, boolean enabled) {
    BaseListAdapter previousAttemptsAdapter;
    String moveForwardText;
    long currentIndex;
    long limitIndex;
    LearningPhaseStimuliBinding binding;
    TextView textView1;
    boolean showMoveForward;
    Long nextField;
    Intrinsics.checkNotNullParameter(item, "item");
    binding = this.binding;
    binding.setStimulus(item);
    binding.setChecked(showPreviousAttempts);
    binding.setEnabled(enabled);
    // The position value is the number of checklist answers, not the adapter position.
    binding.setPosition(item.getChecklistAnswers().size());
    // A new adapter is created on every bind, replacing the one left by the previous item.
    previousAttemptsAdapter = new PreviousAnswersAdapter();
    previousAttemptsAdapter.submitList(item.getPreviousAnswers());

    BaseListAdapter checklistAnswersAdapter;
    String uuid = item.getStimulus().getUuid();
    String globalUuid = item.getStimulus().getGlobalUuid();
    Object checkedGlobalUuid;
    // This throws after the binding has already received the new item and flags, so a failed bind
    // leaves those set while the adapters still belong to the previous item.
    if (globalUuid == null) {
      String message = "Required value was null.".toString();
      throw new IllegalArgumentException(message);
    }

    checkedGlobalUuid = globalUuid;
    // With no state, the checklist answers are built without the move-forward option.
    showMoveForward = state != null ? state.getShowMoveForward() : false;
    Long fieldIndex = item.getStimulus().getFieldIndex();
    checklistAnswersAdapter = (BaseListAdapter) (new ChecklistAnswerAdapter2(uuid, (String) checkedGlobalUuid,
        showMoveForward, fieldIndex, this.onClick));
    checklistAnswersAdapter.submitList(item.getChecklistAnswers());
    RecyclerView recyclerView1 = binding.stimuliRecyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView1, "attempts");
    recyclerView1.setAdapter(previousAttemptsAdapter);
    RecyclerView recyclerView = binding.answersRecyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "checklistAnswers");
    recyclerView.setAdapter(checklistAnswersAdapter);
    // The current and last field indexes both fall back to 0 when absent. For example, current 2
    // and last 5 give nextField 3; current 5 and last 5, or both absent, give null.
    Long currentFieldIndex = item.getStimulus().getFieldIndex();
    if (currentFieldIndex != null) {
      currentIndex = (long) currentFieldIndex;
    } else {
      currentIndex = 0L;
    }
    limitIndex = 0L;
    if (state != null) {
      Long stateFieldIndex = state.getLastFieldIndex();
      if (stateFieldIndex != null) {
        limitIndex = (long) stateFieldIndex;
      }
    }

    nextField = (currentIndex < limitIndex) ? currentIndex + 1L : null;
    moveForwardText = "Освоить";
    textView1 = binding.titleText;
    Intrinsics.checkNotNullExpressionValue(textView1, "moveForward");
    // Label priority: a move-to-field label when moving is allowed and a next field exists,
    // otherwise the next-phase label when the state has a next phase, otherwise the fixed default
    // text.
    if (state != null && state.getCanMoveToField() && nextField != null) {
      // For example, nextField 3 gives the localized protocol.to_field text, followed by a space
      // and 3.
      moveForwardText =
          Localization.current().getString("protocol.to_field") + " " + nextField;

    } else if ((state != null ? state.getNextPhase() : null) != null) {
      moveForwardText =
          Localization.current().getString("protocol.to_next_phase");
    }

    textView1.setText(moveForwardText);
    // Applies the binding changes right away, so the row shows the new values before RecyclerView
    // lays it out.
    binding.executePendingBindings();
  }
}
