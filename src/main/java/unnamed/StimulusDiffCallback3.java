/*
 * DiffUtil callback for maintenance-phase Stimulus items. Items match on the uuid of their inner
 * stimulus, and contents match on full equality.
 */
package unnamed;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public final class StimulusDiffCallback3 extends DiffUtil.ItemCallback<Stimulus> {
    @Override
    public boolean areContentsTheSame(Stimulus stimulus, Stimulus stimulus2) {
        // Full equals on Stimulus: any field change triggers a rebind of the row.
        Intrinsics.checkNotNullParameter(stimulus, "oldItem");
        Intrinsics.checkNotNullParameter(stimulus2, "newItem");
        return Intrinsics.areEqual(stimulus, stimulus2);
    }

    @Override
    public boolean areItemsTheSame(Stimulus stimulus, Stimulus stimulus2) {
        Intrinsics.checkNotNullParameter(stimulus, "oldItem");
        Intrinsics.checkNotNullParameter(stimulus2, "newItem");
        // Identity uses getStimulus().getUuid(), so the same stimulus with changed state counts as
        // one item that moved or changed.
        return Intrinsics.areEqual(stimulus.getStimulus().getUuid(), stimulus2.getStimulus().getUuid());
    }
}
