package unnamed

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.StagesFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.PhasesFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.PhaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 8 through the running app: after the therapist signs in and synchronises client 10's DTT
 * protocol 501, its assigned-protocol screen opens on the stage page; the stage opens its phases,
 * and the phase 701 (mastered after two right answers in a row) starts a session and opens its
 * learning page, where the answers on the red card are recorded and the phase's criterion follows
 * them. The save stores the session, the result page shows it and the next sync sends it.
 */
@RunWith(RobolectricTestRunner::class)
class DttPhaseSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun aSessionStartedFromTheStagePageRecordsTheAnswersByThePhasesCriterionAndIsSavedShownAndSent() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = runBlocking { repository.getProtocolBySid(501)!! }
        val activity = themedActivity()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.assigned_protocol_fragment },
            bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id))
        val screen = activity.window.decorView
        fun View.tappable(text: String) = findViewsWithText(text).filter { it.hasOnClickListeners() && it.isShown }
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        fun page(type: Class<out Fragment>) = { fragments(activity.supportFragmentManager).lastOrNull(type::isInstance)?.view ?: screen }
        fun tap(text: String, within: () -> View?) {
            assertTrue(text, frames { within()?.tappable(text).orEmpty().isNotEmpty() })
            within()!!.tappable(text).first().performClick()
        }

        // the stage, then its generalization phase: a session of the phase starts and its page opens
        tap("Two colours", page(StagesFragment::class.java))
        tap("Generalization", page(PhasesFragment::class.java))
        val learning = page(PhaseFragment::class.java)
        assertTrue(frames { learning().hasText("Red card") })
        // the card's row, as the list last laid it out
        val redCard = { learning().findViewsWithText("Red card").singleOrNull()?.parent as View? }
        val mastered = component.localeProvider.translate("protocol.mastering_btn")

        // right (+), wrong (-), right: the wrong answer breaks the run; a fourth right answer masters the card
        listOf("+", "-", "+").forEach { tap(it, redCard) }
        assertTrue(frames { redCard()?.hasText("+ - +") == true })
        assertFalse(redCard()!!.hasText(mastered))
        tap("+", redCard)
        assertTrue(frames { redCard()?.hasText(mastered) == true })

        // a new stimulus named as one of the phase's is refused with the page's message
        val newStimulus = { learning().findViewById<TextInputLayout>(R.id.new_stimulus_layout)!! }
        newStimulus().editText!!.setText("Red card")
        newStimulus().findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        assertTrue(frames { !newStimulus().error.isNullOrEmpty() })
        newStimulus().editText!!.setText("")
        assertTrue(frames { learning().findViewsWithText("Red card").size == 1 })

        tap(component.localeProvider.translate("protocol.buttons.save_session"), learning)
        // the session saved is the phase's, begun when the phase was chosen
        val stageId = runBlocking { repository.getStages(assigned.protocolId).single().id }
        val phaseId = runBlocking { repository.getStagePhases(stageId).single().id }
        assertTrue(frames { runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.singleOrNull()?.isCompleted == true })
        assertEquals(phaseId, runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.single().phaseId)

        // the protocol's result page shows the day's answers on the red card: 3 of 4 right
        val page = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertTrue(frames { page.requireView().tappable("Two colours").isNotEmpty() })
        page.requireView().tappable("Two colours").first().performClick()
        assertTrue(frames { page.requireView().hasText("75.0%") || page.requireView().hasText("75%") })

        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.map { it.uuid })
    }

    /** Waits frame by frame, so that the pages' bindings rebind. */
    private fun frames(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return done()
    }
}
