package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.Stimulus;

public final class StimulusDiffCallback extends DiffUtil.ItemCallback<Stimulus> {
   @Override
   public boolean areItemsTheSame(@NotNull Stimulus oldItem, @NotNull Stimulus newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Items count as the same when their nested stimulus uuids are equal.
      return Intrinsics.areEqual(oldItem.getStimulus().getUuid(), newItem.getStimulus().getUuid());
   }

   @Override
   public boolean areContentsTheSame(@NotNull Stimulus oldItem, @NotNull Stimulus newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Contents count as the same only when the whole objects are equal.
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
