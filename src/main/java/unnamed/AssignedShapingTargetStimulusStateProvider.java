/*
 * Supplies the mapper that turns data-layer AssignedShapingTargetStimulusState entities into
 * domain-layer models. It takes that mapper from the held ProtocolMapperFactory. Each get() call
 * goes through the static provideStimulusState, which asks the component again and throws rather
 * than return null. create is a static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;

public final class AssignedShapingTargetStimulusStateProvider implements Factory<Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState>> {
    /**
     * The source of the mapper; get() reads from it on every call, so nothing is cached in this
     * factory.
     */
    public final ProtocolMapperFactory component;

    public AssignedShapingTargetStimulusStateProvider(ProtocolMapperFactory component) {
        this.component = component;
    }

    @Override
    public Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> get() {
        return provideStimulusState(this.component);
    }

    public static Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> provideStimulusState(ProtocolMapperFactory component) {
        Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> mapper = component.assignedShapingTargetStimulusStateEntityToModelMapper();
        // A null from the component ends here with a NullPointerException carrying this message,
        // so callers never receive a null mapper.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    public static AssignedShapingTargetStimulusStateProvider create(ProtocolMapperFactory component) {
        return new AssignedShapingTargetStimulusStateProvider(component);
    }
}
