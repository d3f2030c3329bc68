/*
 * Shows one field of a learning phase in a list row: its title with stimulus count, a label, and a
 * nested list of the field's stimuli. Clicking the row reports the phase id held in the binding.
 * The same click callback is handed to each nested stimulus adapter, so row and stimulus clicks
 * reach one handler. bind must run before a row click can report anything, since the id is read
 * from the binding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Field;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.Stimulus;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.StimulusAdapter;

public final class FieldViewHolder extends RecyclerView.ViewHolder {
   public final Function1<PhaseAction, Unit> onItemClick;
   public final PhaseFieldBinding binding;

   public FieldViewHolder(Function1<? super PhaseAction, Unit> onItemClick, PhaseFieldBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.onItemClick = (Function1<PhaseAction, Unit>) onItemClick;
      this.binding = binding;
      this.binding.setClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The id is read at click time rather than captured, so after the holder is rebound a
            // click reports the item bound last. A null id, as before the first bind, sends
            // nothing.
            Long index = FieldViewHolder.accessBinding(FieldViewHolder.this).getPhaseId();
            if (index != null) {
               Function1 callback = FieldViewHolder.accessOnItemClick(FieldViewHolder.this);
               // The callback itself may be null, in which case clicks are ignored.
               if (callback != null) {
                  Intrinsics.checkNotNullExpressionValue(index, "index");
                  long value = index;
                  callback.invoke(new PhaseActionSelected(value));
               }
            }
         }
      });
   }

   /**
    * These static accessors let the anonymous listener reach the holder's fields.
    */
   public static final Function1 accessOnItemClick(FieldViewHolder holder) {
      return holder.onItemClick;
   }

   public static final PhaseFieldBinding accessBinding(FieldViewHolder holder) {
      return holder.binding;
   }

   public final void bind(Field item, PhaseViewState2 viewState) {
      Intrinsics.checkNotNullParameter(item, "item");

      PhaseFieldBinding binding = this.binding;
      // This index is what the click listener later wraps: for an item with index 3, a click sends
      // PhaseActionSelected(3).
      binding.setPhaseId(item.getIndex());
      binding.setEnabled(item.isExpanded());
      binding.setVisible(item.isVisible());
      TextView fieldText = binding.phaseTitle;
      Intrinsics.checkNotNullExpressionValue(fieldText, "field");
      // With index 2 and four stimuli this reads as the field text, then " 2 (", the count text,
      // then ": 4)".
      fieldText.setText(Localization.current().getText("protocol.field") + " " + item.getIndex() + " (" + Localization.current().getText("protocol.stimulus_count") + ": " + item.getStimuli().size() + ")");
      TextView stimuliLabel = binding.phaseDescription;
      Intrinsics.checkNotNullExpressionValue(stimuliLabel, "stimuliLabel");
      stimuliLabel.setText(Localization.current().getText("protocol.stimuluses"));
      RecyclerView stimuliList = binding.fieldList;
      Intrinsics.checkNotNullExpressionValue(stimuliList, "stimuli");
      // A new adapter is built on every bind, so the view state passed here lasts only until the
      // next bind replaces it.
      BaseListAdapter<Stimulus, RecyclerView.ViewHolder> adapter = new StimulusAdapter(this.onItemClick, viewState);
      adapter.submitList(item.getStimuli());
      stimuliList.setAdapter(adapter);
      // Applies the variables now rather than on the next frame, so a recycled row does not
      // briefly show the previous item's values.
      binding.executePendingBindings();
   }
}
