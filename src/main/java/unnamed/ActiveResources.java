/*
 * Tracks in-use resources by key through weak references that share one queue. A background task
 * started in the constructor blocks on that queue. When a Resource is garbage-collected, the task
 * drops its map entry and wraps any Fetcher the reference kept in a new Resource for
 * resourceListener.onResourceReady. It then notifies the optional listener. The map is guarded by
 * this instance's monitor, and resourceListener must be set before a reference holding a Fetcher
 * is cleaned up.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {
    /**
     * Each key maps to the reference from its latest activate call.
     */
    public final Map<Digestible, ResourceWeakReference> activeResources;
    public final ReferenceQueue<Resource<?>> referenceQueue;
    public final boolean isCacheable;
    public Resource.ResourceCallback resourceListener;
    /**
     * Checked only between dequeued references, so the drain stops only after its blocking remove
     * returns.
     */
    public volatile boolean shutdown;
    public volatile  ResourceListener listener;
    public interface ResourceListener {

        void onResourceRemoved();
    }
    /**
     * Gives the blocking drain loop its own single thread.
     */
    public ActiveResources(boolean isCacheable) {
        this(isCacheable, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                return new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Background thread priority.
                                android.os.Process.setThreadPriority(10);
                                runnable.run();
                            }
                        },
                        "glide-active-resources");
            }
        }));
    }
    public ActiveResources(boolean isCacheable, Executor monitorClearedResourcesExecutor) {
        activeResources = new HashMap<>();
        referenceQueue = new ReferenceQueue<>();
        this.isCacheable = isCacheable;
        // The queue is assigned above because this task may start using it before the constructor
        // returns.
        monitorClearedResourcesExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        cleanReferenceQueue();
                    }
                });
    }

    public synchronized void activate(Digestible key, Resource<?> resource) {
        ResourceWeakReference removed =
                (ResourceWeakReference) activeResources.put(
                         key,
                                new ResourceWeakReference(key, resource, referenceQueue, isCacheable)
                        );
        // Clearing the replaced reference drops its Fetcher. Because clear does not enqueue a
        // reference, its later cleanup cannot remove the new entry under the same key.
        if (removed != null) {
            removed.clearReference();
        }
    }

    public void cleanReferenceQueue() {
        while (!shutdown) {
            try {
                // Blocks until a cleared reference is enqueued.
                ResourceWeakReference ref = (ResourceWeakReference) referenceQueue.remove();
                cleanupReference(ref);
                ResourceListener current = listener;
                if (current != null) {
                    current.onResourceRemoved();
                }
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Removes the key's entry under the lock. Only if the reference was cacheable and still holds
     * a Fetcher does it rebuild a Resource around it and report it outside the lock. A reference
     * made with retention off holds no Fetcher, so it returns early.
     */
    public void cleanupReference(ResourceWeakReference ref) {
        Fetcher<?> resource;
        synchronized (this) {
            activeResources.remove(ref.key);

            if (!ref.isResourceCacheable || null == ref.resource) {
                return;
            }
            resource = ref.resource;
        }
        Resource<?> newResource = new Resource<>(resource,  true, false, ref.key, this.resourceListener);
        resourceListener.onResourceReady(ref.key, newResource);
    }

    public synchronized void deactivate(Digestible key) {
        ResourceWeakReference removed = activeResources.remove(key);
        if (removed != null) {
            removed.clearReference();
        }
    }

    /**
     * If the referent was already collected, this cleans the entry now, re-entering this monitor,
     * and returns null.
     */
    public synchronized Resource<?> getActiveResource(Digestible key) {
        ResourceWeakReference ref = activeResources.get(key);

        if (null == ref) {
            return null;
        } else {
            Resource<?> active = ref.get();
            if (null == active) {
                cleanupReference(ref);
            }
            return active;
        }
    }

    public void setResourceListener(Resource.ResourceCallback listener) {
        synchronized (listener) {
            synchronized (this) {
                this.resourceListener = listener;
            }
        }
    }

    /**
     * Holds the Fetcher strongly only when the Resource is cacheable and retention is allowed, so
     * that data outlives the collected Resource.
     */
    public static final class ResourceWeakReference extends WeakReference<Resource<?>> {
        public final boolean isResourceCacheable;
        public final Digestible key;
        public Fetcher<?> resource;

         public ResourceWeakReference(
                 Digestible key, Resource<?> referent,
 ReferenceQueue<? super Resource<?>> queue, boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            Preconditions3.checkNotNull(key);
            this.key = (Digestible) key;
            Fetcher<?> resourceValue = null;
                 if (referent.isCacheable()&&isActiveResourceRetentionAllowed) {
                     Fetcher<?> resource = referent.getResource();
                     Preconditions3.checkNotNull(resource);
                     resourceValue = (Fetcher) resource;
                 }

                 this.resource = resourceValue;
            isResourceCacheable = referent.isCacheable();
        }

        /**
         * The Fetcher is dropped first, so a cleared reference has nothing left to hand on.
         */
        public void clearReference() {
            resource = null;
            clear();
        }
    }

}
