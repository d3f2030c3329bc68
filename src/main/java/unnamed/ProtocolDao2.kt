/*
 * Declares, through Room annotations, the SQL for protocol rows and for the rows tied to a
 * protocol: assigned stage states, assigned stimuli and their states, dated stimulus states,
 * stimuli, checklists and global stimuli. Suspend functions run off the caller's thread, the Flow
 * functions emit again whenever a queried table changes, and the plain functions run on the
 * calling thread. Rows are linked by ids and by session or day-session uuids, so several queries
 * join or filter across tables instead of following object references. Protocol inserts and
 * updates come through EntityDao.
 */
package unnamed

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.GlobalStimulus
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.data.protocol.model.StimulusState
import org.threeten.bp.LocalDate

/**
 * The protocols DAO, with the rows ProtocolLocalDataSource reads and writes around a protocol: the
 * type the DI code hands ProtocolLocalDataSource (ProtocolDao is the sessions DAO). ProtocolDaoImpl
 * implements it. The update functions save with REPLACE, as their callers hand them new rows
 * (id 0) as well as stored ones.
 */
abstract class ProtocolDao2 : EntityDao<Protocol>() {
    /**
     * Gives null when no row has this id; LIMIT 1 stops the read after the first match.
     */
    @Query("SELECT * FROM protocols WHERE id = :protocolId LIMIT 1")
    abstract suspend fun findProtocolById(protocolId: Long): Protocol?

    @Query("SELECT * FROM protocols WHERE sid = :sid LIMIT 1")
    abstract suspend fun findProtocolBySid(sid: Long): Protocol?

    @Query("SELECT data_title FROM protocols WHERE id = :protocolId")
    abstract fun observeProtocolName(protocolId: Long): Flow<String?>

    /**
     * The join turns the assigned protocol id into its protocol; the flow emits null when either
     * row is absent, and emits again whenever either table changes.
     */
    @Query("SELECT p.local_version FROM protocols AS p INNER JOIN protocol_assigned_protocols AS pap ON pap.protocol_id = p.id WHERE pap.id = :assignedProtocolId")
    abstract fun observeLocalVersionByAssignedProtocol(assignedProtocolId: Long): Flow<String?>

    /**
     * The subquery resolves the assigned protocol to a protocol id; when no assigned protocol
     * matches it yields NULL, id = NULL matches nothing, and no row changes.
     */
    @Query("UPDATE protocols SET local_version = :localVersion WHERE id = (SELECT pap.protocol_id FROM protocol_assigned_protocols AS pap WHERE pap.id = :assignedProtocolId)")
    abstract suspend fun updateLocalVersionByAssignedProtocolId(assignedProtocolId: Long, localVersion: String)

    /**
     * Removes the one protocols row; the stimulus states and checklists of the protocol have their
     * own deletes further down.
     */
    @Query("DELETE FROM protocols WHERE id = :protocolId")
    abstract suspend fun deleteByProtocolId(protocolId: Long)

    /**
     * Each id becomes one placeholder of the IN list, so a call with three ids binds three values.
     */
    @Query("DELETE FROM protocols WHERE id IN (:ids)")
    abstract suspend fun deleteAll(vararg ids: Long)

    // Its callers pass an assigned stage id.
    @Query("SELECT * FROM protocol_assigned_session_stage_states WHERE assigned_stage_id = :assignedStageId AND assigned_session_uuid = :sessionUuid LIMIT 1")
    abstract suspend fun findAssignedStageState(assignedStageId: Long, sessionUuid: String): AssignedSessionStageState?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAssignedStageState(assignedStageState: AssignedSessionStageState)

    // The last session (highest index) of the assigned day session with this uuid.
    @Query("SELECT * FROM protocol_assigned_sessions WHERE assigned_day_session_uuid = :assignedDaySessionUuid ORDER BY `index` DESC LIMIT 1")
    abstract fun findAssignedSessionByUuid(assignedDaySessionUuid: String): AssignedSession?

    @Query("SELECT * FROM protocol_assigned_stimuli WHERE assigned_session_uuid IN (:assignedSessionUuids)")
    abstract suspend fun findAssignedStimuliByUuids(vararg assignedSessionUuids: String): List<AssignedStimulus>

    /**
     * Walks stimulus to session to day session so the date filter applies to the day session;
     * because both joins are inner, a stimulus whose session or day session row is missing drops
     * out. The date is bound through Converters.fromLocalDate, the same form the stored date
     * column is compared in.
     */
    @Query("SELECT pas.* FROM protocol_assigned_stimuli AS pas INNER JOIN protocol_assigned_sessions AS s ON s.uuid = pas.assigned_session_uuid INNER JOIN protocol_assigned_day_sessions AS ds ON ds.uuid = s.assigned_day_session_uuid WHERE pas.assigned_stage_id = :assignedStageId AND ds.date = :date")
    abstract fun findAssignedStimuliByDate(assignedStageId: Long, date: LocalDate): List<AssignedStimulus>

    /**
     * REPLACE deletes a stored row that clashes on a unique key before inserting, and an id of 0
     * becomes a fresh id; all the given rows are written in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAssignedStimuli(vararg assignedStimuli: AssignedStimulus)

    /**
     * Matches each row by its id alone, so other fields of the passed objects play no part; ids
     * with no row are skipped.
     */
    @Delete
    abstract fun deleteAssignedStimuli(vararg assignedStimuli: AssignedStimulus)

    /**
     * Changes only stimulus_uuid of one row; an unknown id changes nothing.
     */
    @Query("UPDATE protocol_assigned_stimuli SET stimulus_uuid = :uuid WHERE id = :id")
    abstract suspend fun updateAssignedStimulusUuid(id: Long, uuid: String)

    /**
     * There is no ORDER BY, so the rows come in no promised order.
     */
    @Query("SELECT * FROM protocol_assigned_stimulus_states WHERE assigned_session_uuid = :assignedSessionUuid")
    abstract suspend fun findAssignedStimulusStates(assignedSessionUuid: String): List<AssignedStimulusState>

    /**
     * Same REPLACE rules as updateAssignedStimuli: id 0 inserts, a clashing row is swapped out.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAssignedStimulusStates(vararg assignedStimulusStates: AssignedStimulusState)

    /**
     * Changes only stimulus_uuid of one state row; an unknown id changes nothing.
     */
    @Query("UPDATE protocol_assigned_stimulus_states SET stimulus_uuid = :uuid WHERE id = :id")
    abstract suspend fun updateAssignedStimulusStateUuid(id: Long, uuid: String)

    // Keeps the rows and empties their attempt counts and phase moves.
    @Query("UPDATE protocol_assigned_stimulus_states SET attempt_count = NULL, attempt_before_count = NULL, is_moved_to_prev_phase = NULL, is_moved_to_next_phase = NULL WHERE protocol_id = :protocolId AND stimulus_uuid = :stimulusUuid")
    abstract suspend fun clearAssignedStimulusState(protocolId: Long, stimulusUuid: String)

    /**
     * Unlike clearAssignedStimulusState, the rows go entirely, in every session of the protocol
     * that holds this stimulus uuid.
     */
    @Query("DELETE FROM protocol_assigned_stimulus_states WHERE protocol_id = :protocolId AND stimulus_uuid = :stimulusUuid")
    abstract suspend fun removeAssignedStimulusState(protocolId: Long, stimulusUuid: String)

    // Its callers pass a stage id.
    @Query("SELECT * FROM protocol_stimulus_states WHERE stage_id = :stageId AND date = :date")
    abstract suspend fun findStimulusStatesByDate(stageId: Long, date: LocalDate): List<StimulusState>

    /**
     * Same REPLACE rules as the other update functions, for the dated stimulus states.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateStimulusStates(vararg stimulusStates: StimulusState)

    /**
     * Deletes by id only, as with deleteAssignedStimuli.
     */
    @Delete
    abstract fun deleteStimulusStates(vararg stimulusStates: StimulusState)

    /**
     * Uuids with no row are simply absent from the result, and a uuid given twice still returns
     * its row once.
     */
    @Query("SELECT * FROM protocol_stimuli WHERE uuid IN (:uuids)")
    abstract fun findStimulusesByUuids(vararg uuids: String): List<Stimulus>

    /**
     * Ids with no checklist are absent from the result; the order is not promised.
     */
    @Query("SELECT * FROM protocol_checklists WHERE id IN (:ids)")
    abstract fun findChecklistsByIds(vararg ids: Long): List<Checklist>

    /**
     * Each id becomes one placeholder of the IN list.
     */
    @Query("DELETE FROM protocol_checklists WHERE id IN (:ids)")
    abstract suspend fun deleteChecklists(vararg ids: Long)

    // The checklists that the protocol's stages name.
    @Query("DELETE FROM protocol_checklists WHERE id IN (SELECT checklist_id FROM protocol_stages WHERE protocol_id = :protocolId)")
    abstract fun deleteChecklistsByProtocolId(protocolId: Long)

    /**
     * Removes the protocol's stimulus states for every date at once.
     */
    @Query("DELETE FROM protocol_stimulus_states WHERE protocol_id = :protocolId")
    abstract suspend fun deleteStimulusStatesByProtocolId(protocolId: Long)

    /**
     * Blocking read of every global stimulus of the protocol, in no promised order.
     */
    @Query("SELECT * FROM protocol_global_stimuli WHERE protocol_id = :protocolId")
    abstract fun findGlobalStimuliByProtocolId(protocolId: Long): List<GlobalStimulus>
}
