/*
 * Gives the protocol layer a single access point to ProtocolDao2. Almost every method forwards its
 * arguments unchanged, spreading arrays and varargs into the DAO's vararg parameters. Only save
 * adds logic: it finds the protocol stored under the same sid, merges the incoming one onto it,
 * and upserts the result. The class holds no state beyond the DAO reference.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.GlobalStimulus
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.data.protocol.model.StimulusState

class ProtocolLocalDataSource(
    private val dao: ProtocolDao2
) {
    suspend fun findAssignedStageState(protocolId: Long, sessionUuid: String): AssignedSessionStageState? =
        dao.findAssignedStageState(protocolId, sessionUuid)

    /**
     * This method is not suspend, so it runs synchronously on the caller's thread. The same holds
     * for every non-suspend method here.
     */
    fun updateAssignedStageState(assignedStageState: AssignedSessionStageState) =
        dao.updateAssignedStageState(assignedStageState)

    suspend fun findProtocolById(protocolId: Long): Protocol? =
        dao.findProtocolById(protocolId)

    /**
     * Returns whatever observable type the DAO gives, since the return type is inferred.
     */
    fun observeLocalVersionByAssignedProtocol(assignedProtocolId: Long) =
        dao.observeLocalVersionByAssignedProtocol(assignedProtocolId)

    suspend fun updateLocalVersionByAssignedProtocolId(assignedProtocolId: Long, localVersion: String) =
        dao.updateLocalVersionByAssignedProtocolId(assignedProtocolId, localVersion)

    /**
     * The array is spread into the DAO's vararg, so each element becomes one uuid argument.
     */
    suspend fun findAssignedStimuliByUuids(uuids: Array<String>): List<AssignedStimulus> =
        dao.findAssignedStimuliByUuids(*uuids)

    /**
     * The caller's varargs are passed on as they are, with no filtering or deduplication.
     */
    fun deleteAssignedStimuli(vararg assignedStimuli: AssignedStimulus) =
        dao.deleteAssignedStimuli(*assignedStimuli)

    fun updateAssignedStimulusStates(vararg assignedStimulusStates: AssignedStimulusState) =
        dao.updateAssignedStimulusStates(*assignedStimulusStates)

    fun updateStimulusStates(vararg stimulusState: StimulusState) =
        dao.updateStimulusStates(*stimulusState)

    fun deleteStimulusStates(vararg stimulusState: StimulusState) =
        dao.deleteStimulusStates(*stimulusState)

    fun updateAssignedStimuli(vararg assignedStimuli: AssignedStimulus) =
        dao.updateAssignedStimuli(*assignedStimuli)

    fun findAssignedStimuliByDate(protocolId: Long, date: LocalDate): List<AssignedStimulus> =
        dao.findAssignedStimuliByDate(protocolId, date)

    suspend fun findStimulusStatesByDate(protocolId: Long, date: LocalDate): List<StimulusState> =
        dao.findStimulusStatesByDate(protocolId, date)

    suspend fun clearAssignedStimulusState(protocolId: Long, stimulusUuid: String) =
        dao.clearAssignedStimulusState(protocolId, stimulusUuid)

    suspend fun removeAssignedStimulusState(protocolId: Long, stimulusUuid: String) =
        dao.removeAssignedStimulusState(protocolId, stimulusUuid)

    suspend fun findAssignedStimulusStates(assignedSessionUuid: String) =
        dao.findAssignedStimulusStates(assignedSessionUuid)

    fun findStimulusesByUuids(vararg uuids: String): List<Stimulus> =
        dao.findStimulusesByUuids(*uuids)

    /**
     * The LongArray is spread so that each id becomes a separate DAO argument.
     */
    suspend fun deleteChecklists(uuids: LongArray) =
        dao.deleteChecklists(*uuids)

    suspend fun deleteStimulusStatesByProtocolId(protocolId: Long) = dao.deleteStimulusStatesByProtocolId(protocolId)

    fun findChecklistsByIds(vararg ids: Long): List<Checklist> =
        dao.findChecklistsByIds(*ids)

    fun findGlobalStimuliByProtocolId(protocolId: Long): List<GlobalStimulus> =
        dao.findGlobalStimuliByProtocolId(protocolId)

    fun findAssignedSessionByUuid(assignedDaySessionUuid: String): AssignedSession? =
        dao.findAssignedSessionByUuid(assignedDaySessionUuid)

    fun deleteChecklistsByProtocolId(protocolId: Long) =
        dao.deleteChecklistsByProtocolId(protocolId)

    suspend fun deleteByProtocolId(protocolId: Long) = dao.deleteByProtocolId(protocolId)

    /**
     * Returns a with b's versions, creator, assignee, timestamps, skill field, teaching method,
     * shortcut flag and data. shortcutTitle keeps a's value when b's is null, e.g. stored "Daily"
     * plus incoming null gives "Daily". Unlisted fields, sid among them, come from a.
     */
    fun mergeWithCurrent(
        a: Protocol,
        b: Protocol
    ): Protocol {
        return a.copy(
            majorVersion = b.majorVersion,
            localVersion = b.localVersion,
            templateId = b.templateId,
            createdBy = b.createdBy,
            assigneeId = b.assigneeId,
            createdAt = b.createdAt,
            updatedAt = b.updatedAt,
            skillFieldId = b.skillFieldId,
            teachingMethodId = b.teachingMethodId,
            isShortcutEnabled = b.isShortcutEnabled,
            shortcutTitle = b.shortcutTitle ?: a.shortcutTitle,
            data = b.data
        )
    }

    /**
     * The name is nullable, so the flow can emit null.
     */
    fun observeProtocolName(protocolId: Long): Flow<String?> =
        dao.observeProtocolName(protocolId)

    /**
     * Saves the protocol, merged with the one stored under the same sid if there is one.
     */
    suspend fun save(item: Protocol): Long {
        // A missing stored protocol makes item merge with itself, so it is inserted as given.
        val current = dao.findProtocolBySid(item.sid) ?: item
        val finalItem = mergeWithCurrent(current, item)
        // Returns the Long produced by the DAO's insertOrUpdate for the merged protocol.
        return dao.insertOrUpdate(finalItem)
    }

    suspend fun findProtocolBySid(sid: Long): Protocol? =
        dao.findProtocolBySid(sid)

    /**
     * The ids are spread as varargs; an empty call passes no ids.
     */
    suspend fun deleteAll(vararg ids: Long) = dao.deleteAll(*ids)

    /**
     * Both uuid updaters pass the row id and the new uuid straight to the DAO.
     */
    suspend fun updateAssignedStimulusUuid(id: Long, uuid: String) = dao.updateAssignedStimulusUuid(id, uuid)

    suspend fun updateAssignedStimulusStateUuid(id: Long, uuid: String) = dao.updateAssignedStimulusStateUuid(id, uuid)
}
