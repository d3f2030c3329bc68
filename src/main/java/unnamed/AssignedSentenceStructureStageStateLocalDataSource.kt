package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState

/**
 * The stored sentence-structure states of the assigned stages.
 */
class AssignedSentenceStructureStageStateLocalDataSource(private val dao: AssignedSentenceStructureStageDao) {

    suspend fun saveAll(states: List<AssignedSentenceStructureStageState>) = dao.insertOrUpdateAll(*states.toTypedArray())
}
