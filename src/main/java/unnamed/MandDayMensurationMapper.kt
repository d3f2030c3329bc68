package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration as MandDayMensuration

/** A day's mand mensuration for the mand result screen: its stimuli with their answers read from the stored data. */
class MandDayMensurationMapper : Mapper<DayMensuration, MandDayMensuration> {
    // Data that does not parse shows as no stimuli.
    override fun map(from: DayMensuration) = MandDayMensuration(
        from.id, from.protocolId, from.assignedProtocolId, from.stageId, from.date,
        runCatching { Gson().fromJson<List<MandDayMensuration.Stimulus>>(from.data, StimulusListType().type) }.getOrNull(),
    )

    private class StimulusListType : TypeToken<List<MandDayMensuration.Stimulus>>()
}
