/*
 * Dagger factory that supplies the mapper turning a domain AssignedSession into the UI-layer
 * AssignedSession. get() delegates to the static provide method, which asks the held
 * ProtocolMapperFactory for the mapper and rejects a null result before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSession;

public final class AssignedSessionMapperFactory implements Factory<Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession>> {
   public final ProtocolMapperFactory mapperFactory;

   public AssignedSessionMapperFactory(ProtocolMapperFactory mapperFactory) {
      this.mapperFactory = mapperFactory;
   }

   @Override
   public Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession> get() {
      // Nothing is cached here: every get() call goes back to mapperFactory, so whether the same
      // mapper instance comes back depends on ProtocolMapperFactory.
      return provideAssignedSessionMapper(mapperFactory);
   }

   /**
    * Provides the domain-to-UI session mapper from ProtocolMapperFactory, passed through
    * Preconditions.checkNotNull with a null-return message.
    */
   public static Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession> provideAssignedSessionMapper(
      ProtocolMapperFactory mapperFactory
   ) {
      Mapper<AssignedSession, online.solvomex.ui.screen.common.protocol.model.AssignedSession> mapper = mapperFactory.assignedSessionModelToUiModelMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }
}
