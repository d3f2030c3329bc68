/*
 * Supplies the mapper that turns domain AssignedSession values into data-layer AssignedSession
 * values, as a Dagger factory. get() passes the stored ProtocolMapperFactory to the static
 * provideAssignedSessionMapper, which asks that factory for its model-to-entity mapper and rejects
 * a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSession;

public final class AssignedSessionMapperModule implements Factory<Mapper<
        AssignedSession,
        online.solvomex.data.protocol.model.AssignedSession>> {
    /**
     * The source of the mapper; every get() call asks it again rather than caching a result.
     */
    public final ProtocolMapperFactory protocolMapperFactory;

    public AssignedSessionMapperModule(ProtocolMapperFactory protocolMapperFactory) {
        this.protocolMapperFactory = protocolMapperFactory;
    }

    @Override
    public Mapper<
            AssignedSession,
            online.solvomex.data.protocol.model.AssignedSession> get() {
        return provideAssignedSessionMapper(protocolMapperFactory);
    }


    /**
     * Static so generated code can call it without an instance; a null from
     * assignedSessionModelToEntityMapper makes Dagger's Preconditions throw a NullPointerException
     * carrying the message below.
     */
    public static Mapper<
            AssignedSession,
            online.solvomex.data.protocol.model.AssignedSession> provideAssignedSessionMapper(
            final ProtocolMapperFactory protocolMapperFactory
    ) {
        Mapper<AssignedSession, online.solvomex.data.protocol.model.AssignedSession> mapper =
                protocolMapperFactory.assignedSessionModelToEntityMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

}
