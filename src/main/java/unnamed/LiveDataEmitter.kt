/*
 * Pushes values into a CoroutineLiveData on the main thread, calling clearSource before each value
 * is set.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveDataEmitter<T>(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext,
) : ValueEmitter<T> {
    /**
     * Added last, so it replaces any dispatcher in the given context.
     */
    private val context = context + Dispatchers.Main.immediate
    override suspend fun emit(value: T) {
        withContext(context) {
            target.clearSource()
            target.value = value
        }
    }
}
