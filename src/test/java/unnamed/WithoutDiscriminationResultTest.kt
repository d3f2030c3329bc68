package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14, the pages: the session the server keeps for the without-discrimination protocol 571 of
 * client 10 comes down with the sync; the result page shows each attempt's answer per stimulus under
 * the checklist's titles, and the protocol page its label and first stage's stimuli.
 */
@RunWith(RobolectricTestRunner::class)
class WithoutDiscriminationResultTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()

    @Before
    fun signInAndSync() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
    }

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun resultShowsEachAttemptsAnswerPerStimulus() {
        val page = host(online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment())
        for (text in listOf("Progress check 02.12.2026", "Attempt 1", "Cookie", "+", "Ball", "-")) {
            assertTrue("$text in ${texts(page)}", idleUntil { page.findViewsWithText(text).any { it.isShown } })
        }
        assertTrue(page.findViewsWithText("No data").none { it.isShown })
    }

    @Test
    fun protocolPageShowsLabelAndFirstStagesStimuli() {
        val page = host(online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.ProtocolFragment())
        assertTrue(texts(page).toString(), idleUntil { "What do you want?" in texts(page) })
        for (text in listOf("Cookie", "Ball")) {
            assertTrue("$text in ${texts(page)}", idleUntil { page.findViewsWithText(text).any { it.isShown } })
        }
    }

    private fun host(fragment: Fragment): View {
        val assigned = runBlocking { component.protocolRepository.getProtocolBySid(571)!! }
        val activity = themedActivity()
        fragment.arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
