/*
 * Sends a day mensuration request by wrapping clientId and date in DayMensurationProcessor.Params
 * and calling the suspending processDayMensuration with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import org.threeten.bp.LocalDate;

public final class SessionRequestKt {
   public static final Object sendSessionRequest(DayMensurationProcessor processor,
                                                 long clientId,
                                                 LocalDate date,
                                                 Continuation<? super Unit> $completion) {
      Object result = processor.processDayMensuration(new DayMensurationProcessor.Params(clientId, date), $completion);
      // A COROUTINE_SUSPENDED marker is passed up unchanged so the caller suspends; any other
      // result is dropped and Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
