/*
 * Shows stimulus items in a RecyclerView, binding each row through StimulusViewHolder3 with a copy
 * of its model whose flags come from the row's place relative to a focused and a pending position.
 * The list, focus, pending row and the highlighted and locked states live in fields; each setter
 * replaces one and redraws all rows, since a row's flags depend on the whole list and the focus.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.solvomex.R;

public final class StimulusAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LocaleProvider locale;

    public final Function1<Action3, Unit> actioner;

    public final Function1<StimulusUiAction, Unit> uiActioner;

    public boolean highlighted;

    public boolean locked;

    /**
     * -1 until set, which puts every row after the focus, so only row 0 counts as the next one.
     */
    public int focusedPosition;

    public int pendingPosition;

    public List<StimulusViewUiModel> items;

    /**
     * getOrNull yields null for a position outside the list instead of throwing.
     */
    public final StimulusViewUiModel itemAt(int position) {
        return CollectionsKt.getOrNull(items, position);
    }

    @Override
    public StimulusViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LocaleProvider localeProvider = locale;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.protocol_assigned_shaping_stage_stimulus, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(…      false\n            )");
        return new StimulusViewHolder3(localeProvider, (StageListBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StimulusViewUiModel viewUiModel = itemAt(position);
        // Rows with no model or a holder of another type are left unbound.
        if (viewUiModel != null && holder instanceof StimulusViewHolder3) {
            // Counts use each model's own getPosition value, while isNext and isPrevious use the
            // adapter position. With model positions 0 to 4 and focus 2, both counts are 2.
            int previousCount = (int) this.items.stream()
                    .filter(it -> {
                        return it.getPosition() < focusedPosition;
                    })
                    .count();
            int nextCount = (int) this.items.stream()
                    .filter(it -> {
                        return it.getPosition() > focusedPosition;
                    })
                    .count();
            boolean isNext = position == focusedPosition + 1;
            boolean isPrevious = position == focusedPosition - 1;
            StimulusViewHolder3 itemHolder = (StimulusViewHolder3) holder;
            // In that example, row 1 has isPrevious true and previousCount 2, so the neighbour
            // flag is true and the later before/after flag is true through isPrevious; row 0 gets
            // false for the first and just locked for the second. The focused row gets false for
            // both.
            itemHolder
                    .bind(StimulusViewUiModel.copy$default(viewUiModel, null, false, null, position > focusedPosition, highlighted, position < focusedPosition, locked, false, position < focusedPosition ? (isPrevious && previousCount > 1) : (position > focusedPosition && isNext && nextCount > 1), position == items.size() - 1, false, position == focusedPosition - 1, position == pendingPosition, position == focusedPosition, position < focusedPosition ? ((isPrevious) || locked) : position > focusedPosition && (isNext || highlighted), null, 0, 99463, null), this.actioner, this.uiActioner);

        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<StimulusViewUiModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // Full refresh, because one changed item alters counts and neighbour flags on other rows.
        notifyDataSetChanged();
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        notifyDataSetChanged();
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
        notifyDataSetChanged();
    }

    public final void setFocusedPosition(int focusedPosition) {
        this.focusedPosition = focusedPosition;
        notifyDataSetChanged();
    }

    public final void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
        notifyDataSetChanged();
    }

    public StimulusAdapter2(Function1<? super Action3, Unit> actioner, Function1<? super StimulusUiAction, Unit> uiActioner, LocaleProvider locale) {
        Intrinsics.checkNotNullParameter(actioner, "actioner");
        Intrinsics.checkNotNullParameter(uiActioner, "uiActioner");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.actioner = (Function1<Action3, Unit>) actioner;
        this.uiActioner = (Function1<StimulusUiAction, Unit>) uiActioner;
        this.locale = locale;
        // Starts empty so getItemCount is 0 before setItems.
        this.items = CollectionsKt.emptyList();
        this.focusedPosition = -1;
        this.pendingPosition = -1;
    }
}
