/*
 * Declares the suspending reads and deletes over protocol_assigned_stages, with insert and update
 * inherited from EntityDao. Rows are looked up by id, by one stage_id or by a set of stage_ids,
 * and deleted by id, protocol or assigned protocol.
 */
package unnamed

import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import online.solvomex.data.protocol.model.AssignedStage

/**
 * The assigned stages (protocol_assigned_stages), under the name ABADatabase and
 * AssignedStageLocalDataSource give it. No implementation stands in the sources yet.
 */
abstract class IntervalDao : EntityDao<AssignedStage>() {
    @Query("SELECT * FROM protocol_assigned_stages WHERE id = :id LIMIT 1")
    abstract suspend fun getById(id: Long): AssignedStage?

    @Query("SELECT * FROM protocol_assigned_stages WHERE stage_id = :stageId LIMIT 1")
    abstract suspend fun getByStageId(stageId: Long): AssignedStage?

    @Query("SELECT * FROM protocol_assigned_stages WHERE stage_id IN (:stageIds)")
    abstract suspend fun getByStageIds(vararg stageIds: Long): List<AssignedStage>

    /**
     * Unlike the get methods, this returns a Flow rather than suspending, and it carries the row
     * together with its relations. It emits null while no row has the id.
     */
    @Query("SELECT * FROM protocol_assigned_stages WHERE id = :id LIMIT 1")
    abstract fun observeById(id: Long): Flow<AssignedStageBundle?>

    @Query("DELETE FROM protocol_assigned_stages WHERE id = :id")
    abstract suspend fun deleteById(id: Long)

    @Query("DELETE FROM protocol_assigned_stages WHERE protocol_id = :protocolId")
    abstract suspend fun deleteByProtocolId(protocolId: Long)

    @Query("DELETE FROM protocol_assigned_stages WHERE assigned_protocol_id = :assignedProtocolId")
    abstract suspend fun deleteByAssignedProtocolId(assignedProtocolId: Long)
}
