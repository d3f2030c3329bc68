package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState as AssignedDTTSessionStimulusStateUiModel

/** Saves the DTT states of the stimuli in a phase session: new, moved back or moved on to the next phase. */
class SaveAssignedDTTSessionStimulusStatesUseCase(
    private val protocolRepository: ProtocolRepository,
    private val uiModelToModelMapper: Mapper<AssignedDTTSessionStimulusStateUiModel, AssignedDTTSessionStimulusState>,
    private val modelToEntityMapper: Mapper<AssignedDTTSessionStimulusState, online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState>,
) {
    suspend fun execute(params: Params) =
        protocolRepository.saveAssignedDttSessionStimulusStates(modelToEntityMapper.mapList(uiModelToModelMapper.mapList(params.states)))

    suspend operator fun invoke(states: List<AssignedDTTSessionStimulusStateUiModel>) = execute(Params(states))

    data class Params(val states: List<AssignedDTTSessionStimulusStateUiModel>)
}
