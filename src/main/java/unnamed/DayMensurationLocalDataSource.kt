/*
 * Stores day mensurations keyed by assigned protocol, stage and date, and passes through DAO
 * streams for observing them. save fetches the row with the same three keys, copies the new date
 * and data onto it and inserts or updates the merged row, so saving the same day twice replaces
 * the row rather than duplicating it.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.DayMensuration

class DayMensurationLocalDataSource(
    val dao: StimulusMetaDao
) {
    // Keeps the stored ids, takes date and data from the new mensuration.
    fun mergeMensuration(old: DayMensuration, new: DayMensuration) = old.copy(
        date = new.date,
        data = new.data,
        serverData = new.serverData
    )

    fun observeMensurations(assignedProtocolId: Long) = dao.observeLatestPerStage(assignedProtocolId)

    fun observeMensuration(assignedProtocolId: Long) = dao.observeLatestByAssignedProtocol(assignedProtocolId)

    /**
     * Filters by assigned protocol and stage only, because no date is passed to the DAO.
     */
    fun observeMensurationByDate(assignedProtocolId: Long, stageId: Long) = dao.observeLatestByStage(assignedProtocolId, stageId)

    suspend fun clearMensurations(assignedProtocolId: Long) {
        dao.deleteByAssignedProtocolId(assignedProtocolId)
    }

    /**
     * Matches on stage and date only, while save also matches on assigned protocol.
     */
    suspend fun findMensuration(stageId: Long, date: LocalDate) = dao.getByStageAndDate(stageId, date)

    suspend fun save(mensuration: DayMensuration) {
        val oldMensuration = dao.getByAssignedProtocolStageAndDate(
            mensuration.assignedProtocolId,
            mensuration.stageId,
            mensuration.date
        )

        dao.insertOrUpdate(mergeMensuration(oldMensuration ?: mensuration, mensuration))
    }

    /**
     * Each mensuration goes through the single-item save in argument order, one lookup and one
     * write per item.
     */
    suspend fun save(vararg mensurations: DayMensuration) = mensurations.forEach { save(it) }
}
