/*
 * Maps domain DTT phase mastering conditions to data entities and saves them as one array.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition

/** Stores the DTT phases' mastering conditions. */
class SavePhaseMasteringConditions(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<DTTPhaseMasteringCondition, online.solvomex.data.protocol.model.DTTPhaseMasteringCondition>,
) {
    /**
     * The repository takes an array, so the mapped list is converted with toTypedArray.
     */
    suspend operator fun invoke(params: Params) =
        repository.saveDttPhaseMasteringConditions(mapper.mapList(params.conditions).toTypedArray())

    data class Params(val conditions: List<DTTPhaseMasteringCondition>)
}
