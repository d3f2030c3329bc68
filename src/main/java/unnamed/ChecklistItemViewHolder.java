/*
 * Row holder for one checklist answer: bind puts the answer and the read-only flag into the
 * binding, and a click on the row reports an add-answer action for this holder's stimulus to the
 * optional listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.model.ChecklistAnswer;

public final class ChecklistItemViewHolder extends RecyclerView.ViewHolder {
   public final ChecklistItemBinding binding;
   public final boolean isReadOnly;
   public final Function1<ChecklistAnswerState, Unit> onAnswerClick;
   public final String stimulusGlobalUuid;
   public final String stimulusUuid;

   public ChecklistItemViewHolder(String stimulusUuid, String stimulusGlobalUuid, boolean isReadOnly, Function1<? super ChecklistAnswerState, Unit> onAnswerClick, ChecklistItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(stimulusUuid, "stimulusUuid");
      Intrinsics.checkParameterIsNotNull(stimulusGlobalUuid, "stimulusGlobalUuid");
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.stimulusUuid = stimulusUuid;
      this.stimulusGlobalUuid = stimulusGlobalUuid;
      this.isReadOnly = isReadOnly;
      this.onAnswerClick = (Function1<ChecklistAnswerState, Unit>)onAnswerClick;
      this.binding = binding;
      // The listener reads the answer from the binding at click time rather than capturing it, so
      // it reports the item last passed to bind; if the binding holds no item, the click is
      // ignored.
      binding.setClickListener(view -> {
         ChecklistAnswer answer = this.binding.getItem();
         if (answer != null) {
            // An answer without an id cannot form an action, so the click fails instead of sending
            // an incomplete one.
            if (answer.getId() == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }

            Function1<ChecklistAnswerState, Unit> listener = this.onAnswerClick;
            if (listener != null) {
               listener.invoke(new AddAnswerAction2(this.stimulusUuid, this.stimulusGlobalUuid, answer.getId()));
            }
         }
      });
   }

   /**
    * executePendingBindings applies the new item at once instead of on the next frame, so a
    * recycled row does not show the previous answer.
    */
   public final void bind(ChecklistAnswer item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.binding.setItem(item);
      this.binding.setReadOnly(this.isReadOnly);
      this.binding.executePendingBindings();
   }
}
