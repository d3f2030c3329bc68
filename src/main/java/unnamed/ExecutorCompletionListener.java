/*
 * Runs a continuation on a chosen executor when a task finishes, producing a result for a separate
 * task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompletionListener<TResult, TContinuationResult> implements i41<TResult> {

    /**
     * Executor on which each completion is handed off, so the work does not run on the thread that
     * completed the task.
     */
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> function;
    public final l41<TContinuationResult> task;

    public ExecutorCompletionListener(
        Executor executor,
        Continuation<TResult, TContinuationResult> function,
        l41<TContinuationResult> task
    ) {
        this.executor = executor;
        this.function = function;
        this.task = task;
    }

    /**
     * Gets the underlying task for this listener.
     */
    public static l41 getTask(ExecutorCompletionListener listener) {
        return listener.task;
    }

    /**
     * Gets the underlying Continuation for this listener.
     */
    public static Continuation getFunction(ExecutorCompletionListener listener) {
        return listener.function;
    }

    @Override
    public final void a(Task<TResult> task) {
        // Each completed task is wrapped with this listener in a TaskRunnable and submitted;
        // executor rejection propagates out of this call.
        executor.execute(new TaskRunnable(this, task));
    }

}
