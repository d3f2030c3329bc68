/*
 * A value that can be read now with getValue or awaited through await.
 */
package unnamed;

public interface AwaitableState<T> extends ExceptionContext {
   Object await(Continuation<? super T> continuation);

   T getValue();
}
