package unnamed

/**
 * Внутренний блок для saveCurrentSession:
 * освобождает syncGuard, затем вызывает переданный внешний блок.
 */
class SaveSessionInnerBlock(
    private val viewModel: StagesViewModel,
    private val block: (suspend () -> Unit)?
) {
    suspend fun run() {
        // The release always comes first; a null block leaves only the release.
        viewModel.syncGuard.release()
        if (block != null) {
            block.invoke()
        }
    }
}
