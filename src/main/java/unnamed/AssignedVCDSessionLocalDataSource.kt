/*
 * Stores VCD sessions through the DAO, merging each incoming session with any stored row that has
 * the same uuid before writing it. The single and batch save paths share mergeSessions, so a
 * caller can send a partial update without losing timestamps or linked uuids already saved.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSession

class AssignedVCDSessionLocalDataSource(private val dao: AssignedVCDSessionDao) {

    // Takes the new session's values, keeping the stored ones where the new session has none
    private fun mergeSessions(
        existingSession: AssignedVCDSession,
        newSession: AssignedVCDSession
    ) = existingSession.copy(
        protocolId = newSession.protocolId,
        index = newSession.index,
        levelUuid = newSession.levelUuid ?: existingSession.levelUuid,
        groupUuid = newSession.groupUuid ?: existingSession.groupUuid,

        assignedDaySessionUuid = newSession.assignedDaySessionUuid
            ?: existingSession.assignedDaySessionUuid,

        startedAt = newSession.startedAt ?: existingSession.startedAt,
        finishedAt = newSession.finishedAt ?: existingSession.finishedAt,

        totalCount = newSession.totalCount,
        promptCount = newSession.promptCount,
        himselfCount = newSession.himselfCount,
    )

    /**
     * The uuid array is spread into the DAO's varargs query, which returns the sessions together
     * with their blocks.
     */
    suspend fun getSessionsByUuids(uuids: Array<String>): List<AssignedPhaseStimulusStates> = dao.getSessionsWithBlocksByUuids(*uuids)

    /**
     * protocolId, index and the three counts always come from the incoming session, so a partial
     * update still overwrites them.
     */
    suspend fun saveSession(session: AssignedVCDSession): Long {
        val existingSession = dao.getSessionByUuid(session.uuid)
        // With no stored row, the session is merged with itself, so the result equals the input.
        val merged = mergeSessions(existingSession ?: session, session)
        return dao.insertOrUpdate(merged)
    }

    suspend fun saveSessions(sessions: Array<AssignedVCDSession>) {
        val uuids = sessions.map { it.uuid }.toTypedArray()
        // One batched lookup instead of a query per session; if the stored results held two rows
        // with the same uuid, associateBy keeps the last.
        val existingSessions = dao.getSessionsByUuids(*uuids).associateBy { it.uuid }

        val merged = sessions.map { new ->
            mergeSessions(
                existingSession = existingSessions[new.uuid] ?: new,
                newSession = new
            )
        }

        // Every merged session goes to the DAO in one varargs call.
        dao.insertOrUpdateAll(*merged.toTypedArray())
    }
}
