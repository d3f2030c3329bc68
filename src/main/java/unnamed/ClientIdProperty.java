package unnamed;

/**
 * Reads clientId from the receiver. Any receiver that is not a PhaseViewState fails the cast.
 */
public final class ClientIdProperty extends ReflectedPropertyReference {
  public static final Resolver INSTANCE = new ClientIdProperty();

  @Override
  public Object get(Object receiver) {
    return ((PhaseViewState) receiver).getClientId();
  }

  public ClientIdProperty() {
    super(PhaseViewState.class, "clientId", "getClientId()J", 0);
  }
}
