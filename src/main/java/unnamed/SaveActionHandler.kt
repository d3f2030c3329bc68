/*
 * Connects a state snapshot to a suspended caller. On invocation it launches on the view model's
 * scope, switches to the IO dispatcher and sends the captured protocol action to the view model
 * handler that matches its type. The continuation is resumed at once when no protocol is assigned.
 * When a conflict alert is shown, it is resumed after the user answers; otherwise it is resumed
 * after a direct save. Failures inside the try resume it with the exception instead.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SaveActionHandler(
    private val continuation: Continuation<Unit>,
    private val viewModel: StageViewModel,
    private val action: BaseProtocolAction
) : (StageViewState) -> Unit {
    override fun invoke(state: StageViewState) {
        handleState(state)
    }

    private fun handleState(state: StageViewState) = viewModel.viewModelScope.launch {
        withContext(viewModel.dispatcherProvider.io()) {
            // Releases the caller without saving when no protocol is assigned; the let below is
            // then skipped, so resume is not called twice.
            if (state.assignedProtocol == null) continuation.resume(Unit)
            state.assignedProtocol?.let { assignedProtocol ->
                viewModel
                    .run {
                        // The && short-circuits, so the server is only queried when CONNECTED;
                        // offline the value is false and the action is saved directly. This runs
                        // before the try, so its exceptions are not passed to resumeWithException.
                        val getIsProtocolNotChangedOnServer = state.connectionState == ConnectionState.CONNECTED &&
                                getIsProtocolNotChangedOnServer(
                                    protocolId = assignedProtocol.assignedProtocol.protocolId,
                                    majorVersion = assignedProtocol.protocol.protocol.majorVersion,
                                )

                        // Routes the action by its subtype to the matching view model handler.
                        val saveAction = { action: BaseProtocolAction ->
                            when (action) {
                                is OseSingleProtocolAction -> onOseSingleProtocolAction(action)
                                is SingleProtocolAction -> onSingleProtocolAction(action)
                                is VcdProtocolAction -> onVcdProtocolAction(action)
                            }
                        }

                        try {
                            if (getIsProtocolNotChangedOnServer) {
                                // The action is saved only after the user confirms in the alert
                                submitUiEffect(StageViewShowConflictAlertUiEffect(object : RefreshHost.LogoutCallback {
                                    override fun onSuccess() {
                                        saveAction(action)
                                        continuation.resume(Unit)
                                    }

                                    // A declined alert still resumes the caller, with nothing
                                    // saved.
                                    override fun onFailure() {
                                        continuation.resume(Unit)
                                    }
                                }))
                            } else {
                                saveAction(action)
                                continuation.resume(Unit)
                            }
                        } catch (e: Throwable) {
                            // Catches failures from submitUiEffect or from the direct save; the
                            // alert callbacks run later, outside this try.
                            continuation.resumeWithException(e)
                        }
                    }

            }
        }
    }
}
