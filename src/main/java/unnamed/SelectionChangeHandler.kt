/*
 * Ignores the Boolean argument and only tells the view model that the session changed.
 */
package unnamed

class SelectionChangeHandler(
    private val viewModel: SentenceStructureStagesViewModel
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        viewModel.onSessionChanged()
    }
}
