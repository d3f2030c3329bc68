/*
 * Forwards an assigned stage id and a date to UpdateDayMensuration as a suspend call, copying both
 * into that class's own Params. execute returns the suspension marker while the call is pending
 * and Unit once it finishes, ignoring whatever the callee produced.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

public final class UpdateDayMensurationUseCase {

   public final UpdateDayMensuration updateDayMensuration;

   public UpdateDayMensurationUseCase(UpdateDayMensuration updateDayMensuration) {
      // A null dependency is rejected here, with an exception naming the parameter, rather than
      // failing later inside execute.
      Intrinsics.checkNotNullParameter(updateDayMensuration, "updateDayMensuration");
      this.updateDayMensuration = updateDayMensuration;
   }

   public final Object execute(UpdateDayMensurationUseCase.Params params, Continuation<? super Unit> $completion) {
      Object result = this.updateDayMensuration.invoke(new UpdateDayMensuration.Params(params.getAssignedStageId(), params.getDate()), $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public static final class Params {

      public final long assignedStageId;
      public final LocalDate date;

      public Params(long assignedStageId, LocalDate date) {
         super();
         // A null date fails construction, so date is never null in a built Params.
         Intrinsics.checkNotNullParameter(date, "date");
         this.assignedStageId = assignedStageId;
         this.date = date;
      }

      public final long getAssignedStageId() {
         return this.assignedStageId;
      }

      public final LocalDate getDate() {
         return this.date;
      }

      @Override
      public boolean equals(Object o) {
         if (this != o) {
            if (o instanceof UpdateDayMensurationUseCase.Params) {
               UpdateDayMensurationUseCase.Params other = (UpdateDayMensurationUseCase.Params)o;
               if (this.assignedStageId == other.assignedStageId && Intrinsics.areEqual(this.date, other.date)) {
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
         // For example, an id of 5 gives a Long.hashCode of 5, so the hash is 5 * 31 plus the
         // date's hash, which is 155 plus that value. Equal Params always hash alike.
         int result = Long.hashCode(this.assignedStageId);
         LocalDate dateValue = this.date;
         return result * 31 + (dateValue != null ? dateValue.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "Params(assignedStageId=" + this.assignedStageId + ", date=" + this.date + ")";
      }
   }
}
