/*
 * Upserts DTT phase settings keyed by phaseId. saveSettings reads the stored settings for the
 * phase, copies the new values onto them, writes the result with insertOrUpdate and returns its
 * Long. saveAllSettings does this for one array element at a time and ignores the results.
 */
package unnamed

import online.solvomex.data.protocol.model.DTTPhaseSettings

class DTTPhaseSettingsLocalDataSource(val dao: SettingsSource) {

    suspend fun saveAllSettings(settings: Array<DTTPhaseSettings>) {
        settings.forEach {
            saveSettings(it)
        }
    }

    suspend fun saveSettings(settings: DTTPhaseSettings): Long {
        val oldSettings = loadByPhaseId(settings.phaseId)
        // With nothing stored, the new settings are merged with themselves and written unchanged.
        val newSettings = mergeSettings(oldSettings ?: settings, settings)
        return dao.insertOrUpdate(newSettings)
    }

    suspend fun loadByPhaseId(phaseId: Long): DTTPhaseSettings? {
        return dao.fetch(phaseId)
    }

    // Keeps the id of the stored settings and takes every other field from the new ones.
    fun mergeSettings(oldSettings: DTTPhaseSettings, newSettings: DTTPhaseSettings): DTTPhaseSettings {
        return oldSettings.copy(
            protocolId = newSettings.protocolId,
            phaseId = newSettings.phaseId,
            isFieldsEnabled = newSettings.isFieldsEnabled,
            minFieldCount = newSettings.minFieldCount,
            maxFieldCount = newSettings.maxFieldCount,
            executionSecondsLimit = newSettings.executionSecondsLimit
        )
    }
}
