/*
 * Supplies the mapper from the data-layer AssignedSimpleSessionStimulusState to the domain-layer
 * type of the same name, taken from a ProtocolMapperFactory. get and the static provide method
 * both ask the held factory for the mapper on every call rather than caching it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState;

public final class AssignedSimpleSessionStimulusStateMapperFactory implements Factory<Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState>> {
    public final ProtocolMapperFactory protocolMapperFactory;

    public AssignedSimpleSessionStimulusStateMapperFactory(ProtocolMapperFactory protocolMapperFactory) {
        this.protocolMapperFactory = protocolMapperFactory;
    }

    @Override
    public Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState> get() {
        // Delegates to the static method so injection code can call either form and get the same
        // result.
        return provideAssignedSimpleSessionStimulusStateMapper(protocolMapperFactory);
    }

    public static AssignedSimpleSessionStimulusStateMapperFactory create(ProtocolMapperFactory protocolMapperFactory) {
        return new AssignedSimpleSessionStimulusStateMapperFactory(protocolMapperFactory);
    }

    public static Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState> provideAssignedSimpleSessionStimulusStateMapper(ProtocolMapperFactory protocolMapperFactory) {
        // A null result from the factory fails here with a NullPointerException carrying this
        // message, instead of handing null to the caller.
        return Preconditions.checkNotNull(protocolMapperFactory.assignedSimpleSessionStimulusStateEntityToModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
