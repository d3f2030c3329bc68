package unnamed

/**
 * Внутренний блок для runSyncPipeline:
 * освобождает syncGuard, затем вызывает переданный внешний блок.
 */
class SaveSessionInnerBlock(
    private val viewModel: SentenceStructureStagesViewModel,
    private val block: (suspend () -> Unit)?
) {
    suspend fun run() {
        // The release always comes first; a null block leaves only the release.
        viewModel.syncGuard.markCompleted()
        if (block != null) {
            block.invoke()
        }
    }
}
