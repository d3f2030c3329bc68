package unnamed

import online.solvomex.domain.common.auth.model.AuthState

/** The without-discrimination result screen's state: whose results, and who is signed in. */
data class WithoutDiscriminationResultState(
    val assignedProtocolId: Long,
    val clientId: Long,
    val authState: AuthState? = null
)
