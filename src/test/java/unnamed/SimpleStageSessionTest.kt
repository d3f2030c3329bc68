package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.simple.stage.StageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * Job 12: the simple stage page of protocol 551 (synced from the stand-in) shows its stage list in
 * its nested navigation; choosing a stage stores a session of it and opens the stage's screen,
 * where an answer given to a stimulus is recorded on it, the save completes the session with it,
 * and the next sync sends the session; a stimulus added under a name the protocol has is refused
 * with its message.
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
    fun aStagesSessionRecordsAnAnswerIsSavedAndSent() {
        val assigned = runBlocking { component.protocolRepository.getProtocolBySid(551)!! }
        val activity = themedActivity()
        val page = StageFragment().apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val stage = "\"I want\" and one item"
        assertTrue(idleUntil { page.requireView().findViewsWithText(stage).any { it.isShown } })
        val before = sessionsOf(assigned.protocolId)
        page.requireView().findViewsWithText(stage).first { it.isShown }.performClick()
        assertTrue(idleUntil { sessionsOf(assigned.protocolId) > before })

        // the stage's screen: each stimulus (Red, Blue) with the stage checklist's answers; "+" on Red is recorded on it
        val view = page.requireView()
        assertTrue(texts(view).toString(), idleUntil { shown(view, "+").size == 2 && shown(view, "Red").isNotEmpty() })
        shown(view, "+").first().performClick()
        assertTrue(texts(view).toString(), idleUntil { shown(view, "+").size == 3 })

        // the day the save counts the session into (today's date at each look would pass it in a run across midnight)
        val day = LocalDate.now()
        shown(view, component.localeProvider.translate("protocol.buttons.save_session")).first().performClick()
        assertTrue(idleUntil { await { component.protocolRepository.getNotSynchronizedAssignedSessions(551) }!!.isNotEmpty() })
        assertTrue(idleUntil { answersOf(assigned.protocolId) == 1 })
        // the result page shows the session's day: "+" on Red is all of its answers
        val result = online.solvomex.ui.screen.protocol.assigned.simple.result.ResultFragment()
            .apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, result).commitNow()
        assertTrue(idleUntil { shown(result.requireView(), stage).isNotEmpty() })
        shown(result.requireView(), stage).first().performClick()
        assertTrue(texts(result.requireView()).toString(), idleUntil { shown(result.requireView(), "100").isNotEmpty() })

        // the next sync sends the session
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), await { component.protocolRepository.getNotSynchronizedAssignedSessions(551) }!!.map { it.uuid })
        // the day's result, which the sync takes from the server in place of the device's, still has Red's answer
        val stageId = await { component.protocolRepository.getStages(assigned.protocolId) }!!.minByOrNull { it.index }!!.id
        assertTrue(idleUntil { await { component.protocolRepository.getDayMensuration(stageId, day) }?.serverData.orEmpty().contains("Red") })
    }

    @Test
    fun aStimulusNamedLikeOneOfTheProtocolsIsRefusedWithItsMessage() {
        val assigned = runBlocking { component.protocolRepository.getProtocolBySid(551)!! }
        val page = StageFragment().apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) } }
        themedActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertTrue(idleUntil { shown(page.requireView(), "\"I want\" and one item").isNotEmpty() })
        shown(page.requireView(), "\"I want\" and one item").first().performClick()
        val view = page.requireView()
        assertTrue(idleUntil { shown(view, "Red").isNotEmpty() })

        all(view, EditText::class.java).first { it.isShown }.setText("Red")
        all(all(view, TextInputLayout::class.java).first(), CheckableImageButton::class.java).forEach { it.performClick() }
        val message = component.localeProvider.format("validation.unique", "attribute" to component.localeProvider.translate("protocol.stimulus"))
        assertTrue(texts(view).toString(), idleUntil { shown(view, message).isNotEmpty() })
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), type) } else emptyList()

    private fun shown(view: View, text: String) = view.findViewsWithText(text).filter { it.isShown }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun answersOf(protocolId: Long) = component.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM protocol_assigned_answers WHERE protocol_id = ?", arrayOf<Any>(protocolId))
        .use { it.moveToFirst(); it.getInt(0) }

    private fun sessionsOf(protocolId: Long) = component.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM protocol_assigned_sessions WHERE protocol_id = ?", arrayOf<Any>(protocolId))
        .use { it.moveToFirst(); it.getInt(0) }
}
