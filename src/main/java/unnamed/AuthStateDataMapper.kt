package unnamed

import online.solvomex.data.auth.model.AuthState
import online.solvomex.domain.common.auth.model.AuthState as DomainAuthState

/**
 * The domain auth state as the stored model (MapperModule.provideAuthStateToData), field by field.
 */
class AuthStateDataMapper : Mapper<DomainAuthState, AuthState> {
    override fun map(from: DomainAuthState) = from.run {
        AuthState(userId, username, hash, isAuthorized, isClient, isTherapist, isPoliciesAccepted, isMensurationForbidden)
    }
}
