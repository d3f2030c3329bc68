package unnamed

import online.solvomex.domain.common.protocol.model.DayMensuration

/** Stores a day's mensuration of a stage (a new one, or over the stored one of that stage and date). */
class SaveDayMensurationUseCase(
    private val protocolRepository: ProtocolRepository,
    private val dayMensurationModelToEntityMapper: Mapper<DayMensuration, online.solvomex.data.protocol.model.DayMensuration>,
) {
    suspend operator fun invoke(params: Params) =
        protocolRepository.saveDayMensuration(dayMensurationModelToEntityMapper.map(params.dayMensuration))

    data class Params(val dayMensuration: DayMensuration)
}
