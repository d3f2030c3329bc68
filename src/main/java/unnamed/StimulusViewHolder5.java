/*
 * Recycler row for one stimulus. bind fills the binding and builds two nested lists: earlier
 * attempts and current checklist answers. A click listener, set once in the constructor, emits an
 * undo action for whichever stimulus is bound at click time. Both paths need the stimulus's global
 * UUID and throw IllegalArgumentException when it is null.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.Stimulus;

public final class StimulusViewHolder5 extends RecyclerView.ViewHolder {

    public final StimulusBinding binding;
    public final Function1<BaseScreenAction, Unit> onClickCallback;

    public StimulusViewHolder5(Function1<? super BaseScreenAction, Unit> onClickCallback, StimulusBinding binding) {
        // super reads binding.getRoot() before the null check, so a null binding fails there.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.onClickCallback = (Function1<BaseScreenAction, Unit>) onClickCallback;
        this.binding = binding;

        this.binding.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Reads the stimulus from the binding at click time, so after rebinding the
                // listener acts on the new item; with no stimulus bound, the click does nothing.
                Stimulus stimulus = getBinding(StimulusViewHolder5.this).getStimulus();
                if (stimulus != null) {
                    String protocolStimulusUuid = stimulus.getStimulus().getUuid();
                    String globalStimulusUuid = stimulus.getStimulus().getGlobalUuid();
                    if (globalStimulusUuid == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }

                    // With no callback the click is ignored; otherwise it sends UndoAnswer with
                    // the protocol and global UUIDs.
                    Function1 callback = getCallback(StimulusViewHolder5.this);
                    if (callback != null) {
                        callback.invoke(new StageAction.UndoAnswer(protocolStimulusUuid, globalStimulusUuid));
                    }
                }
            }
        });
    }

    /**
     * Static accessors through which the anonymous listener reads the holder's fields.
     */
    public static final Function1 getCallback(StimulusViewHolder5 holder) {
        return holder.onClickCallback;
    }

    public static final StimulusBinding getBinding(StimulusViewHolder5 holder) {
        return holder.binding;
    }

    public final void bind(Stimulus item, StageViewState stageViewState, boolean isEnabled, boolean isSelected) {
        Intrinsics.checkNotNullParameter(item, "item");

        StimulusBinding binding = this.binding;
        binding.setStimulus(item);
        binding.setEnabled(isEnabled);
        binding.setSelected(isSelected);
        // The index is the count of checklist answers; for example, 3 answers give an index of 3.
        binding.setIndex(item.getChecklistAnswers().size());

        // New adapters are created on every bind, replacing those from the previous item.
        ListAdapter<ChecklistAnswer, RecyclerView.ViewHolder> attemptsAdapter = new AttemptsAdapter();
        attemptsAdapter.submitList(item.getPreviousAnswers());

        String stimulusUuid = item.getStimulus().getUuid();
        String globalStimulusUuid = item.getStimulus().getGlobalUuid();
        // A null global UUID throws here, after the binding already holds the new stimulus and
        // flags but before the recyclers get their adapters.
        if (globalStimulusUuid == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            boolean itemNoticeEnabled = item.isEnabled();
            Function1<BaseScreenAction, Unit> onClickCallback = this.onClickCallback;
            ListAdapter<ChecklistAnswer, RecyclerView.ViewHolder> checklistAnswersAdapter = new ChecklistAnswersAdapter(stimulusUuid, globalStimulusUuid, itemNoticeEnabled, onClickCallback);
            checklistAnswersAdapter.submitList(item.getChecklistAnswers());
            RecyclerView choicesRecycler = binding.choicesRecycler;
            // The strings are only names used in the error message if the view is null.
            Intrinsics.checkNotNullExpressionValue(choicesRecycler, "attempts");
            choicesRecycler.setAdapter(attemptsAdapter);
            RecyclerView itemsRecycler = binding.itemsRecycler;
            Intrinsics.checkNotNullExpressionValue(itemsRecycler, "checklistAnswers");
            itemsRecycler.setAdapter(checklistAnswersAdapter);
            binding.executePendingBindings();
        }
    }
}
