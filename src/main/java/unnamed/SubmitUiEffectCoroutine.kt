/*
 * Sends one effect into the view model's effectFlow channel, unless that channel is closed. The
 * send suspends while the channel's buffer is full.
 */
package unnamed

class SubmitUiEffectCoroutine(
    private val viewModel: StagesViewModel,
    private val event: StagesEffect,
) {
    suspend operator fun invoke() {

        val p = viewModel.effectFlow.isClosedForSend
        if (!p) {
            viewModel.effectFlow.send(event)
        }
    }
}
