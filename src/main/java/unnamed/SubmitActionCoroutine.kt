/*
 * Sends one action into the view model's actions channel, and skips the send when that channel is
 * closed for sending.
 */
package unnamed

class SubmitActionCoroutine(
    private val viewModel: StagesViewModel,
    private val event: StagesAction,
) {
    suspend operator fun invoke() {

        val p = viewModel.actions.isClosedForSend
        if (!p) {
            viewModel.actions.send(event)
        }
    }
}
