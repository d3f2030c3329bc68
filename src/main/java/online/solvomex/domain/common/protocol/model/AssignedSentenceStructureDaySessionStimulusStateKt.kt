@file:JvmName("AssignedSentenceStructureDaySessionStimulusStateKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Builds a state with id left at 0; unlike the constructor, isMastered defaults to true here.
 */
fun createAssignedSentenceStructureDaySessionStimulusState(
    assignedDaySessionUuid: String,
    stimulusUuid: String,
    isMastered: Boolean = true,
    isOutdated: Boolean = false,
    answers: List<Long> = listOf(),
    createdAt: OffsetDateTime
) = AssignedSentenceStructureDaySessionStimulusState(
    assignedDaySessionUuid = assignedDaySessionUuid,
    stimulusUuid = stimulusUuid,
    isMastered = isMastered,
    isOutdated = isOutdated,
    answers = answers,
    createdAt = createdAt
)
