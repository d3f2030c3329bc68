package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest
import online.solvomex.ui.screen.protocol.assigned.protocol.ProtocolFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 7, the assigned protocol: its protocol page shows the protocol synchronised from the server, read from the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class AssignedProtocolTest {
    @Test
    fun theProtocolPageShowsTheAssignedProtocolFromTheDatabase() {
        val standIn = StandIn()
        try {
            val component = SolvomexApplication.getComponent()
            await { component.authManager.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() }
            // the client's full synchronisation, as the app's sync worker runs it
            val requests = SynchronizationRepository(SynchronizationStore(
                LogStore(component.database.taskLocalSource), ProcessStore(component.database.processDao),
                UserLocalRepository(component.database.requestDao), CountRepository(component.database.protocolLocalSource),
            ))
            await {
                SaveRequestUseCase(RequestInsertUseCase(requests, SyncModule().requestModelMapper()), SyncModule().requestMapper())(SaveRequestUseCase.SaveParams(createRequest(type = Type.FULL)))
                component.syncManager.sync(10)
            }
            // the client's chain protocol 502, as the sync stored it
            val assignedProtocolId = await { component.protocolRepository.getProtocolBySid(502) }!!.id
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
            val fragment = ProtocolFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assignedProtocolId) }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            // its title, skill field, goal and execution
            listOf("Washing hands", "Self-care", "Washes hands on their own", "Each step of the chain in turn").forEach { text ->
                assertTrue(text, idleUntil { fragment.requireView().texts().contains(text) })
            }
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
