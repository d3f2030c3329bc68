package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  Load the assigned protocol of the state, then its protocol and assignee
 */
class LoadStateHandler(private val viewModel: StageViewModel) : (StageState) -> Unit {
    override fun invoke(state: StageState) {
        viewModel.cancelStageJob()
        /* Load assigned protocol */
        viewModel.viewModelScope.launch(viewModel.assignedProtocolSession.main) {
            /* Fetch assigned protocol */
            val da = viewModel.checklistAnswersUseCase(GetAssignedProtocol.Params(state.assignedProtocolId))
            // A failed fetch or a null value ends the load here, so no mapping and no protocol or
            // assignee load happens.
            if (da !is DA.Success || null == da.value) {
                viewModel.assignedStageLiveData
                return@launch
            }
            /* Map to UI model */
            val assigned = viewModel.assignedProtocolMapper.map(da.value!!)

            /* Save assigned protocol and reset stage live data */
            withContext(viewModel.assignedProtocolSession.main) {
                // The new assigned protocol is stored and the stage value is cleared before the
                // protocol and assignee load.
                viewModel.stageMapper.value = assigned
                viewModel.stageLiveData.value = null
            }

            /* Load protocol and assignee */
            viewModel.loadProtocol(assigned.protocolId).await()
            // Each await finishes before the next step, so the protocol is loaded before the
            // assignee.
            viewModel.loadAssignee(assigned.assigneeId).await()

            // Editable if the assignment is completed or the checklist user is its assignee; a
            // null user never matches.
            withContext(viewModel.assignedProtocolSession.io) {
                /* Enable/disable UI */
                viewModel.stageUiState.setEditable(
                    assigned.isCompleted ||
                        viewModel.checklistLiveData.value.let { user ->
                            null != user && assigned.assigneeId == user.id
                        }
                )
            }
            viewModel.assignedStageLiveData
        }
    }
}
