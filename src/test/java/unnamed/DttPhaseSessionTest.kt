package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Job 8, a DTT session through the learning phase's view model as the app builds it (DttPhaseModule):
 * after the therapist signs in and synchronises client 10's DTT protocol 501 (its phase masters a
 * stimulus after two right answers in a row), a session started on the stage records answers on a
 * stimulus, the phase's criterion follows them, the save stores the session, and the result page and
 * the next sync see it.
 */
@RunWith(RobolectricTestRunner::class)
class DttPhaseSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun answersPerStimulusFollowThePhasesCriterionAndTheSavedSessionShowsAndIsSent() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = runBlocking { repository.getProtocolBySid(501)!! }
        val stageId = runBlocking { repository.getStages(assigned.protocolId).single().id }
        val phase = runBlocking { repository.getStagePhases(stageId).single() }
        val answers = runBlocking { repository.getChecklistAnswers(component.authManager.user!!.id) }
            .filter { it.checklistId == phase.checklistId }.associate { it.sid to it.id }
        // the stage opened: today's day session and a session begun on it
        await {
            val assignedStage = repository.getAssignedStagesByProtocol(stageId)!!
            repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = LocalDate.now())))
            repository.insertAssignedSession(AssignedSession(
                uuid = "phase-session", protocolId = assigned.protocolId, stageId = stageId, phaseId = phase.id, assignedStageId = assignedStage.id,
                assignedDaySessionUuid = "day", index = 1, startedAt = OffsetDateTime.now(), finishedAt = OffsetDateTime.now(),
            ))
        }

        val activity = themedActivity()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "phase").commitNow()
        val viewModel = DttPhaseModule.viewModel(component, host, assigned.id, 10, stageId, phase.id, "day", "phase-session")
        val state = { viewModel.store.state }
        assertTrue(idleUntil { state().assignedSessionDetailed != null && state().correctChecklistAnswers.isNotEmpty() })
        val red = state().phaseDetailed!!.stimuli.map { it.stimulus }.single { it.description == "Red card" }
        val mastered = { state().dttDaySessionStimulusStates.single { it.stimulusUuid == red.uuid }.isMastered }

        // 1 is the right answer (by the client himself), 2 the wrong one
        fun answer(sid: Long) = viewModel.submitAction(AddAnswerAction(red.uuid, red.globalUuid!!, answers.getValue(sid)))
        answer(1)
        assertTrue(idleUntil { state().dttDaySessionStimulusStates.isNotEmpty() })
        assertEquals(false, mastered())
        answer(2)
        answer(1)
        // a wrong answer breaks the run: the last two are not both right
        assertTrue(idleUntil { state().assignedAnswers.size == 3 })
        assertEquals(false, mastered())
        answer(1)
        assertTrue(idleUntil { mastered() == true })
        assertEquals(listOf(1L, 2L, 1L, 1L).map { answers.getValue(it) }, state().dttDaySessionStimulusStates.single().answers)
        assertEquals(4L to 3L, state().dttDaySessionStimulusStates.single().let { it.totalCount to it.himselfCount })

        viewModel.submitAction(PhaseSaveAction.INSTANCE)
        var effect: PhaseUiEffect? = null
        assertTrue(idleUntil { effect = effect ?: viewModel.uiEffects.tryReceive().getOrNull(); effect != null })
        assertEquals(CloseScreenEffect, effect)
        val session = runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.single()
        assertEquals("phase-session" to true, session.uuid to session.isCompleted)
        val stored = runBlocking { component.database.assignedDttDaySessionStimulusStateDao.findState(phase.id, null, red.uuid, "day") }!!
        assertEquals(4 to true, stored.answers!!.size to stored.isMastered)

        // the protocol's result page shows the day's answers on the red card: 3 of 4 right
        val page = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val screen = page.requireView()
        assertTrue(idleUntil { screen.hasText("Two colours") })
        screen.findViewsWithText("Two colours").single().performClick()
        assertTrue(idleUntil { screen.hasText("Red card") })
        assertTrue(screen.hasText("75.0%") || screen.hasText("75%"))

        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.map { it.uuid })
    }
}
