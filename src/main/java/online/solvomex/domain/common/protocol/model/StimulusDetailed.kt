/*
 * Wraps a single Stimulus, adding no fields of its own.
 */
package online.solvomex.domain.common.protocol.model

data class StimulusDetailed(
    val stimulus: Stimulus
)
