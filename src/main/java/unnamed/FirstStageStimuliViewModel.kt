package unnamed

import online.solvomex.ui.screen.common.protocol.model.StageDetailed
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.model.Stimulus

class FirstStageStimuliViewModel(
    assignedProtocolId: Long,
    getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol
) : ProtocolViewModel(
    assignedProtocolId,
    getAssignedProtocolDetailedById,
    observeProtocolLocalVersionByAssignedProtocol
) {

    override fun reload() {
        super.reload()
        // Each update replaces the stimuli with those of the current first stage.
        protocolState
            .setStimuli(getFirstStageStimuli())
    }

    // Stimuli of the stage with the lowest index, or an empty list when there are no stages
    fun getFirstStageStimuli(): List<Stimulus> {
        return protocolStore
            .openStages
            .minByOrNull { it.stage.index }
            ?.let { stage: StageDetailed ->
                protocolStore
                    .getStimuli(stage.stage.id)
                    .map { Stimulus(it) }
            }
            ?: emptyList()
    }

    private val holder = ProtocolViewState()
    override val protocolState: ProtocolViewState
        get() = holder

    // The page reads the state under this name.
    val viewState: ProtocolViewState
        get() = holder
}
