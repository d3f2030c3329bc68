/*
 * Supplies, for dependency injection, the mapper from the domain AssignedStimulusState to its
 * data-layer counterpart. get() delegates to the static provide method, which takes the mapper
 * from the ProtocolMapperFactory module and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedStimulusState;

public final class AssignedStimulusStateMapperProvider implements Factory<Mapper<AssignedStimulusState, online.solvomex.data.protocol.model.AssignedStimulusState>> {
    public final ProtocolMapperFactory instance;

    public AssignedStimulusStateMapperProvider(ProtocolMapperFactory instance) {
        this.instance = instance;
    }

    @Override
    public Mapper<AssignedStimulusState, online.solvomex.data.protocol.model.AssignedStimulusState> get() {
        return provideAssignedStimulusStateMapper(instance);
    }


    public static Mapper<AssignedStimulusState, online.solvomex.data.protocol.model.AssignedStimulusState> provideAssignedStimulusStateMapper(ProtocolMapperFactory instance) {
        Mapper<AssignedStimulusState, online.solvomex.data.protocol.model.AssignedStimulusState> assignedStimulusStateModelToEntityMapper = instance.assignedStimulusStateModelToEntityMapper();
        // If the module returns null, this throws a NullPointerException with this message instead
        // of handing null to the injection graph.
        Preconditions.checkNotNull(assignedStimulusStateModelToEntityMapper, "Cannot return null from a non-@Nullable @Provides method");
        return assignedStimulusStateModelToEntityMapper;
    }
}
