package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow

/** The session is left without a save (PhaseViewModel2). */
object ManteinenceElement : ChecklistAnswerState(null)

/** The stimulus is moved back to the stage's phase before the maintenance phase (its row's "to the previous phase"). */
data class RemoveStimulusEvent(val stimulusUuid: String, val stimulusGlobalUuid: String) : ChecklistAnswerState(null)

/** The maintenance phase screen's one-off effects (PhaseViewModel2.effects). */
typealias PhaseViewEffect = AbstractBase2

/** The screen closes (after a save, or when left). */
object NavigateUp : AbstractBase2()

/** The protocol changed on the server: the user saves anyway or goes on with the session. */
class OverrideSessionConfirm(private val callback: AssignedProtocolViewModel.LogoutCallback?) : AbstractBase2() {
    fun callback() = callback
}

/** Collects the flow into the state, each value through the reducer. */
suspend fun <S : ProtocolState, T> BaseViewModel<S>.collectIntoState(flow: Flow<T>, reducer: S.(T) -> S) =
    flow.collect { value -> setState(viewModelScope) { reducer(value) } }

fun <S : ProtocolState> BaseViewModel<S>.updateState(reducer: S.() -> S) = setState(viewModelScope, reducer)
