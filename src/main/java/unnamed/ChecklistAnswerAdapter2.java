/*
 * RecyclerView adapter that shows ChecklistAnswer items, diffed by ChecklistAnswerDiffCallback3.
 * Every row holder is built with the same stimulus ids, selection flag, answer id and selection
 * callback captured at construction. These fields are final, so changing any of them needs a new
 * adapter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;

public final class ChecklistAnswerAdapter2 extends BaseListAdapter<ChecklistAnswer, RecyclerView.ViewHolder> {


    public final String stimulusUuid;
    public final String stimulusGlobalUuid;
    public final boolean isSelected;
    public final Long answerId;
    public final Function1<PhaseAction, Unit> onAnswerSelected;

    /**
     * Only the two uuids are null-checked; answerId and onAnswerSelected may be null. The wildcard
     * callback type is cast to a concrete one so it can be stored and passed on.
     */
    public ChecklistAnswerAdapter2(String stimulusUuid,String stimulusGlobalUuid, boolean isSelected, Long answerId, Function1<? super PhaseAction, Unit> onAnswerSelected) {
        super(new ChecklistAnswerDiffCallback3());
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.isSelected = isSelected;
        this.answerId = answerId;
        this.onAnswerSelected = (Function1<PhaseAction, Unit>) onAnswerSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChecklistAnswer checklistAnswerDomain = getItem(position);
        if (checklistAnswerDomain != null) {
            if (!(holder instanceof StimulusViewHolder7)) {
                holder = null;
            }
            StimulusViewHolder7 stimulusViewHolder = (StimulusViewHolder7) holder;
            if (stimulusViewHolder != null) {
                stimulusViewHolder.bind(checklistAnswerDomain);
            }
        }
    }


    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent) {

        ChecklistAnswerBinding3 binding = ChecklistAnswerBinding3.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
            );
        return new StimulusViewHolder7(
                this.stimulusUuid,
                this.stimulusGlobalUuid,
                this.isSelected,
                this.answerId,
                this.onAnswerSelected,
                binding
        );
    }
}
