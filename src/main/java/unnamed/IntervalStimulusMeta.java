/*
 * Declares one suspend lookup of an AssignedProtocolStatus by id, written in Java as Kotlin
 * compiles suspend functions: an extra Continuation and an Object result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedProtocolStatus;

/**
 * AssignedProtocolStatusDao holds the queries.
 */
public abstract class IntervalStimulusMeta extends EntityDao<AssignedProtocolStatus> {
    public abstract Object getById(long id, Continuation<? super AssignedProtocolStatus> continuation);
}
