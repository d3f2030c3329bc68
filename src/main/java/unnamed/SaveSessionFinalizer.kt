package unnamed

/**
 * Освобождает syncGuard после завершения сессии.
 */
class SaveSessionFinalizer(
    private val viewModel: SentenceStructureStagesViewModel
) {
    suspend fun run() {
        // Unlike SaveSessionCleanup, this only releases syncGuard and runs no block.
        viewModel.syncGuard.markCompleted()
    }
}
