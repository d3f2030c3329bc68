package unnamed

import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition

class DttPhaseMasteringConditionLocalDataSource(
    private val dao: BaseConditionDao
) {
    fun mergeWithCurrent(
        a: DTTPhaseMasteringCondition,
        b: DTTPhaseMasteringCondition
    ): DTTPhaseMasteringCondition {
        // Fields not listed keep a's value.
        return a.copy(
            protocolId = b.protocolId,
            phaseId = b.phaseId,
            condition = b.condition,
        )
    }

    /**
     * Saves the item, merged with the stored one for its phase if there is one.
     */
    suspend fun save(item: DTTPhaseMasteringCondition): Long {
        // Looked up by phase alone, so any item for the same phase merges onto the stored row.
        val current = dao.getConditionByPhase(item.phaseId) ?: item
        val finalItem = mergeWithCurrent(current, item)
        return dao.insertOrUpdate(finalItem)
    }

    /**
     * Saves each item.
     */
    suspend fun saveAll(items: Array<DTTPhaseMasteringCondition>) {
        items.forEach { save(it) }
    }
}
