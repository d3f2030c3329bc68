/*
 * Immutable record placing one UUID-identified session on a calendar date within an assigned
 * stage.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDate

data class AssignedDaySession(
    val id: Long = 0L,
    val uuid: String,
    val protocolId: Long,
    val assignedStageId: Long,
    val date: LocalDate
)
