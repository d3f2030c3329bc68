package unnamed

/**
 * Освобождает syncGuard и выполняет переданный блок, если он задан.
 */
class SaveSessionCleanup(
    private val viewModel: SentenceStructureStagesViewModel,
    private val block: (suspend () -> Unit)?
) {
    /**
     * The order matches SaveSessionInnerBlock: release first, then the optional block.
     */
    suspend fun run() {
        viewModel.syncGuard.markCompleted()
        if (block != null) {
            block.invoke()
        }
    }
}
