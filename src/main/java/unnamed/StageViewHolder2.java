/*
 * Shows a Stage in a data-bound RecyclerView row and turns a click on the row into a
 * StageSelectedAction carrying the stage id, passed to the callback given at construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import online.solvomex.ui.screen.common.protocol.model.Stage;

public final class StageViewHolder2 extends RecyclerView.ViewHolder {
   public final StageBaseBinding binding;
   public final Function1<StagesAction, Unit> onStageClick;

   public StageViewHolder2(Function1<? super StagesAction, Unit> onStageClick, StageBaseBinding binding) {
      super(binding.getRoot());
      // The cast narrows the contravariant parameter type so it can be stored in the field; the
      // stored callback is only ever given a StageSelectedAction.
      this.onStageClick = (Function1<StagesAction, Unit>) onStageClick;
      this.binding = binding;
      binding.setClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The stage is read at click time, so a click before bind, or while the bound stage is
            // null, does nothing.
            Stage stage = StageViewHolder2.getBinding(StageViewHolder2.this).getStage();
            if (stage != null) {
               Function1 clickListener = StageViewHolder2.getClickListener(StageViewHolder2.this);
               if (clickListener != null) {
                  clickListener.invoke(new StageSelectedAction(stage.getId()));
               }
            }

         }
      });
   }

   /**
    * Static accessor the anonymous click listener uses to read the callback field.
    */
   public static final Function1 getClickListener(StageViewHolder2 holder) {
      return holder.onStageClick;
   }

   public static final StageBaseBinding getBinding(StageViewHolder2 holder) {
      return holder.binding;
   }

   public final void bind(Stage item) {
      StageBaseBinding binding = this.binding;
      binding.setStage(item);
      // Applies the new stage to the views right away instead of waiting for the next frame, so a
      // recycled row does not briefly show its previous stage.
      binding.executePendingBindings();
   }
}
