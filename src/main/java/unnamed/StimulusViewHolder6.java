/*
 * A RecyclerView row for one checklist answer of a stimulus. bind pushes the answer and the fixed
 * selected flag into the data binding, and a click on the row reports that answer to the callback.
 * The stimulus ids and the selected flag are fixed at construction, so each holder serves one
 * stimulus. The click listener reads whatever item is bound at click time, so a click before bind
 * does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer;

public final class StimulusViewHolder6 extends RecyclerView.ViewHolder {
    public final Function1<StageAction, Unit> callback;
    public final ChecklistAnswerItemBinding binding;
    public final String stimulusUuid;
    public final String stimulusGlobalUuid;
    public final boolean selected;

    /**
     * callback may be null; clicks then do nothing after the id check.
     */
    public StimulusViewHolder6(String stimulusUuid, String stimulusGlobalUuid, boolean selected, Function1<? super StageAction, Unit> callback, ChecklistAnswerItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(stimulusUuid, "stimulusUuid");
        Intrinsics.checkNotNullParameter(stimulusGlobalUuid, "stimulusGlobalUuid");
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.selected = selected;
        this.callback = (Function1<StageAction, Unit>) callback;
        this.binding = binding;
        // The listener is set once here rather than in bind, and it always reports the item the
        // binding holds at click time.
        this.binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChecklistAnswer answer = binding.getItem();
                // No bound item means the click is ignored, while a bound item without an id
                // throws IllegalArgumentException instead of sending an action.
                if (answer != null) {
                    if (answer.getId() == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    if (callback != null) {
                        // The action carries the stimulus uuid, the global uuid and the answer id,
                        // in that order.
                        callback.invoke(new AddAnswerAction3(stimulusUuid, stimulusGlobalUuid, answer.getId()));
                    }
                }
            }
        });
    }

    public final void bind(ChecklistAnswer item) {
        Intrinsics.checkNotNullParameter(item, "item");

        binding.setItem(item);
        // Every item bound to this holder gets the same selected value that was given at
        // construction.
        binding.setSelected(selected);
        binding.executePendingBindings();
    }
}
