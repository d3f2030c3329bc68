/*
 * Contract for a pending request tied to a continuation. It reports active and completed status,
 * handles requests, events and failures, and dispatches a handle.
 */
package unnamed;

public interface RequestCallback<R> {
   boolean isActive();
   Continuation<R> getContinuation();
   void onFailure(Throwable error);
   Object handleRequest(Request request);
   Object handleEvent(i12.c event);
   boolean isCompleted();
   void dispatch(uv1 handle);
}
