/*
 * Batch-upserts sentence structure mastering conditions keyed by stageId. One findByIds call loads
 * the stored conditions for all stage ids. Each new condition is merged onto its stored match, and
 * the whole array goes to insertOrUpdateAll in one call.
 */
package unnamed

import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition

class SentenceStructureMasteringConditionLocalDataSource(val dao: SentenceStructureMasteringConditionRepository) {

    suspend fun saveAllConditions(
        conditions: List<SentenceStructureMasteringCondition>
    ) {
        val stageIds = conditions.map { it.stageId }
        // If several stored conditions share a stageId, associateBy keeps the last one.
        val oldConditionsMap = dao.findByIds(stageIds).associateBy { it.stageId }
        conditions.map { newCondition ->
            val oldCondition = oldConditionsMap[newCondition.stageId] ?: newCondition
            mergeCondition(
                oldCondition,
                newCondition
            )
        }
            .toTypedArray()
            .also { dao.insertOrUpdateAll(*it) }
    }

    // Keeps the id and stage id of the stored condition and takes the rest from the new one.
    fun mergeCondition(
        oldCondition: SentenceStructureMasteringCondition,
        newCondition: SentenceStructureMasteringCondition
    ) = oldCondition.copy(
        protocolId = newCondition.protocolId,
        answers = newCondition.answers,
        condition = newCondition.condition
    )
}
