package unnamed

import kotlinx.coroutines.flow.collect

/**
 * Mirrors the syncing flag of the sync guard in the loading state of the UI.
 */
class LoadingObserver(
    private val viewModel: SentenceStructureStagesViewModel
) {
    /**
     * Suspends until the syncing flow completes; each emitted flag overwrites the loading state.
     */
    suspend operator fun invoke() {
        viewModel.syncGuard
            .data
            .collect { isSyncing ->
                viewModel.uiState.setProgress(isSyncing)
            }
    }
}
