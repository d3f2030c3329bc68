/*
 * Registers RuntimeListener, so runtime state changes call handleStageUpdate.
 */
package unnamed

class RuntimeObserver(private val viewModel: StagesViewModel) {
    fun run() {
        viewModel.runtime.addStateListener(RuntimeListener(viewModel))
    }
}
