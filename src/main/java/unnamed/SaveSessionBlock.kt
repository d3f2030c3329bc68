package unnamed

/**
 * Вспомогательный класс для вызова runSyncPipeline с внутренним блоком,
 * который освобождает syncGuard и затем выполняет переданный блок.
 */
class SaveSessionBlock(
    private val viewModel: SentenceStructureStagesViewModel
) {
    suspend fun run(block: (suspend () -> Unit)?) {
        val innerBlock = SaveSessionInnerBlock(viewModel, block)
        // syncGuard is released inside the callback given to runSyncPipeline, before block.
        viewModel.runSyncPipeline { innerBlock.run() }
    }
}
