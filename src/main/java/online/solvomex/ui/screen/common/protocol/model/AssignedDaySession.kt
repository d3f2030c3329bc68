/*
 * Immutable record tying a session uuid to a protocol, an assigned stage and one calendar date; id
 * defaults to 0.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.LocalDate

data class AssignedDaySession(
    val id: Long = 0,
    val uuid: String,
    val protocolId: Long,
    val assignedStageId: Long,
    val date: LocalDate
)
