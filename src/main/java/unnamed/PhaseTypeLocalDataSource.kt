package unnamed

import online.solvomex.data.protocol.model.PhaseType

/**
 * The stored phase types.
 */
class PhaseTypeLocalDataSource(private val dao: PhaseTypeDao) {

    fun observeAll() = dao.observeAll()

    /**
     * Phase types keep the server's ids, so a stored one is updated and a new one inserted.
     */
    suspend fun saveAll(vararg types: PhaseType) {
        val stored = dao.getByIds(types.map { it.id }.toLongArray()).map { it.id }
        types.forEach { if (it.id in stored) dao.update(it) else dao.insert(it) }
    }
}
