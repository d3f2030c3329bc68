/*
 * Deletes the day mensurations of one assigned protocol by passing its id from Params to
 * ProtocolRepository. Params holds only that id and compares by value. execute follows the
 * coroutine calling convention: it takes a Continuation and returns either the suspension marker
 * or Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolStateUpdater {
   public final ProtocolRepository repository;

   public ProtocolStateUpdater(ProtocolRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Object execute(ProtocolStateUpdater.Params params, Continuation<? super Unit> continuation) {
      // If the repository call suspends, it returns the COROUTINE_SUSPENDED marker, and that
      // marker goes back unchanged so the caller's coroutine resumes later; any other result means
      // the delete finished at once, and its value is replaced by Unit.
      Object result = this.repository.deleteDayMensurations(params.getAssignedProtocolId(), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
   }

   public static final class Params {
      public final long assignedProtocolId;

      public Params(long assignedProtocolId) {
         this.assignedProtocolId = assignedProtocolId;
      }

      public final long getAssignedProtocolId() {
         return this.assignedProtocolId;
      }

      @Override
      public boolean equals(Object other) {
         // Two Params are equal when they are the same object or hold the same assignedProtocolId,
         // so new Params(7) equals another new Params(7). hashCode uses only that id, which keeps
         // it consistent with equals.
         if(this != other) {
            if(other instanceof ProtocolStateUpdater.Params) {
               ProtocolStateUpdater.Params params = (ProtocolStateUpdater.Params)other;
               if(this.assignedProtocolId == params.assignedProtocolId) {
                  return true;
               }
            }

            return false;
         }

         return true;
      }

      @Override
      public int hashCode() {
         return Long.hashCode(this.assignedProtocolId);
      }

      @Override
      public String toString() {
         return "Params(assignedProtocolId=" + this.assignedProtocolId + ")";
      }
   }
}
