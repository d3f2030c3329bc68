/*
 * Runnable that stores a session timeout duration in the logger's tracker storage and then writes
 * a verbose log entry holding that value.
 */
package unnamed;

public final class SessionTimeoutRunnable implements Runnable {
    public final AnalyticsLogger logger;
    public final long duration;

    public SessionTimeoutRunnable(AnalyticsLogger analyticsLogger, long duration) {
        this.logger = analyticsLogger;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // The value is stored before logging, so the log line reports a timeout that is already
        // set.
        this.logger.tracker.getStorage().timeout.set(this.duration);
        this.logger.tracker.getLogger().verbose().log("Session timeout duration set", Long.valueOf(this.duration));
    }
}
