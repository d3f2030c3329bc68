package unnamed

class SelectionChangeHandler(
    private val viewModel: StagesViewModel
) : (Boolean) -> Unit {
    /**
     * The selected flag is ignored; every change triggers a session update.
     */
    override fun invoke(selected: Boolean) {
        viewModel.handleSessionUpdate()
    }
}
