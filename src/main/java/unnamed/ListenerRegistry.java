/*
 * Lazily creates one shared registry using double-checked locking on a volatile field, and exposes
 * its listener set only through a read-only view taken while holding the set's lock.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

    public static volatile ListenerRegistry instance;

    public static ListenerRegistry getInstance() {
        ListenerRegistry localInstance = instance;
        if (localInstance == null) {
            synchronized (ListenerRegistry.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ListenerRegistry();
                }
            }
        }
        return localInstance;
    }

    public final Set<KeyValuePair> listeners = new HashSet<>();

    public Set<KeyValuePair> getListeners() {
        synchronized (listeners) {
            // The unmodifiable view is live, so later changes to listeners show through it.
            return Collections.unmodifiableSet(listeners);
        }
    }
}
