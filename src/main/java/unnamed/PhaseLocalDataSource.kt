package unnamed

import online.solvomex.data.protocol.model.Phase

class PhaseLocalDataSource(private val dao: PhaseDao) {

    suspend fun getById(id: Long) = dao.getPhase(id)

    suspend fun getBySid(sid: Long) = dao.getBySid(sid)

    suspend fun getAllByProtocolId(protocolId: Long) = dao.getPhases(protocolId)

    suspend fun getAllByStageId(stageId: Long) = dao.getPhasesByStage(stageId)

    // A phase stored under the same sid keeps its local id and takes the given values.
    suspend fun saveAll(vararg phases: Phase) {
        val stored = dao.getBySids(*phases.map { it.sid }.toLongArray()).associateBy { it.sid }
        val merged = phases.map { it.copy(id = stored[it.sid]?.id ?: it.id) }
        dao.insertOrUpdateAll(*merged.toTypedArray())
    }

    // The synchronisation passes the sids of the protocol's phases that it has just saved: the
    // protocol's other phases are the ones removed.
    suspend fun deleteByIds(protocolId: Long, sids: List<Long>) = dao.deleteByProtocolExceptSids(protocolId, sids.toLongArray())
}
