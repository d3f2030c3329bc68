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
 * Job 12, the result: the day's mensuration the server keeps for the simple protocol of client 10
 * comes down with the sync, and the result page shows the chosen stage's answers by stimulus under
 * their checklist titles, with each answer's count and share.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleResultTest {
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
    fun simpleResultShowsTheChosenStagesAnswersByStimulus() {
        val assigned = runBlocking { component.protocolRepository.getProtocolBySid(551)!! }
        val page = host(online.solvomex.ui.screen.protocol.assigned.simple.result.ResultFragment(), assigned.id)

        // the stages to choose from; the chosen one shows its last day's answers per stimulus
        assertTrue(texts(page).toString(), idleUntil { page.find("\"I want\" and one item").isNotEmpty() })
        page.find("\"I want\" and one item").first().performClick()
        for (text in listOf("Red", "+", "66.67%", "P", "33.33%")) {
            assertTrue("$text in ${texts(page)}", idleUntil { page.find(text).isNotEmpty() })
        }
    }

    private fun host(fragment: Fragment, assignedProtocolId: Long): View {
        val activity = themedActivity()
        fragment.arguments = Bundle().apply { putLong("assignedProtocolId", assignedProtocolId); putLong("clientId", 10) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun View.find(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filter { it.isShown }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
