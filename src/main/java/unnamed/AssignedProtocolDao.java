/*
 * Declares Room queries on protocol_assigned_protocols as suspend calls, a Flow and a paging
 * factory. Single-row lookups end in LIMIT 1. The detail queries inner-join protocols, so an
 * assigned protocol without a matching protocol row is not returned. Both the pending lookup and
 * the isSynchronized column test for assigned sessions that are completed but not yet
 * synchronized.
 */
package unnamed;

import androidx.paging.DataSource;
import androidx.room.Delete;
import androidx.room.Query;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import online.solvomex.data.protocol.model.AssignedProtocol;

/**
 * The assigned protocols (protocol_assigned_protocols). AssignedProtocolDaoImpl holds the queries.
 */
public abstract class AssignedProtocolDao extends EntityDao<AssignedProtocol> {
    /**
     * LIMIT 1 keeps a single row even if the join on protocols matches more than one. The row is
     * read as AssignedProtocolDetail.
     */
    @Query("SELECT pap.* FROM protocol_assigned_protocols pap INNER JOIN protocols AS p ON p.id == pap.protocol_id WHERE pap.id = ? ORDER BY pap.id DESC LIMIT 1")
    public abstract Object findDetailById(long id, Continuation<? super AssignedProtocolDetail> continuation);

    @Query("SELECT * FROM protocol_assigned_protocols WHERE id = ? LIMIT 1")
    public abstract Object findById(long id, Continuation<? super AssignedProtocol> continuation);

    @Query("SELECT * FROM protocol_assigned_protocols WHERE sid = ? LIMIT 1")
    public abstract Object findBySid(long sid, Continuation<? super AssignedProtocol> continuation);

    @Query("SELECT * FROM protocol_assigned_protocols WHERE protocol_id = ?")
    public abstract Object findByProtocolId(long protocolId, Continuation<? super List<AssignedProtocol>> continuation);

    /**
     * Sessions are matched by protocol_id, not by assigned protocol id. DISTINCT keeps one row per
     * assigned protocol when several of its sessions are pending.
     */
    @Query("SELECT DISTINCT pap.* FROM protocol_assigned_protocols AS pap INNER JOIN protocol_assigned_sessions AS pas ON pas.protocol_id = pap.protocol_id WHERE pas.is_synchronized = 0 AND pas.is_completed = 1 AND pap.assignee_id = ?")
    public abstract Object findPendingByAssigneeId(long assigneeId, Continuation<? super List<AssignedProtocolDetail>> continuation);

    /**
     * Writes status_id 2 and leaves deleted_at unchanged. observeAssignedProtocolsPage filters on
     * deleted_at only, and enabledShortcutsFactory accepts status_id 2.
     */
    @Query("UPDATE protocol_assigned_protocols SET status_id = 2 WHERE id = ?")
    public abstract Object markAsDeleted(long id, Continuation<? super Unit> continuation);

    @Delete
    public abstract Object delete(AssignedProtocol item, Continuation<? super Unit> continuation);

    /**
     * Room runs this query again and emits whenever the tables it reads change, so a collector
     * gets the current detail for the id.
     */
    @Query("SELECT pap.* FROM protocol_assigned_protocols pap INNER JOIN protocols AS p ON p.id == pap.protocol_id WHERE pap.id = ? ORDER BY pap.id DESC LIMIT 1")
    public abstract Flow<AssignedProtocolDetail> observeById(long id);

    /**
     * isSynchronized is true when no session of the same protocol is completed and unsynchronized.
     * `index` is quoted because it is an SQL keyword. For example, limit 20 with offset 40 returns
     * the third page of twenty.
     */
    @Query("SELECT pap.id AS id, pap.protocol_id AS protocolId, pap.assignee_id AS assigneeId, pap.status_id AS statusId, p.data_title AS title, NOT EXISTS(SELECT * FROM protocol_assigned_sessions AS pas WHERE pas.protocol_id = pap.protocol_id AND pas.is_synchronized = 0 AND pas.is_completed = 1) AS isSynchronized FROM protocol_assigned_protocols pap INNER JOIN protocols AS p ON p.id == pap.protocol_id INNER JOIN protocol_skill_fields AS psf ON psf.id == p.skill_field_id WHERE pap.assignee_id = ? AND pap.deleted_at IS NULL ORDER BY pap.`index` LIMIT ? OFFSET ?")
    public abstract Flow<List<AssignedProtocolSummary>> observeAssignedProtocolsPage(long assigneeId, int limit, int offset);

    /**
     * Pages only protocols with shortcuts enabled and status_id 1 or 2, newest id first. The inner
     * join on protocol_skill_fields drops protocols whose skill field row is absent.
     */
    @Query("SELECT pap.* FROM protocol_assigned_protocols pap INNER JOIN protocols AS p ON p.id == pap.protocol_id INNER JOIN protocol_skill_fields AS psf ON psf.id == p.skill_field_id WHERE pap.assignee_id = ? AND pap.deleted_at IS NULL AND p.is_shortcut_enabled = 1 AND pap.status_id IN (1, 2) ORDER BY pap.id DESC")
    public abstract DataSource.Factory<Integer, AssignedProtocolDetail> enabledShortcutsFactory(long assigneeId);
}
