/*
 * Reads the day mensuration stored for one stage and date and converts the data-layer record into
 * the domain type of the same name.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.DayMensuration

class GetDayMensurationByStageAndDate(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<DayMensuration, online.solvomex.domain.common.protocol.model.DayMensuration>
) {
    suspend operator fun invoke(params: Params): online.solvomex.domain.common.protocol.model.DayMensuration? {
        // A missing record yields null without mapping.
        return repository.getDayMensuration(params.stageId, params.date)?.let(mapper::map)
    }

    data class Params(
        val stageId: Long,
        val date: LocalDate
    )
}
