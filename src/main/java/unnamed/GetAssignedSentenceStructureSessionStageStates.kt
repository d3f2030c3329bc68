/*
 * Reads the sentence-structure stage states of one session, selected by its uuid, from the
 * repository. The mapper's mapList turns them into domain models.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState as StageStateDomain

/** Loads the sentence-structure stage states recorded in one session. */
class GetAssignedSentenceStructureSessionStageStates(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedSentenceStructureSessionStageState, StageStateDomain>,
) {
    /**
     * Whatever list the repository returns goes straight through mapList, with no filtering or
     * error handling here.
     */
    suspend operator fun invoke(params: GetAssignedSentenceStructureSessionStageStatesParams): List<StageStateDomain> =
        mapper.mapList(repository.getSentenceStructureSessionStageStates(params.assignedSessionUuid))
}

/**
 * The session is selected by its uuid string alone.
 */
data class GetAssignedSentenceStructureSessionStageStatesParams(val assignedSessionUuid: String)
