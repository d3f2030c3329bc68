/*
 * Declares Room queries over protocol_stimuli, keyed either by stage_id or by protocol_id. They
 * cover list reads ordered by the index column, single-row lookups by uuid or global_uuid, and
 * deletes of a whole protocol or stage or of chosen uuids within one. StimulusDao_Impl extends
 * this class and supplies each abstract method. Writes go through insertOrUpdateAll, inherited
 * from EntityDao.
 */
package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.Stimulus

/**
 * The stimuli of a protocol's stages and phases (protocol_stimuli); "id" in the names is the
 * protocol's id. No implementation stands in the sources yet.
 */
abstract class StimulusDao : EntityDao<Stimulus>() {
    /**
     * The column `index` is backquoted because INDEX is an SQL keyword; list results come back
     * sorted by it.
     */
    @Query("SELECT * FROM protocol_stimuli WHERE stage_id = :stageId ORDER BY `index`")
    abstract suspend fun getAllByStageId(stageId: Long): List<Stimulus>

    @Query("SELECT * FROM protocol_stimuli WHERE protocol_id = :protocolId ORDER BY `index`")
    abstract suspend fun getStimuliByProtocolId(protocolId: Long): List<Stimulus>

    /**
     * LIMIT 1 makes the result nullable. It is null when no row matches, and only one row comes
     * back even if a uuid repeats within the protocol.
     */
    @Query("SELECT * FROM protocol_stimuli WHERE protocol_id = :protocolId AND uuid = :uuid LIMIT 1")
    abstract suspend fun getByIdAndUuid(protocolId: Long, uuid: String): Stimulus?

    @Query("SELECT * FROM protocol_stimuli WHERE uuid = :uuid LIMIT 1")
    abstract suspend fun findByUuid(uuid: String): Stimulus?

    @Query("SELECT * FROM protocol_stimuli WHERE stage_id = :stageId AND uuid = :uuid LIMIT 1")
    abstract suspend fun findByStageIdAndUuid(stageId: Long, uuid: String): Stimulus?

    @Query("SELECT * FROM protocol_stimuli WHERE stage_id = :stageId AND global_uuid = :globalUuid LIMIT 1")
    abstract suspend fun findByStageIdAndGlobalUuid(stageId: Long, globalUuid: String): Stimulus?

    @Query("DELETE FROM protocol_stimuli WHERE protocol_id = :protocolId")
    abstract suspend fun deleteById(protocolId: Long)

    /**
     * The vararg and List overloads run the same statement; pick whichever matches what the caller
     * holds.
     */
    @Query("DELETE FROM protocol_stimuli WHERE protocol_id = :protocolId AND uuid IN (:uuids)")
    abstract suspend fun deleteByIdAndUuids(protocolId: Long, vararg uuids: String)

    @Query("DELETE FROM protocol_stimuli WHERE protocol_id = :protocolId AND uuid IN (:uuids)")
    abstract suspend fun deleteByIdAndUuidList(protocolId: Long, uuids: List<String>)

    /**
     * Removes every stimulus of the stage, whatever its uuid.
     */
    @Query("DELETE FROM protocol_stimuli WHERE stage_id = :stageId")
    abstract suspend fun deleteByStageId(stageId: Long)

    @Query("DELETE FROM protocol_stimuli WHERE stage_id = :stageId AND uuid IN (:uuids)")
    abstract suspend fun deleteByStageIdAndUuids(stageId: Long, vararg uuids: String)

    @Query("DELETE FROM protocol_stimuli WHERE stage_id = :stageId AND uuid IN (:uuids)")
    abstract suspend fun deleteByStageIdAndUuidList(stageId: Long, uuids: List<String>)

    /**
     * Spreads the array into EntityDao.insertOrUpdateAll with the same stimuli.
     */
    open suspend fun saveAll(vararg stimuli: Stimulus) = insertOrUpdateAll(*stimuli)
}
