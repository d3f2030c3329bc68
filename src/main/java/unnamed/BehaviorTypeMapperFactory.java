/*
 * Dagger Factory that supplies the mapper from UI BehaviorType to domain BehaviorType held by
 * BehaviorModule; get() forwards to the static provideBehaviorType.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType;

public final class BehaviorTypeMapperFactory implements Factory<Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType>> {
  /**
   * Module asked for the mapper; set once by the constructor.
   */
  public final BehaviorModule module;

  public BehaviorTypeMapperFactory(BehaviorModule module) {
    this.module = module;
  }

  @Override
  public Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> get() {
    // Nothing is cached here: each call asks the module again, so whether callers share one mapper
    // depends on BehaviorModule.
    return provideBehaviorType(module);
  }

  /**
   * Hands out BehaviorModule's mapper from UI BehaviorType to domain BehaviorType after
   * Preconditions.checkNotNull checks it with its not-null message.
   */
  public static Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> provideBehaviorType(
      BehaviorModule module) {
    Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> mapper = module.getMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
