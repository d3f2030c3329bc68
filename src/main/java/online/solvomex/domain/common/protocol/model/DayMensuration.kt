package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDate

/**
 * A day mensuration record for an assigned protocol.
 * This is 'skinny' version because it doesn't contain the resolved details but only IDs.
 *
 * @property id Primary key.
 * @property protocolId The protocol ID.
 * @property assignedProtocolId The assigned protocol ID.
 * @property stageId The stage ID.
 * @property date The measurement date.
 * @property data Serialized data for the mensuration.
 * @property serverData Serialized server data.
 */
data class DayMensuration(
    val id: Long = 0, // Primary key
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val date: LocalDate,
    val data: String = "",
    val serverData: String = "",
)
