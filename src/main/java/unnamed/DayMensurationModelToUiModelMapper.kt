/*
 * Copies a domain day mensuration into the UI model field by field, without converting any value.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.common.protocol.model.DayMensuration as DayMensurationUiModel

/** The domain DayMensuration to the UI one, field by field (ProtocolMapperFactory.dayMensurationModelToUiModelMapper). */
class DayMensurationModelToUiModelMapper : Mapper<DayMensuration, DayMensurationUiModel> {
    /**
     * run lets the named arguments read the source's seven properties bare. data and serverData
     * pass through unparsed.
     */
    override fun map(from: DayMensuration) = from.run {
        DayMensurationUiModel(
            id = id,
            protocolId = protocolId,
            assignedProtocolId = assignedProtocolId,
            stageId = stageId,
            date = date,
            data = data,
            serverData = serverData,
        )
    }
}
