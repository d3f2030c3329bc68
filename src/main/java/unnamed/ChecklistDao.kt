package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.Checklist

/**
 * The checklists (protocol_checklists): by server id (sid) or local id. ChecklistDaoImpl
 * implements it.
 */
abstract class ChecklistDao : EntityDao<Checklist>() {
    @Query("SELECT * FROM protocol_checklists WHERE sid = :sid LIMIT 1")
    abstract suspend fun findById(sid: Long): Checklist?

    @Query("SELECT * FROM protocol_checklists WHERE id = :id LIMIT 1")
    abstract suspend fun findByLocalId(id: Long): Checklist?

    @Query("SELECT * FROM protocol_checklists WHERE sid IN (:sids)")
    abstract suspend fun findBySids(vararg sids: Long): List<Checklist>
}
