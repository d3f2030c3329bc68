/*
 * Lightweight assignment summary carrying a title, status code and synchronization flag.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedProtocolPartial(
    val id: Long,

    val protocolId: Long,

    val assigneeId: Long,

    val title: String,

    val statusId: Long,

    val isSynchronized: Boolean,
)
