/*
 * Wraps one stimulus; StageDetailed keeps a list of these per stage.
 */
package online.solvomex.ui.screen.common.protocol.model

data class StimulusDetailed(
    val stimulus: Stimulus,
)
