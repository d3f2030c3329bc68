/*
 * Maps domain DTT phase mastering conditions to the data-layer type and saves them through the
 * repository in one call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition as DTTPhaseMasteringConditionData

class PhaseMasteringConditionSaver(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<DTTPhaseMasteringCondition, DTTPhaseMasteringConditionData>,
) {
    suspend fun saveMasteringConditions(params: Params) {
        // The mapped list is passed as an array, and an empty list still reaches the repository as
        // an empty array.
        repository.saveDttPhaseMasteringConditions(mapper.mapList(params.masteringConditions).toTypedArray())
    }

    data class Params(
        val masteringConditions: List<DTTPhaseMasteringCondition>,
    )
}
