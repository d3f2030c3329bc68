/*
 * Coroutine builders. async and launch combine the scope's context with an extra context, pick a
 * lazy or eager coroutine by CoroutineStart, start it and return it as a handle. The $default
 * variants fill in omitted arguments from a bitmask before delegating to CoroutineBuildersKt.
 * withContext runs a block in a merged context and returns its result or the suspension marker,
 * choosing among three paths by how the new context differs from the caller's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineBuilders {

    public static final <T> Deferred<T> async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        CoroutineContext coroutineContext2 = CoroutineContexts.newCoroutineContext(coroutineScope, coroutineContext);
        // Only the lazy variant is given the block at construction; the eager one receives it
        // solely through start.
        DeferredJob<T> deferred = coroutineStart.isLazy() ? new LazyDeferred<T>(coroutineContext2, function2) : new DeferredJob<T>(coroutineContext2, true);
        deferred.start(coroutineStart, deferred, function2);
        return deferred;
    }

    public static Deferred async$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int i, Object obj) {
        // Bit 0 of the mask means the context was omitted and bit 1 means the start mode was
        // omitted. A mask of 3 yields EmptyCoroutineContext and CoroutineStart.DEFAULT.
        if ((i & 1) != 0) {
            coroutineContext = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineBuildersKt.async(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    /**
     * Same shape as async, with a different coroutine type for the lazy and eager cases.
     */
    public static final ExceptionContext launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        CoroutineContext coroutineContext2 = CoroutineContexts.newCoroutineContext(coroutineScope, coroutineContext);
        LaunchCoroutine launchCoroutine = coroutineStart.isLazy() ? new LaunchedCoroutine(coroutineContext2, function2) : new ErrorLoggingCoroutine(coroutineContext2, true);
        launchCoroutine.start(coroutineStart, launchCoroutine, function2);
        return launchCoroutine;
    }

    public static ExceptionContext launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int i, Object obj) {
        if ((i & 1) != 0) {
            coroutineContext = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineBuildersKt.launch(coroutineScope, coroutineContext, coroutineStart, function2);
    }

    public static final <T> Object withContext(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) {
        CoroutineContext context = continuation.getContext();
        CoroutineContext coroutineContext_plus = context.plus(coroutineContext);
        CoroutineContextUtils.checkContext(coroutineContext_plus);
        // The merged context is identical to the caller's, so the block runs in place with no
        // dispatch or thread-context change.
        if (coroutineContext_plus == context) {
            SameContextCoroutine sameContextCoroutine = new SameContextCoroutine<>(coroutineContext_plus, continuation);
            Object objM = CoroutineStartKt.startUndispatchedOrReturn(sameContextCoroutine, sameContextCoroutine, function2);
            if (objM != CoroutineIntrinsics.getCoroutineSuspended()) {
                return objM;
            }
            CoroutineProbesKt.probeCoroutineSuspended(continuation);
            return objM;
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
        // Only non-interceptor elements differ. The block still runs undispatched on this thread,
        // with the thread context swapped in and restored in finally even if the block throws.
        if (Intrinsics.areEqual(coroutineContext_plus.get(key), context.get(key))) {
            UndispatchedCoroutine undispatchedCoroutine2 = new UndispatchedCoroutine<>(coroutineContext_plus, continuation);


            Object obj = ThreadContextKt.updateThreadContext(coroutineContext_plus, null);

            Object objA;
            try {
                objA = CoroutineStartKt.startUndispatchedOrReturn(undispatchedCoroutine2, undispatchedCoroutine2, function2);
            } finally {
                ThreadContextKt.restoreThreadContext(coroutineContext_plus, obj);
            }
            if (objA != CoroutineIntrinsics.getCoroutineSuspended()) {
                return objA;
            }
            CoroutineProbesKt.probeCoroutineSuspended(continuation);
            return objA;
        }
        // A different interceptor needs a real dispatch. The block starts cancellably, and
        // getResult yields either the finished value or the suspension marker.
        DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(coroutineContext_plus, continuation);
        dispatchedCoroutine.initParentJob();

        CancellableCoroutines.startCoroutineCancellable(function2, dispatchedCoroutine, dispatchedCoroutine);
        Object result = dispatchedCoroutine.getResult();
        Object value = result;
        // The debug probe is told about the continuation only when the call actually suspends.
        if (value == CoroutineIntrinsics.getCoroutineSuspended()) {
            CoroutineProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
