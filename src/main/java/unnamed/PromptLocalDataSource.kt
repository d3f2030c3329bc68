/*
 * Manages prompts by stage and phase. Each save looks up a stored prompt with the same stage,
 * phase and answer and copies the incoming protocol and ids onto it.
 */
package unnamed

import online.solvomex.data.protocol.model.Prompt

class PromptLocalDataSource(private val dao: PromptDao) {

    suspend fun deleteByStage(stageId: Long) {
        dao.deleteByStage(stageId)
    }

    /**
     * Deletes every prompt of the given phase, not a single prompt by id.
     */
    suspend fun deleteById(phaseId: Long) {
        dao.deleteByPhase(phaseId)
    }

    suspend fun findByStage(stageId: Long) = dao.getByStage(stageId)

    private fun merge(localEntity: Prompt, otherEntity: Prompt): Prompt = localEntity.copy(
        protocolId = otherEntity.protocolId,
        stageId = otherEntity.stageId,
        phaseId = otherEntity.phaseId,
        answerId = otherEntity.answerId
    )

    suspend fun save(list: List<Prompt>) {
        // Saves one prompt at a time and drops the returned ids.
        list.forEach { save(it) }
    }

    suspend fun save(entity: Prompt): Long {
        val foundEntity = dao.getByStageAndPhaseAndAnswer(entity.stageId, entity.phaseId, entity.answerId)

        return dao.insertOrUpdate(merge(foundEntity ?: entity, entity))
    }
}
