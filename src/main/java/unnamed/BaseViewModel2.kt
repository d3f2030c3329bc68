package unnamed

import androidx.lifecycle.ViewModel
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
}
