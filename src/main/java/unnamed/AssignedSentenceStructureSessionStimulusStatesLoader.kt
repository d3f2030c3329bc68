package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState

/**
 * Loader for retrieving assigned sentence structure session stimulus states.
 * This class is responsible for fetching the stimulus states associated with a sentence structure session using its UUID.
 * Property [repository] is the [ProtocolRepository] instance used to access sentence structure session data.
 * Property [mapper] is the mapper used to convert [AssignedSentenceStructureSessionStimulusState] (data model) to
 * [online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState] (domain model).
 */
class AssignedSentenceStructureSessionStimulusStatesLoader(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<
            AssignedSentenceStructureSessionStimulusState,
            online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState
            >,
) {

    /**
     * Parameters required to load assigned session stimulus states.
     * Property [uuid] is the unique identifier of the assigned sentence structure session for which stimulus states are to be loaded.
     */
    data class AssignedSessionParams(val uuid: String) {
        /**
         * Overrides the generated toString so the text reads "Params(uuid=...)" instead of naming
         * AssignedSessionParams, matching the "Params" prefix used by IntervalParams.
         */
        override fun toString(): String = "Params(uuid=$uuid)"
    }

    /**
     * Loads the list of stimulus states for a sentence structure session.
     * This method fetches the stimulus states from the repository using the provided session UUID and maps them to the domain model.
     *
     * @param params The parameters containing the UUID of the assigned sentence structure session.
     * @return A list of [online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState] objects.
     */
    suspend fun loadStimulusStates(
        params: AssignedSessionParams
    ): List<
            online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStimulusState
            > {
        // The UUID is passed on unchecked, so a blank or unknown value is left to the repository
        // lookup to handle.
        val results = repository.getSentenceStructureSessionStimulusStates(params.uuid)
        // All fetched data models go through one mapList call, and none are filtered out here.
        return mapper.mapList(results)
    }
}
