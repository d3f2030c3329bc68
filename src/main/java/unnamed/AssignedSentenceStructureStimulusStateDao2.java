package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState;

public abstract class AssignedSentenceStructureStimulusStateDao2 extends EntityDao<AssignedSentenceStructureSessionStimulusState> {
    public abstract Object findAll(String str, Continuation<? super List<AssignedSentenceStructureSessionStimulusState>> continuation);

    public abstract Object findById(String str, String str2, Continuation<? super AssignedSentenceStructureSessionStimulusState> continuation);
}
