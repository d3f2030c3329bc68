/*
 * Declares suspending lookups of one assigned day session, either by numeric id together with a
 * calendar day or by a day code string, on top of the shared entity DAO.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalDate;
import online.solvomex.data.protocol.model.AssignedDaySession;

public abstract class AssignedDaySessionDao extends EntityDao<AssignedDaySession> {
    public abstract Object fetchSessionByIdAndDay(long id, LocalDate day, Continuation<? super AssignedDaySession> continuation);

    public abstract Object fetchSessionByDayCode(String code, Continuation<? super AssignedDaySession> continuation);
}
