/*
 * Collects Provider2 suppliers and turns them into a single set of their values on the first
 * get(). Until then, suppliers wait in a concurrent pending set. After that, addSupplier evaluates
 * each new supplier at once into the resolved set. get returns an unmodifiable view of the
 * resolved set, so values added later show through views already handed out.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySetProvider<T> implements Provider2<Set<T>> {


    /**
     * Stays null until the first get, and is non-null afterwards.
     */
    public volatile Set<T> resolved = null;

    /**
     * Set to null once its suppliers have been resolved.
     */
    public volatile Set<Provider2<T>> pending;

    {
        Set<Provider2<T>> createSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
        pending = createSet;
    }

    public LazySetProvider(Collection<Provider2<T>> providers) {
        pending.addAll(providers);
    }

    public static LazySetProvider<?> fromCollection(Collection<Provider2<?>> pSuppliers) {
        Set<Provider2<?>> providers = (Set<Provider2<?>>) pSuppliers;

        LazySetProvider<?> s = new LazySetProvider(providers);
        return s;
    }

    /**
     * Shares the object lock with get's resolution block, so each supplier is either queued before
     * resolution or evaluated after it.
     */
    public synchronized void addSupplier(Provider2<T> supplier) {
        if (resolved == null) {
            pending.add(supplier);
            return;
        }

        resolved.add(supplier.get());
    }

    @Override
    public Set<T> get() {
        // Pending suppliers are resolved once, on first access
        if (pending != null) {
            synchronized (this) {
                // Re-checked under the lock so that concurrent first callers resolve the pending
                // suppliers only once.
                if (resolved == null) {
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    resolved = set;
                    resolvePending();
                }
            }
        }

        return Collections.<T>unmodifiableSet(resolved);
    }


    /**
     * Expects resolved to exist already, as get creates it just before this call.
     */
    public final synchronized void resolvePending() {
        for (Provider2<T> supplier : pending) {
            resolved.add(supplier.get());
        }
        pending = null;
    }
}
