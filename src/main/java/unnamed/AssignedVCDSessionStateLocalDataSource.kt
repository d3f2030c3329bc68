package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSessionState

/**
 * The stored states of the VCD sessions.
 */
class AssignedVCDSessionStateLocalDataSource(private val dao: ProtocolRowDao) {

    suspend fun findBySessionUuid(uuid: String) = dao.getByAssignedSessionUuid(uuid)

    suspend fun insert(state: AssignedVCDSessionState) = dao.insertOrUpdate(state)
}
