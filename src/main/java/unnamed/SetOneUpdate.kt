package unnamed

class SetOneUpdate(val ids: Set<Long>) : (StageViewState) -> StageViewState {
    /**
     * Overwrites selected stimuli with ids. An empty set deselects all.
     */
    override fun invoke(stageViewState: StageViewState): StageViewState =
        stageViewState.copy(selectedStimuli = ids)
}
