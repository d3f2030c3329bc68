/*
 * Holds an interval type record with an id defaulting to 0.
 */
package online.solvomex.domain.common.protocol.model

data class IntervalType(
    val id: Long = 0,
    val sid: Long,
    val name: String
)
