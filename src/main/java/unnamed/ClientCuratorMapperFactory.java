/*
 * Dagger factory that gets the ClientCurator mapper from ClientComponent. get and the static
 * provideClientCuratorMapper both ask the held component for the mapper each time they are called
 * and reject a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.user.model.ClientCurator;

public final class ClientCuratorMapperFactory implements Factory<Mapper<ClientCurator, online.solvomex.data.user.model.ClientCurator>> {
  public final ClientComponent module;

  public ClientCuratorMapperFactory(ClientComponent module) {
    this.module = module;
  }

  @Override
  public Mapper<ClientCurator, online.solvomex.data.user.model.ClientCurator> get() {
    // Does no caching here: each get call asks the component again.
    return provideClientCuratorMapper(module);
  }

  public static ClientCuratorMapperFactory create(ClientComponent module) {
    return new ClientCuratorMapperFactory(module);
  }

  public static Mapper<ClientCurator, online.solvomex.data.user.model.ClientCurator> provideClientCuratorMapper(
      ClientComponent instance) {
    Mapper<ClientCurator, online.solvomex.data.user.model.ClientCurator> mapper = instance.getClientCuratorMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
