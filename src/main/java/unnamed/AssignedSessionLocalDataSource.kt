package unnamed

import online.solvomex.data.protocol.model.AssignedSession

/**
 * The stored sessions of the assigned protocols. Its DAO type is the one the assigned-session DAO
 * implementation (ProtocolAssignedSessionDao) extends.
 */
class AssignedSessionLocalDataSource(private val dao: ProtocolDao) {

    suspend fun insert(session: AssignedSession) = dao.insert(session)

    suspend fun update(session: AssignedSession) = dao.update(session)

    suspend fun findIdByUuid(uuid: String) = dao.findByUuid(uuid)?.id

    suspend fun findByDaySessionId(daySessionId: Long) = dao.findByDaySessionId(daySessionId)

    suspend fun deleteByUuids(uuids: List<String>) = dao.deleteByUuids(uuids)

    suspend fun findNotSynchronized(assignedProtocolSId: Long) = dao.findUnsynchronizedSessions(assignedProtocolSId)

    suspend fun markSynchronized(uuids: List<String>) = dao.markSynchronized(uuids)
}
