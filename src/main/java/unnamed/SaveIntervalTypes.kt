/*
 * Maps domain interval types to data-layer models and saves them all in one repository call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.IntervalType

class SaveIntervalTypes(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<IntervalType, online.solvomex.data.protocol.model.IntervalType>
) {

    suspend operator fun invoke(params: Params) {
        // The repository takes an array, so the mapped list is converted with toTypedArray.
        repository.saveIntervalTypes(
            mapper.mapList(params.types).toTypedArray()
        )
    }

    data class Params(val types: List<IntervalType>)
}
