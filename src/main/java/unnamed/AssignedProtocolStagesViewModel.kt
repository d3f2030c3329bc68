/*
 * Builds the stage list for an assigned protocol from the inherited protocolStore and puts it into
 * protocolState each time reload runs, after the parent's reload.
 */
package unnamed

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stage
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stimulus

class AssignedProtocolStagesViewModel(
    assignedProtocolId: Long,
    getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol
) : ProtocolViewModel(
    assignedProtocolId,
    getAssignedProtocolDetailedById,
    observeProtocolLocalVersionByAssignedProtocol
) {

    override val protocolState = ProtocolUiState()

    override fun reload() {
        super.reload()
        protocolState.setStages(getStages())
    }

    /**
     * Stages keep stageList order, and each one carries the stimuli that the store returns for its
     * stage id, each wrapped in Stimulus.
     */
    fun getStages() = protocolStore.stageList.map { stageItem ->
        Stage(
            stageItem.stage,
            protocolStore.getStimuli(stageItem.stage.id).map(::Stimulus)
        )
    }
}
