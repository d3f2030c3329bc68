/*
 * Immutable record linking a group, level and assigned session to a protocol, with nullable move
 * flags.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedGroupState(
    val id: Long = 0,
    val protocolId: Long,
    val groupUuid: String,
    val levelUuid: String,
    val assignedSessionUuid: String,
    val moveBack: Boolean?,
    val moveForward: Boolean?,
)
