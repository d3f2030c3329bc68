/*
 * Replaces the selected block indexes of a StageViewState2 with the given block ids.
 */
package unnamed

class BlockSetUpdate(private val blockIds: Set<Long>) : (StageViewState2) -> StageViewState2 {
    override fun invoke(stageViewState: StageViewState2): StageViewState2 {
        return stageViewState.copy(
            selectedBlockIndexes = blockIds
        )
    }
}
