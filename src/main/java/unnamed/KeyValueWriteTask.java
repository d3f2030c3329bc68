/*
 * Defers one AnalyticsLogger.write call as a Runnable. The key, sub-key, value and timestamp are
 * captured at construction and passed unchanged, in that order, whenever an executor runs the
 * task.
 */
package unnamed;

public final class KeyValueWriteTask implements Runnable {
    public final AnalyticsLogger storage;
    public final String key;
    public final String subKey;
    public final Object value;
    public final long timestamp;

    @Override
    public final void run() {
        this.storage.write(this.key, this.subKey, this.value, this.timestamp);
    }

    public KeyValueWriteTask(AnalyticsLogger logger, String key, String subKey, Object value, long timestamp) {
        this.storage = logger;
        this.key = key;
        this.subKey = subKey;
        this.value = value;
        this.timestamp = timestamp;
    }
}
