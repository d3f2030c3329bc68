package unnamed

/**
 * Наблюдает за изменением версии протокола.
 * Каждое значение обрабатывается в ProtocolVersionFlowCollector.
 */
class ProtocolVersionCollector(
    private val viewModel: StagesViewModel
) {
    /**
     * Suspends while collection runs; each version value triggers a full runtime reset.
     */
    suspend fun run() {
        lz1.j(lz1.m(viewModel.protocolVersionSource.stateFlow))
            .collect(ProtocolVersionFlowCollector(viewModel))
    }
}
