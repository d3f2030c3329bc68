/*
 * Collects stage events from the view model's action channel and sends each event type to its
 * matching view model handler.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/** Dispatches every submitted action to its handler */
class EffectObserver(
    private val viewModel: StagesViewModel
) {
    suspend operator fun invoke() {
        // With receiveAsFlow, each event reaches only one collector. Collection suspends until the
        // channel closes or the coroutine is cancelled.
        viewModel.actionFlow
            .receiveAsFlow()
            .collect { event: StageEvent ->

                when (event) {
                    is ChecklistToggleEvent -> viewModel.handleEffect(event)
                    is ErrorEvent -> viewModel.handleRuntimeAction(event)
                    is NavigateEvent -> viewModel.handleSelectAction(event)
                    is ProtocolLoadEvent -> viewModel.runSyncWithConnectionCheck(event.afterSaveCallback)
                    is SaveRequestEvent -> viewModel.handleAction(event)
                    is ShowToastEvent -> viewModel.handleDismissAction(event)
                    is SubmitEvent -> viewModel.applyActionAndSync(event)
                    else -> {}
                }

            }
    }
}
