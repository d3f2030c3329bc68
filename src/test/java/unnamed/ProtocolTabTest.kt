package unnamed

import com.google.android.material.tabs.TabLayout
import online.solvomex.R
import online.solvomex.SolvomexApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * Job 7 (and 13, 14): from the client's detail, each kind's Protocol tab shows each value of the
 * seed's protocol right after (below) its heading: the shared page (mand), sentence structure with
 * its stages, without discrimination.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class ProtocolTabTest : FromTheStartTest() {
    @Test
    fun eachKindsProtocolTabShowsEachValueUnderItsHeading() {
        val app = FromTheStart().signIn().openClient()
        app.protocolTab("Asking for a toy", "Asks for a wanted item with a word", "Show the item and wait for the request", "Wait for the request")
        app.activity.onBackPressedDispatcher.onBackPressed()
        val stages = app.protocolTab("Asking with a sentence strip", "Builds \"I want\" + item on the strip", "Offer the item, wait for the strip", "What do you want?")
        assertTrue(stages.toString(), stages.containsAll(listOf("1. Cookie", "2. Ball")))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.protocolTab("Exchanging a picture", "Hands over the picture of a wanted item", "Offer the item, wait for the strip", "What do you want?")
    }

    /** Opens the protocol from the client's detail, then its Protocol tab, shows all; each value must follow its heading. */
    private fun FromTheStart.protocolTab(title: String, goal: String, execution: String, instruction: String): List<String> {
        tapText(title)
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.assigned_protocol_fragment && activity.findViewById<TabLayout>(20000) != null })
        tap(activity.findViewById<TabLayout>(20000)!!.getTabAt(0)!!.view)
        val text = { key: String -> LocaleManager.current().translate(key) }
        tapText(text("protocol.buttons.showAll"))
        val assigned = DateFormats.get().format(LocalDate.of(2026, 12, 1))
        val pairs = listOf(title to text("protocol.area"), text("protocol.area") to "Communication", text("protocol.goal") to goal,
            text("protocol.assignDate") to assigned, text("protocol.startTraining") to assigned, text("protocol.instruction") to instruction,
            text("protocol.execution") to execution)
        val texts = { screen().requireView().texts() }
        assertTrue(texts().toString(), idleUntil { pairs.all { (heading, value) -> listOf(heading, value) in texts().windowed(2) } })
        return texts()
    }
}
