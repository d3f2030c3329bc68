/*
 * Binds one stage row: a localized title with the stage's 1-based step number, and a nested list
 * of its stimuli.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stage;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stimulus;

public final class StageViewHolder extends RecyclerView.ViewHolder {
  public final StageTitleBinding binding;

  public StageViewHolder(StageTitleBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  public final void bind(Stage item) {
    Intrinsics.checkNotNullParameter(item, "item");
    StageTitleBinding binding = this.binding;
    // The index is 0-based, so a stage with index 2 shows as step 3; the translated title and step
    // word are joined by ". " and the number by a space.
    binding.stageTitleLabel.setText(Localization.current().translate("protocol.pecs.target_sequence_title") + ". " + Localization.current().translate("protocol.step") + " " + (item.getStage().getIndex() + 1L));
    // Turns off item animations in the nested list.
    binding.stimuli.setItemAnimator(null);
    // A new adapter is created on each bind, so nothing carries over from the stage this holder
    // showed before.
    StimulusListAdapter adapter = new StimulusListAdapter();
    adapter.submitList(item.getStimuli());
    binding.stimuli.setAdapter(adapter);
    binding.executePendingBindings();
  }
}
