/*
 * Static entry points for job and coroutine-context helpers. Each method forwards its arguments
 * unchanged to a static method of JobKt__JobKt or JobKt__FutureKt and returns whatever that method
 * returns, adding no checks or logic of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class CoroutineExtensionsKt {
    public static final CompletableJob toJob(Job context) {
        return JobKt__JobKt.a(context);
    }

    /**
     * This overload also passes an int mask and a marker object through as given; the one-argument
     * form does not take them.
     */
    public static CompletableJob toJob(Job context, int mask, Object marker) {
        return JobKt__JobKt.b(context, mask, marker);
    }

    public static final void cancelWithException(CoroutineContext coroutineContext, CancellationException exception) {
        JobKt__JobKt.c(coroutineContext, exception);
    }

    /**
     * Same pass-through of mask and marker as the toJob overload, here with a context and an
     * exception.
     */
    public static void cancelWithException(CoroutineContext coroutineContext, CancellationException exception, int mask, Object marker) {
        JobKt__JobKt.d(coroutineContext, exception, mask, marker);
    }

    /**
     * This is the only method routed to JobKt__FutureKt; the others go to JobKt__JobKt.
     */
    public static final void cancelFutureOnCompletion(CancellableContinuation<?> $this$cancelFutureOnCompletion, Future<?> future) {
        JobKt__FutureKt.a($this$cancelFutureOnCompletion, future);
    }

    public static final DisposableHandle attachChild(Job $this$attachChild, DisposableHandle child) {
        return JobKt__JobKt.e($this$attachChild, child);
    }

    public static final void cancelJob(CoroutineContext $this$cancelJob) {
        JobKt__JobKt.f($this$cancelJob);
    }

    public static final void ensureActive(Job $this$ensureActive) {
        JobKt__JobKt.g($this$ensureActive);
    }
}
