/*
 * Replaces the assigned stimuli in a StageViewState with the given set.
 */
package unnamed

class AssignedSetUpdate(private val stimuli: Set<Long>) : (StageViewState) -> StageViewState {
    override fun invoke(stageViewState: StageViewState): StageViewState {
        return stageViewState.copy(assignedStimuli = stimuli)
    }
}
