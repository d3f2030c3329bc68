/*
 * Records one day's mensuration for a stage of an assigned protocol, keeping data and serverData
 * as separate strings.
 */
package online.solvomex.data.protocol.model

import org.threeten.bp.LocalDate
import unnamed.Identifiable

data class DayMensuration(
    override val id: Long = 0L,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: String,
    val serverData: String,
) : Identifiable
