/*
 * Builds the upload payload for one assigned shaping session and supplies it to
 * BaseProtocolPostSync as its loadProtocol step. loadProtocol resolves the protocol, assigned
 * stage, stage, current user and the session's shaping state. It keeps the checklist answers that
 * apply to the stage and turns each stored stimulus state into a stimulus entry. It returns a
 * Protocol holding just that one session. Three helper methods read session data from
 * protocolRepository and convert the entities to the old domain models through the injected
 * mappers.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedShapingSessionState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.entity.request.protocol.shaping.Protocol
import online.solvomex.domain.common.protocol.model.AssignedShapingSessionState as OldDomainAssignedShapingSessionState
import online.solvomex.domain.common.protocol.model.AssignedStimulus as OldDomainAssignedStimulus
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as OldDomainAssignedStimulusState

/**
 * The three constructor parameters without val are not stored here; they go straight to the base
 * class constructor.
 */
class ProtocolPostSync7(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository,
    private val assignedShapingSessionStateEntityToAssignedShapingSessionStateModelMapper: Mapper<AssignedShapingSessionState, OldDomainAssignedShapingSessionState>,
    private val assignedStimulusEntityToAssignedStimulusModelMapper: Mapper<AssignedStimulus, OldDomainAssignedStimulus>,
    private val assignedStimulusStateEntityToAssignedStimulusStateModelMapper: Mapper<AssignedStimulusState, OldDomainAssignedStimulusState>,
    private val getAssignedProtocolById: GetAssignedProtocolById,
    private val getAssignedStageById: GetAssignedStageById,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    private val getProtocolById: GetProtocolById,
    private val getStageById: GetStageById,
    private val getStimulusByUuid: GetStimulusByUuid,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize,
)  : BaseProtocolPostSync(
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize
) {
    /**
     * Any lookup that comes back empty aborts the whole build: checkNotNull throws
     * IllegalStateException and requireNotNull throws IllegalArgumentException. No partial payload
     * is returned.
     */
    override suspend fun loadProtocol(session: AssignedSession): ProtocolInterface {
        val protocol = checkNotNull(
            getProtocolById(
                GetProtocolById.Params(
                    id = session.protocolId
                )
            )
        )
        val assignedStage = checkNotNull(
            getAssignedStageById(
                GetAssignedStageById.Params(
                    id = session.assignedStageId
                )
            )
        )
        val stage = checkNotNull(
            getStageById(
                GetStageById.Params(
                    id = assignedStage.stageId
                )
            )
        )
        // The user is needed only to fetch that user's checklist answers below.
        val user = checkNotNull(authManager.getUser())
        val assignedSessionState = checkNotNull(getAssignedShapingSessionStateBySession(session.uuid))
        // A stage without a checklist makes the build fail here, before any answers are read.
        val checklistId = checkNotNull(stage.checklistId)
        val entityAnswers = getChecklistAnswersByUser(
            GetChecklistAnswersByUser.Params(
                userId = user.id
            )
        )
        // Answers of the stage's checklist, plus prompts when the stage allows prompting
        val answers = entityAnswers.filter {
            // Comparing with true treats a null isPromptEnabled as disabled. For example, with
            // checklistId 5, a prompt answer from checklist 7 is kept only when the flag is true.
            checklistId == it.checklistId || (stage.isPromptEnabled == true && it.isPrompt)
        }
        val assignedChecklist = Protocol.AssignedSession.Checklist(
            id = checklistId,
            answers = answers.map { answer ->
                Protocol.AssignedSession.Checklist.ChecklistAnswer(
                    id = answer.sid,
                    title = answer.title,
                    placeholder = answer.customTitle.orEmpty(),
                    description = answer.description,
                    isHimself = answer.isHimself,
                    isPrompt = answer.isPrompt,
                    level = answer.level,
                    typeAnswer = if (answer.isPrompt) "prompt" else "answer"
                )
            }
        )
        val assignedStimuli: MutableList<Protocol.AssignedSession.Stimulus> = mutableListOf()
        val stimuli = getAssignedStimuliByAssignedSession(session.uuid)
        // Grouping gathers every assigned-stimulus record per stimulusId, so each stimulus
        // collects all its recorded answers in repository order.
        val stimuliGrouped = stimuli.groupBy { it.stimulusId }
        val stimuliStates = getAssignedStimulusStatesByAssignedSession(session.uuid)
        // The loop runs over states, not records, so answer records whose stimulusId has no state
        // never reach the payload.
        stimuliStates.forEach { stimulusState ->
            val stimulusId = stimulusState.stimulusId
            val stimulusUuid = stimulusState.stimulusGlobalUuid
            // States without a global uuid are skipped silently, and so are states without an
            // attemptCount (checked below).
            if (stimulusUuid != null) {
                val assignedAnswerIds = stimuliGrouped[stimulusId].orEmpty().map { it.answerId }
                // Local answer ids are sent as the answers' server ids
                val assignedStimulusAnswerIds = assignedAnswerIds.map { answerId ->
                    val answer = requireNotNull(answers.find { it.id == answerId })
                    return@map answer.sid
                }
                // attemptCount is sent as stored and is not derived from the size of the attempts
                // list.
                val attemptCount = stimulusState.attemptCount
                if (attemptCount != null) {
                    val stimulus = Protocol.AssignedSession.Stimulus(
                        globalUuid = stimulusUuid,
                        attemptCount = attemptCount,
                        index = stimulusState.index,
                        attempts = assignedStimulusAnswerIds,
                        description = stimulusState.description
                    )
                    assignedStimuli.add(stimulus)
                }
            }
        }
        // Start and finish times are sent as epoch milliseconds through Instant.
        val assignedSession = Protocol.AssignedSession(
            uuid = session.uuid,
            startedAt = session.startedAt.toInstant().toEpochMilli(),
            finishedAt = session.finishedAt.toInstant().toEpochMilli(),
            stimuli = assignedStimuli,
            targetStimulus = Protocol.AssignedSession.TargetStimulus(
                globalUuid = checkNotNull(
                    getStimulusByUuid(GetStimulusByUuid.Params(assignedSessionState.targetStimulusUuid))?.globalUuid
                ),
                isMastered = assignedSessionState.isMastered
            ),
            checklist = assignedChecklist
        )
        val assignedProtocol = requireNotNull(
            getAssignedProtocolById(
                GetAssignedProtocolById.Params(
                    id = assignedStage.assignedProtocolId
                )
            )
        )
        // assignedProtocolTypeId takes the protocol's teachingMethodId, and the payload always
        // carries exactly one assigned session.
        return Protocol(
            assignedProtocolId = assignedProtocol.sid,
            assignedProtocolTypeId = protocol.teachingMethodId,
            stageUuid = stage.uuid,
            stageIndex = assignedStage.index,
            majorVersion = protocol.majorVersion,
            stageAssignedSessions = listOf(assignedSession)
        )
    }

    /**
     * Returns null when the repository has no shaping state for the session; loadProtocol treats
     * that as a failure.
     */
    suspend fun getAssignedShapingSessionStateBySession(assignedSessionUuid: String): OldDomainAssignedShapingSessionState? {
        return protocolRepository.getShapingSessionState(assignedSessionUuid)?.let(assignedShapingSessionStateEntityToAssignedShapingSessionStateModelMapper::map)
    }

    suspend fun getAssignedStimuliByAssignedSession(assignedSessionUuid: String): List<OldDomainAssignedStimulus> {
        // The single session uuid is passed as a one-element array, and each returned entity is
        // mapped to an old domain stimulus.
        val assignedStimuli = protocolRepository.getAssignedDttDaySessionStimulusStates(arrayOf(assignedSessionUuid))
        return assignedStimuli.map(assignedStimulusEntityToAssignedStimulusModelMapper::map)
    }

    suspend fun getAssignedStimulusStatesByAssignedSession(assignedSessionUuid: String): List<OldDomainAssignedStimulusState> {
        // Entities are mapped one by one, so the list keeps the repository's order.
        return protocolRepository.getAssignedStimulusStates(assignedSessionUuid).map(assignedStimulusStateEntityToAssignedStimulusStateModelMapper::map)
    }
}
