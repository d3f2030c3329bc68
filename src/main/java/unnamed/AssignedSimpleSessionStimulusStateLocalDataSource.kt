/*
 * Reads and saves simple-session stimulus states, each call handed straight to the DAO.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState

/**
 * The stored stimulus states of the simple sessions.
 */
class AssignedSimpleSessionStimulusStateLocalDataSource(private val dao: AssignedStimulusStateDao) {

    suspend fun findBySessionUuid(uuid: String) = dao.fetchStatesBySessionId(uuid)

    /**
     * The spread turns the list into the DAO's vararg; an empty list passes no states.
     */
    suspend fun saveAll(states: List<AssignedSimpleSessionStimulusState>) = dao.insertOrUpdateAll(*states.toTypedArray())
}
