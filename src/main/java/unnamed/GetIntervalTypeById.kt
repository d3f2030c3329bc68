/*
 * Fetches one interval type by id and maps it to the domain model. A missing record returns null
 * without calling the mapper.
 */
package unnamed

import online.solvomex.data.protocol.model.IntervalType
import online.solvomex.domain.common.protocol.model.IntervalType as DomainIntervalType

class GetIntervalTypeById(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<IntervalType, DomainIntervalType>
) {

    suspend operator fun invoke(params: Params): DomainIntervalType? {
        val data = repository.getIntervalType(params.id)

        return data?.let { mapper.map(it) }
    }

    data class Params(
        val id: Long
    )
}
