/*
 * Declares the Room queries on a user's checklist answers, by user alone or by user and server id.
 * Insert and update come from EntityDao.
 */
package unnamed

import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import online.solvomex.data.protocol.model.ChecklistAnswer

/**
 * A user's checklist answers (protocol_checklist_answers), found by user and server id (sid).
 * ChecklistAnswerDaoImpl holds the queries.
 */
abstract class ChecklistAnswerDao : EntityDao<ChecklistAnswer>() {
    /**
     * A one-shot suspending read of every answer of the user.
     */
    @Query("SELECT * FROM protocol_checklist_answers WHERE user_id = :userId")
    abstract suspend fun findByUserId(userId: Long): List<ChecklistAnswer>

    /**
     * The flow emits the user's answers again each time the table changes.
     */
    @Query("SELECT * FROM protocol_checklist_answers WHERE user_id = :userId")
    abstract fun observeByUserId(userId: Long): Flow<List<ChecklistAnswer>>

    /**
     * Yields the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM protocol_checklist_answers WHERE user_id = :userId AND sid = :sid LIMIT 1")
    abstract suspend fun findByUserAndSid(userId: Long, sid: Long): ChecklistAnswer?

    @Query("SELECT * FROM protocol_checklist_answers WHERE user_id = :userId AND sid IN (:sids)")
    abstract suspend fun findByUserAndSids(userId: Long, vararg sids: Long): List<ChecklistAnswer>
}
