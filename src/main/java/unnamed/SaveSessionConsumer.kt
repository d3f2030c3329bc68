/*
 * Finishes a stage by sending its session and then resuming a suspended caller. Each invocation
 * sends the pending action, then launches on the IO dispatcher in the view model scope. A
 * connected record first has the server check whether the assigned protocol's major version still
 * matches, and that result decides whether performSave sends at once or waits for confirmation.
 * The stage is cancelled and the continuation resumed after that step.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveSessionConsumer(
    private val continuation: Continuation<Unit>,
    private val viewModel: StageViewModel4,
    private val callback: (SyncRecord) -> Unit
) : (SyncRecord) -> Unit {

    override fun invoke(
        state: SyncRecord
    ) {
        viewModel.sendPendingAction()

        viewModel.viewModelScope.launch {
            withContext(viewModel.getDispatchers().io()) {
                // When connected but the protocol id or its major version is missing, no session
                // is sent, yet the stage is still cancelled and the continuation resumed.
                if (state.connectionState == ConnectionState.CONNECTED) {
                    val protocolId = viewModel.getAssignedProtocolDetailed().value?.assignedProtocol?.id
                    val protocolVersion = viewModel.getProtocol2().value?.majorVersion
                    if (protocolId != null && protocolVersion != null) {
                        val isProtocolChanged = !viewModel.isProtocolNotChangedOnServer(protocolId, protocolVersion)

                        performSave(state, isProtocolChanged)
                    }
                } else {
                    performSave(state, false)
                }

                // On the confirmation path performSave returns once the callback is registered, so
                // this runs before the user answers.
                viewModel.onStageCancelled()
                continuation.resume(Unit)
            }
        }
    }

    /**
     * The session spans from sessionStartedAt, or now in the record's zone when unset, to now;
     * onFailure sends nothing.
     */
    private suspend fun performSave(state: SyncRecord, isProtocolChanged: Boolean) {
        if (isProtocolChanged) {
            // The session is sent only after the user confirms.
            withContext(viewModel.getDispatchers().main()) {
                viewModel.getChecklistChannel().m(object : RefreshHost.LogoutCallback {
                    override fun onSuccess() {
                        viewModel.sendSession(
                            viewModel.getAssignedTargetStateMapper().currentId(),
                            state.sessionStartedAt ?: OffsetDateTime.now(state.timeZone),
                            OffsetDateTime.now(state.timeZone),
                            callback
                        )
                    }

                    override fun onFailure() {}
                })
            }
        } else {
            viewModel.sendSession(
                viewModel.getAssignedTargetStateMapper().currentId(),
                state.sessionStartedAt ?: OffsetDateTime.now(state.timeZone),
                OffsetDateTime.now(state.timeZone),
                callback
            )
        }
    }
}
