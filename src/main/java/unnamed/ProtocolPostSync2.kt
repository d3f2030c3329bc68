/*
 * Builds the outgoing sync payload for one assigned session by overriding the `loadProtocol` hook
 * of `BaseProtocolPostSync`. `loadProtocol` first resolves the protocol, assigned stage, stage,
 * stage state and current user, and fails if any of them is missing. It then selects the user's
 * checklist answers for the stage and joins the session's stimulus states with its assigned
 * stimuli and with the stage's stimulus states for the session date. The result is wrapped in a
 * `Protocol` that carries one `AssignedSession`. Private helpers read entities from
 * `ProtocolRepository` and map them to domain models.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.StimulusState
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.user.model.User
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.entity.request.protocol.mand.Protocol
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState as DomainAssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedStimulus as DomainAssignedStimulus
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as DomainAssignedStimulusState
import online.solvomex.domain.common.protocol.model.StimulusState as DomainStimulusState

/**
 * Constructor parameters without `val` are only passed on to `BaseProtocolPostSync`. The stored
 * ones are used by `loadProtocol` and its helpers.
 */
class ProtocolPostSync2(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository,
    private val getAssignedProtocolById: GetAssignedProtocolById,
    private val assignedSessionStageStateEntityToAssignedSessionStageStateModelMapper: Mapper<AssignedSessionStageState, DomainAssignedSessionStageState>,
    private val assignedStimulusEntityToAssignedStimulusModelMapper: Mapper<AssignedStimulus, DomainAssignedStimulus>,
    private val assignedStimulusStateEntityToAssignedStimulusStateModelMapper: Mapper<AssignedStimulusState, DomainAssignedStimulusState>,
    private val stageStimulusStateEntityToStageStimulusStateModelMapper: Mapper<StimulusState, DomainStimulusState>,
    private val getAssignedStageById: GetAssignedStageById,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    private val getProtocolById: GetProtocolById,
    private val getStageById: GetStageById,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize
) : BaseProtocolPostSync(getNotSynchronizedAssignedSessionsByAssignedProtocolSId, markAssignedSessionsAsSynchronizedByUuids, postProtocolSynchronize) {

    /**
     * Each `checkNotNull` throws `IllegalStateException` when its lookup returns null. A session
     * with any missing related record therefore aborts the whole build instead of producing a
     * partial payload.
     */
    override suspend fun loadProtocol(session: AssignedSession): ProtocolInterface {
        val protocol = checkNotNull(getProtocolById(GetProtocolById.Params(session.protocolId)))
        val assignedStage: AssignedStage = checkNotNull(getAssignedStageById(GetAssignedStageById.Params(session.assignedStageId)))
        val stage: Stage = checkNotNull(getStageById(GetStageById.Params(assignedStage.stageId)))
        val assignedStageState = checkNotNull(
            getAssignedStageStateByAssignedStageAndAssignedSession(assignedStage.id, session.uuid)
        )
        val user: User = checkNotNull(authManager.user)
        // The result is discarded; the call only enforces that the stage has a checklist before
        // any answers or stimuli are gathered.
        checkNotNull(stage.checklistId)

        val checklistAnswers = mutableListOf<Protocol.AssignedSession.Checklist.ChecklistAnswer>()
        // Prompt answers belong to every stage that has prompting enabled
        val userChecklistAnswers: List<ChecklistAnswer> = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(user.id))
            .filter { stage.checklistId == it.checklistId || (stage.isPromptEnabled == true && it.isPrompt) }
        // `customTitle` falls back to an empty string, and `typeAnswer` is derived from `isPrompt`
        // as either "prompt" or "answer".
        userChecklistAnswers.forEach {
            checklistAnswers.add(
                Protocol.AssignedSession.Checklist.ChecklistAnswer(
                    id = it.sid,
                    title = it.title,
                    placeholder = it.customTitle.orEmpty(),
                    description = it.description,
                    isHimself = it.isHimself,
                    isPrompt = it.isPrompt,
                    level = it.level,
                    typeAnswer = if (it.isPrompt) "prompt" else "answer"
                )
            )
        }

        // The session's start date selects which stage stimulus states count. This decides which
        // stimuli pass the check further down.
        val sessionDate = session.startedAt.toLocalDate()
        val stageStimulusStates: List<DomainStimulusState> = getStageStimulusStates(stage.id, sessionDate)

        val stimuli = mutableListOf<Protocol.AssignedSession.Stimulus>()
        // Grouping gives one list per `stimulusId`. A state whose stimulus has no assigned rows
        // gets an empty list through `orEmpty`, so its attempts list is empty.
        val assignedStimuliByStimulusId = getAssignedStimuliByAssignedSession(session.uuid)
            .groupBy { it.stimulusId }
        getAssignedStimulusStatesByAssignedSession(session.uuid)
            .forEach { state ->
                val stimulusId = state.stimulusId
                // States without a global UUID are skipped, and so are states without an
                // `attemptCount`.
                val stimulusGlobalUuid = state.stimulusGlobalUuid ?: return@forEach

                // Each answer id must match a user answer kept by the filter above, or
                // `requireNotNull` throws and the whole build fails. Matching ids are translated
                // to server `sid`s in order; for example, answer ids 5, 7 and 5 yield the sids of
                // answers 5, 7 and 5.
                val answers = assignedStimuliByStimulusId[stimulusId]
                    .orEmpty()
                    .map { it.answerId }
                    .map { answerId -> requireNotNull(userChecklistAnswers.firstOrNull { it.id == answerId }).sid }
                val displayedCount = state.attemptCount ?: return@forEach

                // A stimulus is sent only if the stage has a state for it on the session date. For
                // example, a session state for stimulus 3 is dropped when the stage states cover
                // only stimuli 1 and 2.
                if (stageStimulusStates.firstOrNull { it.stimulusId == stimulusId } != null) {
                    stimuli.add(
                        Protocol.AssignedSession.Stimulus(
                            globalUuid = stimulusGlobalUuid,
                            index = state.index,
                            attemptCount = displayedCount,
                            attempts = answers,
                            description = state.description,
                            isNew = state.isNew
                        )
                    )
                }
            }

        val checklist = Protocol.AssignedSession.Checklist(
            id = stage.checklistId,
            answers = checklistAnswers
        )
        // Start and finish times are sent as epoch milliseconds.
        val assignedSession = Protocol.AssignedSession(
            uuid = session.uuid,
            startedAt = session.startedAt.toInstant().toEpochMilli(),
            finishedAt = session.finishedAt.toInstant().toEpochMilli(),
            stimuli = stimuli,
            checklist = checklist
        )
        // New stimuli are taken from the already filtered list, so a new stimulus dropped by the
        // stage-state check is not reported either.
        val newStimuli = stimuli.filter { it.isNew }.map {
            Protocol.Stimulus(
                globalUuid = it.globalUuid,
                description = it.description
            )
        }

        // Unlike the earlier lookups, a missing assigned protocol raises
        // `IllegalArgumentException` through `requireNotNull`.
        val assignedProtocol: AssignedProtocol = requireNotNull(
            getAssignedProtocolById.getProtocol(GetAssignedProtocolById.GetAssignedProtocolParams(assignedStage.assignedProtocolId))
        )

        // The payload always carries exactly one session in `stageAssignedSessions`, and the
        // protocol's `teachingMethodId` is sent as the assigned protocol type.
        return Protocol(
            assignedProtocolId = assignedProtocol.sid,
            assignedProtocolTypeId = protocol.teachingMethodId,
            stageUuid = stage.uuid,
            stageIndex = assignedStage.index,
            isPassed = assignedStageState.isPassed,
            majorVersion = protocol.majorVersion,
            newStimuli = newStimuli,
            stageAssignedSessions = listOf(assignedSession)
        )
    }

    /**
     * Returns null when the repository has no state for the pair, and maps only a non-null entity.
     */
    private suspend fun getAssignedStageStateByAssignedStageAndAssignedSession(
        assignedStageId: Long,
        assignedSessionUuid: String
    ): DomainAssignedSessionStageState? =
        protocolRepository.getAssignedStageState(assignedStageId, assignedSessionUuid)
            ?.let { assignedSessionStageStateEntityToAssignedSessionStageStateModelMapper.map(it) }

    /**
     * The single UUID is wrapped in an array because the repository query takes an array of
     * session UUIDs.
     */
    private suspend fun getAssignedStimuliByAssignedSession(assignedSessionUuid: String): List<DomainAssignedStimulus> =
        assignedStimulusEntityToAssignedStimulusModelMapper.mapAll(
            protocolRepository.getAssignedDttDaySessionStimulusStates(arrayOf(assignedSessionUuid))
        )

    private suspend fun getAssignedStimulusStatesByAssignedSession(assignedSessionUuid: String): List<DomainAssignedStimulusState> =
        assignedStimulusStateEntityToAssignedStimulusStateModelMapper.mapAll(
            protocolRepository.getAssignedStimulusStates(assignedSessionUuid)
        )

    /**
     * A `DataResult.Error` is rethrown, so a failed read aborts `loadProtocol`. A `Success` is
     * mapped to domain models.
     */
    private suspend fun getStageStimulusStates(stageId: Long, sessionDate: LocalDate): List<DomainStimulusState> =
        when (val result = protocolRepository.getStimulusStatesByStageAndDate(stageId, sessionDate)) {
            is DataResult.Success -> stageStimulusStateEntityToStageStimulusStateModelMapper.mapAll(result.data)
            is DataResult.Error -> throw result.exception
        }
}
