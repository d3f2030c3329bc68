/*
 * Routes each InvokeStatus emitted by a flow to an optional callback. watchStatus launches the
 * collection in the given scope and returns its Job, and collectStatus maps each state object to
 * its handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

private suspend fun collectStatus(
    flow: Flow<InvokeStatus>,
    onLoading: (() -> Unit)?,
    onNullHandler: (() -> Unit)?,
    onFailure: (() -> Unit)?
) {
    flow.collect {
        // A null handler means that state is ignored. The when covers all three subclasses of the
        // sealed class.
        when (it) {
            is InvokeStatus.Loading -> onLoading?.invoke()
            is InvokeStatus.Failure -> onFailure?.invoke()
            is InvokeStatus.NullHandler -> onNullHandler?.invoke()
        }
    }
}

/**
 * Наблюдает за состояниями из [Flow] в [scope] и вызывает соответствующий обработчик
 */
fun Flow<InvokeStatus>.watchStatus(
    scope: CoroutineScope,
    onLoading: (() -> Unit)? = null,
    onNullHandler: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
): Job {
    // Collection lasts until the flow completes or until the returned Job or the scope is
    // cancelled.
    return scope.launch {
        collectStatus(
            flow = this@watchStatus,
            onLoading = onLoading,
            onNullHandler = onNullHandler,
            onFailure = onFailure
        )
    }
}

/** The states that [watchStatus] hands to its handlers. */
sealed class InvokeStatus {
    object Loading : InvokeStatus()
    object Failure : InvokeStatus()
    object NullHandler : InvokeStatus()
}
