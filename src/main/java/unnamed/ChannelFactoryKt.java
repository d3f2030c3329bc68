/*
 * Chooses a Channel implementation from a capacity value. Special values pick specific kinds, and
 * any other value gives an ArrayChannel of that size.
 */
package unnamed;

public final class ChannelFactoryKt {
    public static final <E> Channel<E> create(int capacity) {
        switch (capacity) {
            // Capacity -2 takes its buffer size from Channel.e.a().
            case -2:
                return new ArrayChannel(Channel.e.a());
            case -1:
                return new ConflatedChannel();
            case 0:
                return new RendezvousChannel();
            case Integer.MAX_VALUE:
                return new LinkedListChannel();
            default:
                return new ArrayChannel(capacity);
        }
    }
}
