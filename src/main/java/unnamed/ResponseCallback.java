/*
 * Callback that receives one response's URL, status code, error, body bytes and headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResult(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
