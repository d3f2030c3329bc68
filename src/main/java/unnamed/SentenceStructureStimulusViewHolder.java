package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stimulus;

/**
 * One stimulus row of a sentence-structure stage on the protocol page: its place in the sentence
 * and its text; the line under it is left out after the last one.
 */
public final class SentenceStructureStimulusViewHolder extends RecyclerView.ViewHolder {
    public final SentenceStructureProtocolStimulusBinding binding;

    public SentenceStructureStimulusViewHolder(SentenceStructureProtocolStimulusBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Stimulus stimulus, int position, boolean isFirst, boolean isLast) {
        binding.stimulusLabel.setText((position + 1) + ". " + stimulus.getStimulus().getDescription());
        binding.divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        binding.executePendingBindings();
    }
}
