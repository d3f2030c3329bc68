/*
 * Saves a UI-layer synchronization request. invoke maps the wrapped entry to the domain request
 * and passes it to the insert use case, which suspends and completes with a Long. SaveParams holds
 * the entry, and its equality and hash are based only on that entry.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.synchronization.model.Request;

public final class SaveRequestUseCase {
   public final RequestInsertUseCase saveRequest;
   public final Mapper<Request, online.solvomex.domain.common.synchronization.model.Request> mapper;

   public SaveRequestUseCase(RequestInsertUseCase saveRequest, Mapper<Request, online.solvomex.domain.common.synchronization.model.Request> mapper) {
      Intrinsics.checkNotNullParameter(saveRequest, "saveRequest");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.saveRequest = saveRequest;
      this.mapper = mapper;
   }

   public final Object invoke(SaveParams params, Continuation<? super Long> $completion) {
      // The continuation is passed through unchanged, so whatever insertRequest returns, a result
      // or a suspension marker, is returned as is.
      return this.saveRequest.insertRequest(new RequestInsertUseCase.Params(this.mapper.map(params.getEntry())), $completion);
   }

   public static final class SaveParams {
      public final Request entry;

      public SaveParams(Request entry) {
         Intrinsics.checkNotNullParameter(entry, "entry");
         this.entry = entry;
      }

      public final Request getEntry() {
         return this.entry;
      }

      @Override
      public boolean equals(Object other) {
         // An instance equals itself, and otherwise equals only another SaveParams whose entry is
         // equal.
         if (this != other) {
            if (other instanceof SaveParams) {
               SaveParams params = (SaveParams)other;
               if (Intrinsics.areEqual(this.entry, params.entry)) {
                  return true;
               }
            }

            return false;
         }

         return true;
      }

      @Override
      public int hashCode() {
         Request request = this.entry;
         // The constructor rejects a null entry, so instances built through it never take the zero
         // branch.
         return request != null ? request.hashCode() : 0;
      }

      @Override
      public String toString() {
         // Prints as Params(...), not as SaveParams.
         return "Params(entry=" + this.entry + ")";
      }
   }
}
