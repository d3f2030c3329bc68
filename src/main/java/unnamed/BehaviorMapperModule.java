/*
 * A Dagger factory that asks the undesirable-behavior list module for the mapper from domain
 * behaviors to UI behaviors on each get call, passing through the static provider so that both
 * paths run the same null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.undesirablebehavior.model.Behavior;

/**
 * Supplies the behavior mapper from the module, rejecting a null result.
 */
public final class BehaviorMapperModule
        implements Factory<Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior>> {
    public final UndesirableBehaviorListModule module;

    public BehaviorMapperModule(UndesirableBehaviorListModule module) {
        this.module = module;
    }

    @Override
    public Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior> get() {
        return provideBehaviorMapper(module);
    }

    public static Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior> provideBehaviorMapper(UndesirableBehaviorListModule module) {
        Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior> mapper = module.behaviorMapper();
        // The provision is declared non-null, so a null from behaviorMapper throws here with this
        // message instead of being injected.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
