/*
 * Immutable record of one timed session in an assigned stage, linked by UUID to a day session and,
 * optionally, to a virtual stage.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedSession(
    val id: Long = 0,
    val uuid: String,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val assignedStageId: Long,
    val assignedDaySessionUuid: String,
    val assignedSimpleVirtualStageUuid: String? = null,
    val index: Long,
    val startedAt: OffsetDateTime,
    val finishedAt: OffsetDateTime,
    val isCompleted: Boolean = false,
    val isSynchronized: Boolean = false,
) {
    /**
     * True only when a virtual stage UUID is set, and evaluated once at construction.
     */
    val isVirtual: Boolean = assignedSimpleVirtualStageUuid != null
}
