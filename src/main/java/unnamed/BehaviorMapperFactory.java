/*
 * Supplies, for Dagger injection, a mapper from the data-layer Behavior to the domain Behavior.
 * get delegates to the static provideBehaviorMapper, which asks the held module for a mapper and
 * checks the result against null.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.undesirablebehavior.model.Behavior;

public final class BehaviorMapperFactory implements Factory<Mapper<Behavior, online.solvomex.domain.common.undesirablebehavior.model.Behavior>> {
    public final BehaviorModule module;

    public BehaviorMapperFactory(BehaviorModule behaviorModule) {
        this.module = behaviorModule;
    }

    public static BehaviorMapperFactory create(BehaviorModule behaviorModule) {
        return new BehaviorMapperFactory(behaviorModule);
    }

    public static Mapper<Behavior, online.solvomex.domain.common.undesirablebehavior.model.Behavior> provideBehaviorMapper(BehaviorModule behaviorModule) {
        Mapper<Behavior, online.solvomex.domain.common.undesirablebehavior.model.Behavior> mapper = behaviorModule.createBehaviorMapper();
        Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<Behavior, online.solvomex.domain.common.undesirablebehavior.model.Behavior> get() {
        // The module is asked again on every call; no instance is cached here.
        return provideBehaviorMapper(this.module);
    }
}
