/*
 * Lets a stack written against executeRequest also serve the deprecated Apache HttpClient
 * performRequest contract. Subclasses implement only executeRequest. The final performRequest
 * converts the RawHttpResponse it returns into a BasicHttpResponse, copying the status code, every
 * header in order and, when present, the body stream with its length.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public abstract class BaseHttpStack implements HttpStack {
    @Override
    @Deprecated
    public final HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) {
        RawHttpResponse response = executeRequest(request, additionalHeaders);
        // The protocol is fixed at HTTP/1.1 with an empty reason phrase; only the numeric status
        // code comes from the response.
        ProtocolVersion requestVersion = new ProtocolVersion("HTTP", 1, 1);
        BasicStatusLine statusLine = new BasicStatusLine(requestVersion, response.getStatusCode(), "");
        HttpResponse result = new BasicHttpResponse(statusLine);
        List<Header> responseHeaders = new ArrayList<>();
        for (Header2 header : response.getHeaders()) {
            responseHeaders.add(new BasicHeader(header.getName(), header.getValue()));
        }
        result.setHeaders(responseHeaders.toArray(new Header[responseHeaders.size()]));
        InputStream responseContent = response.getContent();
        // Without a content stream no entity is set, so the result's getEntity returns null rather
        // than an empty body.
        if (responseContent != null) {
            BasicHttpEntity responseEntity = new BasicHttpEntity();
            responseEntity.setContent(responseContent);
            responseEntity.setContentLength(response.getContentLength());
            result.setEntity(responseEntity);
        }
        return result;
    }

    public abstract RawHttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders);
}
