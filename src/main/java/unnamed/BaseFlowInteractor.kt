package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Base of the use cases that observe data. Each params value passed to invoke switches flow() to
 * the flow that buildFlow makes for it; observers collect it in scope().
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class BaseFlowInteractor<P : Any, T> : ValueSource<T> {

    private val params = MutableSharedFlow<P>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    abstract fun scope(): CoroutineContext

    abstract fun buildFlow(params: P): Flow<T>

    override fun getScope(): CoroutineContext = scope()

    override fun flow(): Flow<T> = params.flatMapLatest { buildFlow(it) }

    operator fun invoke(params: P) {
        this.params.tryEmit(params)
    }

    /** invoke under the name the result screens' view models call it by. */
    fun execute(params: P) = invoke(params)

    /**
     * Launches f with flow() in scope, as launchObserve does.
     */
    operator fun invoke(scope: CoroutineScope, f: suspend (Flow<T>) -> Unit) {
        scope.launchObserve(this) { f(it) }
    }
}
