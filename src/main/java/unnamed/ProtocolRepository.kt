/*
 * Stores protocols, their stages, stimuli, phases, checklists, sessions and per-session states in
 * many local data sources, and fetches or posts protocols through a remote data source. Most
 * methods pass their arguments straight to one source and return whatever that source returns.
 * Some non-suspend methods wrap a single `protocolLocalDataSource` call in try/catch and turn any
 * `Throwable` into `DataResult.Error`. Three network methods build the request inline inside
 * `safeApiCall`: two GET protocols by type and id, and one POSTs a protocol. A few delete helpers
 * first read rows, then delete the subset the arguments do not keep. The class holds no state of
 * its own besides the injected sources, so the order of calls matters only through what those
 * sources store.
 */
package unnamed

import online.solvomex.network.entity.request.protocol.protocolSerializersModule
import org.threeten.bp.LocalDate
import java.io.IOException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

import online.solvomex.data.protocol.api.model.ProtocolSynchronizeStateResponse
import online.solvomex.data.protocol.api.model.withoutdiscrimination.AssignedProtocolResponse
import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedGroupState
import online.solvomex.data.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.AssignedProtocolStatus
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedShapingSessionState
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.AssignedVCDSession
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock
import online.solvomex.data.protocol.model.AssignedVCDSessionState
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.ChecklistAnswer
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition
import online.solvomex.data.protocol.model.DTTPhaseSettings
import online.solvomex.data.protocol.model.DayMensuration
import online.solvomex.data.protocol.model.GlobalStimulus
import online.solvomex.data.protocol.model.Group
import online.solvomex.data.protocol.model.GroupStimulus
import online.solvomex.data.protocol.model.Interval
import online.solvomex.data.protocol.model.IntervalStimulus
import online.solvomex.data.protocol.model.IntervalType
import online.solvomex.data.protocol.model.Level
import online.solvomex.data.protocol.model.Phase
import online.solvomex.data.protocol.model.PhaseType
import online.solvomex.data.protocol.model.Prompt
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition
import online.solvomex.data.protocol.model.ShapingMasteringCondition
import online.solvomex.data.protocol.model.ShapingTargetStimulus
import online.solvomex.data.protocol.model.SkillField
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.StageAnswer
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.data.protocol.model.StimulusState
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

import org.json.JSONObject
import unnamed.ProtocolSyncUrls.getProtocolTypeId as protocolTypeId
import unnamed.ProtocolSyncUrls.getSynchronizeUrl as protocolUrl
import unnamed.safeDataApiCall as safeApiCall

/**
 * Takes one remote source for network calls and one local source per stored entity kind, including
 * one typed as a repository for sentence-structure day-session states. It is `open`, so a subclass
 * can override its members.
 */
open class ProtocolRepository(
    private val remoteDataSource: ProtocolRemoteDataSource,
    private val assignedAnswerLocalDataSource: AssignedAnswerLocalDataSource,
    private val assignedDaySessionLocalDataSource: AssignedDaySessionLocalDataSource,
    private val assignedDaySessionStimulusStateLocalDataSource: AssignedDaySessionStimulusStateLocalDataSource,
    private val assignedDTTDaySessionStimulusStateLocalDataSource: AssignedDTTDaySessionStimulusStateLocalDataSource,
    private val assignedDTTSessionStimulusStateLocalDataSource: AssignedDttStimulusStateLocalDataSource,
    private val assignedGroupStateLocalDataSource: AssignedGroupStateLocalDataSource,
    private val assignedProtocolLocalDataSource: AssignedProtocolLocalDataSource,
    private val assignedProtocolStatusLocalDataSource: AssignedProtocolStatusLocalDataSource,
    private val assignedSentenceStructureDaySessionStimulusStateLocalDataSource: AssignedSentenceStructureDaySessionStimulusStateRepository,
    private val assignedSentenceStructureSessionStageStateLocalDataSource: AssignedSentenceStructureSessionStageStateLocalDataSource,
    private val assignedSentenceStructureSessionStimulusStateLocalDataSource: AssignedSentenceStructureSessionStimulusStateLocalDataSource,
    private val assignedSentenceStructureStageStateLocalDataSource: AssignedSentenceStructureStageStateLocalDataSource,
    private val assignedSentenceStructureStimulusStateLocalDataSource: AssignedSentenceStructureStimulusStateLocalDataSource,
    private val assignedSessionLocalDataSource: AssignedSessionLocalDataSource,
    private val assignedShapingSessionStateLocalDataSource: AssignedShapingSessionStateLocalDataSource,
    private val assignedShapingTargetStimulusStateLocalDataSource: AssignedShapingTargetStimulusStateLocalDataSource,
    private val assignedSimpleSessionStimulusStateLocalDataSource: AssignedSimpleSessionStimulusStateLocalDataSource,
    private val assignedSimpleVirtualStageLocalDataSource: AssignedSimpleVirtualStageLocalDataSource,
    private val assignedSimpleVirtualStageStimulusLocalDataSource: AssignedSimpleVirtualStageStimulusLocalDataSource,
    private val assignedStageLocalDataSource: AssignedStageLocalDataSource,
    private val assignedVCDSessionBlockLocalDataSource: AssignedVCDSessionBlockLocalDataSource,
    private val assignedVCDSessionLocalDataSource: AssignedVCDSessionLocalDataSource,
    private val assignedVCDSessionStateLocalDataSource: AssignedVCDSessionStateLocalDataSource,
    private val checklistAnswerLocalDataSource: ChecklistAnswerLocalDataSource,
    private val checklistLocalDataSource: ChecklistLocalDataSource,
    private val dayMensurationLocalDataSource: DayMensurationLocalDataSource,
    private val dttPhaseMasteringConditionLocalDataSource: DttPhaseMasteringConditionLocalDataSource,
    private val dttPhaseSettingsLocalDataSource: DTTPhaseSettingsLocalDataSource,
    private val globalStimulusLocalDataSource: GlobalStimulusLocalDataSource,
    private val groupLocalDataSource: GroupLocalDataSource,
    private val groupStimulusLocalDataSource: GroupStimulusLocalDataSource,
    private val intervalLocalDataSource: IntervalLocalDataSource,
    private val intervalStimulusLocalDataSource: IntervalStimulusLocalDataSource,
    private val intervalTypeLocalDataSource: IntervalTypeLocalDataSource,
    private val protocolLocalDataSource: ProtocolLocalDataSource,
    private val levelLocalDataSource: LevelLocalDataSource,
    private val phaseLocalDataSource: PhaseLocalDataSource,
    private val promptLocalDataSource: PromptLocalDataSource,
    private val vcdPhaseMasteringConditionLocalDataSource: VcdPhaseMasteringConditionLocalDataSource,
    private val phaseTypeLocalDataSource: PhaseTypeLocalDataSource,
    private val sentenceStructureMasteringConditionLocalDataSource: SentenceStructureMasteringConditionLocalDataSource,
    private val shapingMasteringConditionLocalDataSource: ShapingMasteringConditionLocalDataSource,
    private val shapingTargetStimulusLocalDataSource: ShapingTargetStimulusLocalDataSource,
    private val skillFieldDataSource: SkillFieldLocalDataSource,
    private val stageAnswerLocalDataSource: StageAnswerLocalDataSource,
    private val stageLocalDataSource: StageLocalDataSource,
    private val stimulusLocalDataSource: StimulusLocalDataSource,
    private val assignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource: AssignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource,
    private val assignedWithoutDiscriminationSessionStimulusStateLocalDataSource: AssignedWithoutDiscriminationSessionStimulusStateLocalDataSource,
    private val assignedWithoutDiscriminationStimulusStateLocalDataSource: AssignedWithoutDiscriminationStimulusStateLocalDataSource,
    private val withoutDiscriminationMasteringConditionLocalDataSource: WithoutDiscriminationMasteringConditionLocalDataSource,
) {

    // Reads answers by an id together with a date. A second `getAssignedAnswers` overload, taking
    // a session uuid, is used by `getAssignedAnswersBySessionUuid`.
    suspend fun getAssignedAnswersByDate(id: Long, date: LocalDate) = assignedAnswerLocalDataSource.getAssignedAnswers(id, date)
    // The id is handed to `getByStageId`, so it is matched as a stage id.
    suspend fun getShapingTargetStimulus(id: Long) = shapingTargetStimulusLocalDataSource.getByStageId(id)
    suspend fun saveAssignedSimpleVirtualStageStimuli(list: List<AssignedSimpleVirtualStageStimulus>) = assignedSimpleVirtualStageStimulusLocalDataSource.save(list)
    // Looks up DTT stimulus states by the uuid of the assigned session they belong to.
    suspend fun getDttSessionStimulusStatesBySessionUuid(uuid: String) = assignedDTTSessionStimulusStateLocalDataSource.findByAssignedSessionUuid(uuid)
    suspend fun getStage(id: Long) = stageLocalDataSource.getStageById(id)
    suspend fun saveAssignedSimpleVirtualStages(list: List<AssignedSimpleVirtualStage>) = assignedSimpleVirtualStageLocalDataSource.save(list)
    // Returns the day session stored for the given stage id on the given calendar date, as the
    // data source resolves that pair.
    suspend fun getAssignedDaySessionByStageAndDate(id: Long, date: LocalDate) = assignedDaySessionLocalDataSource.getByStageAndDate(id, date)
    suspend fun getStageAnswers(id: Long) = stageAnswerLocalDataSource.getAnswers(id)
    suspend fun insertAssignedStage(stage: AssignedStage) = assignedStageLocalDataSource.save(stage)
    suspend fun getAssignedDaySessionByUuid(uuid: String) = assignedDaySessionLocalDataSource.getByUuid(uuid)
    suspend fun getStages(protocolId: Long) = stageLocalDataSource.getStagesByProtocol(protocolId)
    // Runs synchronously and catches every `Throwable` from the local update. The cause is kept
    // inside an `IOException`, so callers get `DataResult.Error` rather than an exception.
    fun saveAssignedStageState(assignedStageState: AssignedSessionStageState): DataResult<Unit> = try {
        protocolLocalDataSource.updateAssignedStageState(assignedStageState)
        DataResult.Success(Unit)
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to save assigned stage state", e))
    }
    // Group states are loaded by the session uuid through the source's `loadByUuid`.
    suspend fun getAssignedGroupStatesBySessionUuid(uuid: String) = assignedGroupStateLocalDataSource.loadByUuid(uuid)
    // Looks up one stage by its protocol id and its index within that protocol, both passed
    // unchanged.
    suspend fun getStageByProtocolAndIndex(protocolId: Long, index: Long) = stageLocalDataSource.getStageByProtocolAndIndex(protocolId, index)
    // An empty array saves nothing.
    suspend fun saveAssignedStages(stages: Array<AssignedStage>) = assignedStageLocalDataSource.save(stages)
    // Reads from the assigned-protocol source by local id. `getAssignedProtocolById` and
    // `getProtocolBySid` query the same source through other methods.
    suspend fun getProtocolById(id: Long) = assignedProtocolLocalDataSource.getProtocolById(id)
    suspend fun getStageBySid(id: Long) = stageLocalDataSource.getStageBySid(id)
    // Makes the same `updateAssignedStimuli` call as `updateAssignedStimuli` below. Unlike most
    // wrappers here, the error holds the caught `Throwable` itself, not an `IOException` around
    // it.
    fun saveAssignedStimuli(vararg assignedStimuli: AssignedStimulus): DataResult<Unit> = try {
        protocolLocalDataSource.updateAssignedStimuli(*assignedStimuli)
        DataResult.Success(Unit)
    } catch (e: Throwable) {
        DataResult.Error(e)
    }
    suspend fun getProtocolBySid(id: Long) = assignedProtocolLocalDataSource.getProtocolBySid(id)
    suspend fun getStimuliByProtocolId(id: Long) = stimulusLocalDataSource.getStimuliByProtocolId(id)
    // The vararg is spread back into the local source, so zero states means the update is called
    // with no states at all.
    fun saveAssignedStimulusStates(vararg assignedStimulusStates: AssignedStimulusState): DataResult<Unit> = try {
        protocolLocalDataSource.updateAssignedStimulusStates(*assignedStimulusStates)
        DataResult.Success(Unit)
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to save assigned stimulus states", e))
    }
    suspend fun getAssignedProtocolById(id: Long) = assignedProtocolLocalDataSource.getAssignedProtocolById(id)
    // Returns the stimuli found for the given uuids. A failure comes back as an `IOException` that
    // keeps the original cause.
    fun getStimulusByUuids(vararg uuids: String): DataResult<List<Stimulus>> = try {
        DataResult.Success(protocolLocalDataSource.findStimulusesByUuids(*uuids))
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to get stimulus by uuids", e))
    }
    suspend fun insertAssignedVcdSession(session: AssignedVCDSession) = assignedVCDSessionLocalDataSource.saveSession(session)
    suspend fun getSentenceStructureSessionStageStates(uuid: String) = assignedSentenceStructureSessionStageStateLocalDataSource.findBySessionUuid(uuid)
    suspend fun getStimulusByStageAndUuid(id: Long, uuid: String) = stimulusLocalDataSource.findByStageIdAndUuid(id, uuid)
    // Saves every block of the array in one call to the VCD block source.
    suspend fun saveAssignedVcdBlocks(blocks: Array<AssignedVCDSessionBlock>) = assignedVCDSessionBlockLocalDataSource.save(blocks)
    suspend fun getSentenceStructureSessionStimulusStates(uuid: String) = assignedSentenceStructureSessionStimulusStateLocalDataSource.findBySessionUuid(uuid)
    suspend fun getStimulusByProtocolAndUuid(id: Long, uuid: String) = stimulusLocalDataSource.getByIdAndUuid(id, uuid)
    suspend fun saveAssignedVcdSessionState(state: AssignedVCDSessionState) = assignedVCDSessionStateLocalDataSource.insert(state)
    suspend fun getShapingSessionState(uuid: String) = assignedShapingSessionStateLocalDataSource.findByUuid(uuid)
    suspend fun getStimulusByUuid(uuid: String) = stimulusLocalDataSource.findByUuid(uuid)
    suspend fun saveAssignedVcdSessions(sessions: Array<AssignedVCDSession>) = assignedVCDSessionLocalDataSource.saveSessions(sessions)
    suspend fun getShapingTargetStimulusStates(id: Long) = assignedShapingTargetStimulusStateLocalDataSource.findByProtocolId(id)
    // Suspending, but the body is a direct call. Any `Throwable` becomes an `IOException` error
    // with the cause attached.
    suspend fun getStimulusStatesByStageAndDate(stageId: Long, date: LocalDate): DataResult<List<StimulusState>> = try {
        DataResult.Success(protocolLocalDataSource.findStimulusStatesByDate(stageId, date))
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to get stimulus state by stage and date", e))
    }

    // Each without-discrimination state level, day session, session and stimulus, has its own
    // source and its own save method.
    suspend fun saveAssignedWithoutDiscriminationDaySessionStimulusStates(list: List<AssignedWithoutDiscriminationDaySessionStimulusState>) = assignedWithoutDiscriminationDaySessionStimulusStateLocalDataSource.saveAll(list)
    suspend fun getSimpleSessionStimulusStates(uuid: String) = assignedSimpleSessionStimulusStateLocalDataSource.findBySessionUuid(uuid)
    // GETs a without-discrimination protocol. The URL is built from the type id registered for
    // `AssignedProtocolResponse` plus the protocol id, and the JSON reply is parsed with the
    // client's gson. Everything runs inside the block given to `safeApiCall`, together with a
    // fixed failure message.
    suspend fun getWithoutDiscriminationProtocol(protocolId: Long): DataResult<AssignedProtocolResponse> = safeApiCall({
        val client = remoteDataSource.client
        // A missing token throws `IllegalStateException` from `checkNotNull`. A token that is not
        // a password token throws from `check`, with the quoted message. Either way, no request is
        // made.
        val token = checkNotNull(client.tokenHolder.get())
        check(token.isPasswordToken) { "Unable to perform request with no-password token" }
        // With protocolId 42, the URL is the synchronize URL for this response type, followed by
        // "/42".
        val url = "${protocolUrl(protocolTypeId(AssignedProtocolResponse::class))}/$protocolId"
        // method 0 is a GET request
        when (val response = client.requestQueue.requestJson(method = 0, url = url, policy = client.requestSettings.policy, token = token).await()) {
            is DataResult.Success -> DataResult.Success(client.gson.fromJson(response.data.toString(), AssignedProtocolResponse::class.java))
            is DataResult.Error -> response
        }
    }, "Unable to get protocol from remote")
    // Hands the whole list to `saveAll` in one call.
    suspend fun saveAssignedWithoutDiscriminationSessionStimulusStates(list: List<AssignedWithoutDiscriminationSessionStimulusState>) = assignedWithoutDiscriminationSessionStimulusStateLocalDataSource.saveAll(list)
    // Completion is recorded by deleting the protocol through `deleteByProtocolId`, the same call
    // `deleteProtocol` makes. Here a failure becomes an `IOException` error instead of
    // propagating.
    suspend fun markProtocolCompleted(protocolId: Long): DataResult<Unit> = try {
        protocolLocalDataSource.deleteByProtocolId(protocolId)
        DataResult.Success(Unit)
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to mark protocol as completed", e))
    }
    suspend fun saveAssignedWithoutDiscriminationStimulusStates(list: List<AssignedWithoutDiscriminationStimulusState>) = assignedWithoutDiscriminationStimulusStateLocalDataSource.saveAll(list)
    // Calls `deleteById` on the assigned-protocol source with the given id. No checklist source is
    // touched.
    suspend fun updateProtocolChecklists(protocolId: Long) = assignedProtocolLocalDataSource.deleteById(protocolId)
    // Reads from the simple virtual-stage stimulus source, filtered by protocol id and date.
    suspend fun getAssignedStimuliByDate(protocolId: Long, date: LocalDate) = assignedSimpleVirtualStageStimulusLocalDataSource.loadByProtocolId(protocolId, date)
    // The answers array is spread after the checklist id into the source's vararg `save`.
    suspend fun saveChecklistAnswers(checklistId: Long, answers: Array<ChecklistAnswer>) = checklistAnswerLocalDataSource.save(checklistId, *answers)
    suspend fun getAssignedStage(protocolId: Long) = assignedStageLocalDataSource.getById(protocolId)
    suspend fun deleteAssignedSessions(uuids: List<String>) = assignedSessionLocalDataSource.deleteByUuids(uuids)
    // Returns the sessions under one assigned protocol's server id that the session source reports
    // as not yet synchronized.
    suspend fun getNotSynchronizedAssignedSessions(assignedProtocolSId: Long) = assignedSessionLocalDataSource.findNotSynchronized(assignedProtocolSId)
    // Pairs with the method above: after a successful upload, the sent uuids are flagged so they
    // are not returned again.
    suspend fun markAssignedSessionsAsSynchronized(uuids: List<String>) = assignedSessionLocalDataSource.markSynchronized(uuids)
    // Looks up the detailed unsynchronized assigned protocols by assignee, using the client id as
    // that assignee.
    suspend fun getNotSynchronizedAssignedProtocolsDetailed(clientId: Long) = assignedProtocolLocalDataSource.getNotSynchronizedByAssignee(clientId)
    // What a protocol's synchronisation no longer lists is removed: global stimuli and stages by
    // the sids the server gave.
    suspend fun deleteGlobalStimuliExceptSIds(protocolId: Long, sids: LongArray) = globalStimulusLocalDataSource.deleteByIds(protocolId,
        protocolLocalDataSource.findGlobalStimuliByProtocolId(protocolId).filter { it.serverId != null && it.serverId !in sids }.map { it.id }.toLongArray())
    // Stages are matched by their own `sid`, and those sids are passed to `deleteByIds`. For
    // global stimuli, by contrast, the local `id` of each stale row is passed, and rows whose
    // `serverId` is null are always kept. Example: stored stage sids 1, 2 and 3 with sids = [2]
    // deletes 1 and 3. An empty sids array deletes every stage of the protocol.
    suspend fun deleteStagesExceptSIds(protocolId: Long, sids: LongArray) = stageLocalDataSource.deleteByIds(protocolId,
        *stageLocalDataSource.getStagesByProtocol(protocolId).map { it.sid }.filter { it !in sids }.toLongArray())
    suspend fun deleteStimulusStatesByProtocol(protocolId: Long) = protocolLocalDataSource.deleteStimulusStatesByProtocolId(protocolId)
    // Finds a stimulus by the stage it is in and its global uuid, not its own uuid.
    suspend fun getStimulus(stageId: Long, globalUuid: String) = stimulusLocalDataSource.findByStageIdAndGlobalUuid(stageId, globalUuid)
    suspend fun saveChecklists(checklists: Array<Checklist>) = checklistLocalDataSource.save(checklists)
    // The protocol id is passed to the source's `getByStageId` unchanged.
    suspend fun getAssignedStagesByProtocol(protocolId: Long) = assignedStageLocalDataSource.getByStageId(protocolId)
    suspend fun deleteAssignedStage(id: Long) = assignedStageLocalDataSource.deleteById(id)
    suspend fun saveDttPhaseMasteringConditions(conditions: Array<DTTPhaseMasteringCondition>) = dttPhaseMasteringConditionLocalDataSource.saveAll(conditions)
    suspend fun getAssignedSimpleVirtualStage(id: Long, uuid: String) = assignedSimpleVirtualStageLocalDataSource.findStage(id, uuid)
    // Goes to the remote source, not a local one. It asks whether the server still holds the given
    // version of the protocol.
    suspend fun getIntervalProtocolVersionEqual(protocolId: Long, version: Long) = remoteDataSource.getIsProtocolNotChangedOnServer(protocolId, version)
    suspend fun saveAssignedSimpleSessionStimulusStates(list: List<AssignedSimpleSessionStimulusState>) = assignedSimpleSessionStimulusStateLocalDataSource.saveAll(list)
    // Finds one assigned stage state by protocol id and uuid through the general protocol source.
    suspend fun getAssignedStageState(protocolId: Long, uuid: String) = protocolLocalDataSource.findAssignedStageState(protocolId, uuid)
    suspend fun deleteStagesByParent(parentId: Long) = stageLocalDataSource.deleteStagesByProtocol(parentId)
    suspend fun saveDttPhaseSettings(settings: Array<DTTPhaseSettings>) = dttPhaseSettingsLocalDataSource.saveAllSettings(settings)
    // This goes through protocolLocalDataSource with the uuids array, not through
    // the DTT day-session state source used for saving.
    suspend fun getAssignedDttDaySessionStimulusStates(uuids: Array<String>) = protocolLocalDataSource.findAssignedStimuliByUuids(uuids)
    // Not suspending; returns the observable that the assigned-protocol source provides for this
    // id.
    fun observeAssignedProtocol(id: Long) = assignedProtocolLocalDataSource.observeById(id)
    fun observeProtocolLocalVersionByAssignedProtocol(assignedProtocolId: Long) = protocolLocalDataSource.observeLocalVersionByAssignedProtocol(assignedProtocolId)
    // The local version is stored as a String keyed by the assigned protocol id.
    // `observeProtocolLocalVersionByAssignedProtocol` reads it back.
    suspend fun updateProtocolLocalVersionByAssignedProtocolId(assignedProtocolId: Long, localVersion: String) = protocolLocalDataSource.updateLocalVersionByAssignedProtocolId(assignedProtocolId, localVersion)
    suspend fun saveDayMensuration(mensuration: DayMensuration) = dayMensurationLocalDataSource.save(mensuration)
    // Runs synchronously. Any failure from the date query becomes an `IOException` error with the
    // cause attached.
    fun getAssignedStimuliByStageAndDate(id: Long, date: LocalDate): DataResult<List<AssignedStimulus>> = try {
        DataResult.Success(protocolLocalDataSource.findAssignedStimuliByDate(id, date))
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to get assigned stimuli by assigned stage and date", e))
    }
    // Offset and limit are forwarded unchanged to `observePage`. The repository does no paging
    // arithmetic of its own.
    fun observeAssignedProtocols(id: Long, offset: Int, limit: Int) = assignedProtocolLocalDataSource.observePage(id, offset, limit)
    // The array is spread into a vararg `save`, whereas `saveDayMensuration` above passes a single
    // object.
    suspend fun saveDayMensurations(mensurations: Array<DayMensuration>) = dayMensurationLocalDataSource.save(*mensurations)
    suspend fun getAssignedStimulusStates(uuid: String) = protocolLocalDataSource.findAssignedStimulusStates(uuid)
    fun observeAssignedStage(id: Long) = assignedStageLocalDataSource.observeById(id)
    // The array is passed whole, as are `saveGroupStimuli` and `saveGroups` below. The interval
    // and type saves spread theirs.
    suspend fun saveGlobalStimuli(stimuli: Array<GlobalStimulus>) = globalStimulusLocalDataSource.save(stimuli)
    suspend fun getAssignedVcdSessions(uuids: Array<String>) = assignedVCDSessionLocalDataSource.getSessionsByUuids(uuids)
    fun observeChecklistAnswers(checklistId: Long) = checklistAnswerLocalDataSource.observeByChecklistId(checklistId)
    suspend fun saveGroupStimuli(stimuli: Array<GroupStimulus>) = groupStimulusLocalDataSource.save(stimuli)
    suspend fun getWithoutDiscriminationSessionStimulusStates(uuid: String) = assignedWithoutDiscriminationSessionStimulusStateLocalDataSource.findBySessionUuid(uuid)
    // Observes one group, keyed by its uuid rather than a numeric id.
    fun observeGroup(uuid: String) = groupLocalDataSource.observeByUuid(uuid)
    suspend fun saveGroups(groups: Array<Group>) = groupLocalDataSource.save(groups)
    // Looks up by local id. `getChecklistBySid` uses the source's `findById` instead.
    suspend fun getChecklist(id: Long) = checklistLocalDataSource.findByLocalId(id)
    fun observeIntervals(protocolId: Long) = intervalLocalDataSource.observeIntervals(protocolId)
    // Spread into `saveAll` as a vararg.
    suspend fun saveIntervalStimuli(stimuli: Array<IntervalStimulus>) = intervalStimulusLocalDataSource.saveAll(*stimuli)
    suspend fun getChecklistAnswer(checklistId: Long, id: Long) = checklistAnswerLocalDataSource.findByChecklistAndId(checklistId, id)
    fun observeDayMensuration(id: Long) = dayMensurationLocalDataSource.observeMensuration(id)
    suspend fun saveIntervalTypes(types: Array<IntervalType>) = intervalTypeLocalDataSource.saveAll(*types)
    // Both longs are passed to `observeMensurationByDate`. The second one is a Long, not a
    // `LocalDate`.
    fun observeDayMensurationByParent(parentId: Long, id: Long) = dayMensurationLocalDataSource.observeMensurationByDate(parentId, id)
    suspend fun saveIntervals(intervals: Array<Interval>) = intervalLocalDataSource.saveIntervals(intervals)
    suspend fun getVcdSessionStates(uuid: String) = assignedVCDSessionStateLocalDataSource.findBySessionUuid(uuid)
    suspend fun getChecklistBySid(id: Long) = checklistLocalDataSource.findById(id)
    fun observeLevels(protocolId: Long) = levelLocalDataSource.observeLevels(protocolId)
    suspend fun saveLevels(levels: Array<Level>) = levelLocalDataSource.saveAll(levels)
    // Removes every assigned stage under the given protocol id through `deleteByProtocolId`.
    suspend fun deleteAssignedStagesByParent(parentId: Long) = assignedStageLocalDataSource.deleteByProtocolId(parentId)
    // Zero ids spreads into a query with no ids. Any `Throwable` is returned as an `IOException`
    // error with its cause.
    fun getChecklists(vararg ids: Long): DataResult<List<Checklist>> = try {
        DataResult.Success(protocolLocalDataSource.findChecklistsByIds(*ids))
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to get checklists", e))
    }
    fun observePhaseTypes() = phaseTypeLocalDataSource.observeAll()
    suspend fun saveVcdPhaseMasteringConditions(conditions: Array<VCDPhaseMasteringCondition>) = vcdPhaseMasteringConditionLocalDataSource.saveAll(*conditions)
    // Clears all day mensurations under the parent id in one call.
    suspend fun deleteDayMensurations(parentId: Long) = dayMensurationLocalDataSource.clearMensurations(parentId)
    suspend fun getDttPhaseSettings(id: Long) = dttPhaseSettingsLocalDataSource.loadByPhaseId(id)
    fun observeProtocolName(protocolId: Long) = protocolLocalDataSource.observeProtocolName(protocolId)
    suspend fun savePhaseTypes(types: Array<PhaseType>) = phaseTypeLocalDataSource.saveAll(*types)
    // The given ids are deleted under the protocol. This is also the call
    // `deleteGlobalStimuliExceptSIds` makes after computing its ids.
    suspend fun deleteGlobalStimuli(parentId: Long, ids: LongArray) = globalStimulusLocalDataSource.deleteByIds(parentId, ids)
    // Looks up the mensuration for an id on one calendar date.
    suspend fun getDayMensuration(id: Long, date: LocalDate) = dayMensurationLocalDataSource.findMensuration(id, date)
    // Returns what `observePagedByProtocolId` returns for the id. It is not suspending.
    fun getAssignedProtocolPagingFactory(id: Long) = assignedProtocolLocalDataSource.observePagedByProtocolId(id)
    suspend fun savePhases(phases: Array<Phase>) = phaseLocalDataSource.saveAll(*phases)
    // The ids are handed on as sids, scoped to the protocol id.
    suspend fun deleteGroups(parentId: Long, ids: LongArray) = groupLocalDataSource.deleteByProtocolAndSids(parentId, ids)
    // The same lookup `deleteGlobalStimuliExceptSIds` uses, but here a failure is caught and
    // returned as an `IOException` error.
    fun getGlobalStimuliByProtocol(protocolId: Long): DataResult<List<GlobalStimulus>> = try {
        DataResult.Success(protocolLocalDataSource.findGlobalStimuliByProtocolId(protocolId))
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to get global stimuli by protocol", e))
    }
    fun observeDayMensurations(id: Long) = dayMensurationLocalDataSource.observeMensurations(id)
    suspend fun savePrompts(list: List<Prompt>) = promptLocalDataSource.save(list)
    suspend fun deleteIntervalStimuli(parentId: Long) = intervalStimulusLocalDataSource.deleteByParentId(parentId)
    suspend fun getGlobalStimulus(uuid: String) = globalStimulusLocalDataSource.getByUuid(uuid)
    // POSTs a protocol. The URL comes from the protocol's own assigned type id and assigned
    // protocol id, and the reply's data must be a `VersionInfo`. Token checks and the
    // `safeApiCall` wrapping follow `getWithoutDiscriminationProtocol`.
    suspend fun postProtocol(protocol: ProtocolInterface): DataResult<VersionInfo> = safeApiCall({
        val client = remoteDataSource.client
        val token = checkNotNull(client.tokenHolder.get())
        check(token.isPasswordToken) { "Unable to perform request with no-password token" }
        // With assignedProtocolId 7, the URL is the synchronize URL for that type, followed by
        // "/7".
        val url = "${protocolUrl(protocol.assignedProtocolTypeId)}/${protocol.assignedProtocolId}"
        // A new `Json` is configured on each call. The `classDiscriminator` names the field that
        // records the concrete subtype, and `protocolSerializersModule` supplies the subtype
        // serializers. `ignoreUnknownKeys` applies only to decoding, and this instance only
        // encodes.
        val json = Json { ignoreUnknownKeys = true; classDiscriminator = "classType"; serializersModule = protocolSerializersModule }
        // Encoding goes through the static type `ProtocolInterface`. The kotlinx JSON tree is
        // printed to a string and re-parsed as an org.json `JSONObject`, the body type the request
        // queue takes.
        val body = JSONObject(json.encodeToJsonElement(protocol).toString())
        // method 1 is a POST request
        when (val response = client.requestQueue.requestJson(method = 1, url = url, body = body, policy = client.requestSettings.policy, token = token).await()) {
            is DataResult.Success -> DataResult.Success(
                checkNotNull(client.gson.fromJson(response.data.toString(), ProtocolSynchronizeStateResponse::class.java).data as? VersionInfo)
            )
            is DataResult.Error -> response
        }
    }, "Unable to post protocol to remote")
    // Saves one protocol. `deleteProtocol` and `deleteProtocols` remove them again.
    suspend fun saveProtocol(protocol: Protocol) = protocolLocalDataSource.save(protocol)
    suspend fun deletePhases(parentId: Long, ids: List<Long>) = phaseLocalDataSource.deleteByIds(parentId, ids)
    suspend fun getGroupStimuli(uuids: Array<String>) = groupStimulusLocalDataSource.getStimulusByUuids(uuids)
    // The ids are spread into `deleteAll`. An empty array passes no ids.
    suspend fun deleteProtocols(ids: LongArray) = protocolLocalDataSource.deleteAll(*ids)
    suspend fun saveSentenceStructureMasteringConditions(list: List<SentenceStructureMasteringCondition>) = sentenceStructureMasteringConditionLocalDataSource.saveAllConditions(list)
    suspend fun deletePrompt(id: Long) = promptLocalDataSource.deleteById(id)
    suspend fun getInterval(id: Long) = intervalLocalDataSource.getIntervalById(id)
    // Stores the answers list in one call. Reads happen through the two `getAssignedAnswers`
    // overloads.
    suspend fun saveAssignedAnswers(list: List<AssignedAnswer>) = assignedAnswerLocalDataSource.save(list)
    suspend fun saveShapingMasteringConditions(conditions: Array<ShapingMasteringCondition>) = shapingMasteringConditionLocalDataSource.save(*conditions)
    // Deletes every prompt of a stage, using the parent id as the stage id.
    suspend fun deletePromptsByParent(parentId: Long) = promptLocalDataSource.deleteByStage(parentId)
    // Both values go to `getIntervalByPhaseAndType`, so the protocol id and index are matched as
    // phase and type.
    suspend fun getIntervalByProtocolAndIndex(protocolId: Long, index: Long) = intervalLocalDataSource.getIntervalByPhaseAndType(protocolId, index)
    suspend fun saveAssignedDttDaySessionStimulusStates(states: Array<AssignedDTTDaySessionStimulusState>) = assignedDTTDaySessionStimulusStateLocalDataSource.save(states)
    suspend fun saveShapingTargetStimuli(stimuli: Array<ShapingTargetStimulus>) = shapingTargetStimulusLocalDataSource.save(stimuli)
    suspend fun deleteStageAnswers(parentId: Long, ids: LongArray) = stageAnswerLocalDataSource.deleteAnswers(parentId, ids)
    suspend fun getIntervalBySid(id: Long) = intervalLocalDataSource.getBySid(id)
    suspend fun saveAssignedDttSessionStimulusStates(list: List<AssignedDTTSessionStimulusState>) = assignedDTTSessionStimulusStateLocalDataSource.saveAll(list)
    suspend fun saveSkillField(field: SkillField) = skillFieldDataSource.save(field)
    // Spreads the ids into the same `deleteByIds` that `deleteStagesExceptSIds` uses, without the
    // filtering step.
    suspend fun deleteStages(parentId: Long, ids: LongArray) = stageLocalDataSource.deleteByIds(parentId, *ids)
    suspend fun getIntervalType(id: Long) = intervalTypeLocalDataSource.getById(id)
    suspend fun insertAssignedDaySession(session: AssignedDaySession) = assignedDaySessionLocalDataSource.save(session)
    suspend fun saveStageAnswers(answers: Array<StageAnswer>) = stageAnswerLocalDataSource.saveAnswers(answers)
    // Removes all stimuli of one stage. The uuid variants below delete only chosen stimuli.
    suspend fun deleteStimuliByStage(stageId: Long) = stimulusLocalDataSource.deleteByStageId(stageId)
    suspend fun getIntervalTypeBySid(id: Long) = intervalTypeLocalDataSource.getBySid(id)
    suspend fun saveAssignedDaySessionStimulusStates(states: Array<AssignedDaySessionStimulusState>) = assignedDaySessionStimulusStateLocalDataSource.save(states)
    suspend fun saveStages(stages: Array<Stage>) = stageLocalDataSource.saveStages(stages)
    // An empty uuids array passes no uuids.
    suspend fun deleteStimuliByStageAndUuids(stageId: Long, uuids: Array<String>) = stimulusLocalDataSource.deleteByStageIdAndUuids(stageId, uuids)
    // The protocol id is passed to `getIntervalsByPhase`. `getIntervalsByStage` below queries by
    // stage instead.
    suspend fun getIntervals(protocolId: Long) = intervalLocalDataSource.getIntervalsByPhase(protocolId)
    suspend fun getIntervalsByStage(stageId: Long) = intervalLocalDataSource.getIntervalsByStage(stageId)
    suspend fun saveAssignedDaySessions(sessions: Array<AssignedDaySession>) = assignedDaySessionLocalDataSource.saveAll(sessions)
    suspend fun saveStimuli(stimuli: Array<Stimulus>) = stimulusLocalDataSource.saveAll(stimuli)
    // Same as the array form above, but the uuids go to the source as a List through
    // `deleteByStageIdAndUuidList`.
    suspend fun deleteStimuliByStageAndUuidList(stageId: Long, uuids: List<String>) = stimulusLocalDataSource.deleteByStageIdAndUuidList(stageId, uuids)
    suspend fun saveAssignedGroupStates(states: Array<AssignedGroupState>) = assignedGroupStateLocalDataSource.save(states)
    // Any failure gives an `IOException` carrying only the fixed message. The caught throwable is
    // not attached.
    fun saveStimulusStates(vararg stimulusStates: StimulusState): DataResult<Unit> = try {
        protocolLocalDataSource.updateStimulusStates(*stimulusStates)
        DataResult.Success(Unit)
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to save stimulus states"))
    }
    // Passes the protocol id to `deleteById` on the stimulus source.
    suspend fun deleteStimuliByProtocol(protocolId: Long) = stimulusLocalDataSource.deleteById(protocolId)
    // The given uuid is looked up with `findAssignedSessionByUuid`. The success value may be null
    // when no session matches.
    fun getLastAssignedSession(assignedDaySessionUuid: String): DataResult<AssignedSession?> = try {
        DataResult.Success(protocolLocalDataSource.findAssignedSessionByUuid(assignedDaySessionUuid))
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to get last assigned session by assigned day session", e))
    }
    suspend fun saveAssignedProtocol(protocol: AssignedProtocol) = assignedProtocolLocalDataSource.save(protocol)
    suspend fun saveWithoutDiscriminationMasteringConditions(list: List<WithoutDiscriminationMasteringCondition>) = withoutDiscriminationMasteringConditionLocalDataSource.saveAll(list)
    // Array form; `deleteStimuliByProtocolAndUuidList` below takes a List and calls the source's
    // list method.
    suspend fun deleteStimuliByProtocolAndUuids(protocolId: Long, uuids: Array<String>) = stimulusLocalDataSource.deleteByIdAndUuids(protocolId, uuids)
    // Returns only the id stored for the session with this uuid, through `findIdByUuid`.
    suspend fun getAssignedSessionId(uuid: String) = assignedSessionLocalDataSource.findIdByUuid(uuid)
    suspend fun saveAssignedProtocolStatus(status: AssignedProtocolStatus) = assignedProtocolStatusLocalDataSource.save(status)
    // Behaves exactly like `saveAssignedStimuli`: the same local call, with the raw `Throwable` as
    // the error.
    fun updateAssignedStimuli(vararg assignedStimuli: AssignedStimulus): DataResult<Unit> = try {
        protocolLocalDataSource.updateAssignedStimuli(*assignedStimuli)
        DataResult.Success(Unit)
    } catch (e: Throwable) {
        DataResult.Error(e)
    }
    suspend fun deleteStimuliByProtocolAndUuidList(protocolId: Long, uuids: List<String>) = stimulusLocalDataSource.deleteByIdAndUuidList(protocolId, uuids)
    suspend fun getAssignedProtocols(id: Long) = assignedProtocolLocalDataSource.getAssignedByProtocolId(id)
    suspend fun saveAssignedSentenceStructureDaySessionStimulusStates(list: List<AssignedSentenceStructureDaySessionStimulusState>) = assignedSentenceStructureDaySessionStimulusStateLocalDataSource.saveAll(list)
    // Only the uuid column of the assigned stimulus with this id is changed, through the protocol
    // source.
    suspend fun updateAssignedStimulusUuid(id: Long, uuid: String) = protocolLocalDataSource.updateAssignedStimulusUuid(id, uuid)
    // As with `saveStimulusStates`, the returned `IOException` has no cause attached.
    fun deleteStimulusStates(vararg stimulusStates: StimulusState): DataResult<Unit> = try {
        protocolLocalDataSource.deleteStimulusStates(*stimulusStates)
        DataResult.Success(Unit)
    } catch (e: Throwable) {
        DataResult.Error(IOException("Unable to delete stage stimulus state"))
    }
    // Lists the sessions held under one day session, by that day session's numeric id.
    suspend fun getAssignedSessions(daySessionId: Long) = assignedSessionLocalDataSource.findByDaySessionId(daySessionId)
    suspend fun saveAssignedSentenceStructureSessionStageStates(list: List<AssignedSentenceStructureSessionStageState>) = assignedSentenceStructureSessionStageStateLocalDataSource.saveAll(list)
    // Same pattern as `updateAssignedStimulusUuid`, applied to an assigned stimulus state.
    suspend fun updateAssignedStimulusStateUuid(id: Long, uuid: String) = protocolLocalDataSource.updateAssignedStimulusStateUuid(id, uuid)
    suspend fun deleteProtocol(id: Long) = protocolLocalDataSource.deleteByProtocolId(id)
    suspend fun getPhase(id: Long) = phaseLocalDataSource.getById(id)
    suspend fun saveAssignedSentenceStructureSessionStimulusStates(list: List<AssignedSentenceStructureSessionStimulusState>) = assignedSentenceStructureSessionStimulusStateLocalDataSource.saveAll(list)
    // This and the other remote getters for DTT, mand, shaping, simple and VCD protocols are fully
    // handled by `remoteDataSource`. Only the without-discrimination and sentence-structure
    // fetches build their request here.
    suspend fun getChainProtocol(protocolId: Long) = remoteDataSource.getChainProtocol(protocolId)
    suspend fun getPhaseBySid(id: Long) = phaseLocalDataSource.getBySid(id)
    suspend fun getDttProtocol(protocolId: Long) = remoteDataSource.getDttProtocol(protocolId)
    suspend fun getPhases(protocolId: Long) = phaseLocalDataSource.getAllByProtocolId(protocolId)
    suspend fun getStagePhases(stageId: Long) = phaseLocalDataSource.getAllByStageId(stageId)
    suspend fun getStimuliByStage(stageId: Long) = stimulusLocalDataSource.getAllByStageId(stageId)
    // The caller supplies the token here, whereas the inline network methods read it from
    // `client.tokenHolder`.
    suspend fun getMandProtocol(token: AuthTokenInfo, protocolId: Long) = remoteDataSource.getMandProtocol(token, protocolId)
    suspend fun getPrompts(parentId: Long) = promptLocalDataSource.findByStage(parentId)
    // Inserts a new session row. `updateAssignedSession` changes an existing one.
    suspend fun insertAssignedSession(session: AssignedSession) = assignedSessionLocalDataSource.insert(session)
    suspend fun updateAssignedSession(session: AssignedSession) = assignedSessionLocalDataSource.update(session)
    suspend fun getShapingProtocol(protocolId: Long) = remoteDataSource.getShapingProtocol(protocolId)
    // Reads the locally stored protocol by local id. `getStoredProtocolBySid` looks it up by
    // server id.
    suspend fun getStoredProtocol(id: Long) = protocolLocalDataSource.findProtocolById(id)
    suspend fun saveAssignedShapingSessionState(state: AssignedShapingSessionState) = assignedShapingSessionStateLocalDataSource.save(state)
    suspend fun getSimpleProtocol(protocolId: Long) = remoteDataSource.getSimpleProtocol(protocolId)
    suspend fun getStoredProtocolBySid(id: Long) = protocolLocalDataSource.findProtocolBySid(id)
    suspend fun saveAssignedShapingTargetStimulusStates(states: Array<AssignedShapingTargetStimulusState>) = assignedShapingTargetStimulusStateLocalDataSource.saveAll(states)
    suspend fun getVcdProtocol(protocolId: Long) = remoteDataSource.getVcdProtocol(protocolId)
    // Same GET flow as `getWithoutDiscriminationProtocol`. Here the class is the
    // sentence-structure `AssignedProtocolResponse`, fully qualified because the short name is
    // imported for the without-discrimination model. That class picks the type id in the URL and
    // is also the gson target.
    suspend fun getSentenceStructureProtocol(protocolId: Long): DataResult<online.solvomex.data.protocol.api.model.sentencestructure.AssignedProtocolResponse> = safeApiCall({
        val client = remoteDataSource.client
        val token = checkNotNull(client.tokenHolder.get())
        check(token.isPasswordToken) { "Unable to perform request with no-password token" }
        val url = "${protocolUrl(protocolTypeId(online.solvomex.data.protocol.api.model.sentencestructure.AssignedProtocolResponse::class))}/$protocolId"
        // method 0 is a GET request
        when (val response = client.requestQueue.requestJson(method = 0, url = url, policy = client.requestSettings.policy, token = token).await()) {
            is DataResult.Success -> DataResult.Success(
                client.gson.fromJson(response.data.toString(), online.solvomex.data.protocol.api.model.sentencestructure.AssignedProtocolResponse::class.java)
            )
            is DataResult.Error -> response
        }
    }, "Unable to get protocol from remote")
    // Overload of the date-based query: answers are selected by session uuid alone.
    suspend fun getAssignedAnswersBySessionUuid(uuid: String) = assignedAnswerLocalDataSource.getAssignedAnswers(uuid)
    suspend fun getShapingMasteringCondition(id: Long) = shapingMasteringConditionLocalDataSource.findCondition(id)
    suspend fun saveAssignedSimpleVirtualStage(stage: AssignedSimpleVirtualStage) = assignedSimpleVirtualStageLocalDataSource.save(stage)

    suspend fun getChecklistAnswers(id: Long) = checklistAnswerLocalDataSource.findByAssignedId(id)
    // Saves sentence-structure stage states through that source's `saveAll`.
    suspend fun saveAssignedStageStates(list: List<AssignedSentenceStructureStageState>) = assignedSentenceStructureStageStateLocalDataSource.saveAll(list)
    // Despite the `get` prefix, this calls `saveAll` with the list. It writes the given states and
    // returns `saveAll`'s result.
    suspend fun getSentenceStructureStimulusStates(list: List<AssignedSentenceStructureStimulusState>) = assignedSentenceStructureStimulusStateLocalDataSource.saveAll(list)

    // A phase's stimuli are kept among its stage's: these remove those of one phase (all of them, or
    // those whose description is not listed), a phase's interval stimuli, a protocol's phases not listed.
    suspend fun updatePhase(phaseId: Long) = deleteStimuliOfPhase(phaseId) { true }
    // Keeps the phase's stimuli whose description is listed and deletes the rest. Example:
    // descriptions "a", "b" and "c" with descriptions = ("a") delete the "b" and "c" stimuli. With
    // no descriptions every stimulus of the phase is deleted, as in `updatePhase`.
    suspend fun updateDescriptions(phaseId: Long, vararg descriptions: String) = deleteStimuliOfPhase(phaseId) { it.description !in descriptions }
    // Reads the stage's stimuli first, then deletes the chosen uuids within that stage. Stimuli of
    // other phases in the same stage survive, because rows must match `phaseId` before the
    // predicate is asked.
    private suspend fun deleteStimuliOfPhase(phaseId: Long, which: (Stimulus) -> Boolean) {
        // If the phase is not found, or its stage id is null, the method returns without reading
        // or deleting anything.
        val stageId = getPhase(phaseId)?.stageId ?: return
        // Example: stage 5 holds u1 in phase 7 and u2 in phase 8, so `updatePhase(7)` calls the
        // delete with stage 5 and [u1]. When nothing matches, an empty array is passed.
        deleteStimuliByStageAndUuids(stageId, getStimuliByStage(stageId).filter { it.phaseId == phaseId && which(it) }.map { it.uuid }.toTypedArray())
    }
    // The phase id is passed as the parent id of the interval stimuli to delete.
    suspend fun clearPhase(phaseId: Long) = deleteIntervalStimuli(phaseId)
    // The sid list is forwarded unchanged to `deletePhases`, so which phases go is decided by the
    // phase source's `deleteByIds`.
    suspend fun updateSids(protocolId: Long, sids: List<Long>) = deletePhases(protocolId, sids)
}
