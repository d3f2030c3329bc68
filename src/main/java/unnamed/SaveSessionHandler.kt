/*
 * Saves the stage session under the name and dates fixed at construction, reporting through
 * onSaved. Each call cancels the running stage job first. When connected and the session is not
 * synced for the protocol's major version, the save waits behind a callback posted to
 * saveCallbackLiveData; otherwise it runs at once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  Persist the session, asking through a callback first when connected and the session is not synced
 */
class SaveSessionHandler(
    private val viewModel: StageViewModel,
    private val name: String,
    private val startDate: Date,
    private val endDate: Date,
    private val onSaved: (StageState) -> Unit
) : (StageState) -> Unit {
    override fun invoke(update: StageState) {
        viewModel.cancelStageJob()

        viewModel.viewModelScope.launch(viewModel.assignedProtocolSession.main) {
            /* Check connection state first */
            val refresh = when (update.connection) {
                ConnectionState.CONNECTED -> {
                    // When connected, a missing assigned protocol or protocol ends the coroutine
                    // with nothing saved or posted.
                    val assignedProtocol = viewModel.assignedProtocolLiveData.value ?: return@launch
                    val protocol = viewModel.protocolLiveData.value ?: return@launch
                    !viewModel.isSessionSynced(assignedProtocol.id, protocol.majorVersion)
                }
                else -> false
            }
            if (refresh) withContext(viewModel.assignedProtocolSession.main) {
                viewModel.saveCallbackLiveData.value = object : RefreshHost.LogoutCallback {
                    // Persisting happens only if the host reports success; a failure drops the
                    // save.
                    override fun onSuccess() = viewModel.persistSession(name, startDate, endDate, onSaved)
                    override fun onFailure() { }
                }
            } else {
                viewModel.persistSession(name, startDate, endDate, onSaved)
            }

            viewModel.assignedStageLiveData
        }
    }
}
