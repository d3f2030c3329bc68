/*
 * Saves shaping mastering conditions in one batch keyed by stage id. One DAO read fetches the
 * stored conditions for all given ids, each incoming condition is merged onto its stored match,
 * and a single call writes them all.
 */
package unnamed

import online.solvomex.data.protocol.model.ShapingMasteringCondition

class ShapingMasteringConditionLocalDataSource(val dao: ShapingMasteringConditionDao) {
    // Keeps the stored id and stage id, takes the rest from the new condition.
    fun mergeCondition(
        old: ShapingMasteringCondition,
        new: ShapingMasteringCondition
    ) = old.copy(
        protocolId = new.protocolId,
        answers = new.answers,
        condition = new.condition
    )

    suspend fun findCondition(stageId: Long) = dao.findById(stageId)

    suspend fun save(vararg conditions: ShapingMasteringCondition) {
        val ids = conditions.map { it.stageId }.toLongArray()
        val oldConditions = dao.findAllByIds(ids).associateBy { it.stageId }
        val mergedConditions = conditions.map { condition ->
            val oldCondition = oldConditions[condition.stageId] ?: condition
            mergeCondition(oldCondition, condition)
        }

        dao.insertOrUpdateAll(*mergedConditions.toTypedArray())
    }
}
