@file:JvmName("AssignedSentenceStructureDaySessionStimulusStateKt")

package online.solvomex.ui.screen.common.protocol.model

import unnamed.g95

/**
 * Фабрика создания состояния стимулов во время сессии
 */
fun createAssignedSentenceStructureDaySessionStimulusStateUiModel(
    assignedDaySessionUuid: String,
    stimulusUuid: String,
    isMastered: Boolean = false,
    isOutdated: Boolean = false,
    answers: List<Long> = emptyList(),
    createdAt: g95 = g95.z(),
) = AssignedSentenceStructureDaySessionStimulusState(
    assignedDaySessionUuid = assignedDaySessionUuid,
    stimulusUuid = stimulusUuid,
    isMastered = isMastered,
    isOutdated = isOutdated,
    answers = answers,
    createdAt = createdAt
)
