/*
 * Observable view state for a mensuration section, holding visibility, a label, the list of
 * mensurations and an enabled flag. The setters notify data binding through numeric property ids.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.Mensuration;

public final class MensurationViewState extends ObservableBase {
   public boolean visible;
   public String label = "";
   /**
    * Starts as an empty list, so getMensurations never returns null before the first set.
    */
   public List<Mensuration> mensurations = CollectionsKt.emptyList();
   public boolean enabled;

   public final boolean getVisible() {
      return this.visible;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(String value) {
      this.label = value;
      this.notifyPropertyChanged(45);
   }

   public final List<Mensuration> getMensurations() {
      return this.mensurations;
   }

   public final void setMensurations(List<Mensuration> value) {
      this.mensurations = value;
      // Enabled follows the list: an empty list disables the view and a non-empty one enables it.
      // That change is notified before the list property itself.
      this.setEnabled(!value.isEmpty());
      this.notifyPropertyChanged(56);
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
      this.notifyPropertyChanged(8);
   }
}
