/*
 * Drives the main screen by reducing three observed sources (auth, connection and the latest sync
 * process) into one MainViewUiState, with repeated values dropped. Auth values are mapped to their
 * UI form before being stored. Sync requests come in through one channel, and one-off UI effects
 * go out through another.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.auth.model.AuthState as UiAuthState

class MainViewModel(
    private val authStateModelToAuthStateUiModelMapper: Mapper<AuthState, UiAuthState>,
    observeAuthState: ObserveAuthStateUseCase,
    observeConnectionState: ObserveConnectionState,
    observeLatestProcess: ObserveLatestProcess2,
    state: MainViewUiState,
    private val executeSync: ExecuteSync,
) : BaseViewModel<MainViewUiState>(state) {

    /**
     * This channel is read only by the loop in init; senders suspend only once the buffer is full.
     */
    val events = Channel<MainViewEvents>(Channel.BUFFERED)

    /**
     * Each effect sent here reaches only one receiver.
     */
    val uiEffects = Channel<AbstractBaseMarker>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            // Events are handled one at a time, in arrival order, until the channel closes or the
            // scope is cancelled.
            for (event in events) {
                when (event) {
                    is MainViewEvents.SynchronizeAction -> {
                        executeSync.execute(
                            params = ExecuteSync.Params(
                                clientId = event.clientId,
                                type = Type.FULL,
                            )
                        )
                    }
                }
            }
        }

        viewModelScope.launchObserve(observeLatestProcess) { flow ->
            flow.distinctUntilChanged().collect { process ->
                setState {
                    // Loading is true only when a process exists, the authorised flag is non-null
                    // and finishedAt is null. For example, a process with stoppedAt set and
                    // finishedAt null counts as loading, but a finished process does not.
                    copy(
                        process = process,
                        loading = process?.takeIf {
                            authState.isAuthorized != null
                        }?.let {
                            (it.stoppedAt != null && it.finishedAt == null) || it.finishedAt == null
                        } ?: false
                    )
                }
            }
        }

        viewModelScope.launchObserve(observeConnectionState) { flow ->
            collectState(flow.distinctUntilChanged(), ConnectionStateReducer)
        }

        viewModelScope.launchObserve(observeAuthState) { flow ->
            collectMappedState(
                flow.distinctUntilChanged(),
                { authStateModelToAuthStateUiModelMapper.map(it) },
                AuthStateReducer
            )
        }

        // Invokes each source with Unit once the collectors above have been launched.
        withState {
            observeAuthState(Unit)
            observeConnectionState(Unit)
            observeLatestProcess(Unit)
        }

        // A null authorised flag emits nothing, true emits EmptyPlaceholder.instance and false
        // emits EmptyAction.INSTANCE.
        subscribeProperty(MainViewUiState::authState) { state ->
            state.isAuthorized?.let {
                submitUiEffect(
                    if (it) EmptyPlaceholder.instance
                    else EmptyAction.INSTANCE
                )
            }
        }
    }

    /**
     * Sends from a new coroutine, so the caller never waits even when the buffer is full.
     */
    fun submitUiEffect(uiEffect: AbstractBaseMarker) {
        viewModelScope.launch { uiEffects.send(uiEffect) }
    }

    companion object {
        private val TAG = MainViewModel::class.java.simpleName
    }
}

/**
 * MainActivity's auth-state observation: the state is handed on now and again each time its auth
 * part changes, not on the sync-progress and connection changes that the same state carries.
 */
fun MainViewModel.observe(subscriber: (MainViewUiState) -> Unit) {
    viewModelScope.launch {
        stateFlow().distinctUntilChangedBy { it.authState }.collect { subscriber(it) }
    }
}
