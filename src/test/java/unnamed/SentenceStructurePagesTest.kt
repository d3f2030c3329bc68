package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.ProtocolFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 13, sentence structure: the protocol 561 of client 10, synchronised from the stand-in, on its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class SentenceStructurePagesTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()

    @After
    fun stopServer() = standIn.stop()

    private fun open(fragment: Fragment): Fragment {
        await { component.authManager.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() }
        component.synchronize(Type.FULL)
        val assignedProtocolId = await { component.protocolRepository.getProtocolBySid(561) }!!.id
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        fragment.arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assignedProtocolId)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theProtocolPageShowsTheProtocolWithItsStagesAndStimuli() {
        val fragment = open(ProtocolFragment())
        listOf("Asking with a sentence strip", "Communication", "Offer the item, wait for the strip", "1. Cookie", "2. Ball").forEach { text ->
            assertTrue(text, idleUntil { fragment.requireView().texts().contains(text) })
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return done()
    }
}
