/*
 * Adapts a plain function of a Throwable into a cancellation handler: both invokeOnCancel and the
 * generic invoke entry point pass the cause to the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelHandlerInvoker extends CancellationHandler {
   public final Function1<Throwable, Unit> handler;

   public CancelHandlerInvoker(Function1<? super Throwable, Unit> handler) {
      // The unchecked cast narrows the wildcard type so the field can be called with any
      // Throwable.
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public void invokeOnCancel(Throwable cause) {
      this.handler.invoke(cause);
   }

   @Override
   public Object invoke(Object o) {
      // The argument is cast, so a non-Throwable input throws ClassCastException; Unit is returned
      // to meet the function contract.
      invokeOnCancel((Throwable) o);
      return Unit.INSTANCE;
   }

   @Override
   public String toString() {
      String description = "InvokeOnCancel[" + DebugStrings.simpleNameOf(this.handler) + '@' + DebugStrings.identityHex(this) + ']';
      return description;
   }
}
