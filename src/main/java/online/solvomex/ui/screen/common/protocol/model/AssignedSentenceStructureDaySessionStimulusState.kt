package online.solvomex.ui.screen.common.protocol.model

import unnamed.g95

/**
 * Этот класс используется для хранения состояния стимулов во время сессии
 * */

data class AssignedSentenceStructureDaySessionStimulusState(
    val id: Long = 0,
    val assignedDaySessionUuid: String,
    val stimulusUuid: String,
    val isMastered: Boolean = false,
    val isOutdated: Boolean = false,
    val answers: List<Long> = emptyList(),
    val createdAt: g95 = g95.z(),
)
