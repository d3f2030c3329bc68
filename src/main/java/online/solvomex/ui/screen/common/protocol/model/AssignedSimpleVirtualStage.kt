/*
 * Immutable record of a virtual stage, identified by its uuid and tied to a checklist and an
 * assigned day session.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedSimpleVirtualStage(
    val id: Long = 0L,
    val uuid: String,
    val protocolId: Long,
    val assignedDaySessionUuid: String,
    val assignedStageId: Long,
    val checklistId: Long,
    val createdAt: OffsetDateTime,
)
