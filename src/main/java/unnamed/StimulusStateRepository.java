package unnamed;

import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState;

public abstract class StimulusStateRepository extends EntityDao<AssignedSentenceStructureDaySessionStimulusState> {
    public abstract Object fetchStimulusState(String firstId, String secondId, Continuation2<? super AssignedSentenceStructureDaySessionStimulusState> continuation);
}
