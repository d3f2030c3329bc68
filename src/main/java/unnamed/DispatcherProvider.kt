package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app runs on. Callers read them both as properties and as calls;
 * background and dispatcher are the names some of them use for default and io.
 * AppDispatchers and SchedulerProvider in the components are this class under other names.
 */
open class DispatcherProvider {
    open val main: CoroutineDispatcher get() = Dispatchers.Main
    open val io: CoroutineDispatcher get() = Dispatchers.IO
    open val default: CoroutineDispatcher get() = Dispatchers.Default
    val background: CoroutineDispatcher get() = default
    val dispatcher: CoroutineDispatcher get() = io

    fun main(): CoroutineDispatcher = main
    fun io(): CoroutineDispatcher = io
    fun default(): CoroutineDispatcher = default
    fun background(): CoroutineDispatcher = background
    fun dispatcher(): CoroutineDispatcher = dispatcher
}
