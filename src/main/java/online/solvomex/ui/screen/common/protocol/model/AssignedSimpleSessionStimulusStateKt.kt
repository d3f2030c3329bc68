package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Construct an instance of [AssignedSimpleSessionStimulusState]
 */
fun createAssignedSimpleSessionStimulusState(
    protocolId: Long,
    stageId: Long,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedStageId: Long,
    assignedSessionUuid: String,
    isNew: Boolean,
    createdAt: OffsetDateTime,
): AssignedSimpleSessionStimulusState = AssignedSimpleSessionStimulusState(
    protocolId = protocolId,
    stageId = stageId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    assignedStageId = assignedStageId,
    assignedSessionUuid = assignedSessionUuid,
    isNew = isNew,
    createdAt = createdAt,
)
