package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/* The parts of BaseViewModel2 that the bid screens' view models call: flows reduced into the state, and state subscriptions. */

/** Reduces each value of the flow, mapped by transform, into the state. */
suspend fun <S, T, V> BaseViewModel2<S>.execute(flow: Flow<T>, transform: (T) -> V, reductor: (S, V) -> S) {
    flow.collect { value -> setState { reductor(it, transform(value)) } }
}

suspend fun <S, T> BaseViewModel2<S>.executeDirect(flow: Flow<T>, reductor: (S, T) -> S) = execute(flow, { it }, reductor)

/** The state as it stands. */
fun <S> BaseViewModel2<S>.state(): S = currentState()

/** Calls subscriber with every distinct value of the state's property. */
fun <S, T> BaseViewModel2<S>.subscribeProperty(prop: KProperty1<S, T>, subscriber: (T) -> Unit) {
    viewModelScope.launch { stateFlow().map { prop.get(it) }.distinctUntilChanged().collect { subscriber(it) } }
}

fun <S, T> BaseViewModel2<S>.selectSubscribe(prop: KProperty1<S, T>, subscriber: (T) -> Unit) = subscribeProperty(prop, subscriber)

/** Hands the interactor's next params on; emit is the view models' name for invoke. */
fun <P : Any, T> BaseFlowInteractor<P, T>.emit(params: P) = invoke(params)

fun <P : Any, T> AbstractPagedMapper<P, T>.pagedListFlow() = flow()

fun <T> launchObserve(scope: CoroutineScope, useCase: ValueSource<T>, f: suspend (Flow<T>) -> Unit) = scope.launchObserve(useCase) { f(it) }

fun <T> invokeUnit(useCase: BaseFlowInteractor<Unit, T>) = useCase.invokeUnit()

/** Starts an interactor that takes no params. */
operator fun <T> BaseFlowInteractor<Unit, T>.invoke() = invoke(Unit)

/** The state as it stands, read from the store. */
suspend fun <S : ProtocolState> BaseViewModel<S>.getState(): S = stateFlow().first()
