/*
 * Maps domain sentence-structure stage states to data entities and saves them through the
 * repository's saveAssignedStageStates.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState

/** Stores whether each sentence-structure stage of an assigned protocol is mastered. */
class SaveAssignedSentenceStructureStageStates(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedSentenceStructureStageState, online.solvomex.data.protocol.model.AssignedSentenceStructureStageState>,
) {
    /**
     * The mapped list goes to the repository as a list, not an array.
     */
    suspend fun execute(params: Params) = repository.saveAssignedStageStates(mapper.mapList(params.states))

    /**
     * Same call as execute under the operator name.
     */
    suspend operator fun invoke(params: Params) = execute(params)

    data class Params(val states: List<AssignedSentenceStructureStageState>)
}
