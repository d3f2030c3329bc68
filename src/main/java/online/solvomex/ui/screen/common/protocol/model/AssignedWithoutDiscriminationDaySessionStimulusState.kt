/*
 * Immutable state of one stimulus within an assigned day session: mastery and outdated flags,
 * collected answers and creation time.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Only assignedDaySessionUuid, stimulusUuid and createdAt lack defaults.
 */
data class AssignedWithoutDiscriminationDaySessionStimulusState(
    val id: Long = 0L,

    val assignedDaySessionUuid: String,

    // Stimulus uuid
    val stimulusUuid: String,

    val isMastered: Boolean = false,
    val isOutdated: Boolean = false,

    val answers: List<Long> = emptyList(),
    val createdAt: OffsetDateTime,
)
