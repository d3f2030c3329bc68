/*
 * Shows attempt rows for AttemptViewUiModel items in a RecyclerView, using the list-diffing base
 * adapter with a shared static callback. Each row is a ModelViewHolder inflated from the
 * protocol_assigned_stimulus_attempt layout and given the adapter's LocaleProvider. Binding just
 * hands the item to its holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import online.solvomex.R;

public final class StimulusAttemptAdapter extends BaseListAdapter<AttemptViewUiModel, ModelViewHolder> {
    /**
     * Rows are matched by uuid and redrawn only when equals reports a difference, so
     * AttemptViewUiModel.equals decides which rows update.
     */
    public static final DiffUtil.ItemCallback<AttemptViewUiModel> ATTEMPT_DIFF_CALLBACK = new DiffUtil.ItemCallback<AttemptViewUiModel>() {
        @Override
        public boolean areItemsTheSame(AttemptViewUiModel oldItem, AttemptViewUiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Intrinsics.areEqual accepts nulls, so two items whose ids are both null count as the
            // same item.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(AttemptViewUiModel oldItem, AttemptViewUiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // When areItemsTheSame is true and this is false, the row is rebound in place instead
            // of being removed and inserted.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    public final LocaleProvider locale;

    public StimulusAttemptAdapter(LocaleProvider locale) {
        // The static callback is shared by every instance, so all adapters diff items the same
        // way.
        super(ATTEMPT_DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AttemptViewUiModel item = this.getItem(position);
        // A null item is skipped, and the holder keeps whatever it showed before.
        if (item != null) {
            holder.bind(item);
        }

    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LocaleProvider locale = this.locale;
        // The view is inflated without attaching it to parent. The cast to AssignedProtocolBinding
        // throws ClassCastException if the layout generates a different binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.protocol_assigned_stimulus_attempt, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
        return new ModelViewHolder(locale, (AssignedProtocolBinding) binding);
    }
}
