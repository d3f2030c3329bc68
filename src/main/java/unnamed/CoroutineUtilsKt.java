package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineUtilsKt {
    /**
     * Removes the specified [node] when the host is cancelled.
     */
    public static final void invokeOnCompletion(final CancellableHost<?> host, final CoroutineBase node) {

        host.addCancelHandler(new RemoveOnCancel(node));
    }

    /**
     * Disposes the specified [handle] when the host is cancelled.
     */
    public static final void invokeOnCancel(final CancellableHost<?> host, final Disposable handle) {
        host.addCancelHandler(new DisposeOnCancel(handle));
    }

    /**
     * Reuses the delegate's cancellable continuation when it is reusable, else creates a new one.
     */
    public static final <T> CancellableContinuationImpl<T> cancellableOf(final Continuation<? super T> continuation) {
        if (continuation instanceof DelegatedContinuation) {
            DelegatedContinuation delegatedContinuation = (DelegatedContinuation) continuation;
            CancellableContinuationImpl<T> cancellableContinuation = (CancellableContinuationImpl<T>) delegatedContinuation.getCancellableContinuation();
            if (cancellableContinuation != null) {
                // A non-reusable continuation is dropped so a fresh one is built below.
                if (!cancellableContinuation.isReusable()) {
                    cancellableContinuation = null;
                }


                if (cancellableContinuation != null) {
                    return cancellableContinuation;
                }

            }

        }
        // Any other continuation type, or a missing or non-reusable delegate, gets a new wrapper
        // around the given continuation.
        return new CancellableContinuationImpl<T>(continuation, 0);
    }
}
