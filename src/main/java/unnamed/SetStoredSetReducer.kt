package unnamed

/**
 * Replaces assignedStimuli with the captured set, discarding whatever the state held.
 */
internal class SetStoredSetReducer(private val stored: Set<Id>) :
    (StageViewState) -> StageViewState {
    override operator fun invoke(state: StageViewState) = state.copy(
        assignedStimuli = stored
    )
}
