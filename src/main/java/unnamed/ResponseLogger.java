/*
 * Implements ResponseCallback by passing each request result unchanged to a RequestLogWriter.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseLogger implements ResponseCallback {
    public final RequestLogWriter sink;

    @Override
    public final void onResult(String method, int responseCode, Throwable error, byte[] responseBody,
            Map<String, List<String>> responseHeaders) {
        // All five arguments are passed through in the same order, nulls included, and this class
        // adds no filtering of its own.
        sink.write(method, responseCode, error, responseBody, responseHeaders);
    }

    public ResponseLogger(RequestLogWriter sink) {
        this.sink = sink;
    }
}
