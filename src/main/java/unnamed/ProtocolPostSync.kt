/*
 * Builds the DTT protocol synchronization payload for a single assigned session. loadProtocol
 * looks up the session's protocol, assigned stage, assigned protocol, stage, phase and phase
 * settings by id. It then reads the session's stimulus states, its recorded answers and the
 * current user's checklist answers, and folds them into a Protocol with one assigned session. The
 * not-synchronized-session loader, the marker and the poster are only handed to
 * BaseProtocolPostSync; this class never calls them itself.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface
import online.solvomex.network.entity.request.protocol.dtt.Protocol

class ProtocolPostSync(
    private val authManager: AuthManager,
    private val getAssignedAnswersByAssignedSession: GetAssignedAnswersByAssignedSession,
    private val getAssignedDTTSessionStimulusStatesByAssignedSession: GetAssignedDTTSessionStimulusStatesByAssignedSession,
    private val getAssignedProtocolById: GetAssignedProtocolById,
    private val getAssignedStageById: GetAssignedStageById,
    private val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val getIntervalById: IntervalLoader,
    private val getIntervalTypeById: GetIntervalTypeById,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    private val getPhaseById: GetPhaseById,
    private val getDTTPhaseSettingsByPhase: GetDTTPhaseSettingsByPhase,
    private val getProtocolById: GetProtocolById,
    private val getStageById: GetStageById,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize
) : BaseProtocolPostSync(
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize
) {

    /**
     * Missing records fail with IllegalStateException through checkNotNull, or with
     * IllegalArgumentException through requireNotNull for the phase id, stimuli and checklist
     * answers, so an incomplete session throws rather than yielding a partial payload.
     */
    override suspend fun loadProtocol(session: AssignedSession): ProtocolInterface {
        val protocol = checkNotNull(getProtocolById(GetProtocolById.Params(session.protocolId)))
        val assignedStage = checkNotNull(getAssignedStageById(GetAssignedStageById.Params(session.assignedStageId)))
        // The assigned protocol is found through the assigned stage's assignedProtocolId, not
        // through the session, so the stage lookup must succeed first.
        val assignedProtocol =
            checkNotNull(getAssignedProtocolById(GetAssignedProtocolById.Params(assignedStage.assignedProtocolId)))
        val stage = checkNotNull(getStageById(GetStageById.Params(assignedStage.stageId)))
        // phaseId is nullable on the session, and a session without one throws here before any
        // phase lookup.
        val phase = checkNotNull(getPhaseById(GetPhaseById.Params(requireNotNull(session.phaseId))))
        val phaseSettings = checkNotNull(getDTTPhaseSettingsByPhase.getDTTPhaseSettingsByPhase(GetDTTPhaseSettingsByPhase.Params(phase.id)))
        val stimulusStates = getAssignedDTTSessionStimulusStatesByAssignedSession(
            GetAssignedDTTSessionStimulusStatesByAssignedSession.Params(
                session.uuid
            )
        )
        val user = checkNotNull(authManager.getUser())
        val answers = getAssignedAnswersByAssignedSession(GetAssignedAnswersByAssignedSession.Params(session.uuid))
        // Keys are the raw fieldIndex values, which can include null; later lookups use the
        // stimulus state's raw fieldIndex, so a null index matches answers stored with a null
        // index.
        val answersByField = answers.groupBy { it.fieldIndex }
        // Keeps the phase checklist's answers, plus prompt answers from any checklist when the
        // phase enables prompts; with prompts off, a prompt from another checklist is dropped.
        val checklistAnswers = getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(user.id))
            .filter { answer ->
                phase.checklistId == answer.checklistId || (phase.isPromptEnabled && answer.isPrompt)
            }
        // The payload always holds exactly one assigned session; its stimuli are sorted ascending
        // by currentField and its timestamps are epoch milliseconds.
        return Protocol(
            stageAssignedSessions = listOf(
                Protocol.AssignedSession(
                    uuid = session.uuid,
                    stimuli = stimulusStates
                        .map {
                            val stimulusUuid = it.stimulusGlobalUuid
                            // The fallback applies only to the reported field. If a state has a
                            // null fieldIndex and minFieldCount is 2, currentField and
                            // Answer.fieldIndex become 2, but attempts are still read from
                            // answersByField[null].
                            val fieldIndex = it.fieldIndex ?: phaseSettings.minFieldCount
                            // Phases of type 3 send the answer as sid and interval type instead of an answer list
                            Protocol.AssignedSession.Stimulus(
                                globalUuid = stimulusUuid,
                                currentField = fieldIndex,
                                moveForward = it.moveForward,
                                moveBack = it.moveBack,
                                description = requireNotNull(getGlobalStimulusByUuid(GetGlobalStimulusByUuid.Params(stimulusUuid))).description,
                                answers = if (phase.typeId != 3L) {
                                    // Each attempt is the sid of the checklist answer the recorded
                                    // answer points to. An answer whose checklist answer was
                                    // filtered out above makes requireNotNull throw.
                                    mutableListOf(
                                        Protocol.AssignedSession.Stimulus.Answer(
                                            fieldIndex = fieldIndex,
                                            attempts = answersByField[it.fieldIndex].orEmpty()
                                                .filter { answer -> answer.stimulusGlobalUuid == stimulusUuid }
                                                .map { answer ->
                                                    requireNotNull(checklistAnswers.firstOrNull { a -> a.id == answer.answerId }).sid
                                                }.toMutableList()
                                        )
                                    )
                                } else {
                                    // Type 3 phases carry no attempts list; their result goes in
                                    // answerId and intervalTypeId instead.
                                    mutableListOf()
                                },
                                answerId = if (phase.typeId == 3L) {
                                    // Only the first matching answer's checklist sid is sent, and
                                    // it is null when the stimulus has no answer in that field.
                                    answersByField[it.fieldIndex].orEmpty()
                                        .filter { answer -> answer.stimulusGlobalUuid == stimulusUuid }
                                        .map { answer ->
                                            requireNotNull(checklistAnswers.firstOrNull { a -> a.id == answer.answerId }).sid
                                        }
                                        .firstOrNull()
                                } else {
                                    null
                                },
                                intervalTypeId = if (phase.typeId == 3L) {
                                    // Resolves the first matching answer's intervalId to an
                                    // interval, then to its interval type. A null from any step
                                    // leaves intervalTypeId null instead of throwing.
                                    answersByField[it.fieldIndex].orEmpty()
                                        .filter { answer -> answer.stimulusGlobalUuid == stimulusUuid }
                                        .map { answer -> answer.intervalId }
                                        .firstOrNull()
                                        ?.let { intervalId ->
                                            getIntervalById.loadInterval(IntervalLoader.IntervalParams(intervalId))
                                        }
                                        ?.let { interval ->
                                            getIntervalTypeById(GetIntervalTypeById.Params(interval.typeId))
                                        }
                                        ?.id
                                } else {
                                    null
                                }
                            )
                        }
                        .sortedBy { stimulus -> stimulus.currentField }.toMutableList(),
                    startedAt = session.startedAt.toInstant().toEpochMilli(),
                    finishedAt = session.finishedAt.toInstant().toEpochMilli(),
                    phaseId = phase.sid,
                    checklist = with(phase) {
                        // The checklist carries the phase's checklistId together with every
                        // filtered checklist answer, so it can include prompt answers that belong
                        // to other checklists.
                        Protocol.AssignedSession.Checklist(checklistId, checklistAnswers.map {
                            // placeholder falls back to title when there is no customTitle, and
                            // typeAnswer is "prompt" or "answer" depending on isPrompt.
                            Protocol.AssignedSession.Checklist.ChecklistAnswer(
                                id = it.sid,
                                title = it.title,
                                placeholder = it.customTitle ?: it.title,
                                description = it.description,
                                isHimself = it.isHimself,
                                isPrompt = it.isPrompt,
                                level = it.level,
                                typeAnswer = if(it.isPrompt) "prompt" else "answer"
                            )
                        })
                    },
                )
            ),
            majorVersion = protocol.majorVersion,
            assignedProtocolId = assignedProtocol.sid,
            stageUuid = stage.uuid,
            assignedProtocolTypeId = protocol.teachingMethodId,
            newStimuli = stimulusStates.filter { it.isNew }.map {
                // Only states flagged isNew are listed. The global stimulus description is looked
                // up again here, and it throws if that stimulus is missing.
                Protocol.Stimulus(
                    globalUuid = it.stimulusGlobalUuid,
                    description = requireNotNull(getGlobalStimulusByUuid(GetGlobalStimulusByUuid.Params(it.stimulusGlobalUuid))).description
                )
            }
        )
    }
}
