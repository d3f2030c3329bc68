/*
 * Observable form-field state holding a label, a hint and an enabled flag. Each setter stores the
 * value and then calls notifyPropertyChanged with a fixed id, so bound observers refresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FormViewModel extends ObservableBase {
   public String label = "";
   public String hint = "";
   public boolean enabled;

   public final String getHint() {
      return this.hint;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.notifyPropertyChanged(49);
   }

   public final void setHint(String value) {
      // A null value is rejected before the field changes. As a result, label and hint are never
      // null, and both start empty.
      Intrinsics.checkNotNullParameter(value, "value");
      this.hint = value;
      this.notifyPropertyChanged(37);
   }

   public final void setLabel(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.label = value;
      this.notifyPropertyChanged(36);
   }
}
