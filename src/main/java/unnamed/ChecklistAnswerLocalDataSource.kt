package unnamed

import online.solvomex.data.protocol.model.ChecklistAnswer

/**
 * The checklist answers of a user. Every caller passes the user's id as the first argument
 * (answers are stored per user, and looked up by user and sid).
 */
class ChecklistAnswerLocalDataSource(private val dao: ChecklistAnswerDao) {

    fun observeByChecklistId(userId: Long) = dao.observeByUserId(userId)

    suspend fun findByChecklistAndId(userId: Long, sid: Long) = dao.findByUserAndSid(userId, sid)

    suspend fun findByAssignedId(userId: Long) = dao.findByUserId(userId)

    // An answer already stored for the user under the same sid keeps its local id and takes the
    // given values; the others are inserted.
    suspend fun save(userId: Long, vararg answers: ChecklistAnswer) {
        val stored = dao.findByUserAndSids(userId, *answers.map { it.sid }.toLongArray()).associateBy { it.sid }
        val merged = answers.map { it.copy(id = stored[it.sid]?.id ?: it.id, userId = userId) }
        dao.insertOrUpdateAll(*merged.toTypedArray())
    }
}
