/*
 * Abstract suspend finders for stored answers. Each takes a Continuation as its last parameter and
 * returns Object, the Java form of a Kotlin suspend function, which may return the suspended
 * marker instead of a result.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedAnswer;
import org.threeten.bp.LocalDate;

/**
 * AssignedAnswerDaoImpl holds the queries.
 */
public abstract class AssignedAnswerDao extends EntityDao<AssignedAnswer> {
    public abstract Object findBySessionUuid(String sessionUuid, Continuation<? super List<AssignedAnswer>> continuation);

    public abstract Object findByStageAndDate(long assignedStageId, LocalDate date, Continuation<? super List<AssignedAnswer>> continuation);

    public abstract Object findByUuid(String uuid, Continuation<? super AssignedAnswer> continuation);
}
