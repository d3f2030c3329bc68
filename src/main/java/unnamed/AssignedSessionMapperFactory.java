package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSession;

public final class AssignedSessionMapperFactory implements Factory<Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession>> {
   /**
    * Provides the domain-to-UI session mapper from ProtocolMapperFactory, passed through
    * Preconditions.c with a null-return message.
    */
   public static Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession> provideAssignedSessionMapper(
      ProtocolMapperFactory mapperFactory
   ) {
      Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession> mapper = mapperFactory.assignedSessionModelToUiMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }
}
