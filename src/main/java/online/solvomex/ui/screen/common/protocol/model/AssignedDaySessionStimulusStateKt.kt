/*
 * Creates new stimulus states for a day session, leaving id at its default of 0.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Takes every field except id; phaseId and fieldIndex stay null unless given, and answers, unlike
 * in the constructor, has no default and must be passed.
 */
fun createAssignedDaySessionStimulusStateUiModel(
    protocolId: Long,
    stageId: Long,
    phaseId: Long? = null,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedDaySessionUuid: String,
    fieldIndex: Long? = null,
    answers: List<Long>,
    createdAt: OffsetDateTime,
): AssignedDaySessionStimulusState = AssignedDaySessionStimulusState(
    protocolId = protocolId,
    stageId = stageId,
    phaseId = phaseId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    assignedDaySessionUuid = assignedDaySessionUuid,
    fieldIndex = fieldIndex,
    answers = answers,
    createdAt = createdAt,
)
