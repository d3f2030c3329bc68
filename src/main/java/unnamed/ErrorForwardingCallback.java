package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Passes a request result on to its owner, tagged with the stored id.
 */
public final class ErrorForwardingCallback implements tw0 {
  public final p21 owner;
  public final String requestId;

  public ErrorForwardingCallback(p21 owner, String requestId) {
    this.owner = owner;
    this.requestId = requestId;
  }

  @Override
  public final void a(String name, int status, Throwable cause, byte[] body, Map<String, List<String>> headers) {
    // The name and headers are dropped. Status, cause and body go on with the stored requestId.
    owner.l(status, cause, body, requestId);
  }
}
