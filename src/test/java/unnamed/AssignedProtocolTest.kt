package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 7, the assigned protocol: its protocol page shows the protocol synchronised from the server, read from the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class AssignedProtocolTest {
    /**
     * The assigned-protocol screen in the running app: from the client's detail, the client's chain
     * protocol opens with its protocol, exercise and result pages.
     */
    @Test
    fun theClientsProtocolOpensFromItsDetailWithItsPages() {
        val standIn = StandIn()
        try {
            val component = SolvomexApplication.getComponent()
            component.signInAsTherapist()
            component.synchronize(Type.FULL)
            // the app's navigation graph, started on the client's detail
            val activity = themedActivity()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val navController = host.navController
            navController.setGraph(navController.navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.user_client_detail_fragment }, bundleOf("clientId" to 10L))
            val screen = activity.window.decorView
            // the chain protocol is on the second page of the client's protocols
            assertTrue(idleUntil { screen.texts().contains("Asking for a toy") })
            screen.descendants().single { it is ImageView && it !is FloatingActionButton && it.isEnabled && it.hasOnClickListeners() }.performClick()
            assertTrue(idleUntil { screen.texts().contains("Washing hands") })
            val row = ArrayList<View>().also { screen.findViewsWithText(it, "Washing hands", View.FIND_VIEWS_WITH_TEXT) }.single()
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

            assertTrue(idleUntil { navController.currentDestination?.id == R.id.assigned_protocol_fragment })
            val pages = listOf("protocol.protocol", "protocol.exercises", "protocol.results").map(component.localeProvider::translate)
            // the page titles, the protocol page and the chain's exercise page with its steps
            (pages + listOf("Each step of the chain in turn", "Tap on: ")).forEach { text ->
                assertTrue(text, idleUntil { screen.texts().contains(text) })
            }
        } finally {
            standIn.stop()
        }
    }

    /**
     * Job 7 through the running app: the therapist opens the client's mand protocol 521 as synchronised from the
     * server; the screen opens on its stage page, which lists the protocol's stages; choosing one starts a session on
     * its mands, and an answer given is counted on the mand.
     */
    @Test
    fun theStagePageListsTheStagesAndASessionStartsFromOne() {
        val standIn = StandIn()
        try {
            val component = SolvomexApplication.getComponent()
            component.signInAsTherapist()
            component.synchronize(Type.PROTOCOL)
            val assignedProtocolId = await { component.protocolRepository.getProtocolBySid(521) }!!.id
            val activity = themedActivity()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            host.navController.setGraph(host.navController.navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.assigned_protocol_fragment },
                bundleOf("clientId" to 10L, "assignedProtocolId" to assignedProtocolId))
            val screen = activity.window.decorView

            // the stage page, selected, lists the stage; choosing it shows its mands with the stage's answers
            assertTrue(idleUntil { screen.findViewsWithText("Single words").any { it.hasOnClickListeners() } })
            screen.findViewsWithText("Single words").first { it.hasOnClickListeners() }.performClick()
            assertTrue(idleUntil { screen.hasText("Says \"ball\"") })
            // the mand's row, as the page last built it
            val ball = { screen.findViewsWithText("Says \"ball\"").singleOrNull()?.let { mand ->
                generateSequence(mand) { it.parent as? View }.firstOrNull { it.parent?.let { rows -> (rows as View).id == R.id.stage_stimuli_linear_layout } == true } } }
            assertTrue(idleUntil { ball()?.findViewsWithText("+")?.any { it.hasOnClickListeners() } == true })
            ball()!!.findViewsWithText("+").first { it.hasOnClickListeners() }.performClick()
            assertTrue(idleUntil { ball()?.hasText("1") == true })
        } finally {
            standIn.stop()
        }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // a frame's time, so that the binding's pending rebind runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return done()
    }
}
