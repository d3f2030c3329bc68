/*
 * Holds one stage of an assigned protocol; id defaults to 0L and statusId to 1L.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedStage(
	val id: Long = 0L,
	val protocolId: Long,
	val assignedProtocolId: Long,
	val stageId: Long,
	val statusId: Long = 1L,
	val index: Long
)
