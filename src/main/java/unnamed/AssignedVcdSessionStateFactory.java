/*
 * Supplies the mapper from the UI AssignedVCDSessionState to the domain AssignedVCDSessionState as
 * a dagger Factory. get forwards to the static provideAssignedVcdSessionState, which asks the
 * ProtocolMapperFactory module for assignedVCDSessionStateUiModelToModelMapper and rejects a null
 * result.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState;

public final class AssignedVcdSessionStateFactory implements Factory<Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState>> {
    public final ProtocolMapperFactory module;

    public AssignedVcdSessionStateFactory(ProtocolMapperFactory module) {
        this.module = module;
    }

    /**
     * Has no other dependencies, so each call only reaches the module; whether the mapper is
     * shared is up to the module.
     */
    @Override
    public Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> get() {
        return AssignedVcdSessionStateFactory.provideAssignedVcdSessionState(module);
    }

    public static Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> provideAssignedVcdSessionState(ProtocolMapperFactory ps) {
        Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> mapper = ps.assignedVCDSessionStateUiModelToModelMapper();
        // The mapper from ps goes through Preconditions.checkNotNull before it is returned.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
