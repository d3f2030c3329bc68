package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.DayMensuration

class DayMensurationLocalDataSource(
    val dao: DayMensurationDao
) {
    // Keeps the stored ids, takes date and data from the new mensuration.
    fun mergeMensuration(old: DayMensuration, new: DayMensuration) = old.copy(
        date = new.date,
        data = new.data,
        serverData = new.serverData
    )

    fun observeMensurations(assignedProtocolId: Long) = dao.observeAll(assignedProtocolId)

    fun observeMensuration(assignedProtocolId: Long) = dao.observeMensuration(assignedProtocolId)

    fun observeMensurationByDate(assignedProtocolId: Long, date: Long) = dao.observeByDate(assignedProtocolId, date)

    suspend fun clearMensurations(assignedProtocolId: Long) {
        dao.clear(assignedProtocolId)
    }

    suspend fun findMensuration(assignedProtocolId: Long, date: LocalDate) = dao.findByDate(assignedProtocolId, date)

    /**
     * A stored row is matched by protocol, stage and date together, so the same day in another
     * stage is a separate row.
     */
    suspend fun save(mensuration: DayMensuration) {
        val oldMensuration = dao.findByProtocolStageAndDate(
            assignedProtocolId = mensuration.assignedProtocolId,
            stageId = mensuration.stageId,
            date = mensuration.date
        )

        // With no match, the mensuration is merged with itself and written unchanged.
        dao.insertOrUpdate(mergeMensuration(oldMensuration ?: mensuration, mensuration))
    }

    /**
     * Saved one at a time; an empty call writes nothing.
     */
    suspend fun save(vararg mensurations: DayMensuration) = mensurations.forEach { save(it) }
}
