package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * A view model that holds one immutable state. Reducers replace it one at a time; the screen
 * collects it from stateFlow.
 */
abstract class BaseViewModel2<S>(initialState: S) : ViewModel() {
    private val state = MutableStateFlow(initialState)

    fun stateFlow(): StateFlow<S> = state

    fun currentState(): S = state.value

    fun setState(reducer: (S) -> S) {
        state.update(reducer)
    }

    fun updateState(reducer: (S) -> S) = setState(reducer)

    fun withState(block: (S) -> Unit) {
        block(state.value)
    }

    /** Calls subscriber with every distinct state, for the view model's life. */
    fun subscribe(subscriber: (S) -> Unit) {
        viewModelScope.launch { state.collect { subscriber(it) } }
    }

    /** Reduces each value of the flow into the state. */
    suspend fun <T> Flow<T>.execute(reducer: (S, T) -> S) = collect { value -> setState { reducer(it, value) } }

    suspend fun <T, V> Flow<T>.execute(mapper: (T) -> V, reducer: (S, V) -> S) = collect { value -> setState { reducer(it, mapper(value)) } }
}
