/*
 * IOException whose message ends with the status code, e.g. status 404 gives "Http request failed,
 * status code: 404"; the code itself is not kept in a field.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public HttpStatusException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpStatusException(String message, int statusCode, Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
