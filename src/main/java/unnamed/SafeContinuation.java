/*
 * Wraps a delegate continuation so that it is resumed at most once and so that a result arriving
 * before the caller asks for it is returned directly instead of suspending. The volatile result
 * field moves from UNDECIDED to either a stored result or COROUTINE_SUSPENDED, and from
 * COROUTINE_SUSPENDED to RESUMED. All changes go through compare-and-set on a field updater, so
 * concurrent resumeWith and getOrThrowResult calls agree on a single outcome.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    private volatile Object result;
    @Deprecated
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER;
    public final Continuation<T> delegate;

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> frame = this.delegate;
        return frame instanceof CoroutineStackFrame ? (CoroutineStackFrame) frame : (CoroutineStackFrame) null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return (StackTraceElement) null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    public Object getOrThrowResult() {
        Object current = this.result;
        Object value;
        if (current == CoroutineSingletons.UNDECIDED) {
            // Winning this race means no result has arrived, so the caller suspends; losing it
            // means resumeWith stored a result meanwhile, which is re-read.
            if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
                value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                return value;
            }

            current = this.result;
        }

        // RESUMED means the result already went to the delegate, so the caller still reports
        // suspension.
        if (current == CoroutineSingletons.RESUMED) {
            value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            // A stored failure is rethrown as-is, including checked exceptions.
            if (current instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) current).exception);
            }

            value = current;
        }

        return value;
    }

    @Override
    public void resumeWith(Object result) {
        while (true) {
            Object cur = this.result;
            if (cur == CoroutineSingletons.UNDECIDED) {
                // The result arrived before getOrThrowResult ran, so it is stored for the caller
                // to return synchronously.
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else {
                if (cur == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // The caller already suspended, so the state is marked RESUMED before
                    // forwarding; a second resume then hits the exception below.
                    if (RESULT_UPDATER.compareAndSet(this, IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineSingletons.RESUMED)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                    // The CAS lost to a concurrent change, so the loop re-reads the state.
                    continue;
                }

                // Any other state means a result was already stored or forwarded.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    @SuppressWarnings("unchecked")
    public SafeContinuation(Continuation<? super T> delegate, Object result) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (Continuation<T>) delegate;
        this.result = result;
    }

    public SafeContinuation(Continuation<? super T> delegate) {
        this(delegate, CoroutineSingletons.UNDECIDED);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    static {
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
        RESULT_UPDATER = updater;
    }
}
