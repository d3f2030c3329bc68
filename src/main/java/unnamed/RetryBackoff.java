/*
 * Tracks failed responses and decides when another request may be sent. recordResponse resets the
 * count on a final status; otherwise it counts a failure and sets the next allowed time.
 * isRequestAllowed compares the clock with that time. All methods that touch state are
 * synchronized on the instance, so the count and the time change together.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class RetryBackoff {
    public static final long MAX_BACKOFF_MILLIS;
    public static final long ONE_DAY_MILLIS;
    public final jh1 clock = jh1.c();
    public int failureCount;
    public long nextAllowedTime;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        ONE_DAY_MILLIS = timeUnit.toMillis(24L);
        MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }

    public static boolean isFinalStatus(int statusCode) {
        // Final means no retry is needed: any 2xx, 401 or 404.
        return (statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404;
    }

    public static boolean isRetriableStatus(int statusCode) {
        return statusCode == 429 || (statusCode >= 500 && statusCode < 600);
    }

    public final synchronized long computeBackoffMillis(int statusCode) {
        if (!isRetriableStatus(statusCode)) {
            // A non-final status other than 429 or 5xx waits a full day.
            return ONE_DAY_MILLIS;
        }
        // recordResponse increments failureCount before this runs, so the first failure uses 2 to
        // the power 1; the sum is capped at 30 minutes (1,800,000 ms).
        return (long) Math.min(Math.pow(2.0d, this.failureCount) + this.clock.e(), MAX_BACKOFF_MILLIS);
    }

    public synchronized boolean isRequestAllowed() {
        return this.failureCount == 0 || this.clock.a() > this.nextAllowedTime;
    }

    public synchronized void recordResponse(int statusCode) {
        if (isFinalStatus(statusCode)) {
            resetFailures();
            return;
        }
        this.failureCount++;
        this.nextAllowedTime = this.clock.a() + computeBackoffMillis(statusCode);
    }

    public final synchronized void resetFailures() {
        // nextAllowedTime is left as it is; a zero count already allows requests.
        this.failureCount = 0;
    }
}
