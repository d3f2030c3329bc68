package unnamed

import online.solvomex.data.protocol.model.Stimulus

/**
 * A stimulus of a stage or phase as its relation reads it.
 */
data class PhaseExtras(
    val stimulus: Stimulus,
)
