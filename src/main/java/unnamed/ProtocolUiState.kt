package unnamed

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stage

/**
 * State of the sentence-structure protocol page: the protocol page's texts and flags
 * (ClientSettings) under the names that page reads, and its stage list, raised as property 56.
 */
class ProtocolUiState : ClientSettings() {
    var stageItems: List<Stage> = emptyList()
        private set

    fun setStages(stages: List<Stage>) {
        stageItems = stages
        notifyChanged(56)
    }

    val isMainInfoExpanded: Boolean get() = isComplete

    val isSecondaryExpanded: Boolean get() = isFullyActive

    val isRunningExpanded: Boolean get() = isHighlighted

    /** The running text shows in full while its section is expanded (property 17). */
    val isMultiline: Boolean get() = isHighlighted

    /** The secondary section's icon follows property 18. */
    val isDetailsExpanded: Boolean get() = isFullyActive

    /** The protocol is completed: no more exercises, as the shared protocol page reads enabled. */
    val isBusy: Boolean get() = isEnabled
}
