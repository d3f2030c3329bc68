package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the new text. Equality and hash depend only on the text, so actions with identical text
 * are interchangeable.
 */
public final class OnTextChangedAction extends TextAction {
   public final String text;

   public OnTextChangedAction(String text) {
      super(null);
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnTextChangedAction) {
            OnTextChangedAction action = (OnTextChangedAction)other;
            if (Intrinsics.areEqual(this.text, action.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Equals text.hashCode(), which keeps the hash consistent with equals.
      int textHash;
      String textValue = this.text;
      if (textValue != null) {
         textHash = textValue.hashCode();
      } else {
         textHash = 0;
      }

      return textHash;
   }

   @Override
   public String toString() {
      return "OnTextChangedAction(text=" + this.text + ")";
   }
}
