/*
 * Builds the request body for posting one finished assigned session of a protocol without
 * discrimination. It loads the session's protocol, stages, stimulus states, answers and checklist
 * through injected use cases and maps them into a ProtocolWithoutDiscrimination. The three sync
 * use cases go only to BaseProtocolPostSync, and this class adds only loadProtocol. Lookups run
 * one after another, and any missing record stops the build with an IllegalStateException from
 * checkNotNull.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedAnswer
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.user.model.User
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.entity.request.protocol.withoutdiscrimination.Protocol as ProtocolWithoutDiscrimination

/**
 * The not-synchronized lookup, the mark-as-synchronized and the post use cases are handed straight
 * to the base class and not kept as fields here.
 */
class ProtocolPostSync8(
    private val authManager: AuthManager,
    private val localeManager: LocaleManager,
    private val assignedAnswersByAssignedSessionUseCase: GetAssignedAnswersByAssignedSession,
    private val assignedStatesByAssignedSessionUseCase: GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase,
    private val assignedProtocolByIdUseCase: GetAssignedProtocolById,
    private val assignedStageByIdUseCase: GetAssignedStageById,
    private val checklistAnswersByUserUseCase: GetChecklistAnswersByUser,
    private val checklistByIdUseCase: GetChecklistById,
    private val globalStimulusByUuidUseCase: GetGlobalStimulusByUuid,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    private val protocolByIdUseCase: GetProtocolById,
    private val stageByIdUseCase: GetStageByIdUseCase,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize,
) : BaseProtocolPostSync(
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize,
) {
    /**
     * Returns the body for one session only. Each required lookup that yields null throws instead
     * of sending a partial body.
     */
    override suspend fun loadProtocol(assignedSession: AssignedSession): ProtocolInterface {
        val protocol: Protocol = checkNotNull(
            protocolByIdUseCase(GetProtocolById.Params(assignedSession.protocolId))
        )
        // The assigned stage has to be loaded before the assigned protocol and the stage, because
        // its assignedProtocolId and stageId are the keys for those two lookups.
        val assignedStage: AssignedStage = checkNotNull(
            assignedStageByIdUseCase(GetAssignedStageById.Params(assignedSession.assignedStageId))
        )
        val assignedProtocol: AssignedProtocol = checkNotNull(
            assignedProtocolByIdUseCase(GetAssignedProtocolById.Params(assignedStage.assignedProtocolId))
        )
        val stage: Stage = checkNotNull(
            stageByIdUseCase(GetStageByIdUseCase.Params(assignedStage.stageId))
        )
        val states: List<AssignedWithoutDiscriminationSessionStimulusState> = assignedStatesByAssignedSessionUseCase(
            GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase.Params(assignedSession.uuid)
        )
        // Needs a signed-in user, since checklist answers are fetched by user id rather than by
        // session.
        val user: User = checkNotNull(authManager.user)
        val assignedAnswers: List<AssignedAnswer> = assignedAnswersByAssignedSessionUseCase(
            GetAssignedAnswersByAssignedSession.Params(assignedSession.uuid)
        )
        // A stage with a null checklistId fails here, so every posted session carries a checklist.
        val checklist: Checklist = checkNotNull(
            checklistByIdUseCase(GetChecklistById.Params(checkNotNull(stage.checklistId)))
        )
        val checklistAnswers: List<ChecklistAnswer> = checklistAnswersByUserUseCase(
            GetChecklistAnswersByUser.Params(user.id)
        )
        // Answers of the stage's checklist, plus prompts when the stage has prompts enabled
        val checklistSelectedAnswers = checklistAnswers.filter {
            // isPromptEnabled is compared with true, so null counts as disabled. A prompt answer
            // from another checklist is kept only when the flag is exactly true, while answers of
            // this checklist are always kept.
            it.checklistId == checklist.id || (stage.isPromptEnabled == true && it.isPrompt)
        }

        // Yields one stimulus per state, in the order the states come back. Each state costs one
        // more global-stimulus lookup.
        val stimuli = states.map { state ->
            val stimulusGlobalUuid = state.stimulusGlobalUuid
            val stimulus: GlobalStimulus = checkNotNull(
                globalStimulusByUuidUseCase(GetGlobalStimulusByUuid.Params(stimulusGlobalUuid))
            )
            val selectedAnswers = assignedAnswers.filter { answer ->
                answer.stimulusGlobalUuid == stimulusGlobalUuid
            }
            // Answer ids are resolved against all of the user's checklist answers, not only the
            // filtered ones. An answer id with no match throws.
            val selected = selectedAnswers.map { selectedAnswer ->
                checkNotNull(checklistAnswers.firstOrNull { it.id == selectedAnswer.answerId }).sid
            }
            // The description is passed as both the translation key and the default. attempt is
            // the count of selected answers: three answers give attempt 3, and none give attempt 0
            // with an empty list.
            ProtocolWithoutDiscrimination.AssignedSession.Stimulus(
                globalUuid = stimulusGlobalUuid,
                description = localeManager.translateWithDefault(
                    key = stimulus.description,
                    default = stimulus.description,
                ),
                position = stimulus.index,
                attempt = selected.size.toLong(),
                answers = selected,
            )
        }

        // stageAssignedSessions always holds exactly this one session. Start and finish times are
        // sent as epoch milliseconds.
        return ProtocolWithoutDiscrimination(
            assignedProtocolId = assignedProtocol.sid,
            assignedProtocolTypeId = protocol.teachingMethodId,
            stageUuid = stage.uuid,
            stageIndex = stage.index,
            majorVersion = protocol.majorVersion,
            stageAssignedSessions = listOf(
                ProtocolWithoutDiscrimination.AssignedSession(
                    uuid = assignedSession.uuid,
                    startedAt = assignedSession.startedAt.toInstant().toEpochMilli(),
                    finishedAt = assignedSession.finishedAt.toInstant().toEpochMilli(),
                    stimuli = stimuli,
                    checklist = ProtocolWithoutDiscrimination.AssignedSession.Checklist(
                        id = checklist.id,
                        answers = checklistSelectedAnswers.map {
                            // typeAnswer is "prompt" or "answer" depending on isPrompt. A null
                            // customTitle is sent as an empty placeholder.
                            ProtocolWithoutDiscrimination.AssignedSession.Checklist.ChecklistAnswer(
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
                    )
                )
            )
        )
    }
}
