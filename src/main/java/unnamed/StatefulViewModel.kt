/*
 * Keeps one state value in a flow, changes it only through reducers and hands it to observers as
 * LiveData or per-property callbacks. setState and withState share one lock, so each reducer reads
 * the state the previous one wrote. enqueue feeds a channel that one coroutine drains, so queued
 * work runs strictly one at a time in call order. Every subscription and the queue runner live in
 * viewModelScope and stop when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

abstract class StatefulViewModel<S>(initialState: S) : ViewModel() {
  /**
   * Equal values are conflated, so a reducer that returns an equal state notifies no observer.
   */
  private val stateFlow = MutableStateFlow(initialState)
  fun state(): S = stateFlow.value

  /**
   * Each collected value waits for the lock, so a slow reducer holds back the collecting flow.
   */
  suspend fun <T> Flow<T>.collectState(reducer: S.(T) -> S) =
      collect { setState { reducer(it) } }

  fun asLiveData(): LiveData<S> = stateFlow.asLiveData()

  ///////////////////////////////////////////////////////////////////////////////////////////////////   STATE   //

  suspend fun setState(reducer: S.() -> S) { mutex.lock(); try { stateFlow.value = stateFlow.value.reducer() } finally { mutex.unlock() } }
  fun CoroutineScope.launchSetState(reducer: S.() -> S) { launch { setState(reducer) } }
  /**
   * Runs the block under the same lock as setState, so no reducer can replace the state while the
   * block runs.
   */
  suspend fun withState(block: S.() -> Unit) { mutex.lock(); try { stateFlow.value.block() } finally { mutex.unlock() } }
  fun CoroutineScope.launchWithState(block: S.() -> Unit) { launch { withState(block) } }

  /**
   * The lock is not reentrant: calling setState or withState inside a reducer or block would wait
   * forever.
   */
  private val mutex = Mutex()

  ///////////////////////////////////////////////////////////////////////////////////////////////////   SELECT   //

  private fun <A> selectFlow(prop1: KProperty1<S, A>): Flow<A> =
      stateFlow.map { prop1(it) }.distinctUntilChanged()

  /**
   * Fires with the current value first, then only when that property changes; for example, a
   * change from a=1,b=2 to a=1,b=3 does not fire a selector on a.
   */
  fun <A> selectSubscribe(prop1: KProperty1<S, A>, block: (A) -> Unit) =
      viewModelScope.launch { selectFlow(prop1).collect { a -> block(a) } }
          .let { Unit }

  fun <A> subscribe(prop1: KProperty1<S, A>, block: S.(A) -> Unit) =
      viewModelScope.launch {
        // Changes are detected on the property alone, yet the block receives the whole state in
        // which that change showed.
        stateFlow
            .distinctUntilChangedBy { prop1(it) }
            .map { Pair(it, prop1(it)) }
            .collect { (s, a) -> s.block(a) }
      }
          .let { Unit }


  /**
   * Runs the jobs one after another in call order without blocking the caller (the simple stage
   * view model's queued state updates and reads).
   */
  fun enqueue(job: suspend () -> Unit) { queueRunner; queue.trySend(job) }

  /** Collects the flow into the state, each value queued after the updates before it. */
  suspend fun <T> collectToState(flow: Flow<T>, reducer: S.(T) -> S) = flow.collect { enqueue { setState { reducer(it) } } }
  /**
   * The channel has no size limit, so trySend always has room.
   */
  private val queue = Channel<suspend () -> Unit>(Channel.UNLIMITED)
  /**
   * Starts on first access, which the bare reference in enqueue triggers before anything is sent.
   */
  private val queueRunner by lazy { viewModelScope.launch { for (job in queue) job() } }
}
