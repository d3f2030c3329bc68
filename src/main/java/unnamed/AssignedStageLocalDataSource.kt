/*
 * Stores assigned stages through an interval DAO, matching existing rows by stageId rather than by
 * id. Both save overloads look up the stored stage, lay the incoming protocol, stage, status and
 * index values over it via mergeStage, and upsert the result. The single form returns the DAO's
 * result. The array form fetches all matches in one query and writes them in one batch.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedStage

class AssignedStageLocalDataSource(private val dao: IntervalDao) {

    suspend fun deleteById(id: Long) = dao.deleteById(id)

    suspend fun getById(id: Long) = dao.getById(id)

    suspend fun getByStageId(stageId: Long) = dao.getByStageId(stageId)

    suspend fun deleteByProtocolId (protocolId: Long) = dao.deleteByProtocolId(protocolId)

    fun mergeStage(target: AssignedStage, source: AssignedStage) = target.copy(
        protocolId = source.protocolId,
        assignedProtocolId = source.assignedProtocolId,
        stageId = source.stageId,
        statusId = source.statusId,
        index = source.index
    )

    fun observeById(id: Long) = dao.observeById(id)

    suspend fun save(stage: AssignedStage): Long {
        val currentStage = dao.getByStageId(stage.stageId) ?: stage
        val newStage = mergeStage(currentStage, stage)
        return dao.insertOrUpdate(newStage)
    }

    suspend fun save(stages: Array<AssignedStage>) {
        val stagesMap = dao.getByStageIds(*stages
            .map { it.stageId }
            .toLongArray())
            .associateBy { it.stageId }
        // A stage with no stored match is merged with itself, so it is written unchanged.
        val newStages = stages.map {currentStage ->
            val stage = stagesMap[currentStage.stageId] ?: currentStage
            mergeStage(stage, currentStage)
        }
        dao.insertOrUpdateAll(*newStages.toTypedArray())
    }
}
