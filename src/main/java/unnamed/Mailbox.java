/*
 * Declares the sending side of a coroutine channel in its JVM form: elements go in either at once
 * or through a suspending call that takes a Continuation, and the channel can be closed with an
 * optional cause and watched for closing. Defaults serves close's default argument to Java
 * callers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Mailbox<E> {
    boolean offer(E element);

    boolean isClosedForSend();

    boolean close(Throwable cause);

    void invokeOnClose(Function1<? super Throwable, Unit> handler);

    Object send(E element, Continuation<? super Unit> completion);

    final class Defaults {
        // Applies the default argument of close when its mask bit is set
        public static boolean close$default(Mailbox channel, Throwable cause, int mask, Object superMarker) {
            // A non-null marker means a super call, which this bridge cannot serve.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            } else {
                // Bit 0 stands for cause, so mask 1 closes with a null cause whatever was passed.
                if ((mask & 1) != 0) {
                    cause = (Throwable)null;
                }

                return channel.close(cause);
            }
        }

    }
}
