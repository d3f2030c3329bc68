package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs the given [block] when the lifecycle is at least in [Lifecycle.State.STARTED] state.
 *
 * @param block The block that will run when the lifecycle is at least in [Lifecycle.State.STARTED]
 * state.
 */
public suspend fun <T> Lifecycle.whenStarted(block: suspend CoroutineScope.() -> T): T {
    return whenStateAtLeast(Lifecycle.State.STARTED, block)
}

/**
 * Runs the given [block] on a [PausingDispatcher] that is tied to this lifecycle through a
 * [LifecycleController] for [minState]. The calling coroutine must have a parent [Job].
 *
 * @param minState The minimum state that is needed to run the [block].
 * @param block The block that will run when the lifecycle is at least in [minState] state.
 */
public suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T {
    // Main.immediate keeps lifecycle observer registration on the main thread, without an extra
    // dispatch when already there.
    return withContext(Dispatchers.Main.immediate) {
        // Fails fast without a parent Job; the controller cancels that job if the lifecycle is
        // destroyed before block finishes.
        val job = coroutineContext[Job] ?: error("when[State] methods should have a parent job")
        val dispatcher = PausingDispatcher()
        val controller = LifecycleController(this@whenStateAtLeast, minState, dispatcher.dispatchQueue, job)
        try {
            withContext(dispatcher, block)
        } finally {
            // Runs in finally so the observer is removed and queued work released even when block
            // throws or is cancelled.
            controller.finish()
        }
    }
}
