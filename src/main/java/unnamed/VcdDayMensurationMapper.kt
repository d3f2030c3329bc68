package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration as VcdDayMensuration

/** A day's VCD mensuration for the VCD result screen: its phases, with their stimuli and answers, read from the stored data. */
class VcdDayMensurationMapper : Mapper<DayMensuration, VcdDayMensuration> {
    // Data that does not parse shows as no phases.
    override fun map(from: DayMensuration) = VcdDayMensuration(
        from.id, from.protocolId, from.assignedProtocolId, from.stageId, from.date,
        runCatching { Gson().fromJson<List<VcdDayMensuration.Phase>>(from.data, PhaseListType().type) }.getOrNull(),
    )

    private class PhaseListType : TypeToken<List<VcdDayMensuration.Phase>>()
}
