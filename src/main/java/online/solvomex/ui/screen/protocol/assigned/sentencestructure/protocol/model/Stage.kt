/*
 * Wraps a common protocol stage together with its stimuli, which default to an empty list.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model

import online.solvomex.ui.screen.common.protocol.model.Stage as CommonStage

data class Stage(
        val stage: CommonStage,
        val stimuli: List<Stimulus> = emptyList()
)
