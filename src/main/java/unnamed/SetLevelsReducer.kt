/*
 * Replaces generalizationPhaseLevels with the given list as a whole, without merging; an empty
 * list clears them, and other fields are copied unchanged.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.LevelDetailed

internal object SetLevelsReducer : (StageViewState2, List<LevelDetailed>) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2, argument: List<LevelDetailed>) =
        state.setLevels(argument)

    private fun StageViewState2.setLevels(argument: List<LevelDetailed>) =
        copy(
            generalizationPhaseLevels = argument
        )
}
