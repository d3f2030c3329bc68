/*
 * Keyed store of Fetcher requests that can be trimmed by level or cleared, and that reports
 * timeouts to a listener.
 */
package unnamed;

public interface RequestTracker {

    void trim(int level);

    void clear();

    void setListener(RequestTrackerListener trackerListener);

    Fetcher<?> removeRequest(xr key);

    Fetcher<?> replaceRequest(xr key, Fetcher<?> request);


    interface RequestTrackerListener {
        void onRequestTimeout(Fetcher<?> request);
    }
}
