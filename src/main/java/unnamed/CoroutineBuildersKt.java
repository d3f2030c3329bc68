/*
 * Static entry points for starting coroutines. Each method forwards its arguments unchanged to
 * CommonCoroutineBuilders, or, for runBlocking, to BlockingCoroutineBuilders, and returns whatever
 * the delegate returns. The Default variants take an extra int and Object that this class passes
 * along without giving them any meaning.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineBuildersKt {
    /**
     * Starts a block that yields a T and returns an AwaitableState of that type, where launch
     * instead returns an ExceptionContext for a block that yields Unit.
     */
    public static final <T> AwaitableState<T> async(CoroutineScopeOwner coroutineScopeOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryFunction<? super CoroutineScopeOwner, ? super Continuation<? super T>, ? extends Object> binaryFunction) {
        return CommonCoroutineBuilders.async(coroutineScopeOwner, coroutineContext, coroutineStart, binaryFunction);
    }

    /**
     * Forwards i and obj untouched; any meaning they have comes from CommonCoroutineBuilders.
     */
    public static AwaitableState asyncDefault(CoroutineScopeOwner coroutineScopeOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryFunction binaryFunction, int i, Object obj) {
        return CommonCoroutineBuilders.asyncDefault(coroutineScopeOwner, coroutineContext, coroutineStart, binaryFunction, i, obj);
    }

    public static final ExceptionContext launch(CoroutineScopeOwner coroutineScopeOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryFunction<? super CoroutineScopeOwner, ? super Continuation<? super Unit>, ? extends Object> binaryFunction) {
        return CommonCoroutineBuilders.launch(coroutineScopeOwner, coroutineContext, coroutineStart, binaryFunction);
    }

    public static ExceptionContext launchDefault(CoroutineScopeOwner coroutineScopeOwner, CoroutineContext coroutineContext, CoroutineStart coroutineStart, BinaryFunction binaryFunction, int i, Object obj) {
        return CommonCoroutineBuilders.launchDefault(coroutineScopeOwner, coroutineContext, coroutineStart, binaryFunction, i, obj);
    }

    /**
     * Returns the block's value itself rather than a handle, unlike async and launch.
     */
    public static final <T> T runBlocking(CoroutineContext coroutineContext, BinaryFunction<? super CoroutineScopeOwner, ? super Continuation<? super T>, ? extends Object> binaryFunction) {
        return BlockingCoroutineBuilders.runBlocking(coroutineContext, binaryFunction);
    }

    public static Object runBlockingDefault(CoroutineContext coroutineContext, BinaryFunction binaryFunction, int i, Object obj) {
        return BlockingCoroutineBuilders.runBlockingDefault(coroutineContext, binaryFunction, i, obj);
    }

    /**
     * Takes the caller's continuation and returns Object, as compiled suspending functions do, so
     * the delegate can return either the result or the coroutine-suspended marker.
     */
    public static final <T> Object withContext(CoroutineContext coroutineContext, BinaryFunction<? super CoroutineScopeOwner, ? super Continuation<? super T>, ? extends Object> binaryFunction, Continuation<? super T> continuation2) {
        return CommonCoroutineBuilders.withContext(coroutineContext, binaryFunction, continuation2);
    }
}
