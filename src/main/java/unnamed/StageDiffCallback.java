/*
 * DiffUtil callback for Stage lists: two items are the same row when their ids match, and
 * unchanged when the Stage objects are equal.
 */
package unnamed;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import online.solvomex.ui.screen.common.protocol.model.Stage;

public final class StageDiffCallback extends DiffUtil.ItemCallback<Stage> {
    @Override
    public boolean areContentsTheSame(
            @NonNull
            final Stage oldItem,
            @NonNull
            final Stage newItem
    ) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Content is compared with Stage.equals, so a change that equals ignores does not rebind
        // the row.
        return Intrinsics.areEqual(oldItem, newItem);
    }


    @Override
    public boolean areItemsTheSame(
            @NonNull
            final Stage oldItem,
            @NonNull
            final Stage newItem
    ) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Row identity is the id alone, so a stage edited under the same id is treated as an
        // update to the same row rather than a removal and an insert.
        return (oldItem.getId() == newItem.getId());
    }
}
