/*
 * Dagger factory that returns the Client mapper, from domain-layer Client to data-layer Client,
 * supplied by a ClientComponent.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.user.model.Client;

public final class ClientProvider implements Factory<Mapper<Client, online.solvomex.data.user.model.Client>> {
  public final ClientComponent component;

  public ClientProvider(ClientComponent component) {
    this.component = component;
  }

  public static ClientProvider create(ClientComponent component) {
    return new ClientProvider(component);
  }

  /**
   * Asks the component on each call; a null mapper is rejected by Preconditions with
   * NullPointerException instead of being returned.
   */
  public static Mapper<Client, online.solvomex.data.user.model.Client> provideClient(ClientComponent component) {
    Mapper<Client, online.solvomex.data.user.model.Client> mapper = component.provideClientMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<Client, online.solvomex.data.user.model.Client> get() {
    // Holds no cache, so every get repeats the component call.
    return provideClient(component);
  }
}
