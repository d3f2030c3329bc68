/*
 * Holds one assigned session's identifiers, its index, its start and finish times, and its
 * completion and synchronization flags.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * An id of 0 marks a session without an assigned id, as isNew checks. phaseId and
 * assignedSimpleVirtualStageUuid may be null.
 */
data class AssignedSession(
  val id: Long = 0,
  val uuid: String,
  val protocolId: Long,
  val stageId: Long,
  val phaseId: Long? = null,
  val assignedStageId: Long,
  val assignedDaySessionUuid: String,
  val assignedSimpleVirtualStageUuid: String? = null,
  val index: Long,
  val startedAt: OffsetDateTime,
  val finishedAt: OffsetDateTime,
  val isCompleted: Boolean = false,
  val isSynchronized: Boolean = false
)
