/*
 * Reads and writes session stimulus states through the injected DAO, adding no logic of its own.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState

/**
 * The stored session stimulus states of the without-discrimination protocols.
 */
class AssignedWithoutDiscriminationSessionStimulusStateLocalDataSource(private val dao: AssignedWithoutDiscriminationSessionStimulusStateDao) {

    /**
     * The uuid is passed as the argument of the DAO's findAllByProtocolId query.
     */
    suspend fun findBySessionUuid(uuid: String) = dao.findAllByProtocolId(uuid)

    /**
     * Spreads the list into the DAO's vararg upsert; an empty list makes a call with no rows.
     */
    suspend fun saveAll(states: List<AssignedWithoutDiscriminationSessionStimulusState>) = dao.insertOrUpdateAll(*states.toTypedArray())
}
