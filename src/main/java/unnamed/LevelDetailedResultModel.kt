package unnamed

import online.solvomex.data.protocol.model.Level

/**
 * A level read with its groups.
 */
data class LevelDetailedResultModel(
    val level: Level,
    val groups: List<GroupDetailedResultModel>,
)
