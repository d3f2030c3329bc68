package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.domain.common.protocol.model.AssignedProtocol

class StateChangeHandler(private val viewModel: StageViewModel3) : (StageState2) -> Unit {
    override fun invoke(state: StageState2) {
        viewModel.startLoadingDelegate()

        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {

            val protocolResult = viewModel.assignedProtocolUseCase(
                GetAssignedProtocol.Params(state.assignedProtocolId)
            )

            // Every early exit must call finishLoadingDelegate, or the loading started above never
            // ends.
            if (protocolResult !is Result2.Success) {
                viewModel.finishLoadingDelegate()
                return@launch
            }

            // A successful result may still carry no protocol.
            val protocol = protocolResult.value as AssignedProtocol?
            if (protocol == null) {
                viewModel.finishLoadingDelegate()
                return@launch
            }

            val assignedTemplateProtocol = viewModel.assignedProtocolMapper.map(protocol)

            withContext(viewModel.dispatcherProvider.io) {
                viewModel.assignedProtocolLiveData.value = assignedTemplateProtocol
                viewModel.stageLiveData.value = null
            }

            // Protocol, then client, are awaited in turn before the assignee flag is set.
            viewModel.loadProtocolAsyncDelegate(assignedTemplateProtocol.protocolId).await()

            viewModel.loadClientAsyncDelegate(assignedTemplateProtocol.assigneeId).await()

            withContext(viewModel.dispatcherProvider.io) {

                // True when the protocol is completed or assigned to the signed-in user.
                viewModel.progressState.setAssignee(
                    assignedTemplateProtocol.isCompleted ||
                            assignedTemplateProtocol.assigneeId == viewModel.auth.currentUser?.id
                )
            }

            viewModel.finishLoadingDelegate()
        }
    }
}
