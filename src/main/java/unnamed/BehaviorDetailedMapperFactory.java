/*
 * Dagger factory that supplies the mapper from the domain BehaviorDetailed to the UI-layer
 * BehaviorDetailed. get pulls a Behavior mapper and a BehaviorType mapper from their providers on
 * every call. It passes both to BehaviorModule.createBehaviorDetailedMapper, so each result is
 * built from whatever those providers return at that moment. The static provideBehaviorDetailed
 * takes mappers the caller already holds and rejects a null result from the module.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.undesirablebehavior.model.Behavior;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType;

public final class BehaviorDetailedMapperFactory implements Factory<Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed>> {
  public final BehaviorModule instance;
  public final Provider<Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior>> behaviorMapperProvider;
  public final Provider<Mapper<BehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType>> behaviorTypeMapperProvider;

  public BehaviorDetailedMapperFactory(BehaviorModule instance, Provider<Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior>> behaviorMapperProvider, Provider<Mapper<BehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType>> behaviorTypeMapperProvider) {
    this.instance = instance;
    this.behaviorMapperProvider = behaviorMapperProvider;
    this.behaviorTypeMapperProvider = behaviorTypeMapperProvider;
  }

  @Override
  public Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> get() {
    // The providers are read in argument order, Behavior mapper first, and are asked again on each
    // get.
    return provideBehaviorDetailed(instance, behaviorMapperProvider.get(), behaviorTypeMapperProvider.get());
  }

  public static Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> provideBehaviorDetailed(
      BehaviorModule instance, Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior> behaviorMapper, Mapper<BehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType> behaviorTypeMapper) {
    Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> mapper = instance.createBehaviorDetailedMapper(behaviorMapper, behaviorTypeMapper);
    // A null mapper from the module throws here with this message instead of reaching the
    // injection site.
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
