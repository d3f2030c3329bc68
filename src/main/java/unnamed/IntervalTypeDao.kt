package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.IntervalType

/**
 * The interval types (protocol_interval_types), by local id or server id (sid). IntervalTypeDaoImpl
 * holds the queries.
 */
abstract class IntervalTypeDao : EntityDao<IntervalType>() {
    @Query("SELECT * FROM protocol_interval_types WHERE id = :id LIMIT 1")
    abstract suspend fun getById(id: Long): IntervalType?

    @Query("SELECT * FROM protocol_interval_types WHERE sid = :sid LIMIT 1")
    abstract suspend fun getBySid(sid: Long): IntervalType?

    @Query("SELECT * FROM protocol_interval_types WHERE sid IN (:sids)")
    abstract suspend fun getBySids(vararg sids: Long): List<IntervalType>
}
