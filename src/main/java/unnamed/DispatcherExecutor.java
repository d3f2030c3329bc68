/*
 * Adapts a coroutine dispatcher to Executor by dispatching each runnable with an empty context;
 * the dispatcher field must be set before use.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public CoroutineDispatcher dispatcher;

    @Override
    public void execute(final Runnable runnable) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
