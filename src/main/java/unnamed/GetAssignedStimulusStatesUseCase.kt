/*
 * Fetches the stimulus states stored for one session id and converts each from the data model to
 * the domain model; invoke only delegates to the named method.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState

class GetAssignedStimulusStatesUseCase(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<AssignedSimpleSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState>
) {

    data class Params(val uuid: String)

    suspend operator fun invoke(params: Params) = getAssignedStimulusStates(params)

    suspend fun getAssignedStimulusStates(params: Params): List<online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState> {
        /**
         * The repository result is mapped element by element, keeping its order.
         */
        val data = repository.getSimpleSessionStimulusStates(params.uuid)
        return ListMapper.map(mapper, data)
    }

}
