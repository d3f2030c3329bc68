/*
 * Coroutine that, on completion, resumes the waiting continuation with its own result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class ResumeContinuation<T> extends AbstractCoroutine<T> {
    public ResumeContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public void afterResume(Object result) {
        // The raw result is first passed through recoverResult together with the continuation.
        Object resultVal = ResultHelper.recoverResult(result, continuation);
        CoroutineContext context = continuation.getContext();
        // The continuation's thread-context state is installed before resuming. The finally block
        // restores the previous state even if resumeWith throws.
        Object ctx = ThreadContextKt.updateState(context, null);
        try {
            continuation.resumeWith(resultVal);
            Unit unit = Unit.INSTANCE;
        } finally {
            ThreadContextKt.restoreThreadState(context, ctx);
        }
    }
}
