/*
 * Dagger factory that supplies the mapper from a domain consequence to the data layer's
 * consequence model. It takes the mapper from the behavior module and rejects a null one.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.Consequence;

public final class ConsequenceMapperFactory implements Factory<Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence>> {
  public final BehaviorModule module;

  public ConsequenceMapperFactory(BehaviorModule module) {
    this.module = module;
  }

  /**
   * Static creator used by generated components in place of the constructor.
   */
  public static ConsequenceMapperFactory create(BehaviorModule module) {
    return new ConsequenceMapperFactory(module);
  }

  public static Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence> provideConsequenceMapper(
      BehaviorModule instance) {
    Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence> mapper = instance.consequenceEntityMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<Consequence, online.solvomex.data.undesirablebehavior.model.Consequence> get() {
    return provideConsequenceMapper(module);
  }
}
