package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSession;

public final class AssignedSessionMapperModule implements Factory<Mapper<
        AssignedSession,
        online.solvomex.data.protocol.model.AssignedSession>> {

    /**
     * Returns the mapper built by the factory. checkNotNull throws with this message if the
     * factory returns null.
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
