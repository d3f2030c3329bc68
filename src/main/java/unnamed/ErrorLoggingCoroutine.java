/*
 * Coroutine that sends a failure from its job to the context's coroutine exception handling and
 * reports it as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public class ErrorLoggingCoroutine extends AbstractCoroutine<Unit> {
    public ErrorLoggingCoroutine(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        // Routes the failure through handleCoroutineException with this coroutine's own context;
        // returning true marks the exception as handled.
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
