/*
 * Dagger factory that supplies the mapper from AntecedentType to the domain AntecedentType by
 * asking BehaviorModule for it. get() hands off to the static provideAntecedentTypeMapper, which
 * makes no copy and keeps no cache.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.undesirablebehavior.model.AntecedentType;

public final class AntecedentTypeMapperFactory implements Factory<Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType>> {
  public final BehaviorModule module;

  public AntecedentTypeMapperFactory(BehaviorModule module) {
    this.module = module;
  }

  @Override
  public Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType> get() {
    // Each call asks the module again, so the factory itself keeps no instance between calls.
    return provideAntecedentTypeMapper(module);
  }

  public static AntecedentTypeMapperFactory create(BehaviorModule module) {
    return new AntecedentTypeMapperFactory(module);
  }

  public static Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType> provideAntecedentTypeMapper(BehaviorModule instance) {
    Mapper<AntecedentType, online.solvomex.domain.common.undesirablebehavior.model.AntecedentType> mapper = instance.provideAntecedentTypeMapper();
    // The module's result goes through Preconditions2.checkNotNull with a message that rejects a
    // null return.
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
