package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState

/**
 * The stored day-session stimulus states of the without-discrimination protocols.
 */
class AssignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource(private val dao: AssignedWithoutDiscriminationDaySessionStimulusStateDao) {

    suspend fun saveAll(states: List<AssignedWithoutDiscriminationDaySessionStimulusState>) = dao.insertOrUpdateAll(*states.toTypedArray())
}
