/*
 * Reducer that starts a new session. It stores the given sessionUuid and empties the listed
 * temporary collections, so data gathered for the previous session does not carry over.
 */
package unnamed

class ReplaceStringWithDefaults(
    private val sessionUuid: String
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(
            sessionUuid = sessionUuid,
            // Temporary data is cleared
            temporaryAssignedDaySessionStimulusStates = emptyList(),
            temporaryAssignedAnswers = emptyList(),
            temporaryChecklistAnswers = emptyList(),
            temporaryAssignedSimpleSessionStimulusStates = emptyList(),
            temporaryStimuli = emptyList(),
            temporaryGlobalStimuli = emptyList()
        )
    }
}
