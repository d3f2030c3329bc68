/*
 * Reducer that flips whether the selected action's id is in toggledIds.
 */
package unnamed

class WithIdToggled(
    private val action: PhaseActionSelected
) : Function1<PhaseViewState2, PhaseViewState2> {
    override fun invoke(viewState: PhaseViewState2): PhaseViewState2 {
        return viewState.copy(
            toggledIds = when {
                // Example: with toggledIds {1, 2}, id 2 gives {1} and id 3 gives {1, 2, 3}.
                viewState.toggledIds.contains(action.id) -> {
                    viewState.toggledIds - action.id
                }
                else -> viewState.toggledIds + action.id
            },
        )
    }
}
