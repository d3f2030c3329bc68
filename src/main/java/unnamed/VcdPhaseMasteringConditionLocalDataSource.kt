package unnamed

import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition

class VcdPhaseMasteringConditionLocalDataSource(
    private val dao: VcdPhaseMasteringConditionDao
) {
    // Each condition is saved onto the row stored for its phase, keeping that row's id.
    suspend fun saveAll(vararg items: VCDPhaseMasteringCondition) {
        items.forEach { item ->
            dao.insertOrUpdate(item.copy(id = dao.findByPhaseId(item.phaseId)?.id ?: item.id))
        }
    }
}
