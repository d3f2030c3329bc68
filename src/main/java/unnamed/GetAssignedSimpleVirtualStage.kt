/*
 * Fetches the assigned simple virtual stage for an assigned stage and day session from the
 * repository and converts it into the domain model through the mapper; when nothing is found it
 * returns null and the mapper is not called.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage

class GetAssignedSimpleVirtualStage(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage>
) {

    suspend operator fun invoke(
        params: Params
    ) : online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage? {
        return repository.getAssignedSimpleVirtualStage(
            params.assignedStageId,
            params.assignedDaySessionUuid
        )?.let {
            mapper.map(it)
        }
    }

    data class Params(
        val assignedStageId: Long,
        val assignedDaySessionUuid: String
    )
}
