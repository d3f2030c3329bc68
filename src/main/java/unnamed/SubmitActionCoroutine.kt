package unnamed

class SubmitActionCoroutine(
    private val viewModel: StagesViewModel,
    private val event: StageEvent,
) {
    suspend operator fun invoke() {

        // Events submitted after the channel closes are dropped without sending.
        val p = viewModel.actionFlow.isClosedForSend
        if (!p) {
            viewModel.actionFlow.send(event)
        }
    }
}
