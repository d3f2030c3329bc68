/*
 * Loads a stage's stimulus states for one date from the protocol repository and maps them to
 * domain models. An error result is rethrown as its exception, so callers see failures as thrown
 * exceptions.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.StimulusState
import online.solvomex.domain.common.protocol.model.StimulusState as DomainStimState

class GetStageStimulusStates constructor(
        private val protocolRepository: ProtocolRepository,
        private val stageStimulusEntityToStimulusModelMapper: Mapper<StimulusState, DomainStimState>
) : SuspendInteractor<GetStageStimulusStates.Params, List<DomainStimState>>() {

    override suspend fun doWork(params: Params): List<DomainStimState> {
        // The when is exhaustive over the two DataResult cases, so it yields either a mapped list
        // or a throw.
        return when (val result = protocolRepository.getStimulusStatesByStageAndDate(params.stageId, params.date)) {
            is DataResult.Success -> stageStimulusEntityToStimulusModelMapper.mapList(result.data)
            is DataResult.Error -> throw result.exception
        }
    }

    data class Params(val stageId: Long, val date: LocalDate)
}
