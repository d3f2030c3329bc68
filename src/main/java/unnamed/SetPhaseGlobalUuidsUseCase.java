/*
 * Suspend-style use case that stores a list of global UUIDs for a phase by forwarding its Params
 * to ProtocolRepository2.setPhaseGlobalUuids together with the caller's continuation. Params is a
 * value holder whose equals, hashCode and toString all use phaseId and globalUuids.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SetPhaseGlobalUuidsUseCase {
   public final ProtocolRepository2 repository;

   public SetPhaseGlobalUuidsUseCase(ProtocolRepository2 repository) {
      this.repository = repository;
   }

   /**
    * Follows the Kotlin coroutine calling convention: if the repository suspends, the caller
    * suspends too and is resumed through the continuation; if it completes at once, its result
    * value is dropped and Unit is returned.
    */
   public final Object updatePhaseGlobalUuids(SetPhaseGlobalUuidsUseCase.Params params, Continuation<? super Unit> continuation) {
      Object result = this.repository.setPhaseGlobalUuids(params.getPhaseId(), params.getGlobalUuids(), continuation);
      // the suspension marker is handed back unchanged
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public static final class Params {
      public final long phaseId;
      public final List<String> globalUuids;

      public Params(long phaseId, List<String> globalUuids) {
         this.phaseId = phaseId;
         this.globalUuids = globalUuids;
      }

      public final List<String> getGlobalUuids() {
         return this.globalUuids;
      }

      public final long getPhaseId() {
         return this.phaseId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SetPhaseGlobalUuidsUseCase.Params) {
               SetPhaseGlobalUuidsUseCase.Params params = (SetPhaseGlobalUuidsUseCase.Params)other;
               // Lists compare by content through Intrinsics.areEqual, which also treats two null
               // lists as equal.
               if (this.phaseId == params.phaseId && Intrinsics.areEqual(this.globalUuids, params.globalUuids)) {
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
         int phaseIdHash = Long.hashCode(this.phaseId);
         List uuids = this.globalUuids;
         int uuidsHash;
         if (uuids != null) {
            uuidsHash = uuids.hashCode();
         } else {
            uuidsHash = 0;
         }

         // Example: phaseId 1 hashes to 1 and an empty list to 1, giving 1 * 31 + 1 = 32; a null
         // list adds 0.
         return phaseIdHash * 31 + uuidsHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Params(phaseId=");
         builder.append(this.phaseId);
         builder.append(", globalUuids=");
         builder.append(this.globalUuids);
         builder.append(")");
         // Example: phaseId 5 with [a, b] prints Params(phaseId=5, globalUuids=[a, b]).
         return builder.toString();
      }
   }
}
