package unnamed;

import kotlin.Unit;

public final class ActionDispatchKt {
   public static final Object dispatchAction(MarkAssignedProtocolAsInProcessById $this$dispatchAction, long identifier, Continuation<? super Unit> continuation) {
      MarkAssignedProtocolAsInProcessById.Action action = new MarkAssignedProtocolAsInProcessById.Action(identifier);
      Object result = $this$dispatchAction.dispatch(action, continuation);
      // The suspend marker is passed through unchanged. Any other result of dispatch is dropped
      // and completes as Unit.
      return result == IntrinsicsJvm.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
