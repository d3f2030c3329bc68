/*
 * Use case that loads the stimuli assigned to one stage on one date and converts the data-layer
 * records into domain models with the supplied mapper.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus as DomainAssignedSimpleVirtualStageStimulus

internal class GetAssignedSimpleVirtualStageStimuliByAssignedStageAndDate(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<AssignedSimpleVirtualStageStimulus, DomainAssignedSimpleVirtualStageStimulus>
) {

    suspend operator fun invoke(params: Params): List<DomainAssignedSimpleVirtualStageStimulus> {
        // The stage id and date go to the repository unchanged, so any filtering by them happens
        // there.
        val data = repository.getAssignedStimuliByDate(
            params.assignedStageId,
            params.date
        )

        return ListMapper.map(mapper, data)
    }

    data class Params(
        val assignedStageId: Long,
        val date: LocalDate
    )
}
