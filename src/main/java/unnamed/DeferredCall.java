/*
 * Runnable that holds a CacheStore, a name and a timestamp and, when run, passes all three to the
 * static CacheStore.write.
 */
package unnamed;

public final class DeferredCall implements Runnable {

    public final CacheStore owner;

    public final String name;

    public final long timestamp;

    public DeferredCall(CacheStore owner, String name, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        CacheStore.write(owner, name, timestamp);
    }
}
