package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

/**
 * ViewHolder for the checklist answer item.
 *
 * @property stimulusUuid unique identifier of the stimulus of which this answer is part
 * @property stimulusGlobalUuid global unique identifier of the stimulus for which this answer is
 * related
 * @property checked selected state passed to the binding
 * @property onItemClick callback to execute after the answer has been clicked
 * @property binding data binding for the item
 */
public final class ChecklistAnswerViewHolder extends RecyclerView.ViewHolder {
  public final String stimulusUuid;
  public final String stimulusGlobalUuid;
  public final boolean checked;
  public final Function1<Action2, Unit> onItemClick;
  public final ChecklistAnswerBinding2 binding;

  /**
   * checked is fixed at construction, and bind() applies it to every item shown in this holder, so
   * later selection changes are not picked up without a new holder.
   */
  public ChecklistAnswerViewHolder(@NonNull String stimulusUuid, @NonNull String stimulusGlobalUuid, boolean checked,
                                   final Function1<? super Action2, Unit> onItemClick,
                                   @NonNull ChecklistAnswerBinding2 binding) {
    super(binding.getRoot());

    this.stimulusUuid = stimulusUuid;
    this.stimulusGlobalUuid = stimulusGlobalUuid;
    this.checked = checked;
    this.onItemClick = (Function1<Action2, Unit>) onItemClick;
    this.binding = binding;

    // attach click listener which executes the callback method
    binding.setClickListener(new View.OnClickListener() {

      // Clicks before an answer is bound are ignored; an answer with a null id throws rather than
      // sending an action.
      public final void onClick(View it) {
        ChecklistAnswer answer = binding.getAnswer();
        if (answer != null) {
          if (answer.getId() == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
          }

          Function1<Action2, Unit> onItemClick = ChecklistAnswerViewHolder.this.onItemClick;
          if (onItemClick != null) {
            // Every click sends an AddAnswerAction, even when the answer is already shown as
            // selected; nothing here sends a removal.
            onItemClick.invoke(new AddAnswerAction(ChecklistAnswerViewHolder.this.stimulusUuid,
                ChecklistAnswerViewHolder.this.stimulusGlobalUuid, answer.getId()));
          }
        }
      }
    });

  }

  public void bind(@NonNull ChecklistAnswer item) {
    binding.setAnswer(item);
    binding.setSelected(this.checked);
    binding.executePendingBindings();
  }
}
