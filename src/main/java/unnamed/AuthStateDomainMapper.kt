package unnamed

import online.solvomex.data.auth.model.AuthState
import online.solvomex.domain.common.auth.model.AuthState as DomainAuthState

/**
 * The stored auth state as the domain model (MapperModule.provideAuthStateToDomain), field by field.
 */
class AuthStateDomainMapper : Mapper<AuthState, DomainAuthState> {
    override fun map(from: AuthState) = from.run {
        DomainAuthState(userId, username, hash, isAuthorized, isClient, isTherapist, isPoliciesAccepted, isMensurationForbidden)
    }
}
