/*
 * Wraps a single common stimulus in this package's own model type.
 */
package online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model

import online.solvomex.ui.screen.common.protocol.model.Stimulus as CommonStimulus

data class Stimulus(
        val stimulus: CommonStimulus,
)
