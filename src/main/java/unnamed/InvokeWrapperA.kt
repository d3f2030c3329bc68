/*
 * Adapter that runs the wrapped block each time it is invoked.
 */
package unnamed

internal class InvokeWrapperA(private val block: () -> Unit) : () -> Unit {
    override operator fun invoke() = runAction()

    private fun runAction() = block.invoke()
}
