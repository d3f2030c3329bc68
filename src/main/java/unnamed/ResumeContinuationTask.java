/*
 * Runnable that calls deferred.get() and hands the outcome to the continuation: a value goes to
 * continuation.m. When err is a CancellationException, its cause, or err itself when it has none,
 * goes to continuation.r. Any other Throwable's cause, or the throwable itself, is wrapped by
 * wl1.a and passed to continuation.m.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class ResumeContinuationTask implements Runnable {
    public final bu1 continuation;
    public final e91 deferred;

    public ResumeContinuationTask(bu1 continuation, e91 deferred) {
        this.continuation = continuation;
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        try {
            Continuation continuation = this.continuation;
            Object object = this.deferred.get();
            vl1.a companion = vl1.f;
            vl1.a(object);
            continuation.m(object);
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause == null) {
                cause = err;
            }
            if (err instanceof CancellationException) {
                this.continuation.r(cause);
                return;
            }
            Continuation continuation = this.continuation;
            vl1.a companion = vl1.f;
            Object failure = wl1.a(cause);
            vl1.a(failure);
            continuation.m(failure);
        }
    }
}
