/*
 * Reads the without-discrimination stimulus states of one session, selected by its uuid. The
 * repository's list is converted by mapList.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState as StateModel

/** The without-discrimination stimulus states recorded in one assigned session. */
class GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedWithoutDiscriminationSessionStimulusState, StateModel>,
) {
    /**
     * There is no error path, so a repository exception propagates to the caller.
     */
    suspend operator fun invoke(params: Params): List<StateModel> =
        mapper.mapList(repository.getWithoutDiscriminationSessionStimulusStates(params.assignedSessionUuid))

    /**
     * The session uuid is the only key.
     */
    data class Params(val assignedSessionUuid: String)
}
