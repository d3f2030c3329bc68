package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.common.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.chain.stage.StageFragment
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Job 15, a chain session and its result: the chain protocol synchronised from the server, a
 * session's answers per step recorded and counted into the day's mensuration, and the result
 * screen of the protocol shows the steps with their answers, counts and shares.
 */
@RunWith(RobolectricTestRunner::class)
class ChainSessionResultTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository
    private val saveRequest = SaveRequestUseCase(
        RequestInsertUseCase(component.synchronizationRepository, SyncModule().requestModelMapper()), SyncModule().requestMapper(),
    )

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun aSessionsAnswersShowPerStepOnTheResultScreen() {
        assertTrue(await { component.authManager.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() } is Result2.Success)
        await {
            saveRequest(SaveRequestUseCase.SaveParams(createRequest(type = Type.FULL)))
            component.syncManager.sync(10)
        }
        val today = LocalDate.now()
        val now = OffsetDateTime.now()
        // a session of the chain's stage: "Tap on" done twice and not done once, "Soap" done once
        runBlocking(Dispatchers.IO) {
            val assigned = repository.getProtocolBySid(502)!!
            val stage = repository.getStages(assigned.protocolId).single()
            val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
            val steps = repository.getStimuliByStage(stage.id).associateBy { it.description }
            val answers = repository.getChecklistAnswers(component.authManager.user!!.id).associate { it.sid to it.id }
            repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = today)))
            SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper())
                .execute(SaveAssignedSessionUseCase.Params(AssignedSession(uuid = "chain-1", protocolId = assigned.protocolId, stageId = stage.id, assignedStageId = assignedStage.id, assignedDaySessionUuid = "day", index = 0, startedAt = now, finishedAt = now, isCompleted = true)))
            val assignStimuli = AssignStimuliUseCase(repository, AssignedStimulusMapper2())
            assignStimuli.invokeSafely(AssignStimuliUseCase.Params(listOf("Tap on" to 11L, "Tap on" to 11L, "Tap on" to 12L, "Soap" to 11L).map { (step, answer) ->
                val stimulus = steps.getValue(step)
                AssignedStimulus(protocolId = assigned.protocolId, stageId = stage.id, stimulusId = stimulus.id, stimulusUuid = stimulus.uuid, assignedStageId = assignedStage.id, assignedSessionUuid = "chain-1", answerId = answers.getValue(answer))
            }))
            // the day's mensuration of the stage, as the chain's ProcessDayMensuration4 works it out
            ProcessDayMensuration4(
                component.authManager, GetAssignedStimuliUseCase(repository, AssignedStimulusMapper()),
                ChecklistsByIdsUseCase(repository, ChecklistEntityToModelMapper()), GetStageStimuliUseCase(repository, StimulusMapper()),
                SaveDayMensurationUseCase(repository, DayMensurationMapper2()), assignStimuli,
                GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
            ).calculate(BaseProcessDayMensuration.Params(
                AssignedStage(assignedStage.id, assigned.protocolId, assigned.id, stage.id, assignedStage.statusId, 0),
                DayMensuration(protocolId = assigned.protocolId, assignedProtocolId = assigned.id, stageId = stage.id, date = today),
            ))
        }

        val assignedProtocolId = runBlocking { repository.getProtocolBySid(502)!!.id }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assignedProtocolId) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = fragment.requireView()

        // the stage list; choosing the stage shows its latest day
        assertTrue(idleUntil { screen.hasText("First two steps") })
        screen.findViewsWithText("First two steps").single().performClick()
        assertTrue(idleUntil { screen.hasText("Tap on") && screen.hasText("Soap") })
        assertTrue(screen.hasText("66.67%") && screen.hasText("33.33%") && screen.hasText("100.0%"))
    }

    /**
     * The chain's stage page, hosted for protocol 502 of client 10: saving with nothing recorded
     * gives its message and stores nothing; answers tapped per step are saved as a session with its
     * answers, counted into the day's mensuration, and sent on the next protocol sync.
     */
    @Test
    fun aSessionRecordedOnTheStagePageIsSavedCountedAndSent() {
        assertTrue(await { component.authManager.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() } is Result2.Success)
        component.synchronize(Type.FULL)
        val assigned = runBlocking { repository.getProtocolBySid(502)!! }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = StageFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = fragment.requireView()
        assertTrue(idleUntil { screen.hasText("Washing hands") && screen.hasText("Soap: ") })
        fun tap(text: String) = screen.findViewsWithText(text)
        fun answer(step: Int, title: String) = tap(title).filterIsInstance<MaterialButton>()[step].performClick()

        tap(component.localeProvider.translate("protocol.buttons.save_session")).single().performClick()
        assertEquals(component.localeProvider.translate("android.no_data"), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), runBlocking { repository.getNotSynchronizedAssignedSessions(502) })

        answer(0, "+"); answer(0, "+"); answer(0, "-"); answer(1, "+")
        assertTrue(screen.hasText("Tap on: + + -"))
        tap(component.localeProvider.translate("protocol.buttons.save_session")).single().performClick()
        assertTrue(idleUntil { runBlocking { repository.getNotSynchronizedAssignedSessions(502) }.isNotEmpty() })
        val session = runBlocking { repository.getNotSynchronizedAssignedSessions(502) }.single()
        assertEquals(4, runBlocking { repository.getAssignedDttDaySessionStimulusStates(arrayOf(session.uuid)) }.size)
        val stage = runBlocking { repository.getStages(assigned.protocolId) }.single()
        assertTrue(idleUntil { runBlocking { repository.getDayMensuration(stage.id, LocalDate.now()) }?.data.orEmpty().contains("66.67") })
        assertTrue(idleUntil { !screen.hasText("Tap on: +") })

        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<Any>(), runBlocking { repository.getNotSynchronizedAssignedSessions(502) })
    }
}
