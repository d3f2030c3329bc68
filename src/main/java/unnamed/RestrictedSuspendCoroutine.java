/*
 * Coroutine base for restricted suspension: the constructor rejects any non-null continuation
 * whose context differs from co1.f, and a() returns co1.f as this coroutine's own context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendCoroutine extends ho1 {
    public RestrictedSuspendCoroutine(Continuation<Object> continuation) {
        super(continuation);
        // Restricted suspension only runs in the empty coroutine context
        if (continuation != null && continuation.a() != co1.f) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public bo1 a() {
        return co1.f;
    }
}
