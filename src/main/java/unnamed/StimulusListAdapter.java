/*
 * Shows sentence-structure stimuli in a RecyclerView. Submitted lists are diffed by
 * StimulusDiffCallback2, and every row is a SentenceStructureStimulusViewHolder inflated from its
 * binding. On bind, each holder receives its stimulus, its position and its first and last flags.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stimulus;

public final class StimulusListAdapter extends ListAdapter<Stimulus, RecyclerView.ViewHolder> {

  public StimulusListAdapter() {
    super(new StimulusDiffCallback2());
  }

  public final RecyclerView.ViewHolder inflateViewHolder(@NonNull ViewGroup parent) {

    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    SentenceStructureProtocolStimulusBinding binding = SentenceStructureProtocolStimulusBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false
    );
    return new SentenceStructureStimulusViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Stimulus stimulus = this.getItem(position);
    // A holder of any other type gives null, so the row is left unbound instead of failing on a
    // cast.
    SentenceStructureStimulusViewHolder viewHolder =
        holder instanceof SentenceStructureStimulusViewHolder ? (SentenceStructureStimulusViewHolder) holder : null;
    if (stimulus != null) {
      if (viewHolder != null) {
        // Each row gets its position and two flags: first at position 0, last at getItemCount() - 1.
        viewHolder.bind(stimulus, position, position == 0, position == this.getItemCount() - 1);
      }
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored, so every row uses the same layout.
    return this.inflateViewHolder(parent);
  }
}
