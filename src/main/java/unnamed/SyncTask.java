/*
 * Wraps one AnalyticsLogger.logSync call in a Runnable so it can run later on whichever thread
 * invokes run. All arguments are fixed in final fields when the task is built.
 */
package unnamed;

import android.os.Bundle;

/**
 * Runnable that forwards its captured arguments to the logger.
 */
public final class SyncTask implements Runnable {

    public final AnalyticsLogger service;
    public final String key;
    public final String source;
    public final long timestamp;
    public final Bundle extras;
    public final boolean keepAlive;
    public final boolean retry;
    public final boolean silent;
    public final String origin;

    @Override
    public final void run() {

        // Each run logs again with the same values; nothing stops repeated runs.
        this.service.logSync(this.key, this.source, this.timestamp, this.extras, this.keepAlive, this.retry, this.silent, this.origin);


    }
    /**
     * No null checks are made, and extras is held by reference, so edits to that Bundle before run
     * show up in the log.
     */
    public SyncTask(AnalyticsLogger service, String key, String source, long timestamp, Bundle extras, boolean keepAlive, boolean retry, boolean silent, String origin) {
        this.service = service;
        this.key = key;
        this.source = source;
        this.timestamp = timestamp;
        this.extras = extras;
        this.keepAlive = keepAlive;
        this.retry = retry;
        this.silent = silent;
        this.origin = origin;

    }
}
