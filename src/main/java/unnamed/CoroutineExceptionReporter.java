/*
 * Passes an uncaught coroutine exception first to each handler in a list built once from a loader,
 * then to the current thread's own uncaught-exception handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionReporter {
    /**
     * Built once, when the class is initialised, by draining the loader's iterator into a list;
     * handlers that appear later are not picked up.
     */
    public static final List<CoroutineExceptionHandler> handlers = SequenceFilter.toList(SequenceBuilders.asSequence(ExceptionHandlerLoader.iterator()));

    // Hands the exception to every registered handler, then to the current thread's uncaught-exception handler.
    public static final void reportException(CoroutineContext coroutineContext, Throwable exception) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : handlers) {
            try {
                coroutineExceptionHandler.handleException(coroutineContext, exception);
            } catch (Throwable handlerError) {
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, HandlerExceptions.wrap(exception, handlerError));
            }
        }
        // Runs even when every handler succeeded, so the thread handler receives the original
        // exception at least once.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
