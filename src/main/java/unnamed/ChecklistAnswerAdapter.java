/*
 * Feeds ChecklistAnswer items to a RecyclerView for one stimulus and diffs list updates through
 * ChecklistAnswerDiffCallback. Each view holder is built with the adapter's stimulus uuid, global
 * uuid, enabled flag and click callback, so every row of one adapter shares these values. Each row
 * gets only its own answer in bind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

public final class ChecklistAnswerAdapter extends BaseListAdapter<ChecklistAnswer, RecyclerView.ViewHolder> {
    public final String stimulusUuid;
    public final String stimulusGlobalUuid;
    public final boolean enabled;
    public final Function1<Action2, Unit> onItemClick;

    /**
     * Both uuids are checked for null, but onItemClick is not, so a null callback is stored and
     * handed to every holder.
     */
    public ChecklistAnswerAdapter(String stimulusUuid, String stimulusGlobalUuid, boolean enabled, Function1<? super Action2, Unit> onItemClick) {
        super(new ChecklistAnswerDiffCallback());
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.enabled = enabled;
        // The unchecked cast only drops the wildcard so the field can be passed to the view
        // holder; the callback object itself is unchanged.
        this.onItemClick = (Function1<Action2, Unit>) onItemClick;
    }

    /**
     * Inflates a fresh binding with attachToRoot false, because RecyclerView adds the item view to
     * the parent itself.
     */
    public final RecyclerView.ViewHolder inflateViewHolder(ViewGroup parent) {
        ChecklistAnswerBinding2 binding = ChecklistAnswerBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ProtocolAssignedSentence\u2026          false\n        )");
        return new ChecklistAnswerViewHolder(this.stimulusUuid, this.stimulusGlobalUuid, this.enabled, this.onItemClick, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // When getItem yields null, or the holder is not a ChecklistAnswerViewHolder, the row is
        // left unbound and keeps whatever content the recycled view already had.
        ChecklistAnswer item = this.getItem(position);
        if (item != null) {
            ChecklistAnswerViewHolder viewHolder = holder instanceof ChecklistAnswerViewHolder ? (ChecklistAnswerViewHolder) holder : null;
            if (viewHolder != null) {
                viewHolder.bind(item);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row uses the same layout.
        return this.inflateViewHolder(parent);
    }
}
