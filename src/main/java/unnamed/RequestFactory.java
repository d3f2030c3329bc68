/*
 * Builds a Request by passing a URL and a header map to its constructor.
 */
package unnamed;

import java.util.Map;

public class RequestFactory {
  public Request createRequest(String url, Map<String, String> headers) {
    return new Request(url, headers);
  }
}
