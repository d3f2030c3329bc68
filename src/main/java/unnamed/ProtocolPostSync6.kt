/*
 * Builds the sentence-structure Protocol payload for one assigned session by overriding
 * loadProtocol from BaseProtocolPostSync. The lookups for unsynchronized sessions, marking as
 * synchronized and posting are only handed to the base constructor and are never used here.
 * loadProtocol walks from the session to its assigned stage and then to the assigned protocol. It
 * reads the stage's checklist and the user's checklist answers, and picks the next stage from the
 * session's stage states. Stimulus states become stimuli whose answers are the server ids of the
 * user's checklist answers.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.entity.request.protocol.sentencestructure.Protocol

class ProtocolPostSync6(
    private val authManager: AuthManager,
    private val localeManager: LocaleProvider,
    private val getAssignedAnswersByAssignedSession: GetAssignedAnswersByAssignedSession,
    private val getAssignedSentenceStructureSessionStimulusStatesByAssignedSession: AssignedSentenceStructureSessionStimulusStatesLoader,
    private val getAssignedProtocolById: GetAssignedProtocolById,
    private val getAssignedStageById: GetAssignedStageById,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    private val getChecklistById: GetChecklistById,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    private val getProtocolById: GetProtocolById,
    private val getStageById: GetStageByIdUseCase,
    private val getAssignedSentenceStructureSessionStageStatesByAssignedSession: GetAssignedSentenceStructureSessionStageStates,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize
) : BaseProtocolPostSync(
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId = getNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids = markAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize
) {

    /**
     * Reads from many loaders in sequence, and each checkNotNull throws IllegalStateException on a
     * null result, so the caller gets either a complete Protocol or an exception.
     */
    override suspend fun loadProtocol(assignedSession: AssignedSession): ProtocolInterface {
        val protocol = checkNotNull(getProtocolById(GetProtocolById.Params(assignedSession.protocolId)))
        val assignedStage = checkNotNull(getAssignedStageById(GetAssignedStageById.Params(assignedSession.assignedStageId)))
        // The assigned protocol is found through the assigned stage's assignedProtocolId, not from
        // the session itself.
        val assignedProtocol = checkNotNull(getAssignedProtocolById(GetAssignedProtocolById.Params(assignedStage.assignedProtocolId)))
        val stage = checkNotNull(getStageById(GetStageByIdUseCase.Params(assignedStage.stageId)))
        val originalStimulusStates = getAssignedSentenceStructureSessionStimulusStatesByAssignedSession.loadStimulusStates(AssignedSentenceStructureSessionStimulusStatesLoader.AssignedSessionParams(
            uuid = assignedSession.uuid
        ))
        // A missing user aborts here; the user id selects whose checklist answers are loaded
        // below.
        val user = checkNotNull(authManager.getUser())
        val assignedAnswers = getAssignedAnswersByAssignedSession(GetAssignedAnswersByAssignedSession.Params(assignedSession.uuid))

        // The stage must have a checklistId, which is converted with toLong before the lookup; a
        // null id throws before the loader runs.
        val checklist = checkNotNull(getChecklistById(GetChecklistById.Params(checkNotNull(stage.checklistId).toLong())))
        // This unfiltered list is kept because stimulus answers below are resolved against all of
        // the user's answers, not only the filtered checklist ones.
        val userChecklistAnswers = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(user.id))
        // Answers of the stage's checklist, plus prompts when the stage enables them
        val checklistAnswers = userChecklistAnswers
            .filter { answer ->
                (answer.checklistId == checklist.id)
                        || (
                        stage.isPromptEnabled == true && answer.isPrompt)
            }

        val originalStageStates = getAssignedSentenceStructureSessionStageStatesByAssignedSession(GetAssignedSentenceStructureSessionStageStatesParams(
            assignedSessionUuid = assignedSession.uuid
        ))
        // Picks the unmastered stage state with the lowest index: for example, indices 0
        // (mastered), 1 and 2 (both unmastered) give the stage at index 1. If every stage is
        // mastered or the list is empty, checkNotNull throws.
        val nextStageId = checkNotNull(originalStageStates
            .sortedWith(StageIndexComparator())
            .firstOrNull { stageState ->
                !stageState.isMastered
            }?.stageId)
        // Only the next stage's uuid goes into the payload, as newStageUuid.
        val nextStage = checkNotNull(getStageById(GetStageByIdUseCase.Params(nextStageId))).uuid

        return Protocol(

            assignedProtocolId = assignedProtocol.sid,
            assignedProtocolTypeId = protocol.teachingMethodId,
            stageUuid = stage.uuid,
            index = stage.index,
            majorVersion = protocol.majorVersion,
            newStageUuid = nextStage,
            stageAssignedSessions = listOf(
                Protocol.AssignedSession(
                    uuid = assignedSession.uuid,
                    startedAt = assignedSession.startedAt.toInstant().toEpochMilli(),
                    finishedAt = assignedSession.finishedAt.toInstant().toEpochMilli(),
                    checklist = Protocol.AssignedSession.Checklist(
                        id = checklist.sid,
                        answers = checklistAnswers.map {
                            // A null customTitle becomes an empty placeholder, and typeAnswer is
                            // "prompt" or "answer" depending on isPrompt.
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
                        }
                    ),
                    stimuli = originalStimulusStates.map { originalStimulusState ->

                        val stimulus = checkNotNull(getGlobalStimulusByUuid(GetGlobalStimulusByUuid.Params(originalStimulusState.stimulusGlobalUuid)))

                        // Answers are the assigned answers whose stimulusGlobalUuid matches this
                        // stimulus, with each local answerId mapped to that answer's sid; an id
                        // missing from the user's answers throws.
                        Protocol.AssignedSession.Stimulus(
                            globalUuid = originalStimulusState.stimulusGlobalUuid,
                            description = localeManager.translate(
                                stimulus.description
                            ),
                            answers = assignedAnswers
                                .filter { assignedAnswer ->
                                    assignedAnswer.stimulusGlobalUuid == originalStimulusState.stimulusGlobalUuid
                                }
                                .map { assignedAnswer ->
                                    checkNotNull(userChecklistAnswers.find { it.id == assignedAnswer.answerId }).sid
                                }
                        )
                    }
                )
            )
        )
    }
}
