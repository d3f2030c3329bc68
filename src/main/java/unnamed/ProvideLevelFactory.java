/*
 * Dagger factory that supplies the mapper from the data-layer Level entity to the domain Level,
 * taken from ProtocolMapperFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.Level;

public final class ProvideLevelFactory implements Factory<Mapper<Level, online.solvomex.domain.common.protocol.model.Level>> {
  public final ProtocolMapperFactory instance;

  public ProvideLevelFactory(ProtocolMapperFactory instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<Level, online.solvomex.domain.common.protocol.model.Level> get() {
    return provideLevel(instance);
  }

  public static Mapper<Level, online.solvomex.domain.common.protocol.model.Level> provideLevel(
      ProtocolMapperFactory instance) {
    Mapper<Level, online.solvomex.domain.common.protocol.model.Level> mapper = instance.levelEntityToModelMapper();
    // Rejects a null mapper with NullPointerException, because the provide method is not nullable.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
