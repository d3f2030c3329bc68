package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession

/**
 * Saves a new session of a day session: the session model is stored as its entity.
 */
class SaveAssignedDaySession(
    private val protocolRepository: ProtocolRepository,
    private val mapper: Mapper<AssignedSession, online.solvomex.data.protocol.model.AssignedSession>,
) {
    data class Params(val session: AssignedSession)

    suspend fun execute(params: Params) {
        protocolRepository.insertAssignedSession(mapper.map(params.session))
    }
}
