/*
 * Static helpers that create, cancel, run and extend coroutine scopes wrapped as
 * CoroutineScopeOwner. Cancelling depends on the scope's context having an element under the key
 * ExceptionContext.d. createScope adds such an element, from tw1.b, when the given context lacks
 * one, and cancelScope throws when the element is absent. withScope runs a block inside an r12
 * built from the caller's continuation, and createChildScope adds context to an existing scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class ScopesKt {
  public static final CoroutineScopeOwner createScope(CoroutineContext context) {
    // A context that already has the keyed element is passed on unchanged; otherwise it is
    // extended before wrapping.
    return new b12((context.get(ExceptionContext.d) == null ? context.plus(tw1.b(null, 1, null)) : context));
  }

  public static final void cancelScope(CoroutineScopeOwner scope, CancellationException cancellationException
  ) {
    // Missing element means there is nothing to cancel, which is reported as a state error rather
    // than ignored.
    ExceptionContext job = scope.getScope().get(ExceptionContext.d);
    if (job == null) {
      CharSequence cs;
      cs =
          "Scope cannot be cancelled because it does not have a job: " + scope;


      throw new IllegalStateException(cs.toString());
    } else {
      // The given exception, possibly null, is handed to the element's c method.
      job.c(cancellationException);
    }
  }

  public static void cancelScopeDefault(CoroutineScopeOwner scope, CancellationException cancellationException, int
      mask, Object o) {
    CancellationException cause;
    // Bit 1 of mask means the exception argument was omitted: mask 1 gives a null cause, while
    // mask 0 passes the given exception through; the last parameter is ignored.
    cause = ((mask & 1) != 0) ? null : cancellationException;
    cancelScope(scope, cause);
  }

  public static final <R> Object withScope(BinaryFunction<? super CoroutineScopeOwner, ? super Continuation<? super R>, ? extends Object> block,
      Continuation<? super R> continuation) {
    // The new r12 receives continuation.a() and the caller's continuation, and the same object is
    // passed twice to e22.d below.
    r12 scopeCoroutine = new r12<>(continuation.a(), continuation);

    Object result = e22.d(scopeCoroutine, scopeCoroutine, block);
    // The debug probe runs only when the result equals IntrinsicsKt.getCOROUTINE_SUSPENDED(). The result is returned either way.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      DebugProbesKt.probeCoroutineSuspended(continuation);
    }

    return result;
  }

  public static final CoroutineScopeOwner createChildScope(
      CoroutineScopeOwner scope, CoroutineContext context) {
    // With CoroutineContext.plus, entries in context replace entries with the same key from the
    // parent scope; all other entries are kept.
    return new b12(scope.getScope().plus(context));
  }
}
