package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed

/**
 * State of the quick actions: the client and, when opened from a session, that session; the
 * client's assigned protocols without the one excludeAssignedProtocolId names.
 */
data class QuickActionState(
    val clientId: Long,
    val excludeAssignedProtocolId: Long? = null,
    val sessionId: String? = null,
    val sessionType: String? = null,
    val protocols: List<AssignedProtocolDetailed> = emptyList(),
) : BidListState2
