/*
 * Abstract DAO that adds session-scoped lookups for sentence-structure stimulus states to
 * EntityDao, written in Kotlin suspend style.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState;

public abstract class AssignedSentenceStructureStimulusStateDao2 extends EntityDao<AssignedSentenceStructureSessionStimulusState> {
    public abstract Object findAll(String sessionUuid, Continuation<? super List<AssignedSentenceStructureSessionStimulusState>> continuation);

    /**
     * Takes the stimulus id before the session id.
     */
    public abstract Object findById(String stimulusUuid, String sessionUuid, Continuation<? super AssignedSentenceStructureSessionStimulusState> continuation);
}
