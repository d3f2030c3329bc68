/*
 * Static helpers that hand channel closing with a cause to ChannelCloser and blocking sends to
 * SendBlockingKt.
 */
package unnamed;

public final class ChannelExtensionsKt {
    public static final void closeWithCause(zy1<?> channel, Throwable th) {
        ChannelCloser.close(channel, th);
    }

    public static final <E> void sendValue(ActionChannel<? super E> channel, E value) {
        SendBlockingKt.sendBlocking(channel, value);
    }
}
