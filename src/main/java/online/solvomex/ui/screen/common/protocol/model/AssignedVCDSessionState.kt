/*
 * Links two session uuids to a set of block indexes, which starts empty and ignores duplicates.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedVCDSessionState(
  val id: Long = 0,
  val protocolId: Long,
  val assignedSessionUuid: String,
  val assignedVCDSessionUuid: String,
  val blockIndexes: Set<Long> = setOf(),
)
