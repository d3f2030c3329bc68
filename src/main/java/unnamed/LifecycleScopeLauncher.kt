/*
 * Gives a coroutine scope tied to a Lifecycle a helper whose block runs only while that lifecycle
 * is at least started.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class LifecycleScopeLauncher : CoroutineScope {

    abstract fun getLifecycle(): Lifecycle

    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit) = launch {
        getLifecycle().whenStarted(block)
    }
}
