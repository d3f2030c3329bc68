/*
 * Runnable that holds a map entry and a callback and, when run, hands both to ta1.d, so that call
 * can be deferred or queued.
 */
package unnamed;

import java.util.Map;

public final class EntryDispatcher implements Runnable {
    public final Map.Entry entry;
    public final mg1 callback;

    public EntryDispatcher(Map.Entry entry, mg1 callback) {
        this.entry = entry;
        this.callback = callback;
    }

    public static Runnable create(Map.Entry entry, mg1 callback) {
        return new EntryDispatcher(entry, callback);
    }

    @Override
    public void run() {
        ta1.d(entry, callback);
    }
}
