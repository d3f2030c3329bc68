@file:JvmName("DayMensurationKt")

package online.solvomex.domain.common.protocol.model

import org.threeten.bp.LocalDate

/**
 * Creates a [DayMensuration] object with the given parameters.
 *
 * @param protocolId The ID of the protocol.
 * @param assignedProtocolId The ID of the assigned protocol.
 * @param stageId The ID of the stage.
 * @param date The date of measurement.
 * @param data Serialized string data.
 * @param serverData Serialized string data from server.
 * @return A new instance of [DayMensuration].
 */
fun createDayMensuration(
    protocolId: Long,
    assignedProtocolId: Long,
    stageId: Long,
    date: LocalDate,
    data: String = "",
    serverData: String = "",
): DayMensuration {
    // id is always 0, so anything built here reports getIsNew() as true.
    return DayMensuration(
        id = 0,
        protocolId = protocolId,
        assignedProtocolId = assignedProtocolId,
        stageId = stageId,
        date = date,
        data = data,
        serverData = serverData,
    )
}

/**
 * Only id 0 counts as new; any other value, negative included, counts as existing.
 */
fun DayMensuration.getIsNew(): Boolean = id == 0L
