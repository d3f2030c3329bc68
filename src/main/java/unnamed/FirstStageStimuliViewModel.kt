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

    override fun updateState() {
        super.updateState()
        // Each update replaces the stimuli with those of the current first stage.
        protocolState
            .setStimuli(getFirstStageStimuli())
    }

    // Stimuli of the stage with the lowest index, or an empty list when there are no stages
    fun getFirstStageStimuli(): List<Stimulus> {
        return protocolDetails
            .stages
            .minByOrNull { it.stage.index }
            ?.let { stage: StageDetailed ->
                protocolDetails
                    .stimuliForStage(stage.stage.id)
                    .map { Stimulus(it) }
            }
            ?: emptyList()
    }

    private val holder = StageStimuliStore()
    override val protocolState: StageStimuliStore
        get() = holder
}
