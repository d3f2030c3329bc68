/*
 * Loads the stimulus states of one assigned session by its uuid from the protocol repository, then
 * maps the data-layer list into domain models.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState

class GetAssignedDTTSessionStimulusStatesByAssignedSession(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState>,
) {
    data class Params(val uuid: String)

    suspend operator fun invoke(params: Params): List<online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> =
        mapper.mapList(repository.getDttSessionStimulusStatesBySessionUuid(params.uuid))
}
