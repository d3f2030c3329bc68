/*
 * Suspends a coroutine for a time by handing a cancellable continuation to the Delay of its
 * context, falling back to a default Delay.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class DelayKt {
    public static final Object delay(long time, Continuation<? super Unit> continuation) {
        // A zero or negative time returns Unit at once, without suspending.
        if (time <= 0L) {
            return Unit.INSTANCE;
        }
        // resume mode 1: cancellable
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        // Must run before scheduling so cancellation of the caller's job reaches this
        // continuation.
        cancellable.initCancellability();
        b(cancellable.getContext()).resumeAfterDelay(time, cancellable);
        Object result = cancellable.getResult();
        // Only a real suspension is reported to the debug probes; an immediate result is returned
        // as is.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Uses the context's interceptor if it implements Delay, otherwise
     * DefaultExecutorKt.getDefaultDelay().
     */
    public static final Delay b(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        Delay delay = (Delay) (!(element instanceof Delay) ? null : element);
        return delay == null ? DefaultExecutorKt.getDefaultDelay() : delay;
    }
}
