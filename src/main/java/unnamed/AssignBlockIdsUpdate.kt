package unnamed

/**
 * Marks as unavailable the indexes of non-zero blocks and every index
 * from two past the last block (zero blocks first) up to 9.
 */
object AssignBlockIdsUpdate : (StageViewState2) -> StageViewState2 {
    override fun invoke(stageViewState: StageViewState2): StageViewState2 {
        with(stageViewState) {
            val nonZeroBlocks = vcdSessionBlocks
                .filter { it.second.id != 0L }
                .map { it.first }
                .toSet()

            val zeroBlocks = vcdSessionBlocks
                .filter { it.second.id == 0L }
                .map { it.first }
                .toSet()

            val lastZeroBlock = zeroBlocks.lastOrNull()
            // A zero block wins over non-zero ones, and "last" means last in set iteration order,
            // not the largest index.
            val lastOverallBlock = lastZeroBlock ?: nonZeroBlocks.lastOrNull()

            val nextBlock = lastOverallBlock?.plus(1)

            // With last block 3, nextBlock is 4, giving 5..8. With no blocks, this gives 1..8.
            val assigned = ((nextBlock ?: 0L) + 1) until 9L

            // Indexes of non-zero blocks stay unavailable, plus every index from two past the last
            // block up to 8 (until excludes 9).
            return copy(
                unavailableBlockIndexes = (nonZeroBlocks + assigned).toSet()
            )
        }
    }
}
