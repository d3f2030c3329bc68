package unnamed

/**
 * Reloads the assigned protocol and puts it into the view state
 * every time the observed flow emits.
 */
class ProtocolCollectJob(
    private val viewModel: PhaseViewModel
) {
    /**
     * Suspends until the flow completes; each value reaching the collector reloads the protocol.
     */
    suspend operator fun invoke() {
        lz1.j(
            lz1.m(
                viewModel.observeProtocolLocalVersionByAssignedProtocol
                    .flow()
            )
        )
            .collect(
                collector = ProtocolCollector(
                    viewModel = viewModel
                )
            )
    }
}
