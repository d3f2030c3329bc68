/*
 * Builds the domain LevelDetailed by handing the stored level and its group list to the two
 * injected mappers.
 */
package unnamed

import online.solvomex.data.protocol.model.Level as LevelEntity
import online.solvomex.domain.common.protocol.model.GroupDetailed
import online.solvomex.domain.common.protocol.model.Level
import online.solvomex.domain.common.protocol.model.LevelDetailed

/** A stored level read with its groups (LevelDetailedResultModel) to the domain LevelDetailed. */
class LevelDetailedResultModelToModelMapper(
    private val levelMapper: Mapper<LevelEntity, Level>,
    private val groupDetailedMapper: Mapper<GroupDetailedResultModel, GroupDetailed>,
) : Mapper<LevelDetailedResultModel, LevelDetailed> {
    /**
     * The level and its groups are mapped separately, so the group mapper never sees the level.
     */
    override fun map(from: LevelDetailedResultModel) = LevelDetailed(levelMapper.map(from.level), groupDetailedMapper.mapList(from.groups))
}
