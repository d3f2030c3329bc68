/*
 * Declares suspend lookups and Flow observers for DayMensuration rows, keyed by assigned protocol,
 * stage and date, plus a delete of every row of an assigned protocol. The Continuation parameters
 * are the Java form of Kotlin suspend functions.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import online.solvomex.data.protocol.model.DayMensuration;
import org.threeten.bp.LocalDate;

/**
 * DayMensurationDaoImpl holds the queries.
 */
public abstract class StimulusMetaDao extends EntityDao<DayMensuration> {
    public abstract Object deleteByAssignedProtocolId(long assignedProtocolId, Continuation<? super Unit> continuation);

    /**
     * Filters by stage and date only, without the assigned protocol that the next method also
     * filters on.
     */
    public abstract Object getByStageAndDate(long stageId, LocalDate date, Continuation<? super DayMensuration> continuation);

    public abstract Object getByAssignedProtocolStageAndDate(long assignedProtocolId, long stageId, LocalDate date, Continuation<? super DayMensuration> continuation);

    /**
     * The Flow methods keep emitting over time, unlike the one-shot Continuation lookups.
     */
    public abstract Flow<DayMensuration> observeLatestByAssignedProtocol(long assignedProtocolId);

    public abstract Flow<DayMensuration> observeLatestByStage(long assignedProtocolId, long stageId);

    public abstract Flow<List<DayMensuration>> observeLatestPerStage(long assignedProtocolId);
}
