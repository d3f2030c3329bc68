/*
 * Base Runnable that takes wall-clock and monotonic start times from the context's clock at
 * construction, then on run() executes the subclass's work unless the context is already
 * cancelled. A cancellation or a thrown exception leads to onComplete(), and an exception is first
 * passed to TaskContext.handleError along with reportErrors.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public final TaskContext context;
    public final long startMillis;
    public final long startNanos;
    public final boolean reportErrors;

    public TimedTask(TaskContext context, boolean reportErrors) {
        this.context = context;
        startMillis = context.clock.currentTimeMillis();
        startNanos = context.clock.nanoTime();
        this.reportErrors = reportErrors;
    }

    public abstract void execute();

    @Override
    public final void run() {
        if (TaskContext.isCancelled(context)) {
            onComplete();
            return;
        }

        try {
            execute();
        } catch (Exception e) {
            TaskContext.handleError(context, e, false, reportErrors);
            onComplete();
        }
    }

    // Runs when the task is skipped or fails, not after a successful execute().
    public void onComplete() {
    }

}
