/*
 * Builds the upload payload for one assigned session by gathering its protocol, stage, assigned
 * protocol, stimulus states, recorded answers and the current user's checklist answers through
 * injected lookups, then mapping them into a Protocol. The listing, marking and posting use cases
 * are passed straight to BaseProtocolPostSync, and this class only overrides loadProtocol. Any
 * lookup that returns null, or a missing logged-in user, makes checkNotNull throw
 * IllegalStateException instead of producing a partial payload.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.entity.request.protocol.simple.Protocol

/**
 * Parameters without val are only forwarded to the base class; the rest are kept for loadProtocol.
 */
class ProtocolPostSync3(
    private val authManager: AuthManager,
    private val getAssignedAnswersByAssignedSession: GetAssignedAnswersByAssignedSession,
    private val getAssignedSimpleSessionStimulusStatesByAssignedSession: GetAssignedStimulusStatesUseCase,
    private val getAssignedProtocolById: GetAssignedProtocolById,
    private val getAssignedStageById: GetAssignedStageById,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    private val getChecklistById: GetChecklistById,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    private val getProtocolById: GetProtocolById,
    private val getStageById: GetStageByIdUseCase,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize
) : BaseProtocolPostSync(
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize
) {
    override suspend fun loadProtocol(session: AssignedSession): ProtocolInterface {
        val protocol = checkNotNull(getProtocolById(GetProtocolById.Params(session.protocolId)))
        val assignedStage = checkNotNull(getAssignedStageById(GetAssignedStageById.Params(session.assignedStageId)))
        // The assigned protocol is reached through the assigned stage, not through the session
        // itself.
        val assignedProtocol = checkNotNull(getAssignedProtocolById(GetAssignedProtocolById.Params(assignedStage.assignedProtocolId)))
        val stage = checkNotNull(getStageById(GetStageByIdUseCase.Params(assignedStage.stageId)))
        val assignedStimulusStates = getAssignedSimpleSessionStimulusStatesByAssignedSession(
            GetAssignedStimulusStatesUseCase.Params(
                session.uuid
            )
        )
        // A user is required because checklist answers are fetched per user id.
        val user = checkNotNull(authManager.user)
        val allAnswers =
            getAssignedAnswersByAssignedSession(GetAssignedAnswersByAssignedSession.Params(session.uuid))
        // A session with a virtual stage uuid takes its checklist from stage.generate; when
        // generate is null the id is null and the checkNotNull below throws.
        val checklistId = if (session.assignedSimpleVirtualStageUuid == null) {
            stage.checklistId
        } else {
            stage.generate?.checklistId
        }
        val allChecklist =
            checkNotNull(getChecklistById(GetChecklistById.Params(checkNotNull(checklistId))))
        // Answers of the stage's checklist, plus prompts when the stage has prompting enabled
        val checklistAnswers = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(user.id))
            .filter {
                // Because && binds tighter than ||, prompts from any checklist pass when prompting
                // is enabled; a null isPromptEnabled counts as false.
                it.checklistId == checklistId || stage.isPromptEnabled == true && it.isPrompt
            }

        val sessionProtocol = Protocol.AssignedSession(
            uuid = session.uuid,
            startedAt = session.startedAt.toInstant().toEpochMilli(),
            finishedAt = session.finishedAt.toInstant().toEpochMilli(),
            stimuli = assignedStimulusStates.map { state ->
                val stimuli = checkNotNull(
                    getGlobalStimulusByUuid(
                        GetGlobalStimulusByUuid.Params(
                            state.stimulusGlobalUuid
                        )
                    )
                )
                // Holds the checklist sids of this stimulus's answers, in the order they appear in
                // allAnswers.
                val answers: MutableList<Long> = mutableListOf()
                val stimulusAnswers = allAnswers.filter {
                    it.stimulusGlobalUuid == state.stimulusGlobalUuid
                }
                for (answer in stimulusAnswers) {
                    // Each recorded answer must match a checklist answer that survived the filter
                    // above; if its entry was filtered out, find returns null and the whole load
                    // fails.
                    answers.add(checkNotNull(checklistAnswers.find { q -> q.id == answer.answerId }).sid)
                }
                Protocol.AssignedSession.Stimulus(
                    globalUuid = state.stimulusGlobalUuid,
                    description = stimuli.description,
                    answers = answers,
                )
            },
            checklist = Protocol.AssignedSession.Checklist(
                id = allChecklist.id,
                answers = checklistAnswers.map {
                    Protocol.AssignedSession.Checklist.ChecklistAnswer(
                        id = it.sid,
                        title = it.title,
                        placeholder = it.customTitle.orEmpty(),
                        description = it.description,
                        isHimself = it.isHimself,
                        isPrompt = it.isPrompt, level = it.level,
                        typeAnswer = if (it.isPrompt) "prompt" else "answer"
                    )
                }
            )
        )

        return Protocol(
            assignedProtocolId = assignedProtocol.sid,
            assignedProtocolTypeId = protocol.teachingMethodId,
            majorVersion = protocol.majorVersion,
            stageUuid = stage.uuid,
            stageIndex = stage.index,
            stageAssignedSessions = listOf(sessionProtocol),
            newStimuli = assignedStimulusStates.filter { it.isNew }.map {
                val stimuli = checkNotNull(
                    getGlobalStimulusByUuid(
                        GetGlobalStimulusByUuid.Params(
                            it.stimulusGlobalUuid
                        )
                    )
                )
                Protocol.Stimulus(
                    globalUuid = it.stimulusGlobalUuid,
                    description = stimuli.description
                )
            }
        )
    }
}
