/*
 * Holds one row for a maintenance-phase stimulus. Its add and remove buttons turn the bound
 * stimulus's uuid and global uuid into events for the shared onItemClick callback. bind fills the
 * row and nests a ChecklistAdapter for the stimulus's checklist answers, handing it the same
 * callback. The click listeners are set once in the constructor and read whatever stimulus is
 * bound at click time, so a recycled holder needs no new listeners.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public final class MaintenanceStimulusViewHolder extends RecyclerView.ViewHolder {

  /**
   * This may be null: each click checks it before invoking, so a holder without a callback ignores
   * clicks.
   */
  public final Function1<ChecklistAnswerState, Unit> onItemClick;
  public final MaintenancePhaseStimuliBinding binding;

  public MaintenanceStimulusViewHolder(Function1<? super ChecklistAnswerState, Unit> onItemClick, MaintenancePhaseStimuliBinding binding) {
    super(binding.getRoot());

    this.onItemClick = (Function1<ChecklistAnswerState, Unit>) onItemClick;

    this.binding = binding;
    binding.setOnAddClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // A click that comes before any bind finds no stimulus and does nothing.
        Stimulus stimulus = binding.getStimulus();
        if (stimulus != null) {
          String id = stimulus.getStimulus().getUuid();
          String globalId = stimulus.getStimulus().getGlobalUuid();
          // A stimulus without a global uuid throws IllegalArgumentException on click instead of
          // sending an event.
          if (globalId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
          }
          Function1<ChecklistAnswerState, Unit> onItemClick = MaintenanceStimulusViewHolder.this.onItemClick;
          if (onItemClick != null) {
            onItemClick.invoke(new AddStimulusEvent(id, globalId, null, 4, null));
          }
        }
      }
    });
    binding.setOnRemoveClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        Stimulus it = binding.getStimulus();
        if (it != null) {
          String id = it.getStimulus().getUuid();
          String globalId = it.getStimulus().getGlobalUuid();
          if (globalId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
          }
          Function1<ChecklistAnswerState, Unit> onItemClick = MaintenanceStimulusViewHolder.this.onItemClick;
          if (onItemClick != null) {
            onItemClick.invoke(new RemoveStimulusEvent(id, globalId));
          }
        }
      }
    });
  }

  public void bind(@NonNull Stimulus item, boolean editable, boolean enabled) {
    binding.setStimulus(item);
    binding.setShowProgress(editable);
    binding.setEnabled(enabled);

    String stimulusId = item.getStimulus().getUuid();
    String globalId = item.getStimulus().getGlobalUuid();
    // bind fails the same way when the global uuid is missing, but by then the binding has already
    // been given the item and both flags.
    if (globalId == null) {
      throw new IllegalArgumentException("Required value was null.");
    }

    // A new adapter is built on every bind. Its enabled flag comes from the stimulus itself, while
    // the enabled argument only goes to the binding.
    ChecklistAdapter adapter = new ChecklistAdapter(stimulusId, globalId, item.isEnabled(), onItemClick);
    adapter.submitList(item.getChecklistAnswers());

    binding.stimuliList.setAdapter(adapter);

    binding.titleText.setText(online.solvomex.SolvomexApplication.Companion.getComponent().getStrings().translate("protocol.to_prev_phase"));
    binding.executePendingBindings();
  }

}
