/*
 * Lists result rows, each a pair of a string list and a list of answers. Rows are compared with
 * ResultDiffCallback, views are inflated from the iteration binding, and each position's pair is
 * bound to a ResultViewHolder.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model.MensurationData;

public final class WithoutDiscriminationResultAdapter extends BaseListAdapter<Pair<? extends List<? extends String>, ? extends List<? extends MensurationData.Answer>>, RecyclerView.ViewHolder> {

    // region Constructors

    public WithoutDiscriminationResultAdapter() {
        // The diff callback decides which rows changed when a new list is submitted.
        super(new ResultDiffCallback());
    }

    // endregion

    // region Override methods

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Null items are skipped and leave the holder's views unchanged.
        Pair item = (Pair) this.getItem(position);
        if (item != null) {
            // Holders of any other type are ignored rather than cast, so a mismatched holder never
            // throws here.
            ResultViewHolder resultHolder = holder instanceof ResultViewHolder ? (ResultViewHolder) holder : null;
            if (resultHolder != null) {
                resultHolder.bind(position, item);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        WithoutDiscriminationResultIterationBinding inflate = WithoutDiscriminationResultIterationBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        // A null binding fails here with a message showing the inflate call.
        Intrinsics.checkNotNullExpressionValue(inflate,
                "ProtocolAssignedWithoutd\u2026      false\n            )");
        return new ResultViewHolder(inflate);
    }

    // endregion

}
