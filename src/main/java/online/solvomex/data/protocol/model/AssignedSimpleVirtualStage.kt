/*
 * Immutable value for a virtual stage with its own UUID, tied to a day session, an assigned stage
 * and a checklist.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedSimpleVirtualStage(
    override val id: Long = 0,

    val uuid: String,

    val protocolId: Long,
    val assignedDaySessionUuid: String,
    val assignedStageId: Long,

    val checklistId: Long,

    val createdAt: OffsetDateTime,

) : Identifiable
