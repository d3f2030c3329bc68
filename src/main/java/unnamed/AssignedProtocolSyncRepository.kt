/*
 * Syncs one shaping protocol assigned to the client. applyParams deletes the local copy when the
 * server removed or completed the protocol. Otherwise it fetches the protocol through
 * ProtocolRepository2, clears its stimulus states and rebuilds the local rows with refresh and
 * refreshStage. Rows are saved parent before child, and each child reads its parent back by server
 * id to get the local id that save assigned. The order of saves in refresh and refreshStage
 * therefore matters. Any failure other than cancellation is logged and the protocol's local data
 * is deleted.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition
import online.solvomex.domain.common.protocol.model.ShapingSessionCondition
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.domain.common.protocol.model.SkillField
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.StimulusState
import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedProtocolStatus as AssignedProtocolStatusEntity
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageEntity
import online.solvomex.data.protocol.model.Checklist as ChecklistEntity
import online.solvomex.data.protocol.model.ChecklistAnswer as ChecklistAnswerEntity
import online.solvomex.data.protocol.model.DayMensuration as DayMensurationEntity
import online.solvomex.data.protocol.model.GlobalStimulus as GlobalStimulusEntity
import online.solvomex.data.protocol.model.Protocol as ProtocolEntity
import online.solvomex.data.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionEntity
import online.solvomex.data.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusEntity
import online.solvomex.data.protocol.model.SkillField as SkillFieldEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.data.protocol.model.Stimulus as StimulusEntity
import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity

/**
 * Fetches a shaping protocol assigned to the client and stores it locally: the protocol, its
 * stages with checklists, answers and prompts, stimuli, each stage's mastering condition, its
 * target stimuli and the target stimuli's last sessions, and the day mensurations.
 */
class AssignedProtocolSyncRepository(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository2,
    private val assignedDaySessionMapper: Mapper<AssignedDaySession, AssignedDaySessionEntity>,
    private val assignedProtocolMapper: Mapper<AssignedProtocol, AssignedProtocolEntity>,
    private val assignedProtocolResponseMapper: Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>,
    private val assignedProtocolStatusMapper: Mapper<AssignedProtocolStatus, AssignedProtocolStatusEntity>,
    private val assignedProtocolStatusResponseMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus, AssignedProtocolStatus>,
    private val assignedShapingTargetStimulusStateMapper: Mapper<AssignedShapingTargetStimulusState, AssignedShapingTargetStimulusStateEntity>,
    private val assignedStageMapper: Mapper<AssignedStage, AssignedStageEntity>,
    private val checklistAnswerMapper: Mapper<ChecklistAnswer, ChecklistAnswerEntity>,
    private val checklistMapper: Mapper<Checklist, ChecklistEntity>,
    private val checklistResponseMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Checklist, Checklist>,
    private val dayMensurationMapper: Mapper<DayMensuration, DayMensurationEntity>,
    private val updateProgressSource: ProtocolStateUpdater,
    private val fetchAssignedProtocolSource: GetAssignedProtocolBySId,
    private val globalStimulusMapper: Mapper<GlobalStimulus, GlobalStimulusEntity>,
    private val globalStimulusResponseMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus, GlobalStimulus>,
    private val protocolMapper: Mapper<Protocol, ProtocolEntity>,
    private val protocolResponseMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>,
    private val shapingMasteringConditionMapper: Mapper<ShapingMasteringCondition, ShapingMasteringConditionEntity>,
    private val shapingTargetStimulusMapper: Mapper<ShapingTargetStimulus, ShapingTargetStimulusEntity>,
    private val stageMapper: Mapper<Stage, StageEntity>,
    private val stageResponseMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>,
    private val stimulusMapper: Mapper<Stimulus, StimulusEntity>,
    private val stimulusResponseMapper: Mapper<AssignedProtocolResponse.AssignedProtocol.Stimulus, Stimulus>,
    private val stimulusStateMapper: Mapper<StimulusState, StimulusStateEntity>,
    private val skillFieldMapper: Mapper<SkillField, SkillFieldEntity>,
    private val fetchChecklistSource: GetChecklistBySid,
    private val fetchChecklistAnswerSource: GetChecklistAnswerByUserAndSId,
    private val fetchAssignedStageSource: GetAssignedStageByStage,
    private val fetchStageSource: GetStageBySId,
    private val fetchGlobalStimulusSource: GetGlobalStimulusByUuid,
    private val fetchStimulusSource: GetStimulusByStageAndGlobalUuid,
    private val savePromptsSource: SavePrompts,
    private val logger: Logger,
) : ProtocolSyncOperation() {

    override suspend fun applyParams(params: Params) {
        val sId = params.assignedProtocolSId
        // A protocol removed or completed on the server is not fetched; its local data goes.
        if (params.isRemovedRemotely || params.isCompletedRemotely) return deleteProtocol(sId)
        try {
            // A Result2.Error rethrows its throwable, so a failed fetch takes the same catch path
            // as a failed save later in refresh.
            val remote = when (val response = protocolRepository.getShapingProtocol(sId)) {
                is Result2.Success -> response.value.data
                is Result2.Error -> throw response.value
            }
            // The assigned stages stay and are updated by stage, so their ids hold for open pages.
            fetchAssignedProtocolSource(GetAssignedProtocolBySId.Params(sId))?.let {
                // On a first sync no local assigned protocol exists yet and nothing is deleted.
                // Stimulus states are cleared for the whole protocol because refreshStage saves a
                // state again for each stimulus of each active stage.
                protocolRepository.deleteStimulusStatesByProtocol(it.protocolId)
            }
            refresh(remote)
        } catch (ex: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // logged and turned into a deletion.
            if (ex is CancellationException) throw ex
            // A half-written sync is not kept.
            logger.error("Unable to sync protocol $sId", ex)
            // A failure while deleting is only logged, so the catch branch ends without throwing.
            runCatching { deleteProtocol(sId) }.onFailure { logger.error("Unable to remove protocol $sId", it) }
        }
    }

    // Finds the local assigned protocol by server id and deletes its protocol by local id. When
    // nothing is stored locally, it does nothing.
    private suspend fun deleteProtocol(sId: Long) {
        fetchAssignedProtocolSource(GetAssignedProtocolBySId.Params(sId))
            ?.let { protocolRepository.deleteProtocols(longArrayOf(it.protocolId)) }
    }

    private fun userId() = authManager.authState.userId

    // Turns a server answer id into the local checklist answer id for the signed-in user.
    // requireNotNull throws when that answer was not saved in refresh, which aborts the sync and
    // leads to deletion.
    private suspend fun answerId(sid: Long) =
        requireNotNull(fetchChecklistAnswerSource(GetChecklistAnswerByUserAndSId.Params(userId = userId(), sid = sid))).id

    private suspend fun refresh(remote: AssignedProtocolResponse.AssignedProtocol) {
        val remoteProtocol = remote.protocol
        // The protocol first: every later row takes its local id.
        val protocol = protocolResponseMapper(remoteProtocol).let {
            // saveProtocol returns the local id, which replaces the mapped id. The copy keeps all
            // other fields, so later rows can point at protocol.id.
            it.copy(id = protocolRepository.saveProtocol(protocolMapper(it)))
        }
        protocolRepository.saveAssignedProtocol(assignedProtocolMapper(assignedProtocolResponseMapper(remote).copy(protocolId = protocol.id)))
        // Read back after saving to get the local id and updatedAt. checkNotNull throws
        // IllegalStateException if no row is found.
        val assignedProtocol = checkNotNull(fetchAssignedProtocolSource(GetAssignedProtocolBySId.Params(remote.id)))
        protocolRepository.saveAssignedProtocolStatus(assignedProtocolStatusMapper(assignedProtocolStatusResponseMapper(remote.status)))
        protocolRepository.saveSkillField(skillFieldMapper(SkillField(remoteProtocol.skillField.id, remoteProtocol.skillField.name)))
        val globalStimuli = remoteProtocol.globalStimuli.map { globalStimulusResponseMapper(it).copy(protocolId = protocol.id) }
        protocolRepository.saveGlobalStimuli(globalStimuli.map(globalStimulusMapper::map).toTypedArray())
        // Global stimuli whose server id is missing from the response are removed from this
        // protocol. Only non-null sids enter the keep list.
        protocolRepository.deleteGlobalStimuliExceptSIds(protocol.id, globalStimuli.mapNotNull { it.sid }.toLongArray())

        // Checklists, then the stages that name them, then the checklists' answers and prompts
        protocolRepository.saveChecklists(remote.activeStages.map { checklistMapper(checklistResponseMapper(it.checklist)) }.distinctBy { it.sid }.toTypedArray())
        // Each stage looks up its checklist by server id to get the local id saved just above.
        // Stages that share a checklist saved it once, because of distinctBy on sid.
        val stages = remote.activeStages.map { remoteStage ->
            val checklist = requireNotNull(fetchChecklistSource(GetChecklistBySid.GetChecklistParams(remoteStage.checklist.id)))
            stageMapper(stageResponseMapper(remoteStage).copy(protocolId = protocol.id, checklistId = checklist.id))
        }
        protocolRepository.saveStages(stages.toTypedArray())
        // Stages of this protocol whose server id is not among the active stages are removed.
        protocolRepository.deleteStagesExceptSIds(protocol.id, stages.map { it.sid }.toLongArray())
        // Answers and prompts are merged and deduplicated by server id, first within a checklist
        // and then across stages. The first occurrence wins. For example, stage A with answers 1
        // and 2 and prompt 2, and stage B with answers 2 and 3, give rows 1, 2 and 3, where row 2
        // carries A's checklist.
        val answers = remote.activeStages.flatMap { remoteStage ->
            val checklist = requireNotNull(fetchChecklistSource(GetChecklistBySid.GetChecklistParams(remoteStage.checklist.id)))
            (remoteStage.checklist.answers + remoteStage.checklist.prompts).distinctBy { it.id }.map { answer ->
                ChecklistAnswer(
                    sid = answer.id,
                    // Prompts with a level are not linked to the checklist
                    checklistId = if (answer.isPrompt && answer.level != null) null else checklist.id,
                    customTitle = answer.placeholder, description = answer.description, title = answer.title,
                    color = answer.color, isHimself = answer.isHimself, isPrompt = answer.isPrompt,
                    index = answer.index, level = answer.level, userId = userId(),
                )
            }
        }.distinctBy { it.sid }
        protocolRepository.saveChecklistAnswers(userId(), answers.map(checklistAnswerMapper::map).toTypedArray())

        // Prompts are saved per stage before refreshStage. refreshStage depends on the stages,
        // global stimuli and checklist answers already stored above.
        remote.activeStages.forEach { remoteStage ->
            savePromptsSource(SavePrompts.Params(
                userId = userId(), protocolSId = protocol.sid, stageSId = remoteStage.id, phaseSId = null,
                prompts = remoteStage.checklist.prompts.filter { it.isPrompt },
            ))
            // The assigned protocol's updatedAt date becomes the date of every stimulus state
            // written in this sync.
            refreshStage(remoteStage, protocol.id, assignedProtocol.id, assignedProtocol.updatedAt.toLocalDate())
        }

        // The day mensurations stored before are replaced by the server's
        updateProgressSource(ProtocolStateUpdater.Params(assignedProtocol.id))
        // A null dayMensuration saves nothing. Each day's stage is found by server id, and its
        // stimuli are stored as their toString text in both data and serverData. LocalDate.parse
        // throws on a day that is not an ISO date, which aborts the sync.
        remote.dayMensuration?.forEach { day ->
            val stage = requireNotNull(fetchStageSource(GetStageBySId.Params(sId = day.stage.id)))
            protocolRepository.saveDayMensuration(dayMensurationMapper(DayMensuration(
                protocolId = protocol.id, assignedProtocolId = assignedProtocol.id, stageId = stage.id,
                date = LocalDate.parse(day.day), data = day.stimuli.toString(), serverData = day.stimuli.toString(),
            )))
        }
    }

    /** A stage's stimuli, their last answers, its assigned stage, mastering condition and target stimuli with their last sessions. */
    private suspend fun refreshStage(remoteStage: AssignedProtocolResponse.AssignedProtocol.Stage, protocolId: Long, assignedProtocolId: Long, date: LocalDate) {
        // The stage was saved in refresh, so this lookup fails only if that save stored no row for
        // this server id.
        val stage = requireNotNull(fetchStageSource(GetStageBySId.Params(sId = remoteStage.id)))
        // Pairs each server stimulus with its domain stimulus, so later steps can read server-only
        // fields such as answers, isTarget and lastSessions. Title and description come from the
        // global stimulus, not from the stage's stimulus.
        val stimuli = remoteStage.stimuli.map { remoteStimulus ->
            val global = requireNotNull(fetchGlobalStimulusSource(GetGlobalStimulusByUuid.Params(uuid = remoteStimulus.globalUuid)))
            // A stimulus stored before for this stage keeps its uuid
            val stored = fetchStimulusSource(GetStimulusByStageAndGlobalUuid.Params(stageId = stage.id, globalUuid = remoteStimulus.globalUuid))
            // A stimulus already stored for this stage and global uuid keeps its uuid, so rows
            // that refer to it still match. A new one gets a random uuid.
            remoteStimulus to stimulusResponseMapper(remoteStimulus).copy(
                uuid = stored?.uuid ?: UUID.randomUUID().toString(), protocolId = protocolId, stageId = stage.id,
                title = global.title, description = global.description,
            )
        }
        protocolRepository.saveStimuli(stimuli.map { stimulusMapper(it.second) }.toTypedArray())
        // Stimuli of this stage whose global uuid is absent from the response are removed.
        DeleteStimuliByStageExceptGlobalUuids(protocolRepository)(DeleteStimuliByStageExceptGlobalUuids.Params(stage.id, remoteStage.stimuli.map { it.globalUuid }))

        protocolRepository.saveAssignedStages(arrayOf(assignedStageMapper(AssignedStage(
            protocolId = protocolId, assignedProtocolId = assignedProtocolId, stageId = stage.id, index = remoteStage.index,
        ))))
        // Read back to get the local assigned-stage id that day sessions below refer to.
        val assignedStage = checkNotNull(fetchAssignedStageSource(GetAssignedStageByStage.Params(stage.id)))
        // Each stimulus state lists the local ids of the stimulus's answers. Any answer id unknown
        // locally throws through answerId.
        protocolRepository.saveStimulusStates(*stimuli.map { (remoteStimulus, stimulus) ->
            stimulusStateMapper(StimulusState(
                protocolId = protocolId, stageId = stage.id, stimulusUuid = stimulus.uuid, stimulusGlobalUuid = stimulus.globalUuid,
                answers = remoteStimulus.answers.map { answerId(it) }, date = date,
            ))
        }.toTypedArray())

        val condition = remoteStage.masteringCondition
        // The stage's mastering condition keeps percent, trial count and session count, with its
        // answers turned into local ids.
        protocolRepository.saveShapingMasteringConditions(arrayOf(shapingMasteringConditionMapper(ShapingMasteringCondition(
            protocolId = protocolId, stageId = stage.id, answers = condition.answerDirectory.answers.map { answerId(it) },
            condition = ShapingSessionCondition(condition.percent, condition.trialCount, condition.sessionCount),
        ))))

        // Only target stimuli get target rows and last-session states. Their pairs still carry the
        // uuid chosen above.
        val targets = stimuli.filter { it.first.isTarget }
        protocolRepository.saveShapingTargetStimuli(targets.map { (remoteStimulus, stimulus) ->
            shapingTargetStimulusMapper(ShapingTargetStimulus(
                protocolId = protocolId, stageId = stage.id, stimulusUuid = stimulus.uuid, isMastered = remoteStimulus.isMastered,
            ))
        }.toTypedArray())
        // Each last session of a target stimulus is a day session of the stage with the target's state that day
        val states = targets.flatMap { (remoteStimulus, stimulus) ->
            remoteStimulus.lastSessions.orEmpty().map { session ->
                val day = LocalDate.parse(session.date.take(10))
                // Only the first ten characters of the session date are parsed, which is the date
                // part of an ISO timestamp. An existing day session of this assigned stage on that
                // day is reused. Otherwise a new one is saved at once, so a later lookup for the
                // same day can find it.
                val daySessionUuid = protocolRepository.getAssignedDaySessionByStageAndDate(assignedStage.id, day)?.uuid
                    ?: AssignedDaySession(uuid = UUID.randomUUID().toString(), protocolId = protocolId, assignedStageId = assignedStage.id, date = day)
                        .also { protocolRepository.saveAssignedDaySessions(arrayOf(assignedDaySessionMapper(it))) }.uuid
                assignedShapingTargetStimulusStateMapper(AssignedShapingTargetStimulusState(
                    protocolId = protocolId, stageId = stage.id, assignedDaySessionUuid = daySessionUuid,
                    targetStimulusUuid = stimulus.uuid, isMastered = session.isMastered, answers = session.attempts.map { answerId(it) },
                ))
            }
        }
        // All target states of the stage are saved in one call, after every day session they refer
        // to exists.
        protocolRepository.saveAssignedShapingTargetStimulusStates(states.toTypedArray())
    }
}
