/*
 * Lets a request be cancelled and queried for that state, and defines the listener told of
 * cancellation, failure or a response.
 */
package unnamed;

public interface CancelableRequest {
   void cancel();

   boolean isCancelled();

   public interface RequestListener {
      void onCancelled();
      void onFailure(Digestible key, Exception exception, DataFetcher<?> fetcher, DataSource source);
      void onResponse(Digestible key, Object data, DataFetcher<?> fetcher, DataSource source, Digestible attemptedKey);
   }
}
