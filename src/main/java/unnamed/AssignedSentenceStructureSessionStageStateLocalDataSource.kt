/*
 * Reads the stage states stored for one session uuid and writes a batch of them, each through the
 * DAO.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState

/**
 * The stored stage states of the sentence-structure sessions.
 */
class AssignedSentenceStructureSessionStageStateLocalDataSource(private val dao: AssignedSentenceStageDao) {

    suspend fun findBySessionUuid(uuid: String) = dao.getStagesByKey(uuid)

    /**
     * The list is spread into the DAO's vararg parameter as an array.
     */
    suspend fun saveAll(states: List<AssignedSentenceStructureSessionStageState>) = dao.insertOrUpdateAll(*states.toTypedArray())
}
