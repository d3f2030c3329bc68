/*
 * Upserts levels in one batch, merging each fetched level into its stored copy.
 */
package unnamed

import online.solvomex.data.protocol.model.Level

class LevelLocalDataSource(private val dao: LevelDao) {

    suspend fun saveAll(levels: Array<Level>) {
        // One query loads all the stored levels, and associateBy keys them by sid for the
        // per-level lookup.
        val localLevelMap = dao.getLevelsByIds(levels.map { it.sid }.toLongArray()).associateBy { it.sid }
        val mergedLevels = levels.map {
            mergeLevel(localLevelMap[it.sid] ?: it, it)
        }
        dao.insertOrUpdateAll(*mergedLevels.toTypedArray())
    }

    fun observeLevels(levelId: Long) = dao.observeByLevelId(levelId)

    private fun mergeLevel(localLevel: Level, fetchedLevel: Level) = localLevel.copy(
        protocolId = fetchedLevel.protocolId,
        phaseId = fetchedLevel.phaseId,
        index = fetchedLevel.index,
        description = fetchedLevel.description ?: localLevel.description
    )
}
