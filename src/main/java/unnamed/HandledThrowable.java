/*
 * Pairs a failure cause with a flag that can move from unhandled to handled only once. The flag is
 * a volatile int changed through an atomic field updater, so when several threads call
 * markHandled, only one of them wins the transition.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {
   public final Throwable cause;
   /**
    * 0 means unhandled and 1 means handled; it is an int because the atomic field updater works on
    * volatile int fields.
    */
   private volatile int _handled;
   public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled");

   public HandledThrowable(Throwable cause, boolean handled) {
      this.cause = cause;
      this._handled = handled ? 1 : 0;
   }

   // Defaults constructor: bit 2 of the mask means "handled" was not given and is false.
   public HandledThrowable(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
      this(cause, (mask & 2) != 0 ? false : handled);
   }

   public final boolean isHandled() {
      return this._handled != 0;
   }

   public final boolean markHandled() {
      // Returns true only for the call that changes 0 to 1; later calls, and calls on an instance
      // built as handled, return false.
      return handledUpdater.compareAndSet(this, 0, 1);
   }

   @Override
   public String toString() {
      return DebugStrings.simpleNameOf(this) + "[" + this.cause + ']';
   }
}
