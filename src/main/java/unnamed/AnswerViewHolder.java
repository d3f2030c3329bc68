/*
 * RecyclerView view holder for one answer row, built around a data-binding object whose root view
 * becomes the holder's item view. bind first sets the row's view model and then installs a click
 * listener on the button that forwards answer actions to the given callback. Each of the two steps
 * flushes pending bindings on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one answer row. The row's root view comes from binding.getRoot().
 */
public final class AnswerViewHolder extends RecyclerView.ViewHolder {

    public AnswerViewHolder(final LocaleProvider locale,
                            final AnswerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final Function1<? super StimulusAction, Unit> actioner,
                           final AnswerViewUiModel answerViewUiModel,
                           final StimulusViewUiModel stimulusViewUiModel) {
        bindViewModel(answerViewUiModel);
        bindListeners(actioner, answerViewUiModel, stimulusViewUiModel);
    }

    public final void bindListeners(final Function1<? super StimulusAction, Unit> actioner,
                                    final AnswerViewUiModel answerViewUiModel,
                                    final StimulusViewUiModel stimulusViewUiModel) {
        final AnswerBinding binding = this.binding;

        // A new listener replaces any earlier one on each bind, so a recycled row reports only the
        // latest answer and stimulus models.
        binding.button.setOnClickListener(new AnswerClickListener(answerViewUiModel, stimulusViewUiModel, actioner));
        // executePendingBindings applies queued binding changes now rather than on the next frame,
        // so the row is up to date before it is drawn or reused.
        binding.executePendingBindings();
    }

    public final void bindViewModel(final AnswerViewUiModel answerViewUiModel) {
        final AnswerBinding binding = this.binding;

        binding.setViewModel(answerViewUiModel);
        binding.executePendingBindings();
    }

    public final AnswerBinding binding;
}
