/*
 * RecyclerView holder that keeps a ChecklistAnswerBinding and, in bind, sets the item on it and
 * runs the pending bindings at once.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;

public final class ChecklistAnswerViewHolder3 extends RecyclerView.ViewHolder {
   public final ChecklistAnswerBinding binding;

   public ChecklistAnswerViewHolder3(ChecklistAnswerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final void bind(ChecklistAnswer item) {
      ChecklistAnswerBinding binding = this.binding;
      binding.setItem(item);
      // Running now makes the row show the new item before RecyclerView measures it, instead of on
      // the next frame.
      binding.executePendingBindings();
   }
}
