package unnamed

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
 * type the DI code hands ProtocolLocalDataSource (ProtocolDao is the sessions DAO). No
 * implementation stands in the sources yet, so ABADatabase does not hand one out.
 */
abstract class ProtocolDao2 : EntityDao<Protocol>() {
    @Query("SELECT * FROM protocols WHERE id = :protocolId LIMIT 1")
    abstract suspend fun findProtocolById(protocolId: Long): Protocol?

    @Query("SELECT * FROM protocols WHERE sid = :sid LIMIT 1")
    abstract suspend fun findProtocolBySid(sid: Long): Protocol?

    @Query("SELECT data_title FROM protocols WHERE id = :protocolId")
    abstract fun observeProtocolName(protocolId: Long): Flow<String?>

    @Query("SELECT p.local_version FROM protocols AS p INNER JOIN protocol_assigned_protocols AS pap ON pap.protocol_id = p.id WHERE pap.id = :assignedProtocolId")
    abstract fun observeLocalVersionByAssignedProtocol(assignedProtocolId: Long): Flow<String?>

    @Query("UPDATE protocols SET local_version = :localVersion WHERE id = (SELECT pap.protocol_id FROM protocol_assigned_protocols AS pap WHERE pap.id = :assignedProtocolId)")
    abstract suspend fun updateLocalVersionByAssignedProtocolId(assignedProtocolId: Long, localVersion: String)

    @Query("DELETE FROM protocols WHERE id = :protocolId")
    abstract suspend fun deleteByProtocolId(protocolId: Long)

    abstract suspend fun findAssignedStageState(protocolId: Long, sessionUuid: String): AssignedSessionStageState?

    abstract fun updateAssignedStageState(assignedStageState: AssignedSessionStageState)

    @Query("SELECT * FROM protocol_assigned_sessions WHERE uuid = :uuid LIMIT 1")
    abstract fun findAssignedSessionByUuid(uuid: String): AssignedSession?

    abstract suspend fun findAssignedStimuliByUuids(vararg uuids: String): List<AssignedStimulus>

    abstract fun findAssignedStimuliByDate(protocolId: Long, date: LocalDate): List<AssignedStimulus>

    abstract fun updateAssignedStimuli(vararg assignedStimuli: AssignedStimulus)

    abstract fun deleteAssignedStimuli(vararg assignedStimuli: AssignedStimulus)

    @Query("SELECT * FROM protocol_assigned_stimulus_states WHERE assigned_session_uuid = :assignedSessionUuid")
    abstract suspend fun findAssignedStimulusStates(assignedSessionUuid: String): List<AssignedStimulusState>

    abstract fun updateAssignedStimulusStates(vararg assignedStimulusStates: AssignedStimulusState)

    abstract suspend fun clearAssignedStimulusState(protocolId: Long, stimulusUuid: String)

    abstract suspend fun removeAssignedStimulusState(protocolId: Long, stimulusUuid: String)

    @Query("SELECT * FROM protocol_stimulus_states WHERE protocol_id = :protocolId AND date = :date")
    abstract suspend fun findStimulusStatesByDate(protocolId: Long, date: LocalDate): List<StimulusState>

    abstract fun updateStimulusStates(vararg stimulusStates: StimulusState)

    abstract fun deleteStimulusStates(vararg stimulusStates: StimulusState)

    @Query("SELECT * FROM protocol_stimuli WHERE uuid IN (:uuids)")
    abstract fun findStimulusesByUuids(vararg uuids: String): List<Stimulus>

    @Query("SELECT * FROM protocol_checklists WHERE id IN (:ids)")
    abstract fun findChecklistsByIds(vararg ids: Long): List<Checklist>

    @Query("DELETE FROM protocol_checklists WHERE id IN (:ids)")
    abstract suspend fun deleteChecklists(vararg ids: Long)

    abstract fun deleteChecklistsByProtocolId(protocolId: Long)

    @Query("SELECT * FROM protocol_global_stimuli WHERE protocol_id = :protocolId")
    abstract fun findGlobalStimuliByProtocolId(protocolId: Long): List<GlobalStimulus>
}
