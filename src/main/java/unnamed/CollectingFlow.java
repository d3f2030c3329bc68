/*
 * Declares collectLatest, which pairs a result callback with a transform taking a Q value and a
 * Continuation.
 */
package unnamed;

public interface CollectingFlow<Q>
{
    <R> void collectLatest(RequestCallback<? super R> action,
                             BinaryFunction<? super Q, ? super Continuation<? super R>, ? extends Object> transform)
            throws Throwable;
}
