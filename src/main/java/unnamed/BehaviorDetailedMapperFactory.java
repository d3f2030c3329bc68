package unnamed;

import online.solvomex.domain.common.undesirablebehavior.model.Behavior;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorDetailed;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType;

public final class BehaviorDetailedMapperFactory implements Factory<Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed>> {
  /**
   * The module combines the behavior mapper and the behavior type mapper into the detailed mapper.
   * The result is checked for null before it is returned to the injection graph.
   */
  public static Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> provideBehaviorDetailed(
      BehaviorModule instance, Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior> behaviorMapper, Mapper<BehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType> behaviorTypeMapper) {
    Mapper<BehaviorDetailed, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed> mapper = instance.createBehaviorDetailedMapper(behaviorMapper, behaviorTypeMapper);
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
