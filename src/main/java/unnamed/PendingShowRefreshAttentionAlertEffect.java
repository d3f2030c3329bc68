/*
 * A value-like effect carrying an optional progress callback, with equality and hashing based only
 * on that callback. The no-argument constructor goes through the mask constructor, which nulls the
 * callback when bit 1 is set, and then through the one-argument constructor that stores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PendingShowRefreshAttentionAlertEffect extends ConstructionBase {
   public final AssignedProtocolViewModel.ProgressCallback callback;

   public PendingShowRefreshAttentionAlertEffect(AssignedProtocolViewModel.ProgressCallback callback, int mask, DefaultConstructorMarker marker) {
      // Mask 1 means the callback argument was defaulted, so null is used; with mask 0 the passed
      // callback is kept.
      this((mask & 1) != 0 ? null : callback);
   }

   public final AssignedProtocolViewModel.ProgressCallback getCallback() {
      return this.callback;
   }

   public PendingShowRefreshAttentionAlertEffect(AssignedProtocolViewModel.ProgressCallback callback) {
      super(null);
      this.callback = callback;
   }

   public PendingShowRefreshAttentionAlertEffect() {
      this((AssignedProtocolViewModel.ProgressCallback)null, 1, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PendingShowRefreshAttentionAlertEffect) {
            PendingShowRefreshAttentionAlertEffect effect = (PendingShowRefreshAttentionAlertEffect)other;
            // areEqual treats two null callbacks as equal, so two instances built with no callback
            // compare equal.
            if (Intrinsics.areEqual(this.callback, effect.callback)) {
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
      AssignedProtocolViewModel.ProgressCallback callback = this.callback;
      int result;
      // A null callback hashes to 0, in line with the null-equals-null rule in equals.
      if (callback != null) {
         result = callback.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      return "PendingShowRefreshAttentionAlertAssignedProtocolUiEffect(callback=" + this.callback + ")";
   }
}
