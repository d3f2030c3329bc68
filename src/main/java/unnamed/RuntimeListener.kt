package unnamed

/**
 * Наблюдает за изменениями состояния runtime.
 * При любом обновлении вызывает handleStageUpdate().
 */
class RuntimeListener(
    private val viewModel: StagesViewModel
) : SessionRuntime.Listener<SentenceStructureSessionState> {
    /**
     * The passed state is unused; every change triggers handleStageUpdate.
     */
    override fun onChanged(it: SentenceStructureSessionState) {
        viewModel.handleStageUpdate()
    }
}
