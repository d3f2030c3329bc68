/*
 * Dagger factory for the client mapper. get delegates to the static provideClientMapper, which
 * asks the ClinicalCenterModule for clientMapper(). Dagger's Preconditions.checkNotNull throws
 * NullPointerException with a fixed message if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import online.solvomex.data.user.api.model.Client;

public final class ClientMapperProvider implements Factory<Mapper<Client, online.solvomex.domain.common.user.model.Client>> {
  public final ClinicalCenterModule module;

  public ClientMapperProvider(ClinicalCenterModule module) {
    this.module = module;
  }

  @Override
  public Mapper<Client, online.solvomex.domain.common.user.model.Client> get() {
    // The module is asked again on every get, and nothing is cached here.
    return provideClientMapper(module);
  }

  public static ClientMapperProvider create(ClinicalCenterModule module) {
    return new ClientMapperProvider(module);
  }

  public static Mapper<Client, online.solvomex.domain.common.user.model.Client> provideClientMapper(
      ClinicalCenterModule instance) {
    return Preconditions.checkNotNull(instance.clientMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
