/*
 * Immutable action that carries the id of the client to deselect and is compared and hashed by
 * that id alone.
 */
package unnamed;

/** Unselects the client with the given id. */
public final class ClientDeselectAction extends AbstractBaseComponent {

  public final long clientId;

  public ClientDeselectAction(final long clientId) {
    super(null);
    this.clientId = clientId;
  }

  public final long getClientId() {
    return clientId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ClientDeselectAction)) {
      return false;
    }

    ClientDeselectAction that = (ClientDeselectAction) o;
    return clientId == that.clientId;
  }

  /**
   * Long.hashCode mixes the upper and lower halves of the id, so clientId 3 hashes to 3, which
   * keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    return Long.hashCode(clientId);
  }

  @Override
  public String toString() {
    return "UnSelectClientAction(clientId=" + clientId + ")";
  }
}
