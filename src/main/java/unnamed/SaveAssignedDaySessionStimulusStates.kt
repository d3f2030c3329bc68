package unnamed

/** The without-discrimination syncer's name for the day-session stimulus state save. */
typealias SaveAssignedDaySessionStimulusStates = SaveStatesUseCase2
