/*
 * Links a session to a protocol and a set of block indexes, with each index held only once.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedVCDSessionState(
  val id: Long = 0,
  val protocolId: Long,
  val assignedSessionUuid: String,
  val assignedVCDSessionUuid: String,
  val blockIndexes: Set<Long>,
)
