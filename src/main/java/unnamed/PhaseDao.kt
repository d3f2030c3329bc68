/*
 * Declares Room queries over protocol_phases on top of EntityDao's writes: single lookups by id or
 * by sid, lists by protocol or by stage, a batch lookup by several sids, and a delete that keeps
 * only the listed sids of one protocol.
 */
package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.Phase

/**
 * The phases of a protocol's stages (protocol_phases). PhaseDaoImpl holds the queries.
 */
abstract class PhaseDao : EntityDao<Phase>() {
    /**
     * LIMIT 1 with a nullable result: when no row matches, the call returns null.
     */
    @Query("SELECT * FROM protocol_phases WHERE id = :id LIMIT 1")
    abstract suspend fun getPhase(id: Long): Phase?

    @Query("SELECT * FROM protocol_phases WHERE sid = :sid LIMIT 1")
    abstract suspend fun getBySid(sid: Long): Phase?

    @Query("SELECT * FROM protocol_phases WHERE protocol_id = :protocolId")
    abstract suspend fun getPhases(protocolId: Long): List<Phase>

    @Query("SELECT * FROM protocol_phases WHERE stage_id = :stageId")
    abstract suspend fun getPhasesByStage(stageId: Long): List<Phase>

    /**
     * The vararg arrives as a long array, and each element gets its own placeholder.
     */
    @Query("SELECT * FROM protocol_phases WHERE sid IN (:sids)")
    abstract suspend fun getBySids(vararg sids: Long): List<Phase>

    /**
     * Only rows of the given protocol are candidates; phases of other protocols are never touched.
     */
    @Query("DELETE FROM protocol_phases WHERE protocol_id = :protocolId AND sid NOT IN (:sids)")
    abstract suspend fun deleteByProtocolExceptSids(protocolId: Long, sids: LongArray)
}
