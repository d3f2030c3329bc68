package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.JsonParser
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.StageFragment
import org.junit.After
import org.threeten.bp.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13, a sentence-structure session on its stage page: the therapist signs in against the stand-in and
 * synchronises, opens the stage page of protocol 561 and answers on each stimulus of its current stage, one
 * answer a stimulus in each try of the sentence, and saves the session.
 */
@RunWith(RobolectricTestRunner::class)
class SentenceStructureStageSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun answersPerStimulusAreRecordedAndSaved() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = await { repository.getProtocolBySid(561) }!!
        val activity = themedActivity()
        val container = FrameLayout(activity).apply { id = R.id.navigation_container_fragment }
        activity.setContentView(container)
        Navigation.setViewNavController(container, NavController(activity))
        val page = open(activity, StageFragment(), assigned.id)

        // a try of the sentence: once Cookie has its answer it takes no other until Ball has one too
        answer(page, "Cookie", "+")
        assertTrue(idleUntil { buttons(page, "Cookie").none { it.isEnabled } && buttons(page, "Ball").all { it.isEnabled } })
        answer(page, "Ball", "-")
        assertTrue(idleUntil { buttons(page, "Cookie").all { it.isEnabled } })

        val save = component.localeProvider.translate("protocol.buttons.save_session")
        assertTrue(idleUntil { page.requireView().findViewsWithText(save).any { it.isEnabled } })
        // the day the save counts the session into (today's date at each look would pass it in a run across midnight)
        val day = LocalDate.now()
        page.requireView().findViewsWithText(save).first().performClick()
        assertTrue(idleUntil { await { repository.getNotSynchronizedAssignedSessions(561) }!!.isNotEmpty() })
        // the page stays (its save goes on) until the save has counted the session into the day
        val stage = await { repository.getStages(assigned.protocolId) }!!.minByOrNull { it.index }!!
        assertTrue(idleUntil { await { repository.getDayMensuration(stage.id, day) } != null })

        // the result page shows the session's answers
        val result = open(activity, ResultFragment(), assigned.id)
        assertTrue(idleUntil { result.requireView().hasText("Cookie: +") && result.requireView().hasText("Ball: -") })

        // the next sync sends the session; the day's tries, which the sync takes from the server in place of the device's, stay
        val tries = JsonParser.parseString(await { repository.getDayMensuration(stage.id, day) }!!.data)
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), await { repository.getNotSynchronizedAssignedSessions(561) }!!.map { it.uuid })
        val served = { await { repository.getDayMensuration(stage.id, day) }!!.serverData }
        val kept = idleUntil { served().let { it.isNotEmpty() && JsonParser.parseString(it) == tries } }
        assertTrue("$tries / ${served()}", kept)
    }

    private fun open(activity: FragmentActivity, fragment: Fragment, assignedProtocolId: Long): Fragment {
        fragment.arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assignedProtocolId)
        activity.supportFragmentManager.beginTransaction().replace(R.id.navigation_container_fragment, fragment).commitNow()
        return fragment
    }

    /** The answer buttons that follow the stimulus's title and its answers so far, in the row the page last drew. */
    private fun buttons(page: Fragment, stimulus: String): List<Button> {
        val title = page.requireView().findViewsWithText(stimulus).filterIsInstance<TextView>().firstOrNull { it !is Button && it.text == stimulus }
            ?: return emptyList()
        val row = title.parent as ViewGroup
        return (row.indexOfChild(title) + 2 until row.childCount).map(row::getChildAt).takeWhile { it is Button }.map { it as Button }
    }

    private fun answer(page: Fragment, stimulus: String, text: String) {
        assertTrue("$stimulus: ${buttons(page, stimulus).map { it.text }}", idleUntil { buttons(page, stimulus).any { it.text == text && it.isEnabled } })
        buttons(page, stimulus).first { it.text == text }.performClick()
    }
}
