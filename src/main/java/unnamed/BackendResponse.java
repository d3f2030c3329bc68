/*
 * Holds a backend reply as a non-null status plus a wait in milliseconds before the next request,
 * and exposes both through the SyncResult getters. Equality is checked against any SyncResult by
 * status and delay, so it can match a different SyncResult implementation.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable response of the backend: its status and the time to wait before the next request.
 */
public final class BackendResponse extends SyncResult {
    public final Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(Status status, long nextRequestWaitMillis) {
        Objects.requireNonNull(status, "Null status");
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getDelay() {
        return nextRequestWaitMillis;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SyncResult) {
            SyncResult that = (SyncResult) o;
            return status.equals(that.getStatus()) && nextRequestWaitMillis == that.getDelay();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit delay into 32 bits by XORing its high and low halves, the same folding
        // Long.hashCode uses, then mixes it with the status hash.
        int h = (status.hashCode() ^ 1000003) * 1000003;
        return h ^ (int) (nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32));
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + status + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
