/*
 * Supplies, through Dagger's Factory interface, the mapper that turns the data-layer
 * AssignedStimulusState into the domain-layer type of the same name. get() hands the stored
 * ProtocolMapperFactory to the static provide method. That method asks the factory for the
 * entity-to-model mapper and returns it unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.AssignedStimulusState;

public final class AssignedStimulusStateConverterFactory implements Factory<Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState>> {
    public final ProtocolMapperFactory component;

    public AssignedStimulusStateConverterFactory(ProtocolMapperFactory component) {
        this.component = component;
    }

    @Override
    public Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> get() {
        return provideAssignedStimulusStateConverter(component);
    }

    public static AssignedStimulusStateConverterFactory create(ProtocolMapperFactory component) {
        return new AssignedStimulusStateConverterFactory(component);
    }

    public static Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> provideAssignedStimulusStateConverter(ProtocolMapperFactory component) {
        Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> mapper = component.assignedStimulusStateEntityToModelMapper();
        // checkNotNull throws a NullPointerException with this message when the factory yields
        // null, so the graph never receives a null mapper.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
