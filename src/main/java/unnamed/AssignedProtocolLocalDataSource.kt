package unnamed

import online.solvomex.data.protocol.model.AssignedProtocol

class AssignedProtocolLocalDataSource (private val dao: AssignedProtocolDao) {

    suspend fun getAssignedProtocolById(id: Long) = dao.getDetailById(id)

    suspend fun getProtocolById(id: Long) = dao.getById(id)

    suspend fun getProtocolBySid(sid: Long) = dao.getBySid(sid)

    suspend fun getAssignedByProtocolId(protocolId: Long) = dao.getAllByProtocolId(protocolId)

    suspend fun deleteById(id: Long) = dao.deleteById(id)

    /**
     * Fields from source win, except deletedAt, beginDate and endDate, where a null in source
     * keeps the target's value.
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

    fun observePage(id: Long, page: Int, size: Int) = dao.observePage(id, page, size)

    /**
     * observing by page for pagination
     * */
    fun observePagedByProtocolId (protocolId: Long) = dao.observePagedByProtocolId(protocolId)

    suspend fun save (protocol: AssignedProtocol) {
        // Matched on sid, not id; with no stored row the protocol is merged with itself and saved
        // unchanged.
        val currentProtocol = dao.getBySid(protocol.sid) ?: protocol
        val newProtocol = mergeProtocol(currentProtocol, protocol)
        dao.insertOrUpdate(newProtocol)
    }
}
