/*
 * Passes a list of string ids to the repository's deleteBehaviorTypes as a suspend-style call
 * written in Java. removeByIds forwards the caller's Continuation and reports Unit when the call
 * completes without suspending. Params wraps the non-null id list and compares, hashes and prints
 * by that list.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class RemoveByIdsUseCase {
   public final UndesirableBehaviorRepository repository;

   public RemoveByIdsUseCase(UndesirableBehaviorRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Object removeByIds(RemoveByIdsUseCase.Params params, Continuation<? super Unit> $completion) {
      // params itself is not null-checked here, so a null Params throws when getIds is read. An
      // empty list is passed on unchanged.
      Object result = this.repository.deleteBehaviorTypes(params.getIds(), $completion);
      // When the repository result equals IntrinsicsKt.getCOROUTINE_SUSPENDED() it is returned unchanged. Any other result is
      // dropped and Unit.INSTANCE is returned instead.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public static final class Params {
      public final List<String> ids;

      public Params(List<String> ids) {
         Intrinsics.checkNotNullParameter(ids, "ids");
         this.ids = ids;
      }

      public final List<String> getIds() {
         return this.ids;
      }

      public String toString() {
         return "Params(ids=" + this.ids + ")";
      }

      public int hashCode() {
         // Delegates to the list's hashCode. Two Params over ["a", "b"] hash and compare equal,
         // while ["b", "a"] differs, because list equality depends on element order.
         return this.ids != null ? this.ids.hashCode() : 0;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof RemoveByIdsUseCase.Params) {
               RemoveByIdsUseCase.Params that = (RemoveByIdsUseCase.Params)other;
               if (Intrinsics.areEqual(this.ids, that.ids)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
