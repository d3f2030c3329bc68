package unnamed

/**
 * One row of a page of assigned protocols: isSynchronized is false while one of the protocol's
 * completed sessions waits for synchronisation.
 */
data class AssignedProtocolSummary(
    val id: Long,
    val protocolId: Long,
    val assigneeId: Long,
    val title: String,
    val statusId: Long,
    val isSynchronized: Boolean,
)
