package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.StagesFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.PhasesFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.PhaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Job 8, a session of a DTT maintenance phase: client 10's DTT protocol 503 keeps the green card in
 * an interval of three lessons and the yellow one in a weekly interval.
 */
@RunWith(RobolectricTestRunner::class)
class DttMaintenancePhaseSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    private class Session(val assignedProtocolId: Long, val stageId: Long, val phaseId: Long, val answers: Map<Long, Long>)

    /** After sign-in and a sync, the stage opened: today's day session and a session begun on the maintenance phase. */
    private fun startSession(): Session {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = runBlocking { repository.getProtocolBySid(503)!! }
        val stageId = runBlocking { repository.getStages(assigned.protocolId).single().id }
        val phase = runBlocking { repository.getStagePhases(stageId).single() }
        val answers = runBlocking { repository.getChecklistAnswers(component.authManager.user!!.id) }
            .filter { it.checklistId == phase.checklistId }.associate { it.sid to it.id }
        await {
            val assignedStage = repository.getAssignedStagesByProtocol(stageId)!!
            repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = LocalDate.now())))
            repository.insertAssignedSession(AssignedSession(
                uuid = "maintenance-session", protocolId = assigned.protocolId, stageId = stageId, phaseId = phase.id, assignedStageId = assignedStage.id,
                assignedDaySessionUuid = "day", index = 1, startedAt = OffsetDateTime.now(), finishedAt = OffsetDateTime.now(),
            ))
        }
        return Session(assigned.id, stageId, phase.id, answers)
    }

    /**
     * Through the running app: the stage page's stage, then its maintenance phase, opens the phase's page; an answer
     * a card is recorded and moves it along its interval; after the save the result page lists the cards, the next
     * sync sends the session and the phase opened again keeps the green card's repetition.
     */
    @Test
    fun aSessionOfTheMaintenancePhaseChosenFromThePhasesIsRecordedSavedSentAndShown() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = runBlocking { repository.getProtocolBySid(503)!! }
        val activity = themedActivity()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.assigned_protocol_fragment },
            bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id))
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        fun page(type: Class<out Fragment>) = { fragments(activity.supportFragmentManager).lastOrNull(type::isInstance)?.view }
        fun View.tappable(text: String) = findViewsWithText(text).filter { it.isShown && it.isEnabled && (it.hasOnClickListeners() || it.isClickable) }
        fun tap(text: String, within: () -> View?) {
            assertTrue(text, idleUntil { within()?.tappable(text).orEmpty().isNotEmpty() })
            within()!!.tappable(text).first().performClick()
        }
        val phases = page(PhasesFragment::class.java)
        val maintenance = page(PhaseFragment::class.java)
        fun row(description: String) = { maintenance()?.findViewsWithText(description)?.singleOrNull()?.let { view ->
            generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView } } }

        tap("Colours kept", page(StagesFragment::class.java))
        tap("Maintenance", phases)
        assertTrue(idleUntil { row("Green card")()?.hasText("0 / 3") == true && row("Yellow card")() != null })
        // one answer a card in a session: once answered, the card's answers are no longer offered
        tap("+", row("Green card"))
        assertTrue(idleUntil { row("Green card")()?.hasText("1 / 3") == true && row("Green card")()!!.tappable("-").isEmpty() })
        tap("-", row("Yellow card"))
        tap(getLocaleManager().translate("protocol.buttons.save_session"), maintenance)
        assertTrue(idleUntil { maintenance() == null })

        // the protocol's result page lists the stage's cards with the day's answers
        val screen = activity.window.decorView
        fun tab(title: String) = screen.findViewsWithText(component.localeProvider.translate(title)).first()
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } }.performClick()
        tab("protocol.results")
        val result = page(ResultFragment::class.java)
        tap("Colours kept", result)
        assertTrue(idleUntil { result()!!.hasText("Green card") && result()!!.hasText("Yellow card") })

        // the next sync sends the session; the phase opened again keeps the green card where the answer moved it,
        // among the cards that wait for a later lesson
        // the save's own sync ends first: two syncs at once fetch the protocol side by side
        assertTrue(idleUntil { immediateSyncs().all { it.state.isFinished } })
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking { repository.getNotSynchronizedAssignedSessions(503) }.map { it.uuid })
        // its day results, which the sync takes from the server in place of the device's, still list the cards for the result page
        assertTrue(idleUntil { runBlocking { repository.observeDayMensuration(assigned.id).first() }?.serverData.orEmpty().let { it.contains("Green card") && it.contains("Yellow card") } })
        tab("protocol.exercises")
        tap("Maintenance", phases)
        val waiting = { maintenance()?.findViewsWithText(getLocaleManager().translate("protocol.support_stimulus"))?.singleOrNull()?.parent as View? }
        assertTrue(idleUntil { waiting()?.isShown == true })
        waiting()!!.performClick()
        assertTrue(idleUntil { row("Green card")()?.hasText("1 / 3") == true })
    }

    @Test
    fun answersMoveAStimulusThroughItsIntervalAndItsLastRepetitionStartsItAgain() {
        val session = startSession()
        val host = Fragment()
        themedActivity().supportFragmentManager.beginTransaction().add(host, "phase").commitNow()
        val viewModel = MaintenancePhaseModule.viewModel(component, host, session.assignedProtocolId, 10, session.stageId, session.phaseId, "day", "maintenance-session")
        val state = { viewModel.store.state }
        assertTrue(idleUntil { state().assignedSessionDetailed != null && state().checklistAnswers.isNotEmpty() && state().intervals.size == 2 })
        val green = state().intervals.flatMap { it.intervalStimuli }.map { it.stimulus }.single { it.description == "Green card" }
        val greenInterval = state().findIntervalDetailedByStimulusUuid(green.uuid)!!
        assertEquals(3L to 0L, greenInterval.interval.iterationCount to state().findIterationIndex(green.uuid))

        fun answer(sid: Long, count: Int) {
            viewModel.submitAction(AddAnswerAction2(green.uuid, green.globalUuid!!, session.answers.getValue(sid)))
            assertTrue(idleUntil { state().answers.size == count && state().temporaryIntervalStimuli.isNotEmpty() })
        }
        answer(1, 1)
        assertTrue(idleUntil { state().findIterationIndex(green.uuid) == 1L })
        // taking the answer back leaves the stimulus where the phase had it
        viewModel.submitAction(AddStimulusEvent(green.uuid, green.globalUuid!!, null))
        assertTrue(idleUntil { state().answers.isEmpty() && state().findIterationIndex(green.uuid) == 0L })
        answer(1, 1)
        answer(2, 2)
        assertTrue(idleUntil { state().findIterationIndex(green.uuid) == 2L })
        assertEquals(listOf(1L, 2L).map { session.answers.getValue(it) }, state().findIntervalStimulus(green.uuid)!!.answers)
        // the day's state of the stimulus, one to save, holds both answers
        assertEquals(listOf(listOf(1L, 2L).map { session.answers.getValue(it) }), state().temporaryDttDayStates.map { it.answers })
        // the interval's third repetition ends it: the stimulus starts again, as an interval above it holds the weekly one
        answer(1, 3)
        assertTrue(idleUntil { state().findIterationIndex(green.uuid) == 0L })
        assertEquals(listOf(session.answers.getValue(1)), state().findIntervalStimulus(green.uuid)!!.answers)
        assertEquals(greenInterval.interval.id, state().answers.first().intervalId)

        viewModel.submitAction(NoOpEvent.INSTANCE)
        var effect: PhaseViewEffect? = null
        assertTrue(idleUntil { effect = effect ?: viewModel.effects.tryReceive().getOrNull(); effect != null })
        assertEquals(NavigateUp, effect)
    }
}
