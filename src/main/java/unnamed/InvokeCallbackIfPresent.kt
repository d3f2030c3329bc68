/*
 * Each time it is invoked, reads the holder's current callback and runs it, doing nothing when it
 * is null.
 */
package unnamed

internal class InvokeCallbackIfPresent(private val holder: CallbackHolder) : () -> Unit {
    override operator fun invoke() = runCallback()

    private fun runCallback() {
        val callback = holder.callback
        callback?.invoke()
    }
}
