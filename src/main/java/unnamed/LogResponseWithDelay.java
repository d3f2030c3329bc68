/*
 * Holds a LogResponse's single value, the wait in milliseconds before the next request, with
 * value-based equality, hashing and text.
 */
package unnamed;

public final class LogResponseWithDelay extends LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponseWithDelay(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LogResponse with the same wait counts as equal, not just this subclass.
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The long is folded to 32 bits before being mixed in; for a wait of 5000 the high part is
        // 0, so the result is 1000003 ^ 5000 = 1003979.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
        return h$;
    }

    @Override
    public String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }

}
