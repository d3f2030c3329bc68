package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stimulus;

public final class StimulusDiffCallback2 extends DiffUtil.ItemCallback<Stimulus> {
	@Override
	public boolean areItemsTheSame(Stimulus oldItem, Stimulus newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Items count as the same when the inner stimulus uuids match.
		return Intrinsics.areEqual(oldItem.getStimulus().getUuid(), newItem.getStimulus().getUuid());
	}

	@Override
	public boolean areContentsTheSame(Stimulus oldItem, Stimulus newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Contents count as the same only when the whole Stimulus is equal.
		return Intrinsics.areEqual(oldItem, newItem);
	}
}
