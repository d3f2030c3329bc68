/*
 * Groups a session with its blocks; the block list defaults to empty.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedVCDSessionDetailed(
  val assignedVCDSession: AssignedVCDSession,
  val assignedVCDSessionBlocks: List<AssignedVCDSessionBlock> = emptyList()
)
