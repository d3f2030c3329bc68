/*
 * Runs the use case for one identifier as a suspending call, passing the coroutine suspension
 * marker through unchanged and otherwise reporting completion as Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class ActionDispatchKt {
   public static final Object dispatchAction(MarkAssignedProtocolAsInProcessById useCase, long identifier, Continuation<? super Unit> continuation) {
      Object result = useCase.invoke(identifier, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
