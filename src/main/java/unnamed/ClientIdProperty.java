/*
 * Kotlin property reference singleton that reads clientId from a PhaseViewState2 receiver through
 * getClientId().
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ClientIdProperty extends PropertyReference1Impl {
  public static final KProperty1 INSTANCE = new ClientIdProperty();

  @Override
  public Object get(Object receiver) {
    // Any receiver that is not a PhaseViewState2 fails with a ClassCastException.
    return ((PhaseViewState2) receiver).getClientId();
  }

  public ClientIdProperty() {
    super(PhaseViewState2.class, "clientId", "getClientId()J", 0);
  }
}
