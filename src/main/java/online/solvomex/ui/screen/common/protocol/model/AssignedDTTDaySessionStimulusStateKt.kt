@file:JvmName("AssignedDTTDaySessionStimulusStateKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Factory per creare AssignedDTTDaySessionStimulusState
 */
fun createAssignedDTTDaySessionStimulusStateUiModel(
    protocolId: Long,
    stageId: Long,
    phaseId: Long,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    assignedDaySessionUuid: String,
    fieldIndex: Long? = null,
    answers: List<Long>? = null,
    totalCount: Long? = null,
    himselfCount: Long? = null,
    isMastered: Boolean? = null,
    createdAt: OffsetDateTime
) = AssignedDTTDaySessionStimulusState(
    protocolId = protocolId,
    stageId = stageId,
    phaseId = phaseId,
    stimulusUuid = stimulusUuid,
    stimulusGlobalUuid = stimulusGlobalUuid,
    fieldIndex = fieldIndex,
    answers = answers,
    totalCount = totalCount,
    himselfCount = himselfCount,
    isMastered = isMastered,
    assignedDaySessionUuid = assignedDaySessionUuid,
    createdAt = createdAt
)
