/*
 * Suspend interactor that loads the behavior types for one client from
 * UndesirableBehaviorRepository. It maps each data-layer BehaviorType to the domain BehaviorType.
 * doWork receives untyped params, casts them to ClientParams and delegates to fetchBehaviorTypes.
 * ClientParams is a value type keyed only by the client id.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.undesirablebehavior.model.BehaviorType;

public final class UndesirableBehaviorTypesUseCase extends SuspendInteractor {
   public final UndesirableBehaviorRepository undesirableBehaviorRepository;
   public final Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> behaviorTypeMapper;

   public UndesirableBehaviorTypesUseCase(UndesirableBehaviorRepository undesirableBehaviorRepository, Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> behaviorTypeEntityToBehaviorTypeModelMapper) {
      super();
      Intrinsics.checkNotNullParameter(undesirableBehaviorRepository, "undesirableBehaviorRepository");
      Intrinsics.checkNotNullParameter(behaviorTypeEntityToBehaviorTypeModelMapper, "behaviorTypeEntityToBehaviorTypeModelMapper");
      this.undesirableBehaviorRepository = undesirableBehaviorRepository;
      this.behaviorTypeMapper = behaviorTypeEntityToBehaviorTypeModelMapper;
   }

   @Override
   public Object doWork(Object params, Continuation continuation) {
      return this.fetchBehaviorTypes((ClientParams)params, continuation);
   }

   public Object fetchBehaviorTypes(ClientParams params, Continuation<? super List<online.solvomex.domain.common.undesirablebehavior.model.BehaviorType>> continuation) {
      // The lookup and mapping both run before this method returns, and the mapped list is its
      // result.
      List behaviorTypes = this.undesirableBehaviorRepository.getBehaviorTypes(params.getClientId());
      return ListMapper.mapList(this.behaviorTypeMapper, behaviorTypes);
   }

   /**
    * Instances are equal when their client ids are equal, so one can serve as a key. The hash is
    * Long.hashCode, which XORs the high and low 32 bits; for id 5 it is 5.
    */
   public static final class ClientParams {
      public final long clientId;

      public ClientParams(long clientId) {
         this.clientId = clientId;
      }

      public final long getClientId() {
         return this.clientId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ClientParams) {
               ClientParams params = (ClientParams)other;
               if (this.clientId == params.clientId) {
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
         return Long.hashCode(this.clientId);
      }

      @Override
      public String toString() {
         // For id 5 this prints "Params(clientId=5)".
         return "Params(clientId=" + this.clientId + ")";
      }
   }
}
