/*
 * Runs a suspend lambda at once on the calling thread and routes its outcome to a continuation.
 * Each starter casts the lambda to a plain function type that takes the continuation as its last
 * argument, which runs it up to its first suspension. COROUTINE_SUSPENDED means the completion
 * will be resumed later; any other value resumes it at once, and a throw resumes it with a
 * failure. The two startUndispatched functions use a ScopeCoroutine as the completion and return
 * the value or COROUTINE_SUSPENDED to their caller, throwing failures, after calling initParentJob
 * before the block runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.resume

public fun <R, T> (suspend (R) -> T).startCoroutineWithReceiver(
   receiver: R,
   completion: Continuation<T>
) {
   probeCoroutineCreated(completion)

   // The thread context taken from completion.context is changed only around the invocation; the
   // finally restores it even when the block throws, and the outer catch then turns that throw
   // into a failure.
   val result = try {
      val context = completion.context
      val oldValue =
         updateThreadContext(context, null)
      try {

         @Suppress("UNCHECKED_CAST")
         (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)

      } finally {
         restoreThreadContext(context, oldValue)
      }
   } catch (e: Throwable) {
      completion.resumeWith(Result.failure(e))
      // Returning here keeps the completion from also being resumed by the success path below.
      return
   }

   // Any value other than the marker means the lambda finished without suspending, so the
   // completion is resumed here; otherwise the lambda's own continuation resumes it later.
   if (result !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      completion.resume(result as T)
   }
}

public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
   probeCoroutineCreated(completion)

   val result = try {
      @Suppress("UNCHECKED_CAST")
      (this as Function1<Continuation<T>, Any?>).invoke(completion)
   } catch (e: Throwable) {
      completion.resumeWith(Result.failure(e))
      return
   }
   if (result !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      completion.resume(result as T)
   }
}

/**
 * Works like startCoroutine, but the receiver is passed as the first argument and the thread
 * context is left unchanged.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineWithReceiverCatching(receiver: R, completion: Continuation<T>) {
   probeCoroutineCreated(completion)

   val result = try {
      @Suppress("UNCHECKED_CAST")
      (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
   } catch (e: Throwable) {
      completion.resumeWith(Result.failure(e))
      return
   }
   if (result !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      completion.resume(result as T)
   }
}

public fun <T, R> startUndispatchedOrReturn(
   coroutine: ScopeCoroutine<T>,
   receiver: R,
   block: suspend R.() -> T
): Any? {
   coroutine.initParentJob()
   // A thrown exception is wrapped in CompletedExceptionally, so it takes the same
   // makeCompletingOnce path as a normal result.
   val result: Any? = try {
      // the coroutine itself is the completion of the block
      @Suppress("UNCHECKED_CAST")
      (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
   } catch (e: Throwable) {
      CompletedExceptionally(e)
   }
   if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
   val state = coroutine.makeCompletingOnce(result)
   // COMPLETING_WAITING_CHILDREN is reported as a suspension, so the caller gets no value yet.
   if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
   if (state is CompletedExceptionally) {
      val e = state.cause
      val uCont = coroutine.uCont
      // The stack trace is recovered only when RECOVER_STACK_TRACES is set and uCont is a
      // CoroutineStackFrame; otherwise the cause is thrown as it is.
      throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(e, uCont) else e
   }
   return state.unboxState()
}

public fun <T, R> startUndispatchedOrReturnIgnoreException(
   coroutine: ScopeCoroutine<T>,
   receiver: R,
   block: suspend R.() -> T
): Any? {
   coroutine.initParentJob()
   val value: Any? = try {
      @Suppress("UNCHECKED_CAST")
      (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
   } catch (e: Throwable) {
      CompletedExceptionally(e)
   }
   if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
   val state = coroutine.makeCompletingOnce(value)
   if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
   if (state is CompletedExceptionally) {
      val e = state.cause
      // a timeout raised for this very coroutine is not rethrown
      if (e !is TimeoutCancellationException || e.coroutine !== coroutine) {
         val uCont = coroutine.uCont
         throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(e, uCont) else e
      }
      // For a timeout raised for this coroutine, an exception thrown by the block itself is still
      // thrown; only when the block returned normally is its own value returned instead of the
      // timeout.
      if (value is CompletedExceptionally) {
         val exception = value.cause
         val uCont = coroutine.uCont
         throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(exception, uCont) else exception
      }
      return value
   }
   return state.unboxState()
}
