package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stimulus;

/**
 * Lists sentence-structure stimuli; StimulusDiffCallback2 is handed to the base adapter for list
 * updates.
 */
public final class StimulusListAdapter extends ng<Stimulus, RecyclerView.ViewHolder> {

  public StimulusListAdapter() {
    super(new StimulusDiffCallback2());
  }

  public final RecyclerView.ViewHolder inflateViewHolder(@NonNull ViewGroup parent) {

    SentenceStructureStimulusBinding binding = SentenceStructureStimulusBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false
    );
    return new SentenceStructureStimulusViewHolder(binding);
  }

  @Override
  public void p(RecyclerView.ViewHolder holder, int position) {
    Stimulus stimulus = this.A(position);
    SentenceStructureStimulusViewHolder viewHolder =
        holder instanceof SentenceStructureStimulusViewHolder ? (SentenceStructureStimulusViewHolder) holder : null;
    // A missing item at the position, or a holder of another type, leaves the row unbound.
    if (stimulus != null) {
      if (viewHolder != null) {
        // Each row gets its position and two flags: first at position 0, last at e() - 1.
        viewHolder.bind(stimulus, position, position == 0, position == this.e() - 1);
      }
    }

  }

  @Override
  public RecyclerView.ViewHolder r(ViewGroup parent, int viewType) {
    return this.inflateViewHolder(parent);
  }
}
