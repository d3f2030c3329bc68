/*
 * Callback that derives a new result from a Task and may throw any Exception.
 */
package unnamed;

public interface Continuation<TResult, TContinuationResult> {
  TContinuationResult then(Task<TResult> task) throws Exception;
}
