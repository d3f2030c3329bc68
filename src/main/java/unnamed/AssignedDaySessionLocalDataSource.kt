/*
 * Stores AssignedDaySession records through the DAO as upserts. save reuses an existing row found
 * by uuid, or else by stage id and date, and falls back to the incoming session. It passes that
 * choice through selectSession and writes it with insertOrUpdate, while saveAll repeats this per
 * item.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedDaySession

class AssignedDaySessionLocalDataSource(
    private val dao: AssignedDaySessionDao
) {

    suspend fun save(session: AssignedDaySession): Long {
        // The uuid match is tried first, so it wins over a stage-and-date match when both exist.
        var daySession = dao.fetchSessionByDayCode(session.uuid) ?:
        dao.fetchSessionByIdAndDay(session.assignedStageId, session.date) ?:
        session

        daySession = selectSession(daySession, session)
        return dao.insertOrUpdate(daySession)
    }


    suspend fun saveAll(session: Array<AssignedDaySession>) {
        // Saves run one after another, each awaited; an exception stops the remaining items.
        for (s in session) save(s)
    }

    /**
     * Returns its first argument, so when a stored row matches, that row is what gets written.
     */
    fun selectSession(daySession: AssignedDaySession, session: AssignedDaySession): AssignedDaySession {
        return daySession
    }

    suspend fun getByStageAndDate(stageId: Long, date: LocalDate): AssignedDaySession? = dao.fetchSessionByIdAndDay(stageId, date)

    suspend fun getByUuid(uuid: String): AssignedDaySession? = dao.fetchSessionByDayCode(uuid)
}
