/*
 * Syncs one assigned protocol of the VCD kind. applyParams either deletes the local copy or
 * fetches the server copy. On success, refreshAssignedProtocol writes the data in dependency order
 * and, after each save, reads back the local ids it needs by server id. savePhase then fills in
 * each phase, using the map of global stimuli built by its caller. If anything in that chain
 * throws, the whole local protocol is deleted.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse
import online.solvomex.data.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.AssignedProtocolStatus
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.AssignedVCDSession
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.ChecklistAnswer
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
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.ProtocolData
import online.solvomex.data.protocol.model.SkillField
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.data.protocol.model.VCDMasteringCondition
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition
import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse.AssignedProtocol.Stage.Phase as RemotePhase

/**
 * The VCD kind's get-sync (SyncProcessorFactory pairs it with ProtocolPostSync5): fetches the
 * server's assigned VCD protocol and stores it with its stages, phases (with their types) and checklists,
 * levels with their groups, group stimuli and past group sessions (with blocks), intervals with
 * their types and stimuli, mastering conditions, prompts and day mensurations. A protocol removed
 * or completed on the server, or one whose sync fails, has its local data deleted.
 */
class ProtocolGetSync7(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository2,
    private val savePrompts: SavePrompts,
    private val log: Logger,
) : ProtocolSyncOperation() {
    override suspend fun applyParams(params: Params) {
        // A protocol removed or completed on the server is deleted locally without any request,
        // and the method ends there.
        if (params.isRemovedRemotely || params.isCompletedRemotely) return deleteProtocol(params.assignedProtocolSId)
        try {
            // An error result is thrown into the catch below, so it takes the same path as an
            // exception: it is logged and the local protocol is deleted.
            when (val response = protocolRepository.getVcdProtocol(params.assignedProtocolSId)) {
                // The assigned stages stay and are updated by stage, so their ids hold for open pages.
                is Result2.Success -> refreshAssignedProtocol(response.value.data)
                is Result2.Error -> throw response.value
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine stops as asked. Without this, a cancelled
            // sync would be treated as a failure and would wipe the local protocol.
            if (ex is CancellationException) throw ex
            log.error("Unable to sync protocol ${params.assignedProtocolSId}", ex)
            // If the cleanup fails, that failure is only logged. applyParams then returns normally
            // even though the sync failed.
            try {
                deleteProtocol(params.assignedProtocolSId)
            } catch (e: Throwable) {
                log.error("Unable to remove protocol ${params.assignedProtocolSId}", e)
            }
        }
    }

    private suspend fun deleteProtocol(sId: Long) {
        // The record found by the assigned protocol's server id supplies the protocol id to
        // delete. If no record is found, nothing happens.
        protocolRepository.getProtocolBySid(sId)?.let { protocolRepository.deleteProtocols(longArrayOf(it.protocolId)) }
    }

    /**
     * The order of saves matters. The skill field comes before the protocol, the protocol and its
     * status come before the assigned protocol, stages and checklists come before phases, and
     * phases come before savePhase. Each later step looks up local ids by server id with
     * checkNotNull, which throws if an earlier save is missing.
     */
    private suspend fun refreshAssignedProtocol(assigned: AssignedProtocolResponse.AssignedProtocol) {
        // The user id is read once and used for every checklist answer, for the answer lookups in
        // savePhase and for the prompts.
        val userId = authManager.authState.userId
        val remote = assigned.protocol
        protocolRepository.saveSkillField(SkillField(remote.skillField.id, remote.skillField.name))
        // saveProtocol returns the local protocol id used by everything below. localVersion is a
        // fresh random UUID on every run, so each successful sync changes the version even when
        // the server data is unchanged.
        val protocolId = protocolRepository.saveProtocol(
            Protocol(
                sid = remote.id, majorVersion = remote.majorVersion, localVersion = UUID.randomUUID().toString(),
                templateId = remote.templateId, createdBy = remote.createdBy, assigneeId = remote.assigneeId,
                createdAt = remote.createdAt.toOffsetDateTime(), updatedAt = remote.updatedAt.toOffsetDateTime(),
                skillFieldId = remote.skillField.id, teachingMethodId = remote.teachingMethod.id,
                data = remote.data.run {
                    // ProtocolData is built from positional arguments. The first six are taken
                    // from the remote protocol, and the rest from remote.data through the run
                    // receiver. Their order must match the constructor.
                    ProtocolData(
                        remote.title, remote.goal, remote.execution, remote.criteriaEndSession, remote.criteriaEndTeaching,
                        remote.criteriaEndProtocol, code1, code2, features, hintType, baseLevel, instruction, provideHint,
                        reductionHint, rightReaction, teachingMethod, errorCorrection, reductionHintMethod,
                    )
                },
            )
        )
        protocolRepository.saveAssignedProtocolStatus(AssignedProtocolStatus(assigned.status.id, assigned.status.name))
        protocolRepository.saveAssignedProtocol(
            AssignedProtocol(
                sid = assigned.id, protocolId = protocolId, statusId = assigned.status.id, assigneeId = assigned.assigneeId,
                assignorId = assigned.assignorId, index = assigned.index, createdAt = assigned.createdAt.toOffsetDateTime(),
                updatedAt = assigned.updatedAt.toOffsetDateTime(), deletedAt = assigned.deletedAt?.toOffsetDateTime(),
                beginDate = assigned.beginDate?.toOffsetDateTime(), endDate = assigned.endDate?.toOffsetDateTime(),
            )
        )
        // Reads back the local id of the assigned protocol. If it is missing, checkNotNull throws,
        // the catch runs and the local protocol is deleted.
        val assignedProtocolId = checkNotNull(protocolRepository.getProtocolBySid(assigned.id)).id
        // Keys the server's global stimuli by uuid for savePhase. If a uuid appears twice, the
        // later entry is kept.
        val globals = remote.globalStimuli.associateBy { it.uuid }
        protocolRepository.saveGlobalStimuli(
            remote.globalStimuli.map { GlobalStimulus(serverId = it.id, uuid = it.uuid, protocolId = protocolId, index = it.index, title = it.title, description = it.description) }
                .toTypedArray()
        )
        // Runs after the save, so any stored global stimulus of this protocol whose server id is
        // not in this response is removed.
        protocolRepository.deleteGlobalStimuliExceptSIds(protocolId, remote.globalStimuli.map { it.id }.toLongArray())

        protocolRepository.saveStages(
            assigned.activeStages.map {
                Stage(sid = it.id, uuid = it.uuid, protocolId = protocolId, index = it.index, title = it.title, description = it.description, isClosed = it.isClosed)
            }.toTypedArray()
        )
        // Only active stages are kept, so a stage that is no longer active on the server is
        // removed locally.
        protocolRepository.deleteStagesExceptSIds(protocolId, assigned.activeStages.map { it.id }.toLongArray())
        // Each phase has its own checklist (its task type) with answers and prompts for this user.
        val phases = assigned.activeStages.flatMap { it.phases }
        val typeIds = phases.map { it.typeId }
        // Only the entries of PhaseTypes.all() whose id matches one of the phases' type ids are
        // saved. A type id with no entry in that list saves nothing.
        protocolRepository.savePhaseTypes(PhaseTypes.all().filter { it.id in typeIds }.map { PhaseType(it.id, it.index, it.title, it.color) }.toTypedArray())
        // Several phases can share one checklist, so checklists are made unique by server id, and
        // the first one seen is kept.
        val checklists = phases.map { it.checklist }.distinctBy { it.id }
        protocolRepository.saveChecklists(checklists.map { Checklist(sid = it.id, title = it.title, description = it.description) }.toTypedArray())
        checklists.forEach { remoteChecklist ->
            val checklistId = checkNotNull(protocolRepository.getChecklistBySid(remoteChecklist.id)).id
            // Answers come before prompts, so when an answer and a prompt share a server id, the
            // answer's fields are the ones stored.
            val answers = (remoteChecklist.answers + remoteChecklist.prompts).distinctBy { it.id }.map {
                // A prompt that has a level is stored with no checklist. For example, a prompt
                // with level 2 gets a null checklistId, while a prompt without a level, or any
                // plain answer, is tied to the checklist.
                ChecklistAnswer(
                    sid = it.id, checklistId = if (it.isPrompt && it.level != null) null else checklistId, title = it.title,
                    description = it.description, customTitle = it.placeholder, color = it.color, isHimself = it.isHimself,
                    isPrompt = it.isPrompt, index = it.index, level = it.level, userId = userId,
                )
            }
            protocolRepository.saveChecklistAnswers(userId, answers.toTypedArray())
        }
        assigned.activeStages.forEach { remoteStage ->
            val stage = checkNotNull(protocolRepository.getStageBySid(remoteStage.id))
            // Links the assigned protocol to the local stage, using the server's stage index.
            protocolRepository.saveAssignedStages(
                arrayOf(AssignedStage(protocolId = protocolId, assignedProtocolId = assignedProtocolId, stageId = stage.id, index = remoteStage.index))
            )
            // Phases are saved before savePhase runs because savePhase finds each one by server
            // id. The checklist id comes from the checklists saved above.
            protocolRepository.savePhases(
                remoteStage.phases.map {
                    Phase(
                        sid = it.id, protocolId = protocolId, stageId = stage.id, typeId = it.typeId,
                        checklistId = checkNotNull(protocolRepository.getChecklistBySid(it.checklist.id)).id, index = it.index,
                        isPromptEnabled = it.checklist.prompts.isNotEmpty(),
                    )
                }.toTypedArray()
            )
            remoteStage.phases.forEach { savePhase(userId, protocolId, stage, it, globals) }
        }
        protocolRepository.deletePhases(protocolId, phases.map { it.id })

        // Day mensurations are replaced as a whole. If the server sends none (null), the assigned
        // protocol is left with none.
        protocolRepository.deleteDayMensurations(assignedProtocolId)
        assigned.dayMensuration?.forEach { day ->
            val stage = checkNotNull(protocolRepository.getStageBySid(day.stage.id))
            // The phases of the day are stored as their string form, and the same string fills
            // both data fields.
            val data = day.phases.toString()
            // LocalDate.parse expects an ISO date. A malformed day throws, and the protocol is
            // then deleted through the catch in applyParams.
            protocolRepository.saveDayMensuration(DayMensuration(0L, protocolId, assignedProtocolId, stage.id, LocalDate.parse(day.day), data, data))
        }
    }

    /** Stores one phase's stimuli, levels, groups, past group sessions, intervals, mastering condition and prompts. */
    private suspend fun savePhase(
        userId: Long,
        protocolId: Long,
        stage: Stage,
        remote: RemotePhase,
        globals: Map<String, AssignedProtocolResponse.AssignedProtocol.GlobalStimulus>,
    ) {
        // The phase must already exist from the savePhases call in the caller.
        val phase = checkNotNull(protocolRepository.getPhaseBySid(remote.id))
        // One local stimulus per global stimulus of the phase; a stored one keeps its uuid.
        val stored = protocolRepository.getStimuliByStage(stage.id).filter { it.phaseId == phase.id }
        // Collects every global uuid the phase refers to through group stimuli, its own stimuli
        // and interval stimuli. distinct keeps the first occurrence, so the order follows that
        // sequence.
        val globalUuids = (remote.levels.orEmpty().flatMap { level -> level.groups.flatMap { group -> group.stimuli.map { it.globalUuid } } } +
            remote.stimuli.orEmpty().map { it.stimulusGlobalUuid } +
            remote.intervals.orEmpty().flatMap { interval -> interval.stimuli.map { it.globalUuid } }).distinct()
        // Every referenced uuid must be among the protocol's global stimuli. An unknown one throws
        // and fails the whole sync.
        val stimuli = globalUuids.map { globalUuid ->
            val global = requireNotNull(globals[globalUuid])
            Stimulus(
                uuid = stored.firstOrNull { it.globalUuid == globalUuid }?.uuid ?: UUID.randomUUID().toString(),
                globalId = global.id, globalUuid = globalUuid, protocolId = protocolId, stageId = stage.id, phaseId = phase.id,
                index = global.index, title = global.title, description = global.description,
            )
        }.associateBy { requireNotNull(it.globalUuid) }
        protocolRepository.saveStimuli(stimuli.values.toTypedArray())
        // Turns a server answer id into the local answer id for this user. It relies on
        // saveChecklistAnswers having run first and throws if the answer is missing.
        suspend fun answerId(sid: Long) = requireNotNull(protocolRepository.getChecklistAnswer(userId, sid)).id

        // When levels is null, no levels, groups, sessions or blocks are written for the phase.
        remote.levels.orEmpty().forEach { level ->
            protocolRepository.saveLevels(arrayOf(Level(sid = level.id, uuid = level.uuid, protocolId = protocolId, phaseId = phase.id, index = level.index, description = level.description)))
            protocolRepository.saveGroups(level.groups.map { Group(sid = it.id, uuid = it.uuid, protocolId = protocolId, levelUuid = level.uuid, index = it.index) }.toTypedArray())
            level.groups.forEach { group ->
                protocolRepository.saveGroupStimuli(group.stimuli.map {
                    // The group stimulus points to the local stimulus uuid resolved from the
                    // server's global uuid.
                    GroupStimulus(protocolId = protocolId, stimulusUuid = requireNotNull(stimuli[it.globalUuid]).uuid, globalStimulusUuid = it.globalUuid, groupUuid = group.uuid, index = it.index)
                }.toTypedArray())
                // lastSession is added to the list of sessions and duplicates are dropped by uuid,
                // keeping the entry from the list. For example, sessions [a, b] with lastSession b
                // give [a, b].
                val sessions = (group.sessions.orEmpty() + listOfNotNull(group.lastSession)).distinctBy { it.uuid }
                protocolRepository.saveAssignedVcdSessions(sessions.map {
                    AssignedVCDSession(
                        uuid = it.uuid, protocolId = protocolId, index = it.index, levelUuid = it.levelUuid, groupUuid = group.uuid,
                        assignedDaySessionUuid = "", startedAt = it.startedAt.toOffsetDateTime(), finishedAt = it.finishedAt?.toOffsetDateTime(),
                        totalCount = it.totalCount, promptCount = it.promptCount, himselfCount = it.himselfCount,
                    )
                }.toTypedArray())
                // The server names stimuli by their global uuids and answers by their server ids;
                // a block stored before keeps its uuid.
                val storedBlocks = protocolRepository.getAssignedVcdSessions(sessions.map { it.uuid }.toTypedArray())
                    .flatMap { it.blocks }.associateBy { it.sessionUuid to it.index }
                // Blocks are matched to stored ones by the pair of session uuid and block index.
                // For example, block 3 of session s reuses the uuid of the stored block (s, 3).
                // The target and selected stimuli are resolved through the same uuid map.
                protocolRepository.saveAssignedVcdBlocks(sessions.flatMap { session ->
                    session.blocks.map {
                        AssignedVCDSessionBlock(
                            uuid = storedBlocks[session.uuid to it.index]?.uuid ?: UUID.randomUUID().toString(), protocolId = protocolId, index = it.index, sessionUuid = session.uuid,
                            targetStimulusUuid = requireNotNull(stimuli[it.targetStimulusUuid]).uuid,
                            selectedStateUuid = requireNotNull(stimuli[it.selectedStimulusUuid]).uuid,
                            isHimself = it.isHimself, isPrompt = it.isPrompt, answerId = answerId(it.answerId),
                        )
                    }
                }.toTypedArray())
            }
        }

        // When intervals is null, the whole interval section is skipped, and existing interval
        // stimuli of the phase are left as they are.
        remote.intervals?.let { intervals ->
            protocolRepository.saveIntervalTypes(intervals.map { IntervalType(0L, it.type.id, it.type.key) }.distinctBy { it.sid }.toTypedArray())
            // Interval types are saved first, made unique by server id, so the lookup below finds
            // each local type id.
            protocolRepository.saveIntervals(intervals.map {
                Interval(sid = it.id, protocolId = protocolId, phaseId = phase.id, typeId = checkNotNull(protocolRepository.getIntervalTypeBySid(it.type.id)).id, iterationCount = it.iterationCount)
            }.toTypedArray())
            // Clears the phase's interval stimuli so the list below replaces them completely.
            protocolRepository.deleteIntervalStimuli(phase.id)
            // Finds the phase's interval for a server type id. It throws when the type id is null
            // or when no interval of that type is stored for the phase.
            suspend fun intervalOf(typeSid: Long?): Long {
                val type = checkNotNull(protocolRepository.getIntervalTypeBySid(requireNotNull(typeSid)))
                return checkNotNull(protocolRepository.getIntervalByProtocolAndIndex(phase.id, type.id)).id
            }
            // The phase's own stimuli carry their progress; without them the intervals' stimuli start at the beginning.
            val intervalStimuli = remote.stimuli.orEmpty().map {
                // A missing iteration index counts as 0, and a missing answer list as empty. The
                // last session day is parsed as an ISO date.
                IntervalStimulus(
                    protocolId = protocolId, phaseId = phase.id, stimulusUuid = requireNotNull(stimuli[it.stimulusGlobalUuid]).uuid,
                    intervalId = intervalOf(it.intervalType), iterationIndex = it.iterationIndex ?: 0L,
                    lastSessionAt = it.lastSessionDay?.let(LocalDate::parse), passedDayCount = it.passedDayCount,
                    passedSessionCount = it.passedSessionCount, answers = it.answers.orEmpty().map { sid -> answerId(sid) },
                )
            }.ifEmpty {
                // This fallback runs only when the phase has no stimuli of its own, whether null
                // or empty.
                intervals.flatMap { interval ->
                    interval.stimuli.map {
                        IntervalStimulus(protocolId = protocolId, phaseId = phase.id, stimulusUuid = requireNotNull(stimuli[it.globalUuid]).uuid, intervalId = intervalOf(interval.type.id), iterationIndex = 0L, answers = emptyList())
                    }
                }
            }
            protocolRepository.saveIntervalStimuli(intervalStimuli.toTypedArray())
        }

        // When there is no mastering condition, nothing is saved for it.
        remote.masteringCondition?.let {
            // Each of the three conditions becomes a percent and a block count.
            val condition = { c: RemotePhase.MasteringCondition.Condition -> VCDMasteringCondition(c.percent, c.blockCount) }
            protocolRepository.saveVcdPhaseMasteringConditions(arrayOf(
                VCDPhaseMasteringCondition(protocolId = protocolId, phaseId = phase.id, prevLevelCondition = condition(it.prevLevel), nextLevelCondition = condition(it.nextLevel), nextPhaseCondition = condition(it.nextPhase))
            ))
        }
        // Only entries marked as prompts are passed on. They are keyed by the stored protocol's
        // server id and the phase's server stage and phase ids.
        savePrompts(SavePrompts.Params(userId, checkNotNull(protocolRepository.getStoredProtocol(protocolId)).sid, remote.stageId, remote.id, remote.checklist.prompts.filter { it.isPrompt }))
    }
}
