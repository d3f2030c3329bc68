/*
 * Holds one list row's binding and fills it from a StimulusViewUiModel each time bind runs.
 * Binding sets up two nested lists, the data-bound summary and five click listeners that turn taps
 * into Action3 or StimulusUiAction callbacks. The locale provider is kept for the nested adapters.
 * A recycled holder is bound again for another row, so each step replaces its listener or adapter
 * rather than adding one, and old callbacks do not linger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

public final class StimulusViewHolder3 extends RecyclerView.ViewHolder {
    public final StageListBinding binding;
    public final LocaleProvider locale;

    public StimulusViewHolder3(LocaleProvider locale, StageListBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.locale = locale;
        this.binding = binding;
    }

    public final void bind(StimulusViewUiModel model, Function1<? super Action3, Unit> actioner, Function1<? super StimulusUiAction, Unit> uiActioner) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(actioner, "actioner");
        Intrinsics.checkNotNullParameter(uiActioner, "uiActioner");
        bindLastAttempts(model);
        bindChecklistAnswers(model, actioner);
        bindNextClick(actioner);
        bindSelectionClick(model, uiActioner);
        bindSkipClick(actioner);
        bindAnswerClick(model, actioner);
        bindStimulusSummary(model);
        bindUndoButton(model, actioner);
    }

    public final void bindAnswerClick(StimulusViewUiModel model, Function1<? super Action3, Unit> actioner) {
        binding.contentContainer.setOnClickListener(new StimulusAnswerClickListener(model, actioner));
    }

    public final void bindChecklistAnswers(StimulusViewUiModel model, Function1<? super Action3, Unit> actioner) {
        // The nested list views are looked up by id and may be absent from the layout, in which
        // case this step is skipped without error.
        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.stimulus_checklist_answers_recycler_view);
        if (recyclerView != null) {
            // A new adapter is built on every bind, so a recycled row never shows the previous
            // row's answers.
            StimulusChecklistAnswerAdapter adapter = new StimulusChecklistAnswerAdapter(actioner, locale, model);
            adapter.submitList(model.getChecklistAnswers());
            recyclerView.setAdapter(adapter);
        }
    }

    public final void bindLastAttempts(StimulusViewUiModel model) {
        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.stimulus_last_attempts_recycler_view);
        if (recyclerView != null) {
            BaseListAdapter<AttemptViewUiModel, ModelViewHolder> adapter = new StimulusAttemptAdapter(locale);
            adapter.submitList(model.getLastAttempts());
            recyclerView.setAdapter(adapter);
        }
    }

    public final void bindNextClick(Function1<? super Action3, Unit> actioner) {
        // Labels map to actions by position: the fourth sends NextAction, the first selects the
        // stimulus, and the second sends CloseAction from bindSkipClick.
        binding.fourthLabel.setOnClickListener(new NextClickListener(actioner));
    }

    public final void bindSelectionClick(StimulusViewUiModel model, Function1<? super StimulusUiAction, Unit> uiActioner) {
        binding.firstLabel.setOnClickListener(new StimulusClickListener(model, uiActioner));
    }

    public final void bindSkipClick(Function1<? super Action3, Unit> actioner) {
        binding.secondLabel.setOnClickListener(new CloseClickListener(actioner));
    }

    public final void bindStimulusSummary(StimulusViewUiModel model) {
        StageListBinding stageListBinding = binding;
        // executePendingBindings applies the new model at once rather than on the next frame, so
        // the row is measured with its current content.
        stageListBinding.setViewModel(model);
        stageListBinding.executePendingBindings();
    }

    public final void bindUndoButton(StimulusViewUiModel model, Function1<? super Action3, Unit> actioner) {
        StageListBinding stageListBinding = binding;
        Button button = stageListBinding.undoAttemptButton;
        Intrinsics.checkNotNullExpressionValue(button, "undoAttemptButton");
        // The undo button is set activated on every bind, whatever the model holds.
        button.setActivated(true);
        stageListBinding.undoAttemptButton.setOnClickListener(new UndoClickListener(model, actioner));
    }
}
