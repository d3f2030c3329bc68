package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class ActionDispatchKt {
   public static final Object dispatchAction(MarkAssignedProtocolAsInProcessById $this$dispatchAction, long identifier, Continuation<? super Unit> continuation) {
      Object result = $this$dispatchAction.invoke(identifier, continuation);
      // The suspend marker is passed through unchanged. Any other result of dispatch is dropped
      // and completes as Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
