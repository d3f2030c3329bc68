package unnamed

import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration as VcdDayMensuration

/** Hands the VCD result screen its day-mensuration mapper (DayMensurationMapperFactory2). */
class PresenterModule {
    fun provideDayMensurationMapper(): Mapper<DayMensuration, VcdDayMensuration> = VcdDayMensurationMapper()
}
