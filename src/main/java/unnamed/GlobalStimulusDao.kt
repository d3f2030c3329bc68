/*
 * A Room DAO for protocol_global_stimuli. It adds lookups by uuid and by server id to EntityDao,
 * and a delete that is limited to one protocol.
 */
package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.GlobalStimulus

/**
 * A protocol's global stimuli (protocol_global_stimuli). GlobalStimulusDaoImpl implements it.
 */
abstract class GlobalStimulusDao : EntityDao<GlobalStimulus>() {
    /**
     * LIMIT 1 means a duplicated uuid yields a single row, chosen with no ordering, rather than an
     * error.
     */
    @Query("SELECT * FROM protocol_global_stimuli WHERE uuid = :uuid LIMIT 1")
    abstract suspend fun getByUuid(uuid: String): GlobalStimulus?

    @Query("SELECT * FROM protocol_global_stimuli WHERE sid = :serverId LIMIT 1")
    abstract suspend fun getByServerId(serverId: Long): GlobalStimulus?

    @Query("DELETE FROM protocol_global_stimuli WHERE protocol_id = :protocolId AND id IN (:ids)")
    abstract suspend fun deleteByIds(protocolId: Long, ids: LongArray)
}
