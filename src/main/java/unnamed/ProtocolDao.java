/*
 * Declares lookups, sync marking and deletes for AssignedSession rows, keyed by uuid, day or sid,
 * on top of EntityDao's generic operations. Each method has the compiled shape of a Kotlin suspend
 * function, with a trailing Continuation whose type argument carries the real result, so Kotlin
 * code calls it as suspend.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedSession;

/**
 * ProtocolAssignedSessionDao holds the queries.
 */
public abstract class ProtocolDao extends EntityDao<AssignedSession> {
    public abstract Object findByUuid(String uuid, Continuation<? super AssignedSession> continuation);

    public abstract Object findLastIndexForDay(String dayUuid, Continuation<? super Long> continuation);

    public abstract Object markSynchronized(List<String> sessions, Continuation<? super Unit> continuation);

    public abstract Object findUnsynchronizedSessions(long sid, Continuation<? super List<AssignedSession>> continuation);

    /** The sessions of the day session with this id, in their order. */
    public abstract Object findByDaySessionId(long daySessionId, Continuation<? super List<AssignedSession>> continuation);

    public abstract Object deleteByUuids(List<String> uuids, Continuation<? super Unit> continuation);
}
