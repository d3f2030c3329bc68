/*
 * Pairs a Level with the detailed groups that belong to it.
 */
package online.solvomex.domain.common.protocol.model

data class LevelDetailed(
    val level: Level,
    val groups: List<GroupDetailed>
)
