package online.solvomex.ui.screen.common.protocol.model

/**
 * Groups a level with its detailed groups for display or traversal.
 */
data class LevelDetailed(
    val level: Level,
    val groups: List<GroupDetailed>,
)
