package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState

/**
 * The stored stimulus states of the without-discrimination protocols.
 */
class AssignedWithoutDiscriminationStimulusStateLocalDataSource(private val dao: SessionRowDao) {

    suspend fun saveAll(states: List<AssignedWithoutDiscriminationStimulusState>) = dao.insertOrUpdateAll(*states.toTypedArray())
}
