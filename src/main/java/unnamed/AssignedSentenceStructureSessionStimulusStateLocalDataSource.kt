/*
 * Reads the stimulus states stored for one session uuid and writes a batch of them, each through
 * the DAO.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState

/**
 * The stored stimulus states of the sentence-structure sessions.
 */
class AssignedSentenceStructureSessionStimulusStateLocalDataSource(private val dao: AssignedSentenceStructureStimulusStateDao2) {

    suspend fun findBySessionUuid(uuid: String) = dao.findAll(uuid)

    /**
     * The list is spread into the DAO's vararg parameter as an array.
     */
    suspend fun saveAll(states: List<AssignedSentenceStructureSessionStimulusState>) = dao.insertOrUpdateAll(*states.toTypedArray())
}
