/*
 * Builds an AssignedSentenceStructureStageState from raw field values and leaves its id at the
 * default.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Every field except id is passed through, so each result has id 0. isMastered is false when
 * omitted, but both timestamps must be supplied.
 */
fun createAssignedSentenceStructureStageStateUiModel(
  protocolId: Long,
  stageId: Long,
  assignedProtocolId: Long,
  assignedStageId: Long,
  isMastered: Boolean = false,
  isMasteredChangedAt: OffsetDateTime,
  createdAt: OffsetDateTime
): AssignedSentenceStructureStageState = AssignedSentenceStructureStageState(
  protocolId = protocolId,
  stageId = stageId,
  assignedProtocolId = assignedProtocolId,
  assignedStageId = assignedStageId,
  isMastered = isMastered,
  isMasteredChangedAt = isMasteredChangedAt,
  createdAt = createdAt
)
