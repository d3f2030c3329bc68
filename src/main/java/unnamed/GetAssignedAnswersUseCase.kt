/*
 * Loads the answers assigned to one stage on one date from the protocol repository. It then
 * converts each data-layer record into the domain model through the injected mapper.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.domain.common.protocol.model.AssignedAnswer as DomainAssignedAnswer

class GetAssignedAnswersUseCase(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedAnswer, DomainAssignedAnswer>
) {

    /**
     * Fetching and mapping happen in one call, so callers never see the data-layer type.
     */
    suspend operator fun invoke(params: Params): List<DomainAssignedAnswer> {
        return mapper.mapList(
            repository.getAssignedAnswersByDate(
                params.assignedStageId,
                params.date
            )
        )
    }

    data class Params(
        val assignedStageId: Long,
        val date: LocalDate
    )
}
