/*
 * Fetches the stimuli recorded for a stage on one date and maps them to domain models. Repository
 * errors are passed on unchanged.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedStimulus as AssignedStimulusEntity
import online.solvomex.domain.common.protocol.model.AssignedStimulus

/** The answers recorded on an assigned stage's stimuli on one date. */
class GetAssignedStimuliUseCase(
    private val protocolRepository: ProtocolRepository,
    private val assignedStimulusEntityToAssignedStimulusModelMapper: Mapper<AssignedStimulusEntity, AssignedStimulus>,
) {
    /**
     * This is not a suspend function, so it runs on the caller's thread. An Error is returned as
     * the same object, keeping the repository's exception, and only Success is remapped.
     */
    operator fun invoke(params: Params): DataResult<List<AssignedStimulus>> =
        when (val result = protocolRepository.getAssignedStimuliByStageAndDate(params.assignedStageId, params.date)) {
            is DataResult.Success -> DataResult.Success(assignedStimulusEntityToAssignedStimulusModelMapper.mapList(result.data))
            is DataResult.Error -> result
        }

    /**
     * The date is a LocalDate, so only the calendar day selects the records.
     */
    data class Params(val assignedStageId: Long, val date: LocalDate)
}
