/*
 * Supplies, for dependency injection, the mapper that turns the domain
 * AssignedSimpleSessionStimulusState into the data-layer class of the same name. It gets that
 * mapper from a ProtocolMapperFactory module. get() forwards to the static provide method, which
 * asks the module for the mapper and refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState;

public final class AssignedSimpleSessionStimulusStateMapperProvider implements Factory<Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState>> {
    /**
     * Module instance whose assignedSimpleSessionStimulusStateModelToEntityMapper() is called
     * again on every get().
     */
    public final ProtocolMapperFactory instance;

    public AssignedSimpleSessionStimulusStateMapperProvider(ProtocolMapperFactory instance) {
        this.instance = instance;
    }

    @Override
    public Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState> get() {
        return provideAssignedSimpleSessionStimulusStateMapper(instance);
    }


    public static Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState> provideAssignedSimpleSessionStimulusStateMapper(ProtocolMapperFactory instance) {
        Mapper<AssignedSimpleSessionStimulusState, online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState> assignedSimpleSessionStimulusStateModelToEntityMapper = instance.assignedSimpleSessionStimulusStateModelToEntityMapper();
        // Dagger's Preconditions throws a NullPointerException with this message if the module
        // returns null, because the binding is not marked @Nullable.
        Preconditions.checkNotNull(assignedSimpleSessionStimulusStateModelToEntityMapper, "Cannot return null from a non-@Nullable @Provides method");
        return assignedSimpleSessionStimulusStateModelToEntityMapper;
    }
}
