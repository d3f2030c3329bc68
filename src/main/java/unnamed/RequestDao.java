/*
 * Suspend data access for stored synchronization requests, on top of the generic entity DAO:
 * lookup by uuid, listing all requests and clearing all of them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import java.util.List;

import online.solvomex.data.synchronization.model.Request;

public abstract class RequestDao extends EntityDao<Request> {
    public abstract Object findByUuid(String uuid, Continuation<? super Request> $completion);

    public abstract Object clearAll(Continuation<? super Unit> $completion);

    public abstract Object getAll(Continuation<? super List<Request>> $completion);
}
