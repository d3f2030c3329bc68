/*
 * Compact view of an assignment with its title, status and synchronization flag.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedProtocolPartial(
    val id: Long,
    val protocolId: Long,
    val assigneeId: Long,

    val title: String,
    val statusId: Long,
    val isSynchronized: Boolean,
)
