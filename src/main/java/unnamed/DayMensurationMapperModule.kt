package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration as DttDayMensuration

/** Hands the DTT result screen its mapper: a day's mensuration with its stored phases read from the data. */
class DayMensurationMapperModule {
    fun provideDayMensurationMapper(): Mapper<DayMensuration, DttDayMensuration> = object : Mapper<DayMensuration, DttDayMensuration> {
        // Data that does not parse shows as no phases.
        override fun map(from: DayMensuration) = DttDayMensuration(
            from.id, from.protocolId, from.assignedProtocolId, from.stageId, from.date,
            runCatching { Gson().fromJson<List<DttDayMensuration.Phase>>(from.data, PhaseListType().type) }.getOrNull(),
        )
    }

    private class PhaseListType : TypeToken<List<DttDayMensuration.Phase>>()
}
