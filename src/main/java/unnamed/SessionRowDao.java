/*
 * Declares one suspend lookup of a stimulus state row by its stimulus uuid, added to the shared
 * entity DAO's operations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;

/**
 * AssignedWithoutDiscriminationStimulusStateDao holds the queries.
 */
public abstract class SessionRowDao extends EntityDao<AssignedWithoutDiscriminationStimulusState> {
    /**
     * Kotlin suspend form: the result reaches the continuation, and the returned Object may be the
     * suspension marker.
     */
    public abstract Object findByStimulusUuid(String stimulusUuid, Continuation<? super AssignedWithoutDiscriminationStimulusState> continuation);
}
