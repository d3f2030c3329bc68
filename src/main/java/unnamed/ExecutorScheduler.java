/*
 * Posts runnables to run, either right away or after a delay.
 */
package unnamed;

public interface ExecutorScheduler {
    void post(Runnable runnable);

    void postDelayed(long delay, Runnable runnable);
}
