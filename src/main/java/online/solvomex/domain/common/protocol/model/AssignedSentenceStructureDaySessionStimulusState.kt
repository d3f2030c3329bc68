package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Data class representing the state of an assigned sentence structure stimulus
 * used within a specific daily session.
 */
data class AssignedSentenceStructureDaySessionStimulusState(
    val id: Long = 0,
    val assignedDaySessionUuid: String,
    val stimulusUuid: String,
    val isMastered: Boolean = false,
    val isOutdated: Boolean = false,
    val answers: List<Long> = listOf(),
    val createdAt: OffsetDateTime
)
