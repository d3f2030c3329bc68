/*
 * Base runnable that carries a mutable timestamp and an o22; the no-argument form uses 0 and
 * m22.g.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {

    public long timestamp;
    public o22 executor;

    public TimedRunnable(long timestamp, o22 executor) {
        this.timestamp = timestamp;
        this.executor = executor;
    }

    public TimedRunnable() {
        this(0L, m22.g);
    }
}
