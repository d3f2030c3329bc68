/*
 * Memory cache of fetchers keyed by Key, where each fetcher counts as its own reported size;
 * evictions go to one listener, and system trim levels clear or shrink the cache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

/**
 * An {@link LruCache} for objects implementing
 * {@link Fetcher}.
 */
public class ResourceLruCache
        extends LruCache<Key, Fetcher<?>> implements MemoryCache {

    public Listener listener;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void setPriority(int priority) {
        // Background or higher levels empty the cache, and UI-hidden or running-critical levels
        // halve it (a max of 100 trims to 50); other levels leave it untouched.
        if (priority >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            evictAll();
        } else if (priority >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || priority == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2L);
        }
    }

    @Override
    public void addListener(Listener listener) {
        // Holds one listener; a later call replaces the earlier one.
        this.listener = listener;
    }

    @Override
    public int sizeOf(Fetcher<?> item) {
        if (item == null) {
            return super.sizeOf(null);
        }
        return item.getSize();
    }

    @Override
    public void onItemEvicted(Key key, Fetcher<?> item) {
        Listener listener = this.listener;
        // Evictions with no listener or with a null item are not reported.
        if (listener != null && item != null) {
            listener.onRemoved(item);
        }
    }
}
