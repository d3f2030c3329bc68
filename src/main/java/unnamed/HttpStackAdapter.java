/*
 * Adapts an Apache-style stack to BaseHttpStack. It runs the request and turns connect timeouts
 * into SocketTimeoutException. It then copies the status and headers into ResponseHeader objects
 * and wraps the entity stream and its length in an HttpStackResponse.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

public class HttpStackAdapter extends BaseHttpStack {
    public final ApacheHttpStack stack;

    public HttpStackAdapter(ApacheHttpStack stack) {
        this.stack = stack;
    }

    @Override
    public HttpStackResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) {
        try {
            HttpResponse response;
            try {
                // lets ConnectTimeoutException be caught whatever the stack declares
                if (false) {
                    throw (ConnectTimeoutException) null;
                }
                response = stack.performRequest(request, additionalHeaders);
            } catch (ConnectTimeoutException e) {
                // Re-raised as SocketTimeoutException with the same message, so callers see one
                // timeout type.
                throw new SocketTimeoutException(e.getMessage());
            }

            int statusCode = response.getStatusLine().getStatusCode();

            Header[] headerArray = response.getAllHeaders();
            List<ResponseHeader> headers = new ArrayList<>(headerArray.length);
            for (Header header : headerArray) {
                headers.add(new ResponseHeader(header.getName(), header.getValue()));
            }

            // Without an entity, the response carries only the status and headers and has no body
            // stream.
            if (response.getEntity() == null) {
                return new HttpStackResponse(statusCode, headers);
            }

            long contentLength = response.getEntity().getContentLength();
            // Casting to int and comparing catches lengths outside int range: 3000000000, for
            // example, turns negative after the cast and fails the check. A negative length such
            // as -1 passes through unchanged.
            if ((int) contentLength != contentLength) {
                throw new IOException("Response too large: " + contentLength);
            }

            return new HttpStackResponse(
                    statusCode,
                    headers,
                    (int) response.getEntity().getContentLength(),
                    response.getEntity().getContent());
        } catch (Throwable thrown) {
            // Every failure, including the IOException above, leaves through sneakyThrow with its
            // original type, even though executeRequest declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
