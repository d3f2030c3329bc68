/*
 * Runs one session of a chain protocol's current stage against the protocol repository. load finds
 * the protocol, picks the open and active stage with the lowest assigned index, and gathers that
 * stage's steps and matching checklist answers. save takes that Loaded value plus the answer ids
 * recorded per step, and writes the day session when it is missing, the session, each answer as an
 * assigned stimulus, each step's attempt and day state, and the stage state. It then recomputes
 * the day's mensuration and asks for a protocol sync. save needs a Loaded with a stage, so load
 * must come first.
 */
package unnamed

import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.ChecklistAnswer
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.data.protocol.model.StimulusState
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * A session of a chain protocol's current stage, over the app's protocol repository: the stage's
 * steps in order and the answers of its checklist; answers recorded per step are saved as the
 * chain's sync sends them (the session, its answers, each step's attempts and the day's answers
 * per step, the stage's state), counted into the day's mensuration that the result screen shows,
 * and a protocol synchronisation is asked for.
 */
class ChainStageSession(private val clientId: Long, private val assignedProtocolId: Long) {
    /**
     * Read once when the session is constructed; the repository, auth manager and sync executor
     * all come from it.
     */
    private val app = SolvomexApplication.getComponent()
    private val repository = app.protocolRepository

    /** The protocol's title and its first open stage by assigned index (null when it has none), with the stage's steps and answers. */
    class Loaded(
        val title: String, val stage: online.solvomex.data.protocol.model.Stage?,
        val assignedStage: online.solvomex.data.protocol.model.AssignedStage?,
        val steps: List<Stimulus>, val answers: List<ChecklistAnswer>,
    )

    /**
     * Returns null when the assigned protocol is missing. When no stage qualifies, it returns a
     * Loaded with null stages and empty lists. A missing stored protocol gives an empty title.
     */
    suspend fun load(): Loaded? {
        val assigned = repository.getProtocolById(assignedProtocolId) ?: return null
        val title = repository.getStoredProtocol(assigned.protocolId)?.data?.title.orEmpty()
        /**
         * Keeps stages that are not closed and whose assigned stage exists and is active, then
         * takes the lowest assigned index; for example, qualifying stages at indexes 2 and 0 yield
         * the one at 0.
         */
        val (stage, assignedStage) = repository.getStages(assigned.protocolId).filter { !it.isClosed }
            .mapNotNull { stage -> repository.getAssignedStagesByProtocol(stage.id)?.takeIf { it.isActive() }?.let { stage to it } }
            .minByOrNull { it.second.index } ?: return Loaded(title, null, null, emptyList(), emptyList())
        /**
         * Keeps the stage checklist's answers, plus prompt answers when the stage enables prompts;
         * a null isPromptEnabled counts as off.
         */
        val answers = repository.getChecklistAnswers(app.authManager.authState.userId)
            .filter { it.checklistId == stage.checklistId || (stage.isPromptEnabled == true && it.isPrompt) }
            .sortedBy { it.index }
        /**
         * The steps are sorted by index here, and save later uses their positions in this list as
         * the attempt indexes.
         */
        return Loaded(title, stage, assignedStage, repository.getStimuliByStage(stage.id).sortedBy { it.index }, answers)
    }

    /** Saves a finished session: answers holds the checklist answer ids recorded for each step's id. */
    suspend fun save(loaded: Loaded, answers: Map<Long, List<Long>>, startedAt: OffsetDateTime) {
        // These throw IllegalStateException for a Loaded without a stage, which load returns when
        // no stage is open.
        val stage = checkNotNull(loaded.stage)
        val assignedStage = checkNotNull(loaded.assignedStage)
        val finishedAt = OffsetDateTime.now()
        // The day comes from the start time, so a session that runs past midnight counts toward
        // the day it began.
        val date = startedAt.toLocalDate()
        // Reuses the stage's day session for that date, or stores a new one with a random uuid
        // before the session refers to it.
        val daySession = repository.getAssignedDaySessionByStageAndDate(assignedStage.id, date) ?: AssignedDaySession(
            uuid = UUID.randomUUID().toString(), protocolId = stage.protocolId, assignedStageId = assignedStage.id, date = date,
        ).also { repository.saveAssignedDaySessions(arrayOf(it)) }
        // This uuid links the session to its assigned stimuli, step states and stage state written
        // below.
        val uuid = UUID.randomUUID().toString()
        // The index is the number of sessions already stored under the day session; for example,
        // two earlier sessions give index 2.
        repository.insertAssignedSession(AssignedSession(
            uuid = uuid, protocolId = stage.protocolId, stageId = stage.id, assignedStageId = assignedStage.id,
            assignedDaySessionUuid = daySession.uuid, index = repository.getAssignedSessions(daySession.id).size.toLong(),
            startedAt = startedAt, finishedAt = finishedAt, isCompleted = true,
        ))
        // Produces one assigned stimulus per recorded answer id; a step with no entry in answers
        // adds none. The same use case is passed on to the mensuration calculation.
        val assignStimuli = AssignStimuliUseCase(repository, AssignedStimulusMapper2())
        assignStimuli.invokeSafely(AssignStimuliUseCase.Params(loaded.steps.flatMap { step ->
            answers[step.id].orEmpty().map { answerId ->
                AssignedStimulus(protocolId = stage.protocolId, stageId = stage.id, stimulusId = step.id, stimulusUuid = step.uuid,
                    assignedStageId = assignedStage.id, assignedSessionUuid = uuid, answerId = answerId)
            }
        }))
        // each step's answers of the day: those before this session, then this session's
        val dayStates = (repository.getStimulusStatesByStageAndDate(stage.id, date) as? DataResult.Success)?.data.orEmpty()
        // The index written for each step is its position in loaded.steps.
        loaded.steps.forEachIndexed { index, step ->
            val before = dayStates.firstOrNull { it.stimulusId == step.id }
            // For example, 3 earlier answers and 2 from this session give an attemptCount of 5 and
            // an attemptBeforeCount of 3.
            val dayAnswers = before?.answers.orEmpty() + answers[step.id].orEmpty()
            repository.saveAssignedStimulusStates(AssignedStimulusState(
                protocolId = stage.protocolId, stageId = stage.id, stimulusId = step.id, stimulusUuid = step.uuid,
                stimulusGlobalUuid = step.globalUuid, assignedStageId = assignedStage.id, assignedSessionUuid = uuid,
                index = index.toLong(), description = step.description, isNew = false,
                attemptCount = dayAnswers.size.toLong(), attemptBeforeCount = before?.answers.orEmpty().size.toLong(),
            ))
            // Updates the day's existing step state with the combined answers, or creates one for
            // the date.
            repository.saveStimulusStates(before?.copy(answers = dayAnswers) ?: StimulusState(
                protocolId = stage.protocolId, stageId = stage.id, stimulusId = step.id, stimulusUuid = step.uuid,
                stimulusGlobalUuid = step.globalUuid, answers = dayAnswers, date = date,
            ))
        }
        // Stores the stage state under this session's uuid.
        repository.saveAssignedStageState(AssignedSessionStageState(0, stage.protocolId, stage.id, assignedStage.id, uuid, false))
        // Recomputes the day's mensuration from the stage and the stored mensuration for that
        // date, or from a new empty one when none is stored.
        ProcessDayMensuration4(
            app.authManager, GetAssignedStimuliUseCase(repository, AssignedStimulusMapper()),
            ChecklistsByIdsUseCase(repository, ChecklistEntityToModelMapper()), GetStageStimuliUseCase(repository, StimulusMapper()),
            SaveDayMensurationUseCase(repository, DayMensurationMapper2()), assignStimuli,
            GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
        ).calculate(BaseProcessDayMensuration.Params(
            AssignedStage(assignedStage.id, stage.protocolId, assignedProtocolId, stage.id, assignedStage.statusId, assignedStage.index),
            GetDayMensurationByStageAndDate(repository, DayMensurationMapper())(GetDayMensurationByStageAndDate.Params(stage.id, date))
                ?: DayMensuration(protocolId = stage.protocolId, assignedProtocolId = assignedProtocolId, stageId = stage.id, date = date),
        ))
        // The sync request comes last, after every local write above.
        app.executeSync.execute(ExecuteSync.Params(clientId, Type.PROTOCOL))
    }
}
