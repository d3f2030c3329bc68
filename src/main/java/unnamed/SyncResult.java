/*
 * Immutable AutoValue result pairing a Status with a delay. Both error factories store -1 as the
 * delay, and only ok carries a caller-supplied delay.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SyncResult {
    public static SyncResult fatalError() {
        return new AutoValue_SyncResult(-1, Status.FATAL_ERROR);
    }

    public static SyncResult ok(long l) {
        return new AutoValue_SyncResult(l, Status.OK);
    }

    public static SyncResult transientError() {
        return new AutoValue_SyncResult(-1, Status.TRANSIENT_ERROR);
    }

    public abstract long getDelay();

    public abstract Status getStatus();

    public static enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR;

    }

}
