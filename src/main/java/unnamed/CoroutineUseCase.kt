package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** A use case whose work runs in its own coroutineScope, which outlives the caller's. */
abstract class CoroutineUseCase<P> {
    abstract val coroutineScope: CoroutineScope

    abstract suspend fun doExecute(params: P)

    /** Starts the work in coroutineScope; the result holds its end or its failure. */
    fun executeAsync(params: P): Deferred<Unit> = coroutineScope.async { doExecute(params) }

    /** Runs the work in coroutineScope and waits for it; a failure is thrown here. */
    suspend operator fun invoke(params: P) = executeAsync(params).await()
}
