/*
 * Row holder for one Phase. bind() writes the phase and its selected flag into PhaseItemBinding
 * and applies them at once. A click listener, attached once in the constructor, reads whatever
 * phase is bound at click time and sends a SelectPhaseAction with that phase's id and type id to
 * onPhaseClick.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import online.solvomex.ui.screen.common.protocol.model.Phase;

public final class PhaseViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final Function1<PhaseAction, Unit> onPhaseClick;

    public PhaseViewHolder(@NotNull Function1<? super PhaseAction, Unit> onPhaseClick, @NotNull PhaseItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.onPhaseClick = (Function1)onPhaseClick;
        this.binding = binding;
        // Set only once per holder; since the phase is read at click time, a recycled row reports
        // the phase from its latest bind().
        this.binding.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Phase it = PhaseViewHolder.bindingOf(PhaseViewHolder.this).getPhase();
                // If no phase has been bound yet, a click does nothing.
                if (it != null) {
                    Function1 callback = PhaseViewHolder.onPhaseClickOf(PhaseViewHolder.this);
                    if (callback != null) {
                        callback.invoke(new SelectPhaseAction(it.getId(), it.getTypeId()));
                    }
                }

            }
        });
    }

    @NotNull
    public final PhaseItemBinding binding;

    /**
     * Static accessor that the anonymous listener uses to reach the outer holder's callback.
     */
    public static final Function1 onPhaseClickOf(PhaseViewHolder holder) {
        return holder.onPhaseClick;
    }

    /**
     * Static accessor that the anonymous listener uses to reach the outer holder's binding.
     */
    public static final PhaseItemBinding bindingOf(PhaseViewHolder holder) {
        return holder.binding;
    }

    public final void bind(@NotNull Phase item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        PhaseItemBinding itemBinding = this.binding;
        itemBinding.setPhase(item);
        itemBinding.setSelected(selected);
        // Applies the bindings now rather than on the next frame, so the row shows the new phase
        // before it is drawn.
        itemBinding.executePendingBindings();
    }
}
