/*
 * Saves global stimuli one by one. It matches a stored row first by uuid and, failing that, by
 * server id when the incoming item has one. It then merges the item onto the stored row and
 * upserts the result.
 */
package unnamed

import online.solvomex.data.protocol.model.GlobalStimulus

class GlobalStimulusLocalDataSource(
    private val dao: GlobalStimulusDao
) {
    suspend fun getByUuid(uuid: String) = dao.getByUuid(uuid)

    suspend fun deleteByIds(protocolId: Long, globalStimulusIds: LongArray) {
        dao.deleteByIds(protocolId, globalStimulusIds)
    }

    suspend fun save(globalStimulus: GlobalStimulus) {
        // Example: if the uuid is not stored and serverId is 7, getByServerId(7) is tried. If
        // serverId is null, current stays null.
        val current = dao.getByUuid(globalStimulus.uuid) ?: globalStimulus.serverId?.let { dao.getByServerId(it) }
        // When nothing matched, the item is merged with itself and written as given.
        val updatedGlobalStimulus = merge(current ?: globalStimulus, globalStimulus)
        dao.insertOrUpdate(updatedGlobalStimulus)

    }

    // Keeps the stored id; a missing incoming server id keeps the stored one.
    private fun merge(
        current: GlobalStimulus,
        server: GlobalStimulus
    ): GlobalStimulus {
        return current.copy(
            serverId = server.serverId ?: current.serverId,
            uuid = server.uuid,
            protocolId = server.protocolId,
            index = server.index,
            title = server.title,
            description = server.description
        )
    }


    suspend fun save(globalStimuli: Array<GlobalStimulus>) {
        globalStimuli.forEach { save(it) }
    }
}
