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
      // Items count as the same only when the whole objects are equal.
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areContentsTheSame(@NotNull Stimulus oldItem, @NotNull Stimulus newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      online.solvomex.ui.screen.common.protocol.model.Stimulus oldStimulus = oldItem.getStimulus();
      // Contents are compared only by the nested stimulus uuid. Other field changes do not count
      // as a change.
      return Intrinsics.areEqual(oldStimulus.getUuid(), newItem.getStimulus().getUuid());
   }
}
