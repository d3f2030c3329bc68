/*
 * Sends a finished session. When connected, it first asks the view model whether the server's copy
 * of the protocol has changed. If it has, sending waits behind a LogoutCallback posted to the view
 * model's events; otherwise the session is sent at once. Loading starts before the coroutine
 * launches and is finished on every path, including the early exits.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveSessionHandler(
    private val viewModel: StageViewModel3,
    private val name: String,
    private val start: OffsetDateTime,
    private val end: OffsetDateTime,
    private val callback: ((Result2<Unit>) -> Unit)?
) : (StageState2) -> Unit {
    override fun invoke(state: StageState2) {
        viewModel.startLoading()
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
            // When offline the server check is skipped and changed is false, so the session is
            // sent directly.
            val changed = if (state.connectionState == ConnectionState.CONNECTED) {
                // A missing assigned protocol or major version ends loading and aborts without
                // sending anything.
                val protocolId = viewModel.assignedProtocolLiveDataView.value?.id ?: run { viewModel.finishLoading(); return@launch }
                val majorVersion = viewModel.protocolLiveDataView.value?.majorVersion ?: run { viewModel.finishLoading(); return@launch }
                !viewModel.isProtocolNotChangedOnServer(protocolId, majorVersion)
            } else false

            if (changed) {
                withContext(viewModel.dispatcherProvider.main) {
                    // The session is sent only if whoever consumes this event calls onSuccess,
                    // because onFailure does nothing.
                    viewModel.events.value = object : AssignedProtocolViewModel.LogoutCallback {
                        override fun onSuccess() {
                            viewModel.sendSession(
                                sessionUuid = name,
                                sessionStartTime = start,
                                sessionEndTime = end,
                                action = callback
                            )
                        }

                        override fun onFailure() {}
                    }
                }
            } else {
                viewModel.sendSession(
                    sessionUuid = name,
                    sessionStartTime = start,
                    sessionEndTime = end,
                    action = callback
                )
            }


            viewModel.finishLoading()
        }
    }
}
