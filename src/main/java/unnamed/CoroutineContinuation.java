/*
 * Keeps a continuation's coroutine context and caches the form of this continuation wrapped by the
 * context's ContinuationInterceptor. intercepted() asks the interceptor only while the cache is
 * null, stores the wrapper, or this when there is no interceptor or it returns null, and returns
 * it. releaseIntercepted() hands the wrapper back to the interceptor and then sets the cache to
 * Unset.UNINITIALIZED, so it belongs after intercepted().
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContinuation extends ContinuationImplBase {
   public transient Continuation<Object> interceptedContinuation;
   public final CoroutineContext context;

   public CoroutineContinuation(Continuation<Object> completion) {
      // The context comes from completion; a null completion leaves a null context, which
      // getContext() then rejects through checkNotNull.
      this(completion, completion != null ? completion.getContext() : null);
   }

   public CoroutineContinuation(Continuation<Object> completion, CoroutineContext context) {
      super(completion);
      this.context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this.context;
      Intrinsics.checkNotNull(context);
      return context;
   }

   @Override
   public void releaseIntercepted() {
      Continuation intercepted = this.interceptedContinuation;
      // Nothing is released when no wrapper was made or when the cache holds this itself.
      if (intercepted != null && intercepted != this) {
         CoroutineContext.Element interceptor = this.getContext().get(ContinuationInterceptor.Key);
         Intrinsics.checkNotNull(interceptor);
         ((ContinuationInterceptor)interceptor).releaseInterceptedContinuation(intercepted);
      }

      this.interceptedContinuation = Unset.UNINITIALIZED;
   }

   public final Continuation<Object> intercepted() {
      Object current = this.interceptedContinuation;
      Object result = current;
      // Any non-null cached value is returned as is, so the interceptor is consulted once per
      // continuation.
      if (current == null) {
         ContinuationInterceptor interceptor = (ContinuationInterceptor)this.getContext().get(ContinuationInterceptor.Key);
         result = this;
         if (interceptor != null) {
            Continuation interceptedContinuation = interceptor.interceptContinuation(this);
            result = interceptedContinuation;
            if (interceptedContinuation == null) {
               result = this;
            }
         }

         this.interceptedContinuation = (Continuation<Object>)result;
      }

      return (Continuation<Object>)result;
   }
}
