/*
 * Describes a session assigned to one calendar date within an assigned stage.
 */
package online.solvomex.data.protocol.model

import org.threeten.bp.LocalDate
import unnamed.Identifiable

/**
 * id defaults to 0, and the uuid is kept apart from it.
 */
data class AssignedDaySession(
    override val id: Long = 0,
    val uuid: String,
    val protocolId: Long,
    val assignedStageId: Long,
    val date: LocalDate,
) : Identifiable
