/*
 * UI effect value that carries an optional LogoutCallback, with equality, hash and string form
 * built from that one field. The mask constructor follows the Kotlin default-argument pattern: bit
 * 0x1 replaces the given callback with null. The no-argument constructor uses it to make an effect
 * with no callback.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PendingConflictAlertEffect extends ConstructionBase {
  public final AssignedProtocolViewModel.LogoutCallback callback;

  public PendingConflictAlertEffect(AssignedProtocolViewModel.LogoutCallback callback,
      int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Example: mask 1 gives a null callback whatever is passed in, while mask 0 keeps the
    // argument.
    this((mask & 0x1 )!=0?  null : callback);
  }

  public final AssignedProtocolViewModel.LogoutCallback getCallback() {
    return this.callback;
  }

  public PendingConflictAlertEffect(AssignedProtocolViewModel.LogoutCallback callback) {
    super(null);
    this.callback = callback;
  }

  public PendingConflictAlertEffect() {
    this(null,1,null);
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof PendingConflictAlertEffect) {
        PendingConflictAlertEffect that = (PendingConflictAlertEffect)other;
        // Intrinsics.areEqual treats two nulls as equal, so two effects without a callback are
        // equal.
        if(Intrinsics.areEqual(callback,that.callback)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
   AssignedProtocolViewModel.LogoutCallback callback=this.callback;
    // A null callback hashes to 0, which keeps the hash consistent with equals for two empty
    // effects.
    return callback!=null ? callback.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PendingShowConflictAlertAssignedProtocolUiEffect(callback=" + this.callback + ")";
  }
}
