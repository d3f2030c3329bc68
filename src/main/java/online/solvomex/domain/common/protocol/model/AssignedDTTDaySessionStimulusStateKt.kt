/*
 * Builds AssignedDTTDaySessionStimulusState values through a top-level factory; the JvmName
 * annotation fixes the Java-visible class holding it.
 */
@file:JvmName("AssignedDTTDaySessionStimulusStateKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * createdAt has no default but follows the defaulted parameters, so callers that skip optional
 * values must pass it by name.
 */
fun createAssignedDTTDaySessionStimulusState(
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
    createdAt: OffsetDateTime): AssignedDTTDaySessionStimulusState {
    // Every argument is passed by name and id is left out, so the result always carries id 0.
    return AssignedDTTDaySessionStimulusState(
        protocolId = protocolId,
        stageId = stageId,
        phaseId = phaseId,
        stimulusUuid = stimulusUuid,
        stimulusGlobalUuid = stimulusGlobalUuid,
        assignedDaySessionUuid = assignedDaySessionUuid,
        fieldIndex = fieldIndex,
        answers = answers,
        totalCount = totalCount,
        himselfCount = himselfCount,
        isMastered = isMastered,
        createdAt = createdAt
    )
}
