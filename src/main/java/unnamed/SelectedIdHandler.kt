package unnamed

class SelectedIdHandler(
    private val viewModel: StagesViewModel,
) : (Long) -> Unit {

    override fun invoke(id: Long) {

        with(receiver = viewModel.clientObserver) {

            // Every selected id is passed to the client observer, repeats included.
            observeClient(actions = IdActions.SelectedIdEvent(id = id))
        }
    }
}
