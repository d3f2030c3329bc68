package unnamed

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.chain.stage.StageFragment
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * Job 15, a chain session and its result: the chain protocol synchronised from the server, a
 * session's answers per step recorded on the stage page and counted into the day's mensuration,
 * the result screen of the protocol showing the steps' shares, and the session sent on the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class ChainSessionResultTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    /**
     * The chain's stage page, hosted for protocol 502 of client 10: saving with nothing recorded
     * gives its message and stores nothing; answers tapped per step are saved as a session with its
     * answers (after a sync while the page is open), counted into the day's mensuration, shown on
     * the result page, and sent on the next protocol sync.
     */
    @Test
    fun aSessionRecordedOnTheStagePageIsSavedCountedAndSent() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = runBlocking { repository.getProtocolBySid(502)!! }
        val activity = themedActivity()
        val fragment = StageFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = fragment.requireView()
        assertTrue(idleUntil { screen.hasText("Washing hands") && screen.hasText("Soap: ") })
        fun tap(text: String) = screen.findViewsWithText(text)
        fun answer(step: Int, title: String) = tap(title).filterIsInstance<MaterialButton>()[step].performClick()

        tap(component.localeProvider.translate("protocol.buttons.save_session")).single().performClick()
        assertEquals(component.localeProvider.translate("android.no_data"), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), runBlocking { repository.getNotSynchronizedAssignedSessions(502) })

        answer(0, "+"); answer(0, "+"); answer(0, "-"); answer(1, "+")
        assertTrue(screen.hasText("Tap on: + + -"))
        // a sync while the page is open keeps the stage the page holds, so the session saves under it
        component.synchronize(Type.PROTOCOL)
        // the day the save counts the session into (today's date at each look would pass it in a run across midnight)
        val day = LocalDate.now()
        tap(component.localeProvider.translate("protocol.buttons.save_session")).single().performClick()
        assertTrue(idleUntil { runBlocking { repository.getNotSynchronizedAssignedSessions(502) }.isNotEmpty() })
        val session = runBlocking { repository.getNotSynchronizedAssignedSessions(502) }.single()
        assertEquals(4, runBlocking { repository.getAssignedDttDaySessionStimulusStates(arrayOf(session.uuid)) }.size)
        val stage = runBlocking { repository.getStages(assigned.protocolId) }.single()
        assertTrue(idleUntil { runBlocking { repository.getDayMensuration(stage.id, day) }?.data.orEmpty().contains("66.67") })
        assertTrue(idleUntil { !screen.hasText("Tap on: +") })

        // the result page shows the stage's latest day: each step's answers with their shares
        val result = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, result).commitNow()
        assertTrue(idleUntil { result.requireView().hasText("First two steps") })
        result.requireView().findViewsWithText("First two steps").single().performClick()
        assertTrue(idleUntil { result.requireView().hasText("Soap") })
        assertTrue(listOf("66.67%", "33.33%", "100.0%").all { result.requireView().hasText(it) })

        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<Any>(), runBlocking { repository.getNotSynchronizedAssignedSessions(502) })
    }
}
