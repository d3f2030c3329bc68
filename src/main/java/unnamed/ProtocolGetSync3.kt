/*
 * Synchronizes one assigned protocol from the server into the local store, driven by applyParams.
 * When the params say the assignment was removed or completed remotely, the local protocol is
 * deleted. Otherwise the assignment is fetched, through fetchOtherKind when it is set or else
 * through the repository's chain call, and refreshAssignedProtocol writes it in a fixed order.
 * Later steps look up rows that earlier steps saved, by server sId or global uuid, so each step
 * needs the ones before it. For global stimuli, stages and stimuli, local rows missing from the
 * response are deleted after the save, and any failure other than cancellation is logged and ends
 * with the local protocol being deleted.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.SkillField
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.StimulusState
import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedProtocolStatus as AssignedProtocolStatusEntity
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageEntity
import online.solvomex.data.protocol.model.Checklist as ChecklistEntity
import online.solvomex.data.protocol.model.ChecklistAnswer as ChecklistAnswerEntity
import online.solvomex.data.protocol.model.DayMensuration as DayMensurationEntity
import online.solvomex.data.protocol.model.GlobalStimulus as GlobalStimulusEntity
import online.solvomex.data.protocol.model.Prompt as PromptEntity
import online.solvomex.data.protocol.model.Protocol as ProtocolEntity
import online.solvomex.data.protocol.model.SkillField as SkillFieldEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.data.protocol.model.Stimulus as StimulusEntity
import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity

/**
 * Fetches the changed protocol data and applies it to the local database.
 */
internal class ProtocolGetSync3(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository2,
    private val assignedProtocolModelToAssignedProtocolEntityMapper: Mapper<AssignedProtocol, AssignedProtocolEntity>,
    private val assignedProtocolResponseModelToAssignedProtocolModelMapper: Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>,
    private val assignedProtocolStatusModelToAssignedProtocolStatusEntityMapper: Mapper<AssignedProtocolStatus, AssignedProtocolStatusEntity>,
    private val assignedProtocolStatusResponseModelToAssignedProtocolStatusModelMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>,
    private val assignedStageModelToAssignedStageEntityMapper: Mapper<AssignedStage, AssignedStageEntity>,
    private val checklistAnswerModelToChecklistAnswerEntityMapper: Mapper<ChecklistAnswer, ChecklistAnswerEntity>,
    private val checklistModelToChecklistEntityMapper: Mapper<Checklist, ChecklistEntity>,
    private val checklistResponseModelToChecklistModelMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>,
    private val dayMensurationModelToDayMensurationEntityMapper: Mapper<DayMensuration, DayMensurationEntity>,
    private val deleteDayMensurationByAssignedProtocol: ProtocolStateUpdater,
    private val getAssignedProtocolBySId: GetAssignedProtocolBySId,
    private val globalStimulusModelToGlobalStimulusEntityMapper: Mapper<GlobalStimulus, GlobalStimulusEntity>,
    private val globalStimulusResponseModelToGlobalStimulusModelMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>,
    private val promptModelToPromptEntityMapper: Mapper<Prompt, PromptEntity>,
    private val protocolModelToProtocolEntityMapper: Mapper<Protocol, ProtocolEntity>,
    private val protocolResponseModelToProtocolModelMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>,
    private val stageModelToStageEntityMapper: Mapper<Stage, StageEntity>,
    private val stageResponseModelToStageModelMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>,
    private val stimulusModelToStimulusEntityMapper: Mapper<Stimulus, StimulusEntity>,
    private val stimulusResponseModelToStimulusModelMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>,
    private val stimulusStateModelToStimulusStateEntityMapper: Mapper<StimulusState, StimulusStateEntity>,
    private val skillFieldModelToSkillFieldEntityMapper: Mapper<SkillField, SkillFieldEntity>,
    private val getChecklistBySId: GetChecklistBySid,
    private val getChecklistAnswerByUserAndSId: GetChecklistAnswerByUserAndSId,
    private val getStageBySId: GetStageBySId,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val getStimulusByStageAndGlobalUuid: GetStimulusByStageAndGlobalUuid,
    private val savePrompts: SavePrompts,
    private val log: Logger,
    // The mand kind's protocol comes in the chain's shape from its own fetch (SyncModuleMand.kt).
    private val fetchOtherKind: (suspend (Long) -> AssignedProtocolResponse.AssignedProtocol?)? = null,
) : ProtocolSyncOperation() {
    // Entry point for one assigned protocol, identified by its server sId in params. It never
    // rethrows sync failures except cancellation, so a caller sees a normal return even when the
    // local data was dropped.
    override suspend fun applyParams(params: Params) {
        // A remote removal or completion needs no fetch; only the local copy is deleted.
        if (params.isRemovedRemotely || params.isCompletedRemotely) {
            deleteAssignedProtocolData(
                sId = params.assignedProtocolSId
            )
        } else {
            // Everything in the refresh is inside this try, including the checkNotNull and
            // requireNotNull calls in refreshAssignedProtocol, so a missing lookup ends up in the
            // catch below.
            try {
                // Stale stimulus states are cleared before the refresh so it can write them again;
                // the assigned stages are kept and updated by stage (their ids stay). The delete
                // finds the local record by sId, so on a first sync it does nothing. A null fetch
                // result leaves local data unchanged.
                fetchProtocol(sId = params.assignedProtocolSId)?.let { assignedProtocol ->
                    deleteStimulusStatesByAssignedProtocol(
                        sId = params.assignedProtocolSId
                    )
                    // Runs only after the stimulus states were cleared; step 6 writes them again
                    // from the response.
                    refreshAssignedProtocol(
                        assignedProtocol = assignedProtocol
                    )
                }
            } catch (ex: Throwable) {
                // Cancellation is rethrown before the generic handling so a cancelled coroutine is
                // not logged as a failure and does not delete local data.
                if (ex is CancellationException) throw ex
                // Logs with the server sId only, since the local record may not exist yet.
                log.error(
                    message = "Unable to sync protocol ${params.assignedProtocolSId}",
                    throwable = ex
                )
                // After a failed refresh the local protocol is deleted rather than kept in a
                // partly written state. This delete is wrapped on its own so that its failure is
                // only logged and applyParams still returns normally.
                try {
                    deleteAssignedProtocolData(
                        sId = params.assignedProtocolSId
                    )
                } catch (e: Throwable) {
                    // A second failure is logged with a different message so the two cases can be
                    // told apart.
                    log.error(
                        message = "Unable to remove protocol ${params.assignedProtocolSId}",
                        throwable = e
                    )
                }
            }
        }
    }
    /**
     * Deletes the protocol of the assignedProtocol with the given sId.
     *
     * @param sId Identifies the assignedProtocol record
     */
    private suspend fun deleteAssignedProtocolData(sId: Long) {
        // The assigned protocol is looked up by server sId to get the local protocolId the
        // repository deletes by. When no local record exists, as on a first sync, nothing happens.
        val assignedProtocol = getAssignedProtocolBySId(
            params = GetAssignedProtocolBySId.Params(sId = sId)
        )
        if (
            assignedProtocol != null
        ) {
            // The delete takes an array; here it always holds the single protocol of this
            // assignment.
            protocolRepository.deleteProtocols(longArrayOf(assignedProtocol.protocolId))
        }
    }
    /**
     * Deletes the local protocol's global stimuli whose sIds are not among the given ones.
     *
     * @param protocolId The record Id for the local protocol entity being updated
     * @param checklistSIds List of sIds passed to the deletion.
     */
    private suspend fun deleteChecklistAnswers(protocolId: Long, checklistSIds: LongArray) {
        // With sIds 5 and 7 from the response and local global stimuli 5, 6 and 7 for this
        // protocol, the call keeps 5 and 7 and deletes 6.
        protocolRepository.deleteGlobalStimuliExceptSIds(
            protocolId = protocolId,
            sids = checklistSIds
        )
    }
    /**
     * Deletes the local protocol's stages whose sIds are not among the given ones.
     * @param protocolId The record Id for the local protocol entity being updated
     * @param checklistSIds List of sIds passed to the deletion.
     */
    private suspend fun deleteChecklists(protocolId: Long, checklistSIds: LongArray) {
        // Called with the sIds of the active stages just saved, so the local stages that left the
        // response are dropped.
        protocolRepository.deleteStagesExceptSIds(
            protocolId = protocolId,
            sids = checklistSIds
        )
    }
    /**
     * Deletes the given stage's stimuli whose global stimuli are not among the given ones.
     *
     * @param stageId The record Id for the local stage
     * @param globalUuids Uuids of the global stimuli of the stage's stimuli.
     */
    private suspend fun deleteStimuliExceptGlobalUuids(stageId: Long, globalUuids: List<String>) {
        // A new use-case instance is built on each call around the same repository, once per
        // active stage.
        DeleteStimuliByStageExceptGlobalUuids(protocolRepository)(
            DeleteStimuliByStageExceptGlobalUuids.Params(stageSId = stageId, globalUuids = globalUuids)
        )
    }
    /**
     * Delete stimulus states associated to the provided assignedProtocol sId.
     * @param sId Identifies the server assignedProtocol record
     */
    private suspend fun deleteStimulusStatesByAssignedProtocol(sId: Long) {
        // Same lookup as in deleteAssignedProtocolData; the states are deleted by local
        // protocolId, not by assignment.
        val assignedProtocol = getAssignedProtocolBySId(
            params = GetAssignedProtocolBySId.Params(
                sId = sId,
            )
        )
        // With no local record yet there are no states to clear.
        if (assignedProtocol != null) {
            protocolRepository.deleteStimulusStatesByProtocol(
                protocolId = assignedProtocol.protocolId
            )
        }
    }
    /**
     * Fetches an assignedProtocol through the repository
     *
     * @param sId Identifies the server assignedProtocol record
     * @return The fetched assignedProtocol, or null if the response holds none
     */
    private suspend fun fetchProtocol(sId: Long): AssignedProtocolResponse.AssignedProtocol? {
        // When fetchOtherKind is set it fully replaces the chain fetch, and its null result is
        // returned as is.
        fetchOtherKind?.let { return it(sId) }
        // The server sId of the assignment is passed as protocolId to the chain call.
        val response = protocolRepository.getChainProtocol(
            protocolId = sId
        )
        // Result2 has two branches here; an error is turned into an exception so applyParams'
        // catch handles it.
        return when (response) {
            is Result2.Success -> {
                // data may be null; then applyParams skips the refresh and leaves local data
                // unchanged.
                response.value.data
            }
            is Result2.Error -> {
                // The thrown value reaches applyParams, which logs it and deletes the local
                // protocol.
                throw response.value
            }
        }
    }
    /**
     * Stores the provided assignedProtocol and its related data locally.
     */
    private suspend fun refreshAssignedProtocol(assignedProtocol: AssignedProtocolResponse.AssignedProtocol) {
        // protocolRemote is read in several steps below for the skill field and global stimuli.
        val protocolRemote = assignedProtocol.protocol
        // The protocol is saved first because most rows below need its local id. The model gets
        // the id returned by saveProtocol through copy, and protocol.id is used from here on.
        val protocol = protocolResponseModelToProtocolModelMapper(protocolRemote).let {
            val protocolId = protocolRepository.saveProtocol(
                protocol = protocolModelToProtocolEntityMapper(it)
            )
            it.copy(id = protocolId)
        }
        // The mapped assignment gets the local protocol id before it is saved.
        val localAssignedProtocol = assignedProtocolResponseModelToAssignedProtocolModelMapper(assignedProtocol).let {
            it.copy(protocolId = protocol.id)
        }.let {
            // Whatever saveAssignedProtocol returns is not used; the next step reads the stored
            // record instead.
            protocolRepository.saveAssignedProtocol(assignedProtocolModelToAssignedProtocolEntityMapper(it))
        }.let {
            // The stored record is re-read by server sId to get its local id and updatedAt, which
            // steps 6 and 7 use. If it cannot be found, checkNotNull throws IllegalStateException
            // and applyParams' catch deletes the protocol.
            checkNotNull(getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(sId = assignedProtocol.id)))
        }
        // The status comes from the response and is mapped and saved on its own, with no local ids
        // added here.
        assignedProtocolStatusResponseModelToAssignedProtocolStatusModelMapper(assignedProtocol.status).let {
            protocolRepository.saveAssignedProtocolStatus(assignedProtocolStatusModelToAssignedProtocolStatusEntityMapper(it))
        }
        // The skill field keeps the remote id.
        protocolRemote.skillField.run {
            // A domain SkillField is built by hand from the response's id and name, then mapped to
            // an entity.
            skillFieldModelToSkillFieldEntityMapper(SkillField(
                id = id,
                name = name
            ))
        }.let {
            // Saved once per sync, before the global stimuli.
            protocolRepository.saveSkillField(it)
        }
        // Each global stimulus is tied to the local protocol id; the list is kept because its sids
        // feed the delete below.
        val globalStimuli = ArrayList<GlobalStimulus>()
        protocolRemote.globalStimuli.forEach {
            globalStimuli.add(
                globalStimulusResponseModelToGlobalStimulusModelMapper(it).copy(protocolId = protocol.id)
            )
        }
        // All global stimuli are saved in one call before any stimulus lookup in step 5 needs
        // them.
        globalStimuli.map {
            globalStimulusModelToGlobalStimulusEntityMapper(it)
        }.let {
            // Saved as an array in the order of the response.
            protocolRepository.saveGlobalStimuli(it.toTypedArray())
        }
        // mapNotNull drops global stimuli without an sid from the keep list passed to the delete.
        deleteChecklistAnswers(
            protocolId = protocol.id,
            checklistSIds = globalStimuli.mapNotNull { globalStimulus ->
                globalStimulus.sid
            }.toLongArray()
        )
        // Step1: Store all checklists
        val checklists = assignedProtocol
            .activeStages
            .map { it.checklist }
            .map { checklistResponseModelToChecklistModelMapper(it) }
            .map { checklistModelToChecklistEntityMapper(it) }
            .distinctBy { it.sid }
        // Several stages may share a checklist, so the list was made distinct by sid first. Saving
        // them all before the stages lets each stage find its checklist's local id.
        protocolRepository.saveChecklists(checklists.toTypedArray())
        // Step2: Store all activeStages
        val activeStages = assignedProtocol
            .activeStages
            .map {
                // After mapping, the stage's checklistId holds the server sid of its checklist, as
                // the lookup below shows.
                stageResponseModelToStageModelMapper(it)
            }.map {
                // The checklist sid is replaced by the local checklist id. requireNotNull throws
                // when the stage has no checklist id or the checklist was not saved in step 1.
                val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(requireNotNull(it.checklistId))))
                it.copy(checklistId = checklist.id, protocolId = protocol.id)
            }
        // The entities are kept so their sids can feed the stage delete.
        val activeStagesEntities = activeStages.map { stageModelToStageEntityMapper(it) }
        // Stages must be saved before step 5, which looks each one up by server sId.
        protocolRepository.saveStages(activeStagesEntities.toTypedArray())
        // Stages of this protocol whose sIds are not among the active stages are deleted.
        deleteChecklists(protocolId = protocol.id, checklistSIds = activeStagesEntities.map { it.sid }.toLongArray())
        // Step3: Store all answers and prompts of each stage's checklist
        val answers = assignedProtocol
            .activeStages
            .map { it.checklist.id to (it.checklist.answers + it.checklist.prompts) }
            .map { (checklistSId, remoteAnswers) ->
                val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(checklistSId)))
                // Answers and prompts of one checklist are merged and made distinct by server id;
                // after flatten, distinctBy on sid keeps the first copy when stages share answers.
                // For example, a prompt with a level gets a null checklistId, while a plain answer
                // gets the local checklist id.
                remoteAnswers
                    .distinctBy { it.id }
                    .map { answer ->
                        ChecklistAnswer(
                            sid = answer.id,
                            // Prompts with a level are not linked to the checklist
                            checklistId = if (answer.isPrompt && answer.level != null) null else checklist.id,
                            customTitle = answer.placeholder,
                            description = answer.description,
                            title = answer.title,
                            color = answer.color,
                            isHimself = answer.isHimself,
                            isPrompt = answer.isPrompt,
                            index = answer.index,
                            level = answer.level,
                            userId = authManager.authState.userId,
                        )
                    }
            }
            .flatten()
            .distinctBy { it.sid }
        // All answers are mapped together so one save call writes them.
        val answerEntities = answers.map { checklistAnswerModelToChecklistAnswerEntityMapper(it) }
        // Answers are stored per current user, and step 6 reads them back with the same userId and
        // sid.
        protocolRepository.saveChecklistAnswers(authManager.authState.userId, answerEntities.toTypedArray())
        // Step4: Store all prompts
        assignedProtocol
            .activeStages
            .forEach { activeStage ->
                // Only answers marked as prompts are saved
                activeStage.checklist.prompts.filter { prompt ->
                    prompt.isPrompt
                }.let { prompts ->
                    savePrompts(
                        SavePrompts.Params(
                            userId = authManager.authState.userId,
                            protocolSId = protocol.sid,
                            stageSId = activeStage.id,
                            phaseSId = null,
                            prompts = prompts
                        )
                    )
                }
            }
        // Step5: Save all stimuli
        val stimuli = arrayListOf<Stimulus>()
        // Each remote stimulus is resolved against the local stage and global stimulus. When a
        // local stimulus already exists for that stage and global uuid, its uuid is reused, so the
        // same stimulus keeps one uuid across syncs.
        assignedProtocol
            .activeStages
            .forEach { stage ->
                stage.stimuli.forEach {
                    // The mapped stimulus carries the global uuid; requireNotNull below throws
                    // when it is missing.
                    val stimulus = stimulusResponseModelToStimulusModelMapper(it)
                    // The stage is looked up again for every stimulus, not once per stage.
                    val currentStage = requireNotNull(getStageBySId(GetStageBySId.Params(sId = stage.id)))
                    // May return null for a stimulus new to this stage; then a random uuid is used
                    // below.
                    val currentStimulus = getStimulusByStageAndGlobalUuid(GetStimulusByStageAndGlobalUuid.Params(stageId = currentStage.id, globalUuid = requireNotNull(stimulus.globalUuid)))
                    // The global stimulus saved earlier supplies the title and description copied
                    // onto the stimulus.
                    val global = requireNotNull(getGlobalStimulusByUuid(GetGlobalStimulusByUuid.Params(uuid = requireNotNull(stimulus.globalUuid))))
                    // Only a stimulus seen for the first time gets a fresh random UUID.
                    val uuid = currentStimulus?.uuid ?: UUID.randomUUID().toString()
                    // The in-memory list is kept because step 6 matches its entries by global uuid
                    // and stage.
                    stimuli.add(
                        stimulus.copy(
                            uuid = uuid,
                            protocolId = protocol.id,
                            stageId = currentStage.id,
                            title = global.title,
                            description = global.description,
                        )
                    )
                }
            }
        // All stimuli of all active stages are saved in one call.
        val stimulusEntities = stimuli.map { stimulusModelToStimulusEntityMapper(it) }
        // Saved before the delete below, so the delete only removes stimuli that are not in the
        // response.
        protocolRepository.saveStimuli(stimulusEntities.toTypedArray())
        // Each active stage is resolved to its local id and keeps the stimuli of the global stimuli
        // just saved for it, which may be none.
        assignedProtocol
            .activeStages
            .forEach { stage ->
                val stageId = requireNotNull(getStageBySId(GetStageBySId.Params(sId = stage.id))).id
                // Run for every active stage, even one with no stimuli, so an emptied stage loses
                // all its local stimuli.
                deleteStimuliExceptGlobalUuids(
                    stageId = stageId,
                    globalUuids = stage.stimuli.map { it.globalUuid }
                )
            }
        // Step6: Save all assigned stages and their stimuli states
        assignedProtocol
            .activeStages
            .forEach { stage ->
                val currentStage = requireNotNull(getStageBySId(GetStageBySId.Params(sId = stage.id)))
                // One assigned stage is saved per active stage, linking the local assignment,
                // protocol and stage ids with the remote index.
                val assignedStage = AssignedStage(
                    protocolId = protocol.id,
                    assignedProtocolId = localAssignedProtocol.id,
                    stageId = currentStage.id,
                    index = stage.index,
                )
                // Saved as a one-element array inside the loop, before that stage's stimulus
                // states.
                protocolRepository.saveAssignedStages(arrayOf(assignedStageModelToAssignedStageEntityMapper(assignedStage)))
                // Collects the states of this stage only; they are saved together at the end of
                // the iteration.
                val stimuliStatesList = arrayListOf<StimulusState>()
                stage.stimuli.forEach { remote ->
                    val local = stimuli.firstOrNull {
                        // Matches the stimulus built in step 5 for the same global uuid and stage.
                        // A remote stimulus with no match is skipped and gets no state.
                        it.globalUuid == remote.globalUuid && it.stageId == assignedStage.stageId
                    } ?: return@forEach
                    // The stored stimulus is read again and its uuid preferred, with the in-memory
                    // uuid as fallback.
                    val currentStimulus = local.globalUuid?.let { globalUuid ->
                        getStimulusByStageAndGlobalUuid(GetStimulusByStageAndGlobalUuid.Params(stageId = local.stageId, globalUuid = globalUuid))
                    }
                    // Answers in the response are server sids. Each is turned into the local
                    // answer id for the current user, and requireNotNull throws when step 3 did
                    // not save it.
                    val checklistAnswerIds = remote.answers.map {
                        requireNotNull(getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(userId = authManager.authState.userId, sid = it))).id
                    }
                    // The state's date is the day part of the stored assignment's updatedAt, not
                    // the day of the sync.
                    val stimuliState = StimulusState(
                        protocolId = protocol.id,
                        stageId = assignedStage.stageId,
                        stimulusUuid = currentStimulus?.uuid ?: local.uuid,
                        stimulusGlobalUuid = local.globalUuid,
                        answers = checklistAnswerIds,
                        date = localAssignedProtocol.updatedAt.toLocalDate(),
                    )
                    // The built state is added to this stage's list for the one save below.
                    stimuliStatesList.add(stimuliState)
                }
                // The list can be empty when the stage has no matching stimuli.
                stimuliStatesList
                    .map { stimulusStateModelToStimulusStateEntityMapper(it) }
                    .toTypedArray()
                    .let {
                        // The array is spread into the vararg save, which may receive no items.
                        protocolRepository.saveStimulusStates(*it)
                    }
            }
        // Old day mensurations of this assignment are cleared by its local id before step 7. This
        // runs even when the response has none, so a missing list leaves no entries for the
        // assignment.
        deleteDayMensurationByAssignedProtocol(
            ProtocolStateUpdater.Params(localAssignedProtocol.id)
        )
        // Step7: Save day mensuration
        val dayMensuration = assignedProtocol.dayMensuration ?: return
        // Each day is tied to a local stage found by the server stage id; requireNotNull throws
        // when that stage was not saved. The day text is parsed with LocalDate.parse, which throws
        // on text that is not an ISO date. data and serverData both get the same text form of the
        // day's stimuli.
        dayMensuration.forEach { day ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(sId = day.stage.id)))
            // day is the date in ISO form (2021-03-01).
            DayMensuration(
                protocolId = protocol.id,
                assignedProtocolId = localAssignedProtocol.id,
                stageId = stage.id,
                date = LocalDate.parse(day.day),
                data = day.stimuli.toString(),
                serverData = day.stimuli.toString(),
            ).let {
                // Each day is saved with its own call.
                protocolRepository.saveDayMensuration(dayMensurationModelToDayMensurationEntityMapper(it))
            }
        }
    }
}
