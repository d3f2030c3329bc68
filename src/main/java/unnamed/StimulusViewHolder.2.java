/*
 * Binds one Stimulus into a card showing its description, a mastered label, a list of previous
 * answers and a list of checklist answers. Clicking the card sends NavigateTo with the stimulus
 * uuid and global uuid to onItemClick, and the same callback is passed on to the checklist-answer
 * rows. bind sets the binding variables, builds and attaches two new adapters, then flushes the
 * binding. A null global uuid makes both the click handler and bind throw
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stimulus;

public final class StimulusViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed for the life of the holder and only drives the visible binding variable; the enabled
     * argument of bind is a separate value.
     */
    public final boolean enabled;
    public final Function1<Action, Unit> onItemClick;
    public final FragmentStimulusBinding binding;

    public StimulusViewHolder(boolean enabled, Function1<? super Action, Unit> onItemClick, FragmentStimulusBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.enabled = enabled;
        this.onItemClick = (Function1<Action, Unit>) onItemClick;
        this.binding = binding;
        // The listener reads whichever stimulus is in the binding at click time, so it follows the
        // last bound item; before any bind, a click does nothing.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Stimulus stimulus = StimulusViewHolder.this.binding.getStimulus();
                if (stimulus != null) {
                    String uuid = stimulus.getStimulus().getUuid();
                    String globalUuid = stimulus.getStimulus().getGlobalUuid();
                    if (globalUuid == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    Function1<Action, Unit> callback = StimulusViewHolder.this.onItemClick;
                    // When the callback is null, clicks are ignored.
                    if (callback != null) {
                        callback.invoke(new NavigateTo(uuid, globalUuid));
                    }
                }

            }
        });
    }

    public final void bind(Stimulus item, boolean checked, boolean enabled) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.setStimulus(item);
        this.binding.setChecked(checked);
        this.binding.setEnabled(enabled);
        // position holds the number of checklist answers, not the adapter position; a stimulus
        // with three answers, for example, sets 3.
        this.binding.setPosition(item.getChecklistAnswers().size());
        this.binding.setVisible(this.enabled);
        // Both adapters are created fresh on every bind, so a recycled holder gets new adapters
        // instead of reusing its old ones.
        BaseListAdapter<ChecklistAnswer, RecyclerView.ViewHolder> choiceAdapter = new PreviousAnswerAdapter();
        choiceAdapter.submitList(item.getPreviousAnswers());
        String stimulusUuid = item.getStimulus().getUuid();
        String globalUuid = item.getStimulus().getGlobalUuid();
        // This check runs after the binding variables are set, so a null global uuid throws while
        // the new stimulus is bound but the old adapters are still attached.
        if (globalUuid == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            boolean stimulusEnabled = item.isEnabled();
            Function1<Action, Unit> onItemClick = this.onItemClick;
            // Checklist rows use the stimulus's own isEnabled, not the bind argument and not the
            // holder's field.
            BaseListAdapter<ChecklistAnswer, RecyclerView.ViewHolder> imageAdapter = new ChecklistAnswerAdapter(stimulusUuid, globalUuid, stimulusEnabled, onItemClick);
            imageAdapter.submitList(item.getChecklistAnswers());
            TextView label = this.binding.stimulusDescriptionLabel;
            Intrinsics.checkNotNullExpressionValue(label, "stimulusDescriptionLabel");
            label.setText(LocaleProvider.localize$default(AppLocaleHolder.current(), item.getStimulus().getDescription(), null, 2, null));
            RecyclerView list = this.binding.attempts;
            Intrinsics.checkNotNullExpressionValue(list, "attempts");
            // Item animators are removed on both lists before the new adapters are attached.
            list.setItemAnimator(null);
            list = this.binding.attempts;
            Intrinsics.checkNotNullExpressionValue(list, "attempts");
            list.setAdapter(choiceAdapter);
            list = this.binding.checklistAnswers;
            Intrinsics.checkNotNullExpressionValue(list, "checklistAnswers");
            list.setItemAnimator(null);
            list = this.binding.checklistAnswers;
            Intrinsics.checkNotNullExpressionValue(list, "checklistAnswers");
            list.setAdapter(imageAdapter);
            label = this.binding.masteredLabel;
            Intrinsics.checkNotNullExpressionValue(label, "masteredLabel");
            label.setText(LocaleProvider.localize$default(AppLocaleHolder.current(), "protocol.mastering_btn", null, 2, null));
            // Applies the pending variable changes now rather than on the next frame, so the views
            // match this item before the holder is shown.
            this.binding.executePendingBindings();
        }
    }
}
