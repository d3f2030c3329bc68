package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Pair;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData;

/** One stimulus of an attempt on the sentence-structure result: the stimulus and the answer it got. */
public final class SentenceResultViewHolder extends RecyclerView.ViewHolder {
    public final SentenceStructureResultBinding binding;

    public SentenceResultViewHolder(SentenceStructureResultBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Pair<? extends String, ? extends MensurationData.Answer> item) {
        binding.resultText.setText(item.getFirst() + ": " + item.getSecond().getTitle());
        binding.executePendingBindings();
    }
}
