/*
 * Resets the analytics session at a captured timestamp, then attaches a fresh empty reference to
 * the tracker's session.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetTask implements Runnable {
    /**
     * Fixed at construction, so the reset uses the time the task was created, not when it runs.
     */
    public final long timestamp;
    public final AnalyticsLogger logger;

    public ResetTask(AnalyticsLogger analyticsLogger, long timestamp) {
        this.logger = analyticsLogger;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.logger.resetSession(this.timestamp, true);
        this.logger.tracker.getSession().attach(new AtomicReference<>());
    }
}
