/*
 * Builds an AssignedDaySessionStimulusState; JvmName makes Java callers reach this function
 * through the class AssignedDaySessionStimulusStateKt.
 */
@file:JvmName("AssignedDaySessionStimulusStateKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * id is never passed, so every state built here keeps the constructor default 0L; the other
 * defaults match the constructor's, so leaving out an argument gives the same value as calling the
 * constructor directly.
 */
fun createAssignedDaySessionStimulusState(
    protocolId: Long,
    stageId: Long,
    phaseId: Long? = null,
    stimulusUuid: String,
    stimulusGlobalUuid: String,
    answers: List<Long> = emptyList(),
    assignedDaySessionUuid: String,
    fieldIndex: Long? = null,
    createdAt: OffsetDateTime,
): AssignedDaySessionStimulusState =
    AssignedDaySessionStimulusState(
        protocolId = protocolId,
        stageId = stageId,
        phaseId = phaseId,
        stimulusUuid = stimulusUuid,
        stimulusGlobalUuid = stimulusGlobalUuid,
        answers = answers,
        assignedDaySessionUuid = assignedDaySessionUuid,
        fieldIndex = fieldIndex,
        createdAt = createdAt,
    )
