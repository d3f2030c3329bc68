/*
 * Supplies the BehaviorModule's mapper from the data-layer BehaviorType to the domain BehaviorType
 * through Dagger's Factory interface. Both get() and the static provideBehaviorType ask the module
 * again on each call, with no caching here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.undesirablebehavior.model.BehaviorType;

public final class BehaviorTypeFactory implements Factory<Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType>> {
  public final BehaviorModule module;

  public BehaviorTypeFactory(BehaviorModule module) {
    this.module = module;
  }

  @Override
  public Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> get() {
    return provideBehaviorType(module);
  }

  public static BehaviorTypeFactory create(BehaviorModule module) {
    return new BehaviorTypeFactory(module);
  }

  public static Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> provideBehaviorType(
      BehaviorModule instance) {
    Mapper<BehaviorType, online.solvomex.domain.common.undesirablebehavior.model.BehaviorType> mapper = instance.mapper();
    // A null mapper from the module throws NullPointerException here with this message, so callers
    // never receive null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
