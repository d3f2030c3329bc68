package unnamed

import online.solvomex.data.protocol.model.PhaseType

/**
 * The stored phase types.
 */
class PhaseTypeLocalDataSource(private val dao: PhaseTypeDao) {

    fun observeAll() = dao.observeAll()

    suspend fun saveAll(vararg types: PhaseType) = dao.insertOrUpdateAll(*types)
}
