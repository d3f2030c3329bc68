package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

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
    val createdAt: OffsetDateTime = OffsetDateTime.now(),
)
