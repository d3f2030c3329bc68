package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.shaping.stage.StageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * Job 11, a shaping session on the shaping stage page: the therapist signs in against the stand-in and
 * synchronises, opens the stage page of the shaping protocol 541, chooses its stage and answers on the
 * target "ba"; the save stores the session and counts the day, the result page shows the answers'
 * shares, and the next sync sends the session.
 */
@RunWith(RobolectricTestRunner::class)
class ShapingStageSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun answersOnTheStagePageAreSavedAndShownOnTheResultPage() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = await { repository.getProtocolBySid(541) }!!
        val activity = themedActivity()
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, NavController(activity))
        val page = StageFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        click({ page.requireView() }, "From ba to ball")
        val save = page.requireView().findViewById<View>(R.id.save_session_button)!!
        assertTrue(idleUntil { !save.isEnabled })
        // each answer is given once the one before is recorded on "ba", as a user taps them
        listOf("+", "+", "-").forEachIndexed { i, answer ->
            click({ row(page, "ba") }, answer)
            assertTrue(idleUntil { page.viewModel.stimulusStates.value.orEmpty().any { it.answers.size == i + 1 } })
            // and the "ba" row redraws with it among its last attempts
            assertTrue(answer, idleUntil { attempts(row(page, "ba")) == i + 1 })
        }
        assertTrue(idleUntil { save.isEnabled })
        save.performClick()

        // the save counts the session into the day
        val stage = runBlocking { repository.getStages(assigned.protocolId) }.single()
        assertTrue(idleUntil { runBlocking { repository.getDayMensuration(stage.id, LocalDate.now()) }?.data.orEmpty().contains("66.67") })

        val result = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, result).commitNow()
        click({ result.requireView() }, "From ba to ball")
        assertTrue(idleUntil { result.requireView().let { it.hasText("66.67%") && it.hasText("33.33%") } })

        // the next sync sends the session, and the protocol stays
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking { repository.getNotSynchronizedAssignedSessions(541) }.map { it.uuid })
        assertEquals(assigned.id, await { repository.getProtocolBySid(541) }?.id)
    }

    /** The stimulus row with the text on the stage page, as the page last built it. */
    private fun row(page: StageFragment, text: String): View {
        val rows = page.requireView().findViewById<View>(R.id.stimuli_view_pager)!!
        fun found() = page.requireView().findViewsWithText(text).filter { (it as? TextView)?.text?.toString() == text }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.parent === rows } }
        assertTrue(text, idleUntil { found() != null })
        return found()!!
    }

    /** The answers shown among the row's last attempts. */
    private fun attempts(row: View) = row.findViewById<ViewGroup>(R.id.stimulus_last_attempts_recycler_view)!!
        .let { list -> (0 until list.childCount).count { (list.getChildAt(it) as TextView).text.isNotEmpty() } }

    /** Clicks the view with the text in the root, which the page may rebuild meanwhile. */
    private fun click(root: () -> View, text: String) {
        assertTrue(text, idleUntil { root().findViewsWithText(text).any { it.hasOnClickListeners() } })
        root().findViewsWithText(text).first { it.hasOnClickListeners() }.performClick()
    }
}
