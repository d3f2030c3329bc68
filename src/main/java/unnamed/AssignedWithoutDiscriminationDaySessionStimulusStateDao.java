/*
 * Abstract DAO that adds a suspend-style lookup of one day-session stimulus state to EntityDao.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;

public abstract class AssignedWithoutDiscriminationDaySessionStimulusStateDao extends EntityDao<AssignedWithoutDiscriminationDaySessionStimulusState> {
    /**
     * Unlike the sentence-structure findById, the session id comes first here.
     */
    public abstract Object findByDaySessionId(String sessionUuid, String stimulusUuid, Continuation<? super AssignedWithoutDiscriminationDaySessionStimulusState> continuation);
}
