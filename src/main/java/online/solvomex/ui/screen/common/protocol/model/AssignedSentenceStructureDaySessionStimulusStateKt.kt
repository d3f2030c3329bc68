@file:JvmName("AssignedSentenceStructureDaySessionStimulusStateKt")

package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Фабрика создания состояния стимулов во время сессии
 */
fun createAssignedSentenceStructureDaySessionStimulusStateUiModel(
    assignedDaySessionUuid: String,
    stimulusUuid: String,
    isMastered: Boolean = false,
    isOutdated: Boolean = false,
    answers: List<Long> = emptyList(),
    createdAt: OffsetDateTime = OffsetDateTime.now(),
) = AssignedSentenceStructureDaySessionStimulusState(
    assignedDaySessionUuid = assignedDaySessionUuid,
    stimulusUuid = stimulusUuid,
    isMastered = isMastered,
    isOutdated = isOutdated,
    answers = answers,
    createdAt = createdAt
)
