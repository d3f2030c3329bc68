/*
 * Saves Stage records through ClientDao2 in one batch: it loads the stored stages whose sids match
 * the incoming ones, merges each incoming stage onto its stored match, and writes all results in a
 * single insertOrUpdateAll call. The other methods pass reads, deletes and reordering straight to
 * the dao.
 */
package unnamed

import online.solvomex.data.protocol.model.Stage

class StageLocalDataSource(private val dao: ClientDao2) {
    suspend fun saveStages(stages: Array<Stage>) {
        val ids = stages.map { it.sid }
        // associateBy keeps only the last stored stage for any repeated sid.
        val current = dao.getStagesBySids(*ids.toLongArray()).associateBy { it.sid }
        // An incoming stage with no stored match is merged with itself, so it is saved as given.
        val xd = stages.map { mergeStage(current[it.sid] ?: it, it) }
        dao.insertOrUpdateAll(*xd.toTypedArray())
    }

    suspend fun getStagesByProtocol(protocolId: Long): List<Stage> = dao.getStagesByProtocol(protocolId)

    suspend fun getStageById(stageId: Long): Stage = dao.getStageById(stageId)

    suspend fun getStageByProtocolAndIndex(protocolId: Long, stageIndex: Long): Stage = dao.getStageByProtocolAndIndex(protocolId, stageIndex)

    suspend fun getStageBySid(sid: Long): Stage = dao.getStageBySid(sid)

    suspend fun deleteByIds(protocolId: Long, vararg sids: Long) = dao.deleteByIds(protocolId, *sids)

    suspend fun deleteStagesByProtocol(protocolId: Long) {
        dao.deleteStagesByProtocol(protocolId)
    }

    // Keeps the stored identity fields of current; optional values of new fall back to current
    fun mergeStage(current: Stage, new: Stage): Stage {
         // Example: a new attemptCount of null with a stored 3 keeps 3, while isClosed is always
         // taken from new with no fallback.
         return current.copy(
             uuid = new.uuid,
             protocolId = new.protocolId,
             index = new.index,
             title = new.title,
             description = new.description,
             attemptCount = new.attemptCount ?: current.attemptCount,
             checklistId = new.checklistId ?: current.checklistId,
             isPromptEnabled = new.isPromptEnabled ?: current.isPromptEnabled,
             isClosed = new.isClosed,
             generate = new.generate ?: current.generate)
    }

    /**
     * The LongArray named protocolId is spread as varargs after stageId.
     */
    suspend fun updateStageOrder(stageId: Long, protocolId: LongArray) {
        dao.updateStageOrder(stageId, *protocolId)
    }
}
