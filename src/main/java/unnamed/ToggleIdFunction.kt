/*
 * Toggles the event's itemId in selectedIds: the id is removed if present and added if absent.
 */
package unnamed

class ToggleIdFunction(
    private val event: ChecklistToggleEvent
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.copy(
        selectedIds = when {
            // With selectedIds {1, 2}, an itemId of 2 gives {1}, and an itemId of 3 gives {1, 2,
            // 3}.
            state.selectedIds.contains(event.itemId) -> {
                state.selectedIds.minus(
                    element = event.itemId,
                )
            }
            else -> state.selectedIds.plus(
                element = event.itemId,
            )
        },
    )
}
