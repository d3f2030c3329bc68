package unnamed

import online.solvomex.domain.common.protocol.model.GroupDetailed
import online.solvomex.domain.common.protocol.model.Level
import online.solvomex.domain.common.protocol.model.LevelDetailed
import online.solvomex.ui.screen.common.protocol.model.GroupDetailed as GroupDetailedUiModel
import online.solvomex.ui.screen.common.protocol.model.Level as LevelUiModel
import online.solvomex.ui.screen.common.protocol.model.LevelDetailed as LevelDetailedUiModel

/** The domain LevelDetailed to the UI one: the level and each of its groups through their mappers. */
class LevelDetailedModelToUiModelMapper(
    private val levelMapper: Mapper<Level, LevelUiModel>,
    private val groupDetailedMapper: Mapper<GroupDetailed, GroupDetailedUiModel>,
) : Mapper<LevelDetailed, LevelDetailedUiModel> {
    override fun map(from: LevelDetailed) = LevelDetailedUiModel(levelMapper.map(from.level), groupDetailedMapper.mapList(from.groups))
}
