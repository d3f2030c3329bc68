/*
 * Immutable record of one target stimulus's mastered and outdated flags within an assigned day
 * session.
 */
package online.solvomex.ui.screen.common.protocol.model

/**
 * Both flags default to false and answers defaults to empty, so callers need to pass only the ids
 * and uuids.
 */
data class AssignedShapingTargetStimulusState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val assignedDaySessionUuid: String,
    val targetStimulusUuid: String,
    val isMastered: Boolean = false,
    val isOutdated: Boolean = false,
    val answers: List<Long> = emptyList(),
)
