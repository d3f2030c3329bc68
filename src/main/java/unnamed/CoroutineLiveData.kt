/*
 * Backs a LiveData value with a suspending block that a BlockRunner launches on the main thread.
 * Gaining active observers asks the runner to run, and losing them asks it to cancel. Once the
 * runner's completion callback nulls the field, both calls do nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class CoroutineLiveData<T> (
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend ValueEmitter<T>.() -> Unit
) : MutableLiveData<T>() {

    private var blockRunner: BlockRunner<T>? = null

    private var emittedSource: EmittedSource? = null

    init {
        // Parenting to the context's Job ties the block to that outer lifetime, while a failing
        // child does not cancel the scope.
        val supervisorJob = SupervisorJob(context[Job])
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
        blockRunner = BlockRunner(
            liveData = this,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = scope
        ) { blockRunner = null }
    }

    override fun onActive() {
        super.onActive()
        blockRunner?.maybeRun()
    }

    override fun onInactive() {
        super.onInactive()
        blockRunner?.cancel()
    }

    internal suspend fun clearSource() {
        emittedSource?.disposeNow()
        emittedSource = null
    }
}
