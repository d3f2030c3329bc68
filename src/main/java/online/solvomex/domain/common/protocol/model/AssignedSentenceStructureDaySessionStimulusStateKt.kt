@file:JvmName("AssignedSentenceStructureDaySessionStimulusStateKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Builds a state with id left at 0; isMastered starts false unless passed, as in the constructor.
 */
fun createAssignedSentenceStructureDaySessionStimulusState(
    assignedDaySessionUuid: String,
    stimulusUuid: String,
    isMastered: Boolean = false,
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
