package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession

/**
 * Saves a session of a day session: the session model is stored as its entity, a new one inserted,
 * a stored one (with its id, as a phase screen finishes it) updated.
 */
class SaveAssignedDaySession(
    private val protocolRepository: ProtocolRepository,
    private val mapper: Mapper<AssignedSession, online.solvomex.data.protocol.model.AssignedSession>,
) {
    data class Params(val session: AssignedSession)

    suspend fun execute(params: Params) {
        if (params.session.id != 0L) protocolRepository.updateAssignedSession(mapper.map(params.session))
        else protocolRepository.insertAssignedSession(mapper.map(params.session))
    }
}
