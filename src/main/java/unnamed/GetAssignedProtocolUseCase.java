/*
 * Turns an assigned protocol id into the flow the repository returns for that protocol. The use
 * case fixes its dispatcher to the IO dispatcher at construction and exposes it through
 * getDispatcher; buildFlow only unwraps the id from AssignedProtocolParams and delegates.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class GetAssignedProtocolUseCase extends UseCase2<GetAssignedProtocolUseCase.AssignedProtocolParams, String> {
   public final CoroutineDispatcher dispatcher;
   public final ProtocolRepository repository;

   public GetAssignedProtocolUseCase(ProtocolRepository repository, DispatcherProvider dispatchers) {
      super();
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(dispatchers, "dispatchers");
      this.repository = repository;
      // io() is called only once, here, so every flow built by this use case reports the same
      // dispatcher.
      this.dispatcher = dispatchers.io();
   }

   @Override
   public CoroutineDispatcher getDispatcher() {
      return this.dispatcher;
   }

   @Override
   public Flow<String> buildFlow(GetAssignedProtocolUseCase.AssignedProtocolParams params) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      return this.repository.getAssignedProtocol(params.getAssignedProtocolId());
   }

   public static final class AssignedProtocolParams {
      public final long assignedProtocolId;

      public AssignedProtocolParams(long assignedProtocolId) {
         this.assignedProtocolId = assignedProtocolId;
      }

      public final long getAssignedProtocolId() {
         return this.assignedProtocolId;
      }

      /**
       * Two params are equal exactly when their ids match, and hashCode hashes only that id, so
       * equal params share a hash; for example, two params with id 42 are equal and hash alike.
       */
      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof GetAssignedProtocolUseCase.AssignedProtocolParams) {
               GetAssignedProtocolUseCase.AssignedProtocolParams params = (GetAssignedProtocolUseCase.AssignedProtocolParams)other;
               if (this.assignedProtocolId == params.assignedProtocolId) {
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
         return Long.hashCode(this.assignedProtocolId);
      }

      @Override
      public String toString() {
         return "Params(assignedProtocolId=" + this.assignedProtocolId + ")";
      }
   }
}
