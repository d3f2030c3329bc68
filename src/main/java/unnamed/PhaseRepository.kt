/*
 * Wraps the phase DAO. Its reads and replacePhases call straight through, while savePhases upserts
 * a batch after merging each incoming phase onto the stored phase that has the same sid.
 */
package unnamed

import online.solvomex.data.protocol.model.Phase

class PhaseRepository(private val dao: PhaseDao) {

    suspend fun replacePhases(
        protocolId: Long,
        assignedSessions: List<Long>
    ) {
        dao.replacePhases(protocolId, assignedSessions)
    }

    suspend fun getPhase(phaseId: Long): Phase? {
        return dao.getPhase(phaseId)
    }

    suspend fun getLatestPhase(protocolId: Long): Phase? {
        return dao.getLatestPhase(protocolId)
    }

    suspend fun getPhases(protocolId: Long): List<Phase> {
        return dao.getPhases(protocolId)
    }

    /**
     * Fields not named here keep the local value.
     */
    fun mergePhase(local: Phase, remote: Phase): Phase {
        return local.copy(
            protocolId = remote.protocolId,
            stageId = remote.stageId,
            typeId = remote.typeId,
            checklistId = remote.checklistId,
            index = remote.index,
            isPromptEnabled = remote.isPromptEnabled
        )
    }

    suspend fun savePhases(phases: Array<Phase>) {
        val sids = phases.map { it.sid }
        // Stored rows for the whole batch are fetched in one query and then matched back by sid
        // through the map below.
        val currentValues = dao.getBySids(*sids.toLongArray())
        val currentsById = currentValues.associateBy { it.sid }
        val toSave = phases.map { current ->
            mergePhase(currentsById[current.sid] ?: current, current)
        }
        dao.insertOrUpdateAll(*toSave.toTypedArray())
    }
}
