/*
 * Holds a phase type's id, index, title and color string, with companion constants for phase type
 * ids and color values.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * Type of phase.
 */
data class PhaseType(
    override val id: Long,
    val index: Long,
    val title: String,
    val color: String,
): Identifiable {

    /**
     * Type constants are the Long values 1 through 5; color constants are hex strings prefixed
     * with #.
     */
    companion object {
        const val COLOR_DISABLED = "#E0E0E0"

        const val TYPE_VCD_GENERALIZATION = 5L
        const val COLOR_FLUENCY = "#A4D240"

        const val TYPE_FLUENCY = 4L
        const val COLOR_MAINTENANCE = "#76CC4E"

        const val TYPE_MAINTENANCE = 3L
        const val COLOR_ROTATION = "#F6B113"

        const val TYPE_ROTATION = 2L
        const val COLOR_GENERALIZATION = "#E1770A"

        const val TYPE_DTT_GENERALIZATION = 1L
    }
}
