/*
 * Replaces the selected stimuli of a StageViewState2 with ids.
 */
package unnamed

class SetOneUpdate(val ids: Set<Long>) : (StageViewState2) -> StageViewState2 {
    override fun invoke(stageViewState: StageViewState2): StageViewState2 =
        stageViewState.copy(selectedStimuli = ids)
}
