/*
 * Wraps the shared protocol stimulus model for the without-discrimination protocol screens.
 */
package online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.model

import online.solvomex.ui.screen.common.protocol.model.Stimulus as CmnStimulus

data class Stimulus(val stimulus: CmnStimulus)
