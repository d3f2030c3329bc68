/*
 * DiffUtil item callback for UI Stage items that uses the id for identity and full object equality
 * for content.
 */
package unnamed;
import androidx.recyclerview.widget.DiffUtil;

import online.solvomex.ui.screen.common.protocol.model.Stage;

import kotlin.jvm.internal.Intrinsics;

public final class StageDiffCallback2 extends DiffUtil.ItemCallback<Stage> {
    @Override
    public boolean areItemsTheSame(Stage oldItem, Stage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Stage oldItem, Stage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual falls through to Stage.equals, so two stages with the same id but
        // any differing property count as changed.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
