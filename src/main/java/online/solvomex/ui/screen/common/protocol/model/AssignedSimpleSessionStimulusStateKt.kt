package online.solvomex.ui.screen.common.protocol.model

import unnamed.Timestamp2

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
    createdAt: Timestamp2,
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
