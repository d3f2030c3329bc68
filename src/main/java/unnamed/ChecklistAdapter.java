/*
 * List adapter that shows ChecklistAnswer items, using MaintenanceChecklistAnswerDiffCallback to
 * work out what changed between lists. Each row uses one holder type, ChecklistItemViewHolder,
 * built from a freshly inflated ChecklistItemBinding. Every holder receives the two stimulus ids,
 * the inverse of enabled and callback3. Binding passes each non-null item to its holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer;

public final class ChecklistAdapter extends BaseListAdapter<ChecklistAnswer, RecyclerView.ViewHolder> {
    public final String stimulusUuid;
    public final String stimulusGlobalUuid;
    public final boolean enabled;
    /**
     * Shared by every holder this adapter creates; the adapter never calls it itself.
     */
    public final Function1<ChecklistAnswerState, Unit> callback3;

    public ChecklistAdapter(@NotNull String stimulusUuid, @NotNull String stimulusGlobalUuid, boolean enabled,
                     @NotNull Function1<? super ChecklistAnswerState, Unit> callback3) {
        // The base class uses this diff callback to decide item identity and content equality when
        // a new list is submitted.
        super(new MaintenanceChecklistAnswerDiffCallback());
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.enabled = enabled;
        // The cast drops the "? super" wildcard so the argument fits the field's declared type.
        this.callback3 = (Function1)callback3;
    }

    public final RecyclerView.ViewHolder createChecklistViewHolder(ViewGroup group) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        ChecklistItemBinding binding = ChecklistItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ProtocolAssignedDttStage…          false\n        )");
        // The holder gets !enabled, so an adapter built with enabled true passes false here.
        return new ChecklistItemViewHolder(this.stimulusUuid, this.stimulusGlobalUuid, !this.enabled, this.callback3, binding);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored because every row uses the same holder type.
        return createChecklistViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer
                item = this.getItem(position);
        // A null item, or a holder of another type, is skipped without binding, so the row keeps
        // whatever it showed before.
        if (item != null) {
            ChecklistItemViewHolder viewHolder = holder instanceof ChecklistItemViewHolder ? (ChecklistItemViewHolder)holder : null;
            if (viewHolder != null) {
                viewHolder.bind(item);
            }
        }
    }
}
