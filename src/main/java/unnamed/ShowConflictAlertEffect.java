/*
 * Effect that carries an optional logout callback. Equality and hash depend only on the callback,
 * so two effects with the same callback, or with both callbacks null, are equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowConflictAlertEffect extends ConflictAlertEffect {
   public final AssignedProtocolViewModel.LogoutCallback callback;

   public ShowConflictAlertEffect(AssignedProtocolViewModel.LogoutCallback callback) {
      super(null);
      this.callback = callback;
   }

   /**
    * Bit 1 of mask marks the callback as defaulted: with mask 1 the given callback is replaced by
    * null, and with mask 0 it is kept.
    */
   public ShowConflictAlertEffect(AssignedProtocolViewModel.LogoutCallback callback, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : callback);
   }

   public final AssignedProtocolViewModel.LogoutCallback getCallback() {
      return this.callback;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShowConflictAlertEffect) {
            ShowConflictAlertEffect effect = (ShowConflictAlertEffect)other;
            if (Intrinsics.areEqual(this.callback, effect.callback)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * A null callback hashes to 0, which matches equals, where two null callbacks compare equal.
    */
   @Override
   public int hashCode() {
      AssignedProtocolViewModel.LogoutCallback callback = this.callback;
      int hash;
      if (callback == null) {
         hash = 0;
      } else {
         hash = callback.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return "PendingShowConflictAlertUiEffect(callback=" + this.callback + ")";
   }

   /**
    * Passes mask 1, so an effect built this way always has a null callback.
    */
   public ShowConflictAlertEffect() {
      this(null, 1, null);
   }
}
