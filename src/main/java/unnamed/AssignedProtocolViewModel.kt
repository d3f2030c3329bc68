/*
 * Drives a screen for one assigned protocol, holding the protocol, its id, a client id, the
 * connection state and a loading flag in state. Each update copies the other fields across by
 * position. Init starts an action loop and collectors for loading, protocol and connection. It
 * then invokes the two observe use cases with the state's protocol id and starts a full sync.
 * Actions come in through the buffered actions channel, and UI events go out through the buffered
 * uiEffects channel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.synchronization.model.Type

/**
 * RefreshAction -> onConnected
 * PerformRefreshAction -> refresh
 */
class AssignedProtocolViewModel(
    val session: SessionIdHolder,
    assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper:
        Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed>,
    private val authManager: AuthManager,
    private val dispatchers: DispatcherProvider,
    observeAssignedProtocol: ObserveAssignedProtocol,
    observeConnectionState: ObserveConnectionState,
    state: AssignedProtocolState,
    private val executeSync: ExecuteSync
) : BaseViewModel2<AssignedProtocolState>(state) {

    private val assignedProtocolMapper:
            Mapper<AssignedProtocolDetailed,
                    online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> =
        assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper
    /**
     * The loop in init handles actions one at a time, in the order they were sent.
     */
    val actions = Channel<Action>(Channel.BUFFERED)
    val uiEffects = Channel<ConstructionBase>(Channel.BUFFERED)

    private val loadingIndicator = LoadingIndicator()


    init {
        viewModelScope.launch {
            // Iteration ends only when the channel is closed or viewModelScope is cancelled.
            for (action in actions) {
                when (action) {
                    is RefreshAction -> onConnected()

                    is PerformRefreshAction -> refresh()
                }
            }
        }

        viewModelScope.launch {
            // Each loading emission goes into the fifth position of the copied state, and the
            // other four fields are kept.
            loadingIndicator.observable().collect {
                setState { state ->
                    state.copy(state.assignedProtocol, state.assignedProtocolId, state.clientId, state.connectionState, it)
                }
            }
        }

        viewModelScope.launchObserve(observeAssignedProtocol) { flow ->
            flow.collect {
                if (it != null) {
                    setState { state ->
                        if (state.assignedProtocol == null) {
                            state.copy(
                                assignedProtocolMapper.map(it), state.assignedProtocolId, state.clientId, state.connectionState, state.loading
                            )
                        } else {
                            state
                        }
                    }
                } else {
                    // A null emission leaves state unchanged and is reported as a not-found
                    // effect.
                    submitUiEffect(ProtocolNotFoundEffect)
                }
            }
        }

        viewModelScope.launchObserve(observeConnectionState) { flow ->
            flow.collect { connectionState ->
                setState { state ->
                    state.copy(state.assignedProtocol, state.assignedProtocolId, state.clientId, connectionState, state.loading)
                }
            }
        }

        // The use cases are invoked after their collectors are launched, using the protocol id
        // already in the initial state.
        withState { state ->
            observeAssignedProtocol(
                ObserveAssignedProtocol.Params(protocolId = state.assignedProtocolId)
            )
            observeConnectionState(Unit)
        }

        // A full sync starts as soon as the view model is created, with no action needed.
        refresh()
    }

    fun submitUiEffect(uiEffect: ConstructionBase) {
        // Sending in its own coroutine keeps callers from suspending when the buffer is full.
        viewModelScope.launch {
            uiEffects.send(uiEffect)
        }
    }


    fun logout(
        callback: ((Result2<Unit>) -> Unit)? = null
    ) = viewModelScope.launch(dispatchers.io) {
        val result = authManager.removeAllPasswordTokens()
        // The callback is invoked from the coroutine started on dispatchers.io, not on the
        // caller's thread.
        callback?.invoke(result)
    }


    fun onConnected() {
        withState { state ->
            if (state.connectionState == ConnectionState.CONNECTED) {
                submitUiEffect(PendingShowRefreshAttentionAlertEffect())
            }
        }
    }

    fun submitLogoutCallback(callback: LogoutCallback) {
        submitUiEffect(PendingConflictAlertEffect(callback))
    }

    fun refresh() {
        viewModelScope.launch {
            // The session id is regenerated before each full sync request.
            session.regenerateId()
            executeSync.execute(
                ExecuteSync.Params(
                    clientId = currentState().clientId,
                    type = Type.FULL
                )
            )
        }
    }

    fun submitAction(action: Action) {
        viewModelScope.launch {
            actions.send(action)
        }
    }

    interface LogoutCallback {
        fun onSuccess()
        fun onFailure()
    }

    interface ProgressCallback {
        fun onSuccess()
        fun onFailure()
    }

    companion object {
        private val TAG = AssignedProtocolViewModel::class.java.simpleName
    }
}
