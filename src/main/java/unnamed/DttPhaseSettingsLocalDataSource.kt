package unnamed

import online.solvomex.data.protocol.model.DTTPhaseSettings

/**
 * The stored settings of the DTT phases.
 */
class DttPhaseSettingsLocalDataSource(private val dao: SettingsSource) {

    suspend fun getById(id: Long) = dao.fetch(id)

    suspend fun saveAll(vararg settings: DTTPhaseSettings) = dao.insertOrUpdateAll(*settings)
}
