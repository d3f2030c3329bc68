/*
 * Wraps the assigned-protocol DAO for local reads, soft deletion, observation and upserts. Most
 * methods forward straight to the DAO. save first fetches the stored row with the same sid,
 * overlays the incoming values through mergeProtocol and writes the result with insertOrUpdate.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol

class AssignedProtocolLocalDataSource (private val dao: AssignedProtocolDao) {

    suspend fun getAssignedProtocolById(id: Long) = dao.findDetailById(id)

    suspend fun getProtocolById(id: Long) = dao.findById(id)

    suspend fun getProtocolBySid(sid: Long) = dao.findBySid(sid)

    suspend fun getAssignedByProtocolId(protocolId: Long) = dao.findByProtocolId(protocolId)

    suspend fun deleteById(id: Long) = dao.markAsDeleted(id)

    /**
     * Any field not listed here, sid included, keeps the target's value. deletedAt, beginDate and
     * endDate fall back to the target's values when the source's are null, so a null in the
     * incoming copy never clears a stored date. When save finds no stored row, target and source
     * are the same object, and the protocol is written unchanged.
     */
    fun mergeProtocol(target: AssignedProtocol, source: AssignedProtocol) = target.copy(
        protocolId = source.protocolId,
        statusId = source.statusId,
        assigneeId = source.assigneeId,
        assignorId = source.assignorId,
        index = source.index,
        createdAt = source.createdAt,
        updatedAt = source.updatedAt,
        deletedAt = source.deletedAt ?: target.deletedAt,
        beginDate = source.beginDate ?: target.beginDate,
        endDate = source.endDate ?: target.endDate
    )

    fun observeById(id: Long) = dao.observeById(id)

    suspend fun getNotSynchronizedByAssignee(assigneeId: Long) = dao.findPendingByAssigneeId(assigneeId)

    fun observePage(id: Long, page: Int, size: Int) = dao.observeAssignedProtocolsPage(id, size, page)

    /**
     * observing by page for pagination
     * */
    fun observePagedByProtocolId (protocolId: Long) = dao.enabledShortcutsFactory(protocolId)

    suspend fun save (protocol: AssignedProtocol) {
        val currentProtocol = dao.findBySid(protocol.sid) ?: protocol
        val newProtocol = mergeProtocol(currentProtocol, protocol)
        dao.insertOrUpdate(newProtocol)
    }
}
