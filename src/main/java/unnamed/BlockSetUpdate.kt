package unnamed

class BlockSetUpdate(private val blockIds: Set<Long>) : (StageViewState) -> StageViewState {
    /**
     * Replaces the selection instead of adding to it. An empty set clears it.
     */
    override fun invoke(stageViewState: StageViewState): StageViewState {
        return stageViewState.copy(
            selectedBlockIndexes = blockIds
        )
    }
}
