/*
 * Caches load paths keyed by the data, resource and transcode class triple, storing an empty
 * sentinel when a path was resolved to nothing so that outcome is cached too. The map is guarded
 * by synchronizing on it, and one key object is recycled through an atomic reference to avoid
 * allocating a key on every lookup.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathRegistry {

    public static final LoadPath<?, ?, ?> EMPTY_PATH;

    static {
        // The sentinel uses Object for every class, an empty decoder list and an identity
        // transformation.
        DecodePath emptyPath = new DecodePath(
                Object.class,
                Object.class,
                Object.class,
                Collections.emptyList(),
                new IdentityTransformation<>(),
                null
        );
        EMPTY_PATH = new LoadPath(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(emptyPath),
                null
        );
    }

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass
    ) {
        // Borrows the recycled key if one is free; after the read it is handed back for the next
        // lookup.
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> loadPath;
        synchronized (loadPaths) {
            loadPath = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
        }
        // put always stores a fresh MultiClassKey, so the recycled key is never held inside the
        // map.
        this.reusableKey.set(key);
        return loadPath;
    }

    public final MultiClassKey getKey(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass
    ) {
        // getAndSet(null) gives the key to one caller at a time; a concurrent caller finds null
        // and allocates its own.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    /**
     * Lets callers tell a cached "no path" result apart from an absent entry, which getLoadPath
     * returns as null.
     */
    public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
        return EMPTY_PATH.equals(path);
    }

    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadPath<?, ?, ?> path
    ) {
        synchronized (loadPaths) {
            // A null path is stored as EMPTY_PATH, so after put(A, B, C, null) a lookup of that
            // triple returns the sentinel rather than null.
            loadPaths.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path == null ? EMPTY_PATH : path
            );
        }
    }

}
