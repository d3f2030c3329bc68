/*
 * Maps domain simple virtual stages to data entities and saves them through the repository in one
 * call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage

/** Stores the simple protocol's virtual stages of day sessions. */
class SaveAssignedSimpleVirtualStages(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedSimpleVirtualStage, online.solvomex.data.protocol.model.AssignedSimpleVirtualStage>,
) {
    /**
     * The repository receives the mapped list as a list, not an array.
     */
    suspend operator fun invoke(params: Params) = repository.saveAssignedSimpleVirtualStages(mapper.mapList(params.stages))

    data class Params(val stages: List<AssignedSimpleVirtualStage>)
}
