package unnamed

import online.solvomex.data.protocol.model.Interval

/**
 * Loads an interval by its ID from the [ProtocolRepository] and maps it to the domain model.
 * This class is responsible for fetching interval data based on its ID.
 * Property [repository] is the [ProtocolRepository] instance used to access interval data.
 * Property [mapper] is the mapper used to convert [Interval] (data model) to
 * [online.solvomex.domain.common.protocol.model.Interval] (domain model).
 */
class IntervalLoader(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>,
) {

    /**
     * Parameters required to load an interval.
     * Property [id] is the unique identifier of the interval to be loaded.
     */
    data class IntervalParams(val id: Long) {
        /**
         * Overrides the generated toString so the text reads "Params(id=...)" rather than naming
         * IntervalParams.
         */
        override fun toString(): String = "Params(id=$id)"
    }

    /**
     * Loads an interval by its ID.
     * This method fetches the interval data from the repository using the provided ID and maps it to the domain model.
     * 
     * @param params The parameters containing the ID of the interval to load.
     * @return The loaded and mapped interval, or null if not found.
     */
    suspend fun loadInterval(params: IntervalParams): online.solvomex.domain.common.protocol.model.Interval? {
        // The id gets no range check, so zero or negative values go straight to the repository.
        val interval = repository.getInterval(params.id)
        // A missing interval returns null, so the mapper only ever receives a non-null data model.
        return interval?.let { mapper.map(it) }
    }
}
