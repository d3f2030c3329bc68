package unnamed

object EmptyCollectionsUpdate : (StageViewState) -> StageViewState {
    /**
     * Сбрасывает следующие значения:
     * @see [StageViewState.assignedSessionStageState]
     * @see [StageViewState.assignedStimuli]
     * @see [StageViewState.selectedStimuli]
     * @see [StageViewState.stageStartedAt]
     * @see [StageViewState.stageEndedAt]
     */
    override fun invoke(stageViewState: StageViewState): StageViewState {
        // Only stage-level fields are reset. Session, blocks, selected block indexes and error
        // fields keep their values.
        return stageViewState.copy(
            assignedSessionStageState = null,
            assignedStimuli = setOf(),
            selectedStimuli = setOf(),
            stageStartedAt = null,
            stageEndedAt = null,
        )
    }
}
