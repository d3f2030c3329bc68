/*
 * Builds the synchronization request for one assigned session by reading local records and
 * assembling them into a VCD `Protocol` request. `loadProtocol` overrides the
 * `BaseProtocolPostSync` hook. It loads the protocol, stage, phase and checklist answers, then
 * fills the session with either VCD groups or stimulus entries depending on the phase. The public
 * helpers below each read one kind of record from `ProtocolRepository2` and map the entity list to
 * domain models through `ListMapper` and the matching mapper. The class keeps no mutable state, so
 * the helpers can be called in any order.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedGroupState
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.AssignedVCDSessionState
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.entity.request.protocol.vcd.Protocol

/**
 * VCD strategy for protocol post-synchronization.
 * Uses assigned group states with VCD sessions, or assigned stimulus states, depending on the phase type.
 */
class ProtocolPostSync5(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository2,
    private val assignedGroupStateEntityToAssignedGroupStateModelMapper: Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState>,
    private val assignedSessionStageStateEntityToAssignedSessionStageStateModelMapper: Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState>,
    private val assignedStimulusEntityToAssignedStimulusModelMapper: Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus>,
    private val assignedStimulusStateEntityToAssignedStimulusStateModelMapper: Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState>,
    private val assignedVCDSessionDetailedResultModelToAssignedVCDSessionDetailedModelMapper: Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed>,
    private val assignedVCDSessionStateEntityToAssignedVCDSessionStateModelMapper: Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState>,
    private val getAssignedStageById: GetAssignedStageById,
    private val getAssignedProtocolById: GetAssignedProtocolById,
    private val getChecklistById: GetChecklistById,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    private val getIntervalById: IntervalLoader,
    private val getIntervalTypeById: GetIntervalTypeById,
    private val getPhaseById: GetPhaseById,
    private val getProtocolById: GetProtocolById,
    private val getStageById: GetStageByIdUseCase,
    private val getStimulusByUuid: GetStimulusByUuid,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize
) : BaseProtocolPostSync(
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize
) {

    // Lookups guarded by `checkNotNull` throw IllegalStateException when a record is absent, and
    // those guarded by `requireNotNull` throw IllegalArgumentException. Either way, a missing
    // record aborts the whole request instead of sending a partial one.
    override suspend fun loadProtocol(session: AssignedSession): ProtocolInterface {
        // Load protocol and stage data
        val protocol = checkNotNull(getProtocolById(GetProtocolById.Params(session.protocolId)))

        // The assigned stage has to be loaded first. Its id keys the stage-state lookup, its
        // `stageId` selects the stage, and its `assignedProtocolId` is used at the end.
        val assignedStage = checkNotNull(getAssignedStageById(GetAssignedStageById.Params(session.assignedStageId)))

        // The stage state is found by assigned stage id and session uuid. Only its `isPassed` flag
        // reaches the request.
        val assignedStageState =
            checkNotNull(getAssignedStageStateByAssignedStageAndAssignedSession(assignedStage.id, session.uuid))

        // A null `phaseId` leaves `phase` null. The result of `getPhaseById` is not null-checked
        // here, so an unknown phase also yields null. A null phase falls through to the branch
        // that sends the bare session.
        val phase = session.phaseId?.let { getPhaseById(GetPhaseById.Params(it)) }

        // The stage is resolved from the assigned stage, not from the session. Only its uuid is
        // sent.
        val stage = checkNotNull(getStageById(GetStageByIdUseCase.Params(assignedStage.stageId)))

        // Load checklist answers
        val currentUser = checkNotNull(authManager.getUser())
        // Keeps answers that belong to the phase's checklist, plus prompt answers when the phase
        // enables prompts. With a null phase, the first test passes only for an answer whose
        // `checklistId` is itself null, and the second test never passes.
        val checklistAnswers = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(currentUser.id))
            .filter { answer ->
                if (phase?.checklistId == answer.checklistId)
                    // Example: phase `checklistId` 7 and answer `checklistId` 7 means the answer
                    // is kept whether or not it is a prompt.
                    return@filter true

                // Comparing with `== true` treats a null `isPromptEnabled` as disabled.
                if (phase?.isPromptEnabled == true && answer.isPrompt) return@filter true

                return@filter false
            }
        // A null `customTitle` is sent as an empty string, and the last argument labels the entry
        // "prompt" or "answer" from `isPrompt`. The filtered `checklistAnswers` list is also the
        // only source used below to turn block and stimulus answer ids into sids.
        val checklistAnswerRequests = checklistAnswers.map { checklistAnswer ->
            Protocol.AssignedSession.Checklist.ChecklistAnswer(
                checklistAnswer.sid,
                checklistAnswer.customTitle.orEmpty(),
                checklistAnswer.title,
                checklistAnswer.description,
                checklistAnswer.isHimself,
                checklistAnswer.isPrompt,
                checklistAnswer.level,
                if (checklistAnswer.isPrompt) "prompt" else "answer"
            )
        }

        // The base session carries only the uuid and epoch-millisecond timestamps. Each phase
        // branch copies it with phase data, and otherwise it is sent unchanged.
        val assignedSession =
            Protocol.AssignedSession(
                uuid = session.uuid,
                startedAt = session.startedAt.toInstant().toEpochMilli(),
                finishedAt = session.finishedAt.toInstant().toEpochMilli(),
            )

        // Phase type 5 sends VCD groups, phase type 3 sends stimulus states
        val syncedSession = when {
            // Inside this branch `phase` is smart-cast to non-null.
            phase != null && phase.typeId == 5L -> {
                // Three reads feed the grouping: group states, VCD session states, and the
                // detailed VCD sessions named by those states.
                val assignedGroupStatesList = getAssignedGroupStatesByAssignedSession(session.uuid)
                val assignedVCDSessionStateList = getAssignedVCDSessionStateByAssignedSession(session.uuid)
                // The state uuids are spread into the vararg. With no VCD session states, an empty
                // array reaches the repository.
                val assignedVCDSessionDetailedList = getAssignedVCDSessionsDetailedByUuids(
                    *assignedVCDSessionStateList.map { it.assignedVCDSessionUuid }.toTypedArray()
                )

                // Produces one group per stored group state. Its sessions are the VCD session
                // states whose VCD session belongs to that state's group.
                val groups = assignedGroupStatesList.map { groupState ->
                    val sessions = assignedVCDSessionStateList
                        .filter { vcdSessionState ->
                            assignedVCDSessionDetailedList.any {
                                // A state joins a group only if a detailed session with the same
                                // uuid has that group's `groupUuid`. Example: state A whose
                                // detailed session is in group G1 appears only under G1. A state
                                // with no detailed session appears under no group.
                                it.assignedVCDSession.uuid == vcdSessionState.assignedVCDSessionUuid &&
                                    it.assignedVCDSession.groupUuid == groupState.groupUuid
                            }
                        }
                        .mapNotNull { vcdSessionState ->
                            val detailed = assignedVCDSessionDetailedList.firstOrNull {
                                // The preceding filter already proved that a detailed session with
                                // this uuid exists, so this lookup always finds one.
                                it.assignedVCDSession.uuid == vcdSessionState.assignedVCDSessionUuid
                            } ?: return@mapNotNull null

                            // Only blocks whose index is listed in the state's `blockIndexes` are
                            // sent. Example: indexes [0, 2] over blocks 0, 1, 2 gives blocks 0 and
                            // 2, in the detailed list's order.
                            val blocks = detailed.assignedVCDSessionBlocks
                                .filter { vcdSessionState.blockIndexes.contains(it.index) }
                                .map { block ->
                                    val targetStimulus = requireNotNull(
                                        getStimulusByUuid(GetStimulusByUuid.Params(block.targetStimulusUuid))
                                    )
                                    // Both stimuli must exist and have a `globalUuid`, or building
                                    // the request throws.
                                    val selectedStimulus = requireNotNull(
                                        getStimulusByUuid(GetStimulusByUuid.Params(block.selectedStimulusUuid))
                                    )
                                    // The selected stimulus uuid precedes the target's, and the
                                    // description comes from the target. An `answerId` not present
                                    // among the filtered answers throws.
                                    Protocol.AssignedSession.Group.Session.Block(
                                        block.index,
                                        requireNotNull(selectedStimulus.globalUuid),
                                        requireNotNull(targetStimulus.globalUuid),
                                        targetStimulus.description,
                                        block.isPrompt,
                                        block.isHimself,
                                        requireNotNull(checklistAnswers.firstOrNull { it.id == block.answerId }).sid
                                    )
                                }

                            // Unlike the session's own `finishedAt`, an unfinished VCD session
                            // sends a null end time.
                            Protocol.AssignedSession.Group.Session(
                                detailed.assignedVCDSession.uuid,
                                detailed.assignedVCDSession.index,
                                detailed.assignedVCDSession.startedAt.toInstant().toEpochMilli(),
                                detailed.assignedVCDSession.finishedAt?.toInstant()?.toEpochMilli(),
                                blocks
                            )
                        }

                    // Null `moveBack` or `moveForward` values are sent as false. Sessions are
                    // ordered by index, so indexes 2, 0, 1 are sent as 0, 1, 2.
                    Protocol.AssignedSession.Group(
                        groupState.groupUuid,
                        groupState.levelUuid,
                        groupState.moveBack ?: false,
                        groupState.moveForward ?: false,
                        sessions.sortedBy { it.index }
                    )
                }

                // The phase is fetched again only for its sid. `session.phaseId` cannot be null
                // here because `phase` exists only when it was loaded from a non-null id.
                val phaseSid = requireNotNull(getPhaseById(GetPhaseById.Params(session.phaseId!!))).sid
                // The server receives the phase's and checklist's sids rather than their local
                // ids. A missing checklist throws.
                val checklistSid = requireNotNull(getChecklistById(GetChecklistById.Params(phase.checklistId))).sid

                // `copy` keeps the uuid and timestamps and sets only the VCD fields, leaving
                // `stimuli` at its default.
                assignedSession.copy(
                    phaseId = phaseSid,
                    groups = groups,
                    checklist = Protocol.AssignedSession.Checklist(
                        id = checklistSid,
                        answers = checklistAnswerRequests
                    )
                )
            }

            // Inside this branch `phase` is smart-cast to non-null.
            phase != null && phase.typeId == 3L -> {
                val assignedStimuli = getAssignedStimuliByAssignedSession(session.uuid)
                // Only the first assigned stimulus per `stimulusId` is ever used.
                val assignedStimuliByStimulusId = assignedStimuli.groupBy { it.stimulusId }

                // A state is silently dropped when it has no assigned stimulus, no `intervalId`,
                // no loadable interval, or no global uuid. After those checks pass, a missing
                // interval type or answer throws instead.
                val stimuli = getAssignedStimulusStatesByAssignedSession(session.uuid)
                    .mapNotNull { state ->
                        val assignedStimulus = assignedStimuliByStimulusId[state.stimulusId]?.firstOrNull()
                            ?: return@mapNotNull null
                        val intervalId = assignedStimulus.intervalId ?: return@mapNotNull null
                        // The interval comes from `IntervalLoader.loadInterval` rather than a
                        // use-case call, and a null result skips the state.
                        val interval = getIntervalById.loadInterval(IntervalLoader.IntervalParams(intervalId))
                            ?: return@mapNotNull null
                        val stimulusGlobalUuid = state.stimulusGlobalUuid ?: return@mapNotNull null

                        val intervalTypeSid =
                            requireNotNull(getIntervalTypeById(GetIntervalTypeById.Params(interval.typeId))).sid
                        // The answer must be among the filtered checklist answers, the same rule
                        // as for VCD blocks.
                        val answerSid =
                            requireNotNull(checklistAnswers.firstOrNull { it.id == assignedStimulus.answerId }).sid

                        // A null `isMovedToPrevPhase` is sent as false.
                        Protocol.AssignedSession.Stimulus(
                            stimulusGlobalUuid,
                            intervalTypeSid,
                            answerSid,
                            state.description,
                            state.isMovedToPrevPhase ?: false
                        )
                    }

                // Same sid lookups as in the VCD branch. `phaseId` is non-null here for the same
                // reason.
                val phaseSid = requireNotNull(getPhaseById(GetPhaseById.Params(session.phaseId!!))).sid
                val checklistSid = requireNotNull(getChecklistById(GetChecklistById.Params(phase.checklistId))).sid

                assignedSession.copy(
                    phaseId = phaseSid,
                    stimuli = stimuli,
                    checklist = Protocol.AssignedSession.Checklist(
                        id = checklistSid,
                        answers = checklistAnswerRequests
                    )
                )
            }

            else -> null
        }

        // The list always holds exactly one session: the phase-specific copy, or the bare session
        // when no branch matched.
        val assignedSessions = listOf(syncedSession ?: assignedSession)

        // A missing assigned protocol throws. Its sid identifies the request.
        val assignedProtocol = requireNotNull(
            getAssignedProtocolById(GetAssignedProtocolById.Params(assignedStage.assignedProtocolId))
        )

        // Arguments are positional: assigned protocol sid, teaching method, stage uuid, assigned
        // stage index, sessions, stage pass flag, and protocol major version.
        return Protocol(
            assignedProtocol.sid,
            protocol.teachingMethodId,
            stage.uuid,
            assignedStage.index,
            assignedSessions,
            assignedStageState.isPassed,
            protocol.majorVersion
        )
    }

    // Returns the mapped group states for the session, in repository order.
    suspend fun getAssignedGroupStatesByAssignedSession(uuid: String): List<online.solvomex.domain.common.protocol.model.AssignedGroupState> {
        val assignedGroupStateList = protocolRepository.getAssignedGroupStatesBySessionUuid(uuid)
        return ListMapper.map(assignedGroupStateEntityToAssignedGroupStateModelMapper, assignedGroupStateList)
    }

    // Returns null when the repository has no row. `loadProtocol` turns that null into an
    // exception.
    suspend fun getAssignedStageStateByAssignedStageAndAssignedSession(
        stageId: Long,
        uuid: String
    ): online.solvomex.domain.common.protocol.model.AssignedSessionStageState? {
        return protocolRepository.getAssignedStageState(stageId, uuid)
            ?.let { assignedSessionStageStateEntityToAssignedSessionStageStateModelMapper.map(it) }
    }

    // Wraps the single uuid in a one-element array, as the repository call takes an array. The
    // entities are then mapped to `AssignedStimulus` models.
    suspend fun getAssignedStimuliByAssignedSession(uuid: String): List<online.solvomex.domain.common.protocol.model.AssignedStimulus> {
        val assignedStimulusList = protocolRepository.getAssignedDttDaySessionStimulusStates(
            arrayOf(uuid)
        )
        return ListMapper.map(assignedStimulusEntityToAssignedStimulusModelMapper, assignedStimulusList)
    }

    // Returns the mapped stimulus states for the session, which the stimulus branch filters and
    // joins with the assigned stimuli.
    suspend fun getAssignedStimulusStatesByAssignedSession(uuid: String): List<online.solvomex.domain.common.protocol.model.AssignedStimulusState> {
        val assignedStimulusStateList = protocolRepository.getAssignedStimulusStates(uuid)
        return ListMapper.map(assignedStimulusStateEntityToAssignedStimulusStateModelMapper, assignedStimulusStateList)
    }

    // Returns the mapped VCD session states, whose `assignedVCDSessionUuid` and `blockIndexes`
    // drive grouping and block selection.
    suspend fun getAssignedVCDSessionStateByAssignedSession(uuid: String): List<online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> {
        val list = protocolRepository.getVcdSessionStates(uuid)
        return ListMapper.map(assignedVCDSessionStateEntityToAssignedVCDSessionStateModelMapper, list)
    }

    suspend fun getAssignedVCDSessionsDetailedByUuids(vararg uuids: String): List<AssignedVCDSessionDetailed> {
        // The vararg is spread into a new array for the repository, and each detailed result is
        // mapped to `AssignedVCDSessionDetailed`.
        val list = protocolRepository.getAssignedVcdSessions(arrayOf(*uuids))
        return ListMapper.map(assignedVCDSessionDetailedResultModelToAssignedVCDSessionDetailedModelMapper, list)
    }
}
