/*
 * Reloads the view model for a state's assigned protocol. It fetches the protocol, maps it to a UI
 * model and publishes it, then loads its protocol and client in that order before setting the
 * assignee flag on progressState. Loading starts before the coroutine and ends on every path.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.domain.common.protocol.model.AssignedProtocol

class StateChangeHandler(private val viewModel: StageViewModel3) : (StageState2) -> Unit {
    override fun invoke(state: StageState2) {
        viewModel.startLoading()

        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {

            val protocolResult = viewModel.getAssignedProtocolUseCase(
                GetAssignedProtocol.Params(state.assignedProtocolId)
            )

            // Every early exit must call finishLoading, or the loading started above never
            // ends.
            if (protocolResult !is DataResult.Success) {
                viewModel.finishLoading()
                return@launch
            }

            // A successful result may still carry null data, which also ends loading without
            // touching any LiveData.
            val protocol = protocolResult.data as AssignedProtocol?
            if (protocol == null) {
                viewModel.finishLoading()
                return@launch
            }

            val assignedTemplateProtocol = viewModel.assignedProtocolModelToAssignedProtocolUiModelMapper.map(protocol)

            withContext(viewModel.dispatcherProvider.main) {
                viewModel.assignedProtocolLiveData.value = assignedTemplateProtocol
                viewModel.stageLiveData.value = null
            }

            // The two loads are awaited one after another, so loading the client starts only after
            // the protocol load finishes.
            viewModel.loadProtocol(assignedTemplateProtocol.protocolId).await()

            viewModel.loadClient(assignedTemplateProtocol.assigneeId).await()

            withContext(viewModel.dispatcherProvider.main) {

                // The flag is true for a completed protocol, or when the signed-in user's id
                // equals the assignee id.
                viewModel.progressState.setAssignee(
                    assignedTemplateProtocol.isCompleted() ||
                            assignedTemplateProtocol.assigneeId == viewModel.auth.user?.id
                )
            }

            viewModel.finishLoading()
        }
    }
}
