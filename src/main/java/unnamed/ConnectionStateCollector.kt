package unnamed

/**
 * Отслеживает изменения состояния подключения
 * и передаёт полученный поток в ViewModel.
 */
class ConnectionStateCollector(
    private val viewModel: StagesViewModel
) {
    /**
     * Every flow from connectionStateObserver goes to collectChecklistFlow with a fresh
     * SetSubstateFunction.
     */
    suspend fun run() {
        lz1.j(lz1.m(viewModel.connectionStateObserver.stateFlow))
            .also { viewModel.collectChecklistFlow(it, SetSubstateFunction()) }
    }
}
