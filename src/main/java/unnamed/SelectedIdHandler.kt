/*
 * Starts the view model's observeClient use case, with the given id as its parameters.
 */
package unnamed

class SelectedIdHandler(
    private val viewModel: StagesViewModel,
) : (Long) -> Unit {

    override fun invoke(id: Long) {

        with(receiver = viewModel.observeClient) {

            invoke(ObserveClientUseCase.Params(id))
        }
    }
}
