/*
 * List adapter for Stimulus items in which StimulusDiffCallback drives list updates. Every row
 * uses one holder type, StimulusViewHolder2, built on an inflated FragmentStimulusBinding. Binding
 * gives the holder the item plus whether it is the first or last row. The passed-only flag and the
 * click callback are handed unchanged to each holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stimulus;

public final class StimulusAdapter extends BaseListAdapter<Stimulus, RecyclerView.ViewHolder> {

	public final boolean isPassedOnly;
	public final Function1<Action2, Unit> onItemClick;

	public StimulusAdapter(boolean isPassedOnly, Function1<? super Action2, Unit> onItemClick) {
		super(new StimulusDiffCallback());
		this.isPassedOnly = isPassedOnly;
		// This unchecked cast narrows the contravariant parameter type so it can be stored as
		// Function1<Action2, Unit>; callers may supply a function that accepts any supertype of
		// Action2.
		this.onItemClick = (Function1<Action2, Unit>) onItemClick;
	}

	public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
		FragmentStimulusBinding _binding = FragmentStimulusBinding.inflate(
				LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(_binding, "ProtocolAssignedSentence…          false\n        )");
		return new StimulusViewHolder2(isPassedOnly, onItemClick, _binding);
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// If the item is null, or the holder is not a StimulusViewHolder2, the row is left
		// unbound.
		Stimulus groupItem = getItem(position);

		if (groupItem != null) {
			StimulusViewHolder2 holder2 = holder instanceof StimulusViewHolder2 ? (StimulusViewHolder2) holder : null;

			if (holder2 != null) {
				boolean first = position == 0;
				// For example, with three items position 0 gets first=true and position 2 gets
				// last=true; a single item is both first and last.
				boolean last = position == getItemCount() - 1;
				holder2.bind(groupItem, first, last);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return createViewHolder(parent);
	}
}
