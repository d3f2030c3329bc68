package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.Level;

public final class ProvideLevelFactory implements Factory<Mapper<Level, online.solvomex.domain.common.protocol.model.Level>> {
  public static Mapper<Level, online.solvomex.domain.common.protocol.model.Level> provideLevel(
      ProtocolComponent instance) {
    // Maps the data-layer Level to the domain-layer Level, taken unchanged from the component.
    Mapper<Level, online.solvomex.domain.common.protocol.model.Level> mapper = instance.levelEntityToModelMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
