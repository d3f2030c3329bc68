/*
 * Holds a phase type with its id, index, title and color string.
 */
package online.solvomex.domain.common.protocol.model

data class PhaseType(
    val id: Long,
    val index: Long,
    val title: String,
    val color: String,
)
