/*
 * Base for an asynchronous use case that runs as a Kotlin suspend function taking a Params record.
 * For that reason applyParams receives a Continuation and returns either the Unit result or a
 * suspension marker. Params is an immutable value object holding an assigned protocol id and four
 * flags saying where the protocol was completed, removed or updated. Its equals and hashCode are
 * value-based, so equal inputs compare and hash alike.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract class BaseUseCase {
   public abstract Object applyParams(BaseUseCase.Params params, Continuation<? super Unit> continuation);

   public static final class Params {
      public final long assignedProtocolSId;
      public final boolean completedRemotely;
      public final boolean removedRemotely;
      public final boolean updatedLocally;
      public final boolean updatedRemotely;

      /**
       * The argument order differs from the field order: the fourth argument is updatedRemotely
       * and the fifth is updatedLocally, so swapping them at a call site silently swaps the two
       * flags.
       */
      public Params(long assignedProtocolSId, boolean completedRemotely, boolean removedRemotely, boolean updatedRemotely, boolean updatedLocally) {
         this.assignedProtocolSId = assignedProtocolSId;
         this.completedRemotely = completedRemotely;
         this.removedRemotely = removedRemotely;
         this.updatedRemotely = updatedRemotely;
         this.updatedLocally = updatedLocally;
      }

      public final long getAssignedProtocolSId() {
         return this.assignedProtocolSId;
      }

      public final boolean isCompletedRemotely() {
         return this.completedRemotely;
      }

      public final boolean isRemovedRemotely() {
         return this.removedRemotely;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof BaseUseCase.Params) {
               BaseUseCase.Params that = (BaseUseCase.Params)other;
               // All five fields must match. Any other type, including null, falls through to
               // false.
               if (this.assignedProtocolSId == that.assignedProtocolSId && this.completedRemotely == that.completedRemotely && this.removedRemotely == that.removedRemotely && this.updatedRemotely == that.updatedRemotely && this.updatedLocally == that.updatedLocally) {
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
         // Standard 31-multiplier fold over the id and then the four flags. Example: id 1 with all
         // flags false gives 31, 961, 29791 and 923521, and returns 923521. With only
         // completedRemotely true, the second step becomes (31 + 1) * 31 = 992 and the result is
         // 953312.
         int hash = Long.hashCode(this.assignedProtocolSId) * 31;
         hash = (hash + (this.completedRemotely ? 1 : 0)) * 31;
         hash = (hash + (this.removedRemotely ? 1 : 0)) * 31;
         hash = (hash + (this.updatedRemotely ? 1 : 0)) * 31;
         return hash + (this.updatedLocally ? 1 : 0);
      }

      @Override
      public String toString() {
         // The output has the form Params(assignedProtocolSId=1, isCompletedRemotely=false, ...),
         // where the flags carry an "is" prefix that the field names lack.
         StringBuilder builder = new StringBuilder();
         builder.append("Params(assignedProtocolSId=");
         builder.append(this.assignedProtocolSId);
         builder.append(", isCompletedRemotely=");
         builder.append(this.completedRemotely);
         builder.append(", isRemovedRemotely=");
         builder.append(this.removedRemotely);
         builder.append(", isUpdatedRemotely=");
         builder.append(this.updatedRemotely);
         builder.append(", isUpdatedLocally=");
         builder.append(this.updatedLocally);
         builder.append(")");
         return builder.toString();
      }
   }
}
