/*
 * Builds the upload request for a single assigned session by overriding loadProtocol from
 * BaseProtocolPostSync, which receives the last three constructor arguments. loadProtocol first
 * looks up the protocol, assigned stage, stage and the session's stage state through the injected
 * use cases. It then turns the user's checklist answers and the session's stimulus states into a
 * Protocol request that holds just that session. The four helper methods read entities from
 * protocolRepository and convert them with the matching injected mapper. A missing record stops
 * the build with an exception instead of producing a partial request.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.AssignedStimulus as AssignedStimulusEntity
import online.solvomex.data.protocol.model.AssignedStimulusState as AssignedStimulusStateEntity
import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.domain.common.protocol.model.AssignedStimulusState
import online.solvomex.domain.common.protocol.model.StimulusState
import online.solvomex.network.entity.request.protocol.chain.Protocol
import online.solvomex.network.entity.request.protocol.chain.Protocol.AssignedSession.Checklist
import online.solvomex.network.entity.request.protocol.chain.Protocol.AssignedSession.Stimulus
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

/**
 * Three of the constructor parameters are only forwarded to BaseProtocolPostSync and are not kept
 * as properties here.
 */
class ProtocolPostSync4(
    val authManager: AuthManager,
    val protocolRepository: ProtocolRepository2,
    val getAssignedProtocolById: GetAssignedProtocolById,
    val assignedSessionStageStateEntityToAssignedSessionStageStateModelMapper: Mapper<AssignedSessionStageStateEntity, AssignedSessionStageState>,
    val assignedStimulusEntityToAssignedStimulusModelMapper: Mapper<AssignedStimulusEntity, AssignedStimulus>,
    val assignedStimulusStateEntityToAssignedStimulusStateModelMapper: Mapper<AssignedStimulusStateEntity, AssignedStimulusState>,
    val stageStimulusStateEntityToStageStimulusStateModelMapper: Mapper<StimulusStateEntity, StimulusState>,
    val getAssignedStageById: GetAssignedStageById,
    val getChecklistAnswersByUser: GetChecklistAnswersByUser,
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId: GetNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    val getProtocolById: GetProtocolById,
    val getStageById: GetStageById,
    markAssignedSessionsAsSynchronizedByUuids: MarkAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize: PostProtocolSynchronize
) : BaseProtocolPostSync(
    getNotSynchronizedAssignedSessionsByAssignedProtocolSId,
    markAssignedSessionsAsSynchronizedByUuids,
    postProtocolSynchronize
) {
    /**
     * Each lookup is wrapped in checkNotNull, so a missing protocol, assigned stage, stage or
     * stage state throws IllegalStateException. The stage state found here later supplies
     * stageIsPassed.
     */
    override suspend fun loadProtocol(session: AssignedSession): ProtocolInterface {
        val localProtocol = checkNotNull(getProtocolById(GetProtocolById.Params(session.protocolId)))
        val assignedStage = checkNotNull(getAssignedStageById(GetAssignedStageById.Params(session.assignedStageId)))
        val stage = checkNotNull(getStageById(GetStageById.Params(assignedStage.stageId)))
        val stageState = checkNotNull(
            getAssignedStageStateByAssignedStageAndAssignedSession(
                assignedStage.id,
                session.uuid
            )
        )

        val userId = authManager.authState.userId
        // Fails the build when the stage has no checklist id, since that id becomes the request
        // checklist's id and decides which answers are kept.
        checkNotNull(stage.checklistId)

        // Flat list of every kept answer, sent as the checklist of the single session.
        val checklist = ArrayList<Checklist.ChecklistAnswer>()
        // Answers of the stage's checklist, plus prompts when prompting is enabled for the stage
        val checklistAnswers =
            getChecklistAnswersByUser(GetChecklistAnswersByUser.Params(userId))
                .filter { it.checklistId == stage.checklistId || (stage.isPromptEnabled == true && it.isPrompt) }

        // Each kept answer becomes one request entry. A null customTitle becomes an empty
        // placeholder, and typeAnswer is "prompt" for prompt entries and "answer" for all others.
        checklistAnswers.forEach {
            checklist.add(
                Checklist.ChecklistAnswer(
                    id = it.sid,
                    title = it.title,
                    placeholder = it.customTitle.orEmpty(),
                    description = it.description,
                    isPrompt = it.isPrompt,
                    isHimself = it.isHimself,
                    level = it.level,
                    typeAnswer = if (it.isPrompt) "prompt" else "answer"
                )
            )
        }


        // Stage stimulus states are looked up for the calendar day on which the session started.
        val sessionDate = session.startedAt.toLocalDate()

        val stimuli = ArrayList<Stimulus>()
        val stageStimulusStates = getStageStimulusStates(stage.id, sessionDate)

        // Answer records are grouped by stimulus so each stimulus state can find its own records.
        // A stimulus with no records gets an empty attempts list.
        val assignedStimuli = getAssignedStimuliByAssignedSession(session.uuid)
            .groupBy { it.stimulusId }
        val assignedStimulusStates =
            getAssignedStimulusStatesByAssignedSession(session.uuid)

        // A stimulus state is sent only when it has a global uuid, a non-null attempt count and a
        // stage stimulus state for the same stimulus on the session day. All other states are
        // skipped without error.
        assignedStimulusStates.forEach {
            val stimulusId = it.stimulusId
            val stimulusGlobalUuid = it.stimulusGlobalUuid
            if (stimulusGlobalUuid != null) {
                // Each record's answerId must equal the local id of one of the kept checklist
                // answers, or requireNotNull throws IllegalArgumentException. For example, records
                // with answerIds 7 and 9 become the sids of answers 7 and 9, in record order.
                val stimulusAnswers =
                    assignedStimuli[stimulusId].orEmpty()
                        .map { it.answerId }
                        .map { answerId ->
                            requireNotNull(checklistAnswers.firstOrNull { it.id == answerId })
                        }
                        .map { it.sid }
                val attemptCount = it.attemptCount
                // This local shadows the outer stageState and is used only as a presence check.
                val stageState =
                    stageStimulusStates.firstOrNull { it.stimulusId == stimulusId }

                if (attemptCount != null && stageState != null) {
                    stimuli.add(
                        Stimulus(
                            globalUuid = stimulusGlobalUuid,
                            index = it.index,
                            attemptCount = attemptCount,
                            attempts = stimulusAnswers,
                            description = it.description
                        )
                    )
                }
            }
        }


        // Start and finish times are sent as epoch milliseconds.
        val assignedSession = Protocol.AssignedSession(
            uuid = session.uuid,
            startedAt = session.startedAt.toInstant().toEpochMilli(),
            finishedAt = session.finishedAt.toInstant().toEpochMilli(),
            stimuli = stimuli,
            checklist = Checklist(
                id = stage.checklistId,
                answers = checklist
            )
        )

        // requireNotNull throws IllegalArgumentException when the assigned protocol of the stage
        // cannot be found.
        val assignedProtocol =
            requireNotNull(
                getAssignedProtocolById.getProtocol(
                    GetAssignedProtocolById.GetAssignedProtocolParams(assignedStage.assignedProtocolId)
                )
            )

        // The type id comes from the local protocol's teachingMethodId, and stageIsPassed comes
        // from the session's stage state fetched at the start.
        return Protocol(
            assignedProtocolId = assignedProtocol.sid,
            assignedProtocolTypeId = localProtocol.teachingMethodId,
            stageUuid = stage.uuid,
            stageIndex = assignedStage.index,
            stageIsPassed = stageState.isPassed,
            majorVersion = localProtocol.majorVersion,
            stageAssignedSessions = listOf(assignedSession)
        )
    }

    suspend fun getAssignedStageStateByAssignedStageAndAssignedSession(
        assignedStageId: Long,
        sessionUuid: String
    ): AssignedSessionStageState? {
        // Yields null when the repository has no state for this stage and session pair.
        // loadProtocol turns that null into an exception.
        return protocolRepository
            .getAssignedStageState(assignedStageId, sessionUuid)
            ?.let(assignedSessionStageStateEntityToAssignedSessionStageStateModelMapper::map)
    }

    suspend fun getAssignedStimuliByAssignedSession(sessionUuid: String): List<AssignedStimulus> {
        // The session uuid is wrapped in a one-element array because the repository call takes
        // several uuids at once.
        return protocolRepository
            .getAssignedDttDaySessionStimulusStates(arrayOf(sessionUuid))
            .let { ListMapper.map(assignedStimulusEntityToAssignedStimulusModelMapper, it) }
    }

    suspend fun getAssignedStimulusStatesByAssignedSession(sessionUuid: String): List<AssignedStimulusState> {
        return protocolRepository
            .getAssignedStimulusStates(sessionUuid)
            .let { ListMapper.map(assignedStimulusStateEntityToAssignedStimulusStateModelMapper, it) }
    }

    suspend fun getStageStimulusStates(
        stageId: Long,
        sessionDate: LocalDate
    ) : List<StimulusState> {
        // An Error result rethrows its exception, so a failed repository lookup propagates out of
        // loadProtocol.
        return when (val result = protocolRepository.getStimulusStatesByStageAndDate(stageId, sessionDate)) {
            is DataResult.Success -> ListMapper.map(stageStimulusStateEntityToStageStimulusStateModelMapper, result.data)
            is DataResult.Error -> throw result.exception
        }
    }

}
