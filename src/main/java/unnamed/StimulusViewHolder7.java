/*
 * View holder for one checklist answer of a stimulus, built on ChecklistAnswerBinding3. The
 * constructor fixes the stimulus uuids, sequence and editability for the holder's lifetime and
 * installs a click listener. bind swaps in a new answer and flushes its bindings immediately. A
 * click on a bound answer sends an AnswerSelectedAction with those values and the answer id to
 * onItemClick.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;

public final class StimulusViewHolder7 extends RecyclerView.ViewHolder
{
    public final ChecklistAnswerBinding3 binding;
    public final boolean isEditable;
    public final Function1<PhaseAction, Unit> onItemClick;
    public final Long sequence;
    public final String stimulusGlobalUuid;
    public final String stimulusUuid;
    
    public StimulusViewHolder7(final String stimulusUuid, final String stimulusGlobalUuid, final boolean isEditable, final Long sequence, final Function1<? super PhaseAction, Unit> function, final ChecklistAnswerBinding3 binding) {
        super(binding.getRoot());
        this.stimulusUuid = stimulusUuid;
        this.stimulusGlobalUuid = stimulusGlobalUuid;
        this.isEditable = isEditable;
        this.sequence = sequence;
        // The cast drops the wildcard. The function accepts PhaseAction or a supertype, so
        // invoking it with an AnswerSelectedAction is valid.
        this.onItemClick = (Function1<PhaseAction, Unit>)function;
        this.binding = binding;
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reads the answer at click time, so the listener acts on whatever answer bind set
                // most recently.
                final ChecklistAnswer answer = StimulusViewHolder7.this.binding.getChecklistAnswer();
                // If no answer is bound yet, the click is ignored.
                if (answer != null) {
                    // An answer without an id makes the click handler throw
                    // IllegalArgumentException instead of sending an action.
                    if (answer.getId() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    final Function1<PhaseAction, Unit> onItemClick = StimulusViewHolder7.this.onItemClick;
                    // The callback may be null, in which case the click does nothing further.
                    if (onItemClick != null) {
                        onItemClick.invoke(new AnswerSelectedAction(StimulusViewHolder7.this.stimulusUuid, StimulusViewHolder7.this.stimulusGlobalUuid, StimulusViewHolder7.this.sequence, answer.getId()));
                    }
                }
            }
        });
    }
    
    public final void bind(final ChecklistAnswer checklistAnswer) {
        final ChecklistAnswerBinding3 binding = this.binding;
        binding.setChecklistAnswer(checklistAnswer);
        // The binding's answer-checked flag comes from the holder's isEditable, not from the
        // answer itself.
        binding.setAnswerChecked(this.isEditable);
        // Runs pending bindings now rather than on the next scheduled pass, so a recycled row does
        // not briefly show the previous answer.
        binding.executePendingBindings();
    }
}
