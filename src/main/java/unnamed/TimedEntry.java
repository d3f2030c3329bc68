/*
 * Entry whose fixed source, target, listener and timestamp are set in the constructor and never
 * changed, and which can report whether it has expired at a given time.
 */
package unnamed;

public class TimedEntry implements Entry {
    public final EntrySource source;
    public final EntryTarget target;
    public final EntryListener listener;

    public final long timestamp;

    public TimedEntry(long timestamp, EntrySource source,
                                 EntryTarget target, EntryListener listener, int timeout, int offset) {
        this.timestamp = timestamp;
        this.source = source;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public EntryTarget getTarget() {
        return target;
    }

    @Override
    public EntryListener getListener() {
        return listener;
    }

    public EntrySource getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isExpiredAt(long time) {
        // Uses a strict comparison, so with timestamp 100 the entry counts as expired at 101 but
        // not at 100.
        return this.timestamp < time;
    }
}
