package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.ChecklistAnswer
import online.solvomex.data.protocol.model.Phase
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.domain.common.protocol.model.AssignedStage as AssignedStageModel
import online.solvomex.domain.common.protocol.model.DayMensuration as DayMensurationModel

/**
 * Job 8, a DTT session's result: the answers a session records per stimulus are saved, and the
 * day's DTT mensuration of the stage counts them per phase and stimulus.
 */
@RunWith(RobolectricTestRunner::class)
class DttSessionResultTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository
    private val today = LocalDate.now()
    private val now = OffsetDateTime.now()

    @After
    fun stopServer() = standIn.stop()

    private val saveAnswers = SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper())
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

    /** A DTT protocol as sync stores it: a stage with a learning phase, its checklist and answers, two stimuli. */
    private fun storeProtocol(): AssignedStageModel = runBlocking {
        assertTrue(await { component.authManager.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() } is Result2.Success)
        val userId = component.authManager.user!!.id
        repository.saveStages(arrayOf(Stage(sid = 80, uuid = "s80", protocolId = 5, index = 0, title = "Colours", description = "")))
        val stageId = repository.getStages(5).single().id
        repository.saveChecklists(arrayOf(Checklist(sid = 60, title = "Responses", description = "")))
        val checklistId = repository.getChecklistBySid(60)!!.id
        repository.saveChecklistAnswers(userId, arrayOf(
            ChecklistAnswer(sid = 901, checklistId = checklistId, title = "+", description = "", customTitle = null, color = "#00ff00", isHimself = true, isPrompt = false, index = 0, level = null, userId = userId),
            ChecklistAnswer(sid = 902, checklistId = checklistId, title = "P", description = "", customTitle = null, color = "#ffaa00", isHimself = false, isPrompt = true, index = 1, level = 1, userId = userId),
        ))
        repository.savePhases(arrayOf(Phase(sid = 70, protocolId = 5, stageId = stageId, typeId = 1, checklistId = checklistId, index = 0, isPromptEnabled = false)))
        val phaseId = repository.getPhaseBySid(70)!!.id
        repository.saveStimuli(arrayOf(
            Stimulus(uuid = "red", globalUuid = "g-red", protocolId = 5, stageId = stageId, phaseId = phaseId, index = 0, title = "red", description = "red"),
            Stimulus(uuid = "blue", globalUuid = "g-blue", protocolId = 5, stageId = stageId, phaseId = phaseId, index = 1, title = "blue", description = "blue"),
        ))
        repository.saveAssignedStages(arrayOf(AssignedStage(protocolId = 5, assignedProtocolId = 7, stageId = stageId, index = 0)))
        val assignedStage = repository.getAssignedStagesByProtocol(stageId)!!
        repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "day", protocolId = 5, assignedStageId = assignedStage.id, date = today)))
        AssignedStageModel(assignedStage.id, 5, 7, stageId, assignedStage.statusId, 0)
    }

    // what a phase screen's view model saves a session with
    private val saveSessionAnswers = AssignedAnswersSaver(saveAnswers, AssignedAnswerUiModelToModelMapper())
    private val saveDayStates = SaveAssignedDTTDaySessionStimulusStatesUseCase(DaySessionStimulusStateSaver(repository, AssignedDttDaySessionStimulusStateMapper2()), AssignedDttDaySessionStimulusStateUiModelToModelMapper())
    private val saveSessionStates = SaveAssignedDTTSessionStimulusStatesUseCase(repository, AssignedDttSessionStimulusStateUiModelToModelMapper(), AssignedDttSessionStimulusStateModelToEntityMapper())
    private val saveSession = SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper())

    /** One session of the day: its answers (checklist answers' stored ids) recorded on their stimuli. */
    private fun runSession(stage: AssignedStageModel, index: Long, vararg answers: Pair<String, Long>) = runBlocking(Dispatchers.IO) {
        val session = "session-$index"
        saveSession.execute(SaveAssignedSessionUseCase.Params(AssignedSession(uuid = session, protocolId = 5, stageId = stage.stageId, assignedStageId = stage.id, assignedDaySessionUuid = "day", index = index, startedAt = now, finishedAt = now, isCompleted = true)))
        val phaseId = repository.getPhaseBySid(70)!!.id
        val answerIds = repository.getChecklistAnswers(component.authManager.user!!.id).associate { it.sid to it.id }
        saveSessionAnswers.save(AssignedAnswersSaver.SaveAssignedAnswersParams(answers.mapIndexed { i, (stimulus, sid) ->
            AssignedAnswer(uuid = "$session-$i", protocolId = 5, stageId = stage.stageId, phaseId = phaseId, stimulusUuid = stimulus, stimulusGlobalUuid = "g-$stimulus", assignedStageId = stage.id, assignedSessionUuid = session, answerId = answerIds.getValue(sid), createdAt = now)
        }))
        // and each answered stimulus's DTT state of the day
        saveDayStates(answers.groupBy({ it.first }, { answerIds.getValue(it.second) }).map { (stimulus, ids) ->
            AssignedDTTDaySessionStimulusState(protocolId = 5, stageId = stage.stageId, phaseId = phaseId, stimulusUuid = stimulus, stimulusGlobalUuid = "g-$stimulus", assignedDaySessionUuid = "day", answers = ids, totalCount = ids.size.toLong(), createdAt = now)
        })
        saveSessionStates(answers.map { it.first }.distinct().map { stimulus ->
            AssignedDTTSessionStimulusState(protocolId = 5, stageId = stage.stageId, phaseId = phaseId, stimulusUuid = stimulus, stimulusGlobalUuid = "g-$stimulus", assignedStageId = stage.id, assignedSessionUuid = session, moveForward = stimulus == "red", createdAt = now)
        })
        val stored = repository.getDayMensuration(stage.stageId, today)
        val mensuration = stored?.let { DayMensurationMapper().map(it) } ?: DayMensurationModel(protocolId = 5, assignedProtocolId = 7, stageId = stage.stageId, date = today)
        // the mensuration is worked out off the main thread, as UpdateDayMensuration runs it
        dayMensuration.calculate(BaseProcessDayMensuration.Params(stage, mensuration))
    }

    /** The stage's latest day as the result screen reads it. */
    private fun result(stage: AssignedStageModel): List<DayMensuration.Phase> = runBlocking {
        val latest = ObserveLatestDayMensurationUseCase(repository, DayMensurationMapper(), DispatcherProvider())
        latest(ObserveLatestDayMensurationUseCase.Params(7, stage.stageId))
        DayMensurationMapperModule().provideDayMensurationMapper().map(latest.flow().filterNotNull().first()).data!!
    }

    @Test
    fun aSessionsAnswersShowPerStimulusInTheDaysResult() {
        val stage = storeProtocol()
        runSession(stage, 0, "red" to 901L, "red" to 901L, "red" to 902L)

        val phase = result(stage).single()
        assertEquals(1L, phase.phaseTypeId)
        assertEquals(listOf(901L, 902L), phase.checklist.answers.map { it.id })
        // the blue stimulus got no answer, so it is left out
        val red = phase.stimuli.single()
        assertEquals("g-red", red.globalUuid)
        assertEquals(listOf(Triple(901L, 2L, 66.67f), Triple(902L, 1L, 33.33f)), red.answers.map { Triple(it.answer, it.count, it.percent) })
        assertEquals(listOf(1L, 1L), listOf(red.himselfCount, red.promptCount))
        assertEquals(listOf(true, true, true), runBlocking { repository.getAssignedAnswersByDate(stage.id, today) }.map { it.isAddedToDayMensuration })
        val redState = runBlocking(Dispatchers.IO) { component.database.assignedDttDaySessionStimulusStateDao.findState(repository.getPhaseBySid(70)!!.id, null, "red", "day") }!!
        assertEquals(3L, redState.answers!!.size.toLong())
        val sessionStates = runBlocking { GetAssignedDTTSessionStimulusStatesByAssignedSession(repository, AssignedDttSessionStimulusStateEntityToModelMapper())(GetAssignedDTTSessionStimulusStatesByAssignedSession.Params("session-0")) }
        assertEquals(listOf("red" to true), sessionStates.map { it.stimulusUuid to it.moveForward })
    }

    @Test
    fun aLaterSessionOfTheDayAddsToTheCountsWithoutCountingEarlierAnswersAgain() {
        val stage = storeProtocol()
        runSession(stage, 0, "red" to 901L, "red" to 901L)
        runSession(stage, 1, "red" to 902L, "blue" to 902L)

        val stimuli = result(stage).single().stimuli.associateBy { it.globalUuid }
        assertEquals(listOf(Triple(902L, 1L, 33.33f), Triple(901L, 2L, 66.67f)), stimuli.getValue("g-red").answers.map { Triple(it.answer, it.count, it.percent) })
        // an answer seen elsewhere in the phase is listed on blue without a count
        assertEquals(listOf(Triple(902L, 1L, 100f), Triple(901L, null, null)), stimuli.getValue("g-blue").answers.map { Triple(it.answer, it.count, it.percent) })
    }
}
