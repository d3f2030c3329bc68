package unnamed

/** The learning phase page's last state, which its binding holds. */
class StateTracker {
    var state: PhaseViewState? = null
        private set

    fun record(state: PhaseViewState) {
        this.state = state
    }
}

/** The learning phase page's names for the phase screen's effect and error. */
typealias PhaseBackEffect = CloseScreenEffect

typealias StageStimulusDescriptionError = StimulusValidationError
