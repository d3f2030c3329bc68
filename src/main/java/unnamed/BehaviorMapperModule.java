package unnamed;

import online.solvomex.domain.common.undesirablebehavior.model.Behavior;

/**
 * Supplies the behavior mapper from the module, rejecting a null result.
 */
public final class BehaviorMapperModule
        implements BindingFactory<Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior>> {
    /**
     * A null mapper from the module is rejected here with the given message, so dependents never
     * receive null.
     */
    public static Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior> provideBehaviorMapper(UndesirableBehaviorModule module) {
        Mapper<Behavior, online.solvomex.ui.screen.undesirablebehavior.common.model.Behavior> mapper = module.behaviorMapper();
        ProvisionChecks.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
