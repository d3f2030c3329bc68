package unnamed

import online.solvomex.ui.screen.common.protocol.model.LevelDetailed

/**
 * Replaces generalizationPhaseLevels wholesale; an empty list clears all levels.
 */
internal object SetLevelsReducer : (StageViewState, List<LevelDetailed>) -> StageViewState {
    override operator fun invoke(state: StageViewState, argument: List<LevelDetailed>) =
        state.setLevels(argument)

    private fun StageViewState.setLevels(argument: List<LevelDetailed>) =
        copy(
            generalizationPhaseLevels = argument
        )
}
