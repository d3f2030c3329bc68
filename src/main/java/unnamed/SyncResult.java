package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SyncResult {
    public static SyncResult fatalError() {
        // Error results carry a delay of -1, and only ok() sets a real delay.
        return new AutoValue_SyncResult(Status.FATAL_ERROR, -1);
    }

    public static SyncResult ok(long l) {
        return new AutoValue_SyncResult(Status.OK, l);
    }

    public static SyncResult transientError() {
        return new AutoValue_SyncResult(Status.TRANSIENT_ERROR, -1);
    }

    public abstract long getDelay();

    public abstract Status getStatus();

    public static enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR;

    }

}
