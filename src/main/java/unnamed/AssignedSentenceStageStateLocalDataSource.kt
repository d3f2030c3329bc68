/*
 * Merges fetched sentence-structure stage states into stored rows and writes them through the DAO;
 * fields the merge leaves out keep their stored values.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState

class AssignedSentenceStageStateLocalDataSource(private val dao: AssignedSentenceStructureStageDao) {

    /**
     * Saves the states one at a time in list order; an empty list writes nothing.
     */
    suspend fun saveAll(stageStates: List<AssignedSentenceStructureStageState>) {
        stageStates.forEach { saveState(it) }
    }

    suspend fun saveState(stageState: AssignedSentenceStructureStageState): Long {
        // The stageId lookup wins, and assignedStageId is only tried when that lookup finds
        // nothing.
        val localStageState = dao.observeStageState(stageState.stageId)
            ?: dao.loadStageState(stageState.assignedStageId)

        // Without a stored row the fetched state is merged with itself, so it is written
        // unchanged.
        val mergedStageState = mergeStageState(localStageState ?: stageState, stageState)
        return dao.insertOrUpdate(mergedStageState)
    }

    private fun mergeStageState(
        localStageState: AssignedSentenceStructureStageState,
        fetchedStageState: AssignedSentenceStructureStageState
    ) = localStageState.copy(
        protocolId = fetchedStageState.protocolId,
        stageId = fetchedStageState.stageId,
        assignedProtocolId = fetchedStageState.assignedProtocolId,
        assignedStageId = fetchedStageState.assignedStageId,
        isMastered = fetchedStageState.isMastered,
        isMasteredChangedAt = fetchedStageState.isMasteredChangedAt,
        createdAt = fetchedStageState.createdAt
    )
}
