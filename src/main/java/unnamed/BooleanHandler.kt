/*
 * Ignores the selected id set and only tells the view model that the protocol changed.
 */
package unnamed

class BooleanHandler(
    private val viewModel: SentenceStructureStagesViewModel
) : (Set<Long>) -> Unit {
    override fun invoke(selected: Set<Long>) {
        viewModel.onProtocolChanged()
    }
}
