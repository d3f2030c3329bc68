/*
 * Signs in as a therapist, runs a full sync and reads the client's DTT protocol 501 back from the
 * repository into a Dtt holder. runSession then writes one session's records and recalculates the
 * day mensuration. result reads the stage's latest mensuration the way the result screen does.
 * Every use case here is built on the same component repository, so later reads see earlier
 * writes. Each test must call storeProtocol before runSession, and runSession before result. The
 * second test runs two sessions on one day, so the second calculation starts from the first one's
 * stored mensuration.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest
import online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.domain.common.protocol.model.AssignedStage as AssignedStageModel
import online.solvomex.domain.common.protocol.model.DayMensuration as DayMensurationModel

/**
 * Job 8, a DTT session's result: after signing in and synchronising the client's DTT protocol 501,
 * the answers a session records per stimulus are saved, and the day's DTT mensuration of the stage
 * counts them per phase and stimulus (the result page that shows them opens in DttPhaseSessionTest).
 */
@RunWith(RobolectricTestRunner::class)
class DttSessionResultTest {
    /**
     * Each test instance makes its own StandIn, and stopServer stops it after the test.
     */
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository
    /**
     * Both values are read once per instance. Every session, answer and state shares the one
     * timestamp. The day session, getDayMensuration and getAssignedAnswersByDate all use the same
     * date.
     */
    private val today = LocalDate.now()
    private val now = OffsetDateTime.now()

    @After
    fun stopServer() = standIn.stop()

    /**
     * The same saveAnswers instance is passed to dayMensuration and wrapped by saveSessionAnswers,
     * so both write through one use case.
     */
    private val saveAnswers = SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper())
    /**
     * Every collaborator is built on the one repository, so calculate reads exactly the answers,
     * stimuli and phases that storeProtocol and runSession stored.
     */
    private val dayMensuration = ProcessDayMensuration5(
        component.authManager,
        GetAssignedAnswersUseCase(repository, AssignedAnswerDataMapper()),
        GetAssignedStimuliUseCase(repository, AssignedStimulusMapper()),
        ChecklistsByIdsUseCase(repository, ChecklistEntityToModelMapper()),
        GetStagePhases(repository, PhaseMapper()),
        GetStageStimuliUseCase(repository, StimulusMapper()),
        saveAnswers,
        SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
        AssignStimuliUseCase(repository, AssignedStimulusMapper2()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
    )

    /**
     * Writes a synchronisation request through stores over the component's database. storeProtocol
     * queues a FULL request with it before calling sync.
     */
    private val saveRequest = SaveRequestUseCase(
        RequestInsertUseCase(SynchronizationRepository(SynchronizationStore(
            LogStore(component.database.taskLocalSource), ProcessStore(component.database.processDao),
            UserLocalRepository(component.database.requestDao), CountRepository(component.database.protocolLocalSource),
        )), SyncModule().requestModelMapper()),
        SyncModule().requestMapper(),
    )

    /** The client's DTT protocol 501 as the app's synchronisation stores it: its stage, learning phase, answers and two stimuli. */
    private class Dtt(val stage: AssignedStageModel, val phaseId: Long, val stimuli: Map<String, Stimulus>, val answerIds: Map<Long, Long>)

    /**
     * The !! and single() calls below make the test fail unless protocol 501 arrives with exactly
     * one stage and exactly one phase.
     */
    private fun storeProtocol(): Dtt = runBlocking {
        component.signInAsTherapist()
        await {
            saveRequest(SaveRequestUseCase.SaveParams(createRequest(type = Type.FULL)))
            component.syncManager.sync(10)
        }
        val assigned = repository.getProtocolBySid(501)!!
        val stageId = repository.getStages(assigned.protocolId).single().id
        val phase = repository.getStagePhases(stageId).single()
        val assignedStage = repository.getAssignedStagesByProtocol(stageId)!!
        // There is one day session per test, with uuid "day". Every session and day state in
        // runSession points to it by that uuid.
        repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = today)))
        // Stimuli are keyed by the lowercased first word of their title, so "Red card" becomes
        // "red". answerIds maps a checklist answer's server id to its local id, limited to the
        // phase's checklist.
        Dtt(
            AssignedStageModel(assignedStage.id, assigned.protocolId, assigned.id, stageId, assignedStage.statusId, 0), phase.id,
            repository.getStimuliByStage(stageId).associateBy { it.title.lowercase().substringBefore(" ") },
            repository.getChecklistAnswers(component.authManager.user!!.id).filter { it.checklistId == phase.checklistId }.associate { it.sid to it.id },
        )
    }

    // what a phase screen's view model saves a session with
    private val saveSessionAnswers = AssignedAnswersSaver(saveAnswers, AssignedAnswerUiModelToModelMapper())
    private val saveDayStates = SaveAssignedDTTDaySessionStimulusStatesUseCase(DaySessionStimulusStateSaver(repository, AssignedDttDaySessionStimulusStateMapper2()), AssignedDttDaySessionStimulusStateUiModelToModelMapper())
    private val saveSessionStates = SaveAssignedDTTSessionStimulusStatesUseCase(repository, AssignedDttSessionStimulusStateUiModelToModelMapper(), AssignedDttSessionStimulusStateModelToEntityMapper())
    private val saveSession = SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper())

    /** One session of the day: its answers (checklist answers' server ids) recorded on their stimuli. */
    private fun runSession(dtt: Dtt, index: Long, vararg answers: Pair<String, Long>) = runBlocking(Dispatchers.IO) {
        val (stage, phaseId) = dtt.stage to dtt.phaseId
        // Index 1 gives "session-1". That session's answers then get the uuids "session-1-0",
        // "session-1-1", and so on, in argument order.
        val session = "session-$index"
        // getValue throws on an unknown name, so a misspelt stimulus fails the test.
        val stimulus = { name: String -> dtt.stimuli.getValue(name) }
        saveSession.execute(SaveAssignedSessionUseCase.Params(AssignedSession(uuid = session, protocolId = stage.protocolId, stageId = stage.stageId, phaseId = phaseId, assignedStageId = stage.id, assignedDaySessionUuid = "day", index = index, startedAt = now, finishedAt = now, isCompleted = true)))
        // Each (stimulus, sid) pair becomes one answer, with its answerId resolved from the server
        // id through answerIds.
        saveSessionAnswers.save(AssignedAnswersSaver.SaveAssignedAnswersParams(answers.mapIndexed { i, (name, sid) ->
            AssignedAnswer(uuid = "$session-$i", protocolId = stage.protocolId, stageId = stage.stageId, phaseId = phaseId, stimulusUuid = stimulus(name).uuid, stimulusGlobalUuid = stimulus(name).globalUuid!!, assignedStageId = stage.id, assignedSessionUuid = session, answerId = dtt.answerIds.getValue(sid), createdAt = now)
        }))
        // and each answered stimulus's DTT state of the day
        saveDayStates(answers.groupBy({ it.first }, { dtt.answerIds.getValue(it.second) }).map { (name, ids) ->
            AssignedDTTDaySessionStimulusState(protocolId = stage.protocolId, stageId = stage.stageId, phaseId = phaseId, stimulusUuid = stimulus(name).uuid, stimulusGlobalUuid = stimulus(name).globalUuid!!, assignedDaySessionUuid = "day", answers = ids, totalCount = ids.size.toLong(), createdAt = now)
        })
        // The day states above group answer ids per stimulus, so red, red, red gives one state
        // with three ids and totalCount 3. The session states here are one per distinct stimulus,
        // and moveForward is true only for "red".
        saveSessionStates(answers.map { it.first }.distinct().map { name ->
            AssignedDTTSessionStimulusState(protocolId = stage.protocolId, stageId = stage.stageId, phaseId = phaseId, stimulusUuid = stimulus(name).uuid, stimulusGlobalUuid = stimulus(name).globalUuid!!, assignedStageId = stage.id, assignedSessionUuid = session, moveForward = name == "red", createdAt = now)
        })
        // If today's mensuration is already stored, it is mapped and reused; otherwise a fresh
        // model is made. This way a second session of the day builds on the first one's counts
        // instead of starting empty.
        val stored = repository.getDayMensuration(stage.stageId, today)
        val mensuration = stored?.let { DayMensurationMapper().map(it) } ?: DayMensurationModel(protocolId = stage.protocolId, assignedProtocolId = stage.assignedProtocolId, stageId = stage.stageId, date = today)
        // the mensuration is worked out off the main thread, as UpdateDayMensuration runs it
        dayMensuration.calculate(BaseProcessDayMensuration.Params(stage, mensuration))
    }

    /** The stage's latest day as the result screen reads it. */
    private fun result(stage: AssignedStageModel): List<DayMensuration.Phase> = runBlocking {
        // The use case is invoked with the stage's params before its flow is read. The first
        // non-null value is mapped, and data!! fails the test if the mapping yields none.
        val latest = ObserveLatestDayMensurationUseCase(repository, DayMensurationMapper(), DispatcherProvider())
        latest(ObserveLatestDayMensurationUseCase.Params(stage.assignedProtocolId, stage.stageId))
        DayMensurationMapperModule().provideDayMensurationMapper().map(latest.flow().filterNotNull().first()).data!!
    }

    @Test
    fun aSessionsAnswersShowPerStimulusInTheDaysResult() {
        val dtt = storeProtocol()
        // 1 is the phase's right answer (by the client himself), 2 the wrong one
        runSession(dtt, 0, "red" to 1L, "red" to 1L, "red" to 2L)

        // Only one phase exists, so single() also checks that nothing extra was added.
        val phase = result(dtt.stage).single()
        assertEquals(1L, phase.phaseTypeId)
        assertEquals(listOf(1L, 2L), phase.checklist.answers.map { it.id })
        // the blue stimulus got no answer, so it is left out
        val red = phase.stimuli.single()
        assertEquals(dtt.stimuli.getValue("red").globalUuid, red.globalUuid)
        // Red got answer 1 twice and answer 2 once out of three. That gives 2/3 = 66.67% and 1/3 =
        // 33.33%, rounded to two places.
        assertEquals(listOf(Triple(1L, 2L, 66.67f), Triple(2L, 1L, 33.33f)), red.answers.map { Triple(it.answer, it.count, it.percent) })
        // The two answer-1 entries count as done by the client himself. No prompted answer was
        // given.
        assertEquals(listOf(2L, 0L), listOf(red.himselfCount, red.promptCount))
        // After calculate, all three of today's answers are flagged as added, which is what keeps
        // a later calculation from counting them again.
        assertEquals(listOf(true, true, true), runBlocking { repository.getAssignedAnswersByDate(dtt.stage.id, today) }.map { it.isAddedToDayMensuration })
        // The day state for red holds all three answer ids, including the repeated answer 1.
        val redState = runBlocking(Dispatchers.IO) { component.database.assignedDttDaySessionStimulusStateDao.findState(dtt.phaseId, null, dtt.stimuli.getValue("red").uuid, "day") }!!
        assertEquals(3L, redState.answers!!.size.toLong())
        // Session-0 has a single session state, for red, with moveForward true. Blue was not
        // answered, so it has none.
        val sessionStates = runBlocking { GetAssignedDTTSessionStimulusStatesByAssignedSession(repository, AssignedDttSessionStimulusStateEntityToModelMapper())(GetAssignedDTTSessionStimulusStatesByAssignedSession.Params("session-0")) }
        assertEquals(listOf(dtt.stimuli.getValue("red").uuid to true), sessionStates.map { it.stimulusUuid to it.moveForward })
    }

    @Test
    fun aLaterSessionOfTheDayAddsToTheCountsWithoutCountingEarlierAnswersAgain() {
        val dtt = storeProtocol()
        runSession(dtt, 0, "red" to 1L, "red" to 1L)
        runSession(dtt, 1, "red" to 2L, "blue" to 2L)

        // Two stimuli are answered now, so they are looked up by global uuid.
        val stimuli = result(dtt.stage).single().stimuli.associateBy { it.globalUuid }
        // Red's answers across both sessions are 1, 1 and 2. Had session 0's answers been counted
        // again in session 1, answer 1 would read 4 of 5 rather than 2 of 3.
        assertEquals(listOf(Triple(2L, 1L, 33.33f), Triple(1L, 2L, 66.67f)), stimuli.getValue(dtt.stimuli.getValue("red").globalUuid).answers.map { Triple(it.answer, it.count, it.percent) })
        // an answer seen elsewhere in the phase is listed on blue without a count
        assertEquals(listOf(Triple(2L, 1L, 100f), Triple(1L, null, null)), stimuli.getValue(dtt.stimuli.getValue("blue").globalUuid).answers.map { Triple(it.answer, it.count, it.percent) })
    }
}
