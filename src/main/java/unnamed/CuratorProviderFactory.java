/*
 * Dagger-style factory that supplies the data-to-domain Curator mapper by asking the wrapped
 * ClientComponent for it.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.user.model.Curator;

public final class CuratorProviderFactory implements Factory<Mapper<Curator, online.solvomex.domain.common.user.model.Curator>> {
  public final ClientComponent module;

  public CuratorProviderFactory(ClientComponent module) {
    this.module = module;
  }

  public static CuratorProviderFactory create(ClientComponent module) {
    return new CuratorProviderFactory(module);
  }

  public static Mapper<Curator, online.solvomex.domain.common.user.model.Curator> provideCurator(ClientComponent module) {
    // A null from getCuratorMapper throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getCuratorMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<Curator, online.solvomex.domain.common.user.model.Curator> get() {
    // Nothing is cached here; each get() asks the module again.
    return provideCurator(module);
  }
}
