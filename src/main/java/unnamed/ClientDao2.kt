/*
 * Declares the queries over protocol_stages. Rows can be found by a list of sids, by protocol in
 * stage order, by local id, by protocol and index, or by sid. Rows can be deleted by protocol, or
 * by protocol and a list of sids. insert and update come from EntityDao. updateStageOrder has no
 * query attached, so ClientDao2Impl supplies its statement.
 */
package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.Stage

/**
 * A protocol's stages (protocol_stages), under the name ABADatabase and StageLocalDataSource give
 * it. No implementation stands in the sources yet.
 */
abstract class ClientDao2 : EntityDao<Stage>() {
    @Query("SELECT * FROM protocol_stages WHERE sid IN (:sids)")
    abstract suspend fun getStagesBySids(vararg sids: Long): List<Stage>

    /**
     * Stages come back sorted by their index column, lowest first.
     */
    @Query("SELECT * FROM protocol_stages WHERE protocol_id = :protocolId ORDER BY `index`")
    abstract suspend fun getStagesByProtocol(protocolId: Long): List<Stage>

    @Query("SELECT * FROM protocol_stages WHERE id = :stageId")
    abstract suspend fun getStageById(stageId: Long): Stage

    @Query("SELECT * FROM protocol_stages WHERE protocol_id = :protocolId AND `index` = :stageIndex")
    abstract suspend fun getStageByProtocolAndIndex(protocolId: Long, stageIndex: Long): Stage

    @Query("SELECT * FROM protocol_stages WHERE sid = :sid")
    abstract suspend fun getStageBySid(sid: Long): Stage

    @Query("DELETE FROM protocol_stages WHERE protocol_id = :protocolId")
    abstract suspend fun deleteStagesByProtocol(protocolId: Long)

    /**
     * The protocol id limits the delete, so a sid that belongs to another protocol's stage is left
     * alone.
     */
    @Query("DELETE FROM protocol_stages WHERE protocol_id = :protocolId AND sid IN (:sids)")
    abstract suspend fun deleteByIds(protocolId: Long, vararg sids: Long)

    abstract suspend fun updateStageOrder(stageId: Long, vararg protocolId: Long)
}
