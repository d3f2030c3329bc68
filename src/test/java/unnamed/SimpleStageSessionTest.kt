package unnamed

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.simple.stage.StageFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12, the session's start: the simple stage page of protocol 551 (synced from the stand-in)
 * shows its stage list in its nested navigation, and choosing a stage stores a session of it
 * (the stage's own page, where the answers are given, is not built yet).
 */
@RunWith(RobolectricTestRunner::class)
class SimpleStageSessionTest {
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
    fun choosingAStageStartsASessionOfIt() {
        val assigned = runBlocking { component.protocolRepository.getProtocolBySid(551)!! }
        val activity = themedActivity()
        val page = StageFragment().apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val stage = "\"I want\" and one item"
        assertTrue(idleUntil { page.requireView().findViewsWithText(stage).any { it.isShown } })
        val before = sessionsOf(assigned.protocolId)
        page.requireView().findViewsWithText(stage).first { it.isShown }.performClick()
        assertTrue(idleUntil { sessionsOf(assigned.protocolId) > before })
    }

    private fun sessionsOf(protocolId: Long) = component.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM protocol_assigned_sessions WHERE protocol_id = ?", arrayOf<Any>(protocolId))
        .use { it.moveToFirst(); it.getInt(0) }
}
