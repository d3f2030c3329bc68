/*
 * Builds AssignedSession values from raw fields and tells whether a session has an id yet. The
 * builder never passes id, so every session it returns reports isNew() as true until a non-zero id
 * is set, for example through copy.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * index defaults to 0 here, while the class itself requires it. Both flags default to false.
 */
fun createAssignedSessionUiModel(
  uuid: String,
  protocolId: Long,
  stageId: Long,
  phaseId: Long? = null,
  assignedStageId: Long,
  assignedDaySessionUuid: String,
  assignedSimpleVirtualStageUuid: String? = null,
  index: Long = 0,
  startedAt: OffsetDateTime,
  finishedAt: OffsetDateTime,
  isCompleted: Boolean = false,
  isSynchronized: Boolean = false
): AssignedSession = AssignedSession(
  uuid = uuid,
  protocolId = protocolId,
  stageId = stageId,
  phaseId = phaseId,
  assignedStageId = assignedStageId,
  assignedDaySessionUuid = assignedDaySessionUuid,
  assignedSimpleVirtualStageUuid = assignedSimpleVirtualStageUuid,
  index = index,
  startedAt = startedAt,
  finishedAt = finishedAt,
  isCompleted = isCompleted,
  isSynchronized = isSynchronized
)

/**
 * Relies on 0 being the default id. A session copied with id = 5 returns false, and one built by
 * createAssignedSessionUiModel returns true.
 */
fun AssignedSession.isNew(): Boolean = id == 0L
