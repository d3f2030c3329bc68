package unnamed

import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition

/**
 * The stored mastering conditions of the without-discrimination stages.
 */
class WithoutDiscriminationMasteringConditionLocalDataSource(private val dao: WithoutDiscriminationMasteringConditionDao) {

    suspend fun saveAll(conditions: List<WithoutDiscriminationMasteringCondition>) = dao.insertOrUpdateAll(*conditions.toTypedArray())
}
