package unnamed

/**
 * Вспомогательный класс для вызова saveCurrentSession с внутренним блоком,
 * который освобождает syncGuard и затем выполняет переданный блок.
 */
class SaveSessionBlock(
    private val viewModel: StagesViewModel
) {
    suspend fun run(block: (suspend () -> Unit)?) {
        val innerBlock = SaveSessionInnerBlock(viewModel, block)
        // syncGuard is released inside the callback given to saveCurrentSession, before block.
        viewModel.saveCurrentSession { innerBlock.run() }
    }
}
