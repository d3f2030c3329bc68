package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.vcd.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 10, a VCD session on the VCD stage page: the therapist signs in against the stand-in and
 * synchronises, opens the stage page of the VCD protocol 531, chooses its stage, the generalization
 * phase and the group of the cup and the ball, and answers the session's nine blocks by the card the
 * client chose. The saved session holds the blocks, the result page shows each stimulus's shares and
 * the next sync sends the session.
 */
@RunWith(RobolectricTestRunner::class)
class VcdStageSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun aSessionsBlocksAreSavedShownAndSent() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = runBlocking(Dispatchers.IO) { repository.getProtocolBySid(531)!! }
        val activity = themedActivity()
        val page = StageFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        click(page, "Objects")
        click(page, "Generalization")
        click(page, "Cup, Ball")
        // the targets take turns (cup, ball, cup, ...): each is matched on their own but the second, where the cup was chosen
        for (block in 1..9) {
            val target = if (block % 2 == 1) "Cup" else "Ball"
            val chosen = if (block == 2) "Cup" else target
            assertTrue(idleUntil { blockButton(page, block, target, chosen) != null })
            blockButton(page, block, target, chosen)!!.performClick()
            // the answered block is locked and shows its answer once the page is drawn again
            assertTrue(idleUntil { blockButton(page, block, target, chosen)?.isActivated == false })
        }
        // eight of nine on their own meet the next-level condition (0.8)
        assertTrue(idleUntil { page.requireView().hasText("Next block \"Three cards\"") })
        click(page, "Save session")
        assertTrue(idleUntil { runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.isNotEmpty() })

        // the result page shows the cup matched each time and the ball once of four wrongly
        val result = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, result).commitNow()
        click(result, "Objects")
        for (text in listOf("A red cup", "100.0%", "A blue ball", "75.0%", "25.0%")) {
            assertTrue(text, idleUntil { result.requireView().hasText(text) })
        }

        // the next sync sends the session
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.map { it.uuid })
    }

    /**
     * A group whose session meets the next-level condition moves to the next level: the move is
     * saved with the session as the group's state (moving forward from the level it left) and no
     * second move is offered. Opening another group first asks to save the moves; yes saves them
     * and opens it, the next sync sends both sessions and brings the group back under its new level.
     */
    @Test
    fun aGroupMeetingTheNextLevelConditionMovesToTheNextLevel() {
        val page = openStagePage()
        click(page, "Generalization")
        click(page, "Cup, Ball")
        answerRightly(page, 1..9)
        click(page, "Next block \"Three cards\"")
        assertTrue(idleUntil { !page.requireView().hasText("Next block") && !page.requireView().hasText("Next support") })
        click(page, "Save session")
        assertTrue(idleUntil { runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.isNotEmpty() })
        val session = runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.single()
        // the group's state is written after the session
        val states = { runBlocking(Dispatchers.IO) { repository.getAssignedGroupStatesBySessionUuid(session.uuid) } }
        assertTrue(idleUntil { states().any { it.groupUuid == CUP_BALL && it.levelUuid == TWO_CARDS && it.moveForward == true } })
        // the move waits on the levels for its own save: opening another group asks for it first
        click(page, "Leave session")
        click(page, "Ball, Car")
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { page.requireView().hasText("Stimulus 1: Ball") })
        // the save's own sync ends first: two syncs at once fetch the protocol side by side
        assertTrue(idleUntil { immediateSyncs().all { it.state.isFinished } })
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.map { it.uuid })
        // the server moved the group: after the sync the page opened again lists it under its new level
        val again = openAgain(page)
        click(again, "Generalization")
        val moved = { again.requireView().findViewsWithText("Cup, Ball").filter { (it as TextView).text == "Cup, Ball" } }
        assertTrue(idleUntil { moved().isNotEmpty() && moved().all { (it.parent as View).hasText("Three cards") } })
    }

    /**
     * A session saved before its nine blocks are answered stays unfinished: choosing its group on
     * the page opened again offers to continue it, and continuing brings back its answered blocks.
     */
    @Test
    fun anUnfinishedSessionIsOfferedToContinue() {
        val page = openStagePage()
        click(page, "Generalization")
        click(page, "Cup, Ball")
        answerRightly(page, 1..3)
        click(page, "Save session")
        assertTrue(idleUntil { page.requireView().hasText("Two cards") && !page.requireView().hasText("Stimulus 1: Cup") })
        val again = openAgain(page)
        click(again, "Generalization")
        click(again, "Cup, Ball")
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { blockButton(again, 3, "Cup", "Cup")?.isActivated == false && blockButton(again, 4, "Ball", "Ball")?.isActivated == true })
    }

    /**
     * A maintenance session: the interval's stimulus is answered on its own (+); the save stores
     * the session and counts the answer as a repeat of the interval, and the next sync sends it.
     */
    @Test
    fun aMaintenanceAnswerIsSavedAsARepeatOfTheInterval() {
        val page = openStagePage()
        click(page, "Maintenance")
        assertTrue(idleUntil { page.requireView().hasText("Car (0)") && page.requireView().hasText("Repeat: 1 / 3") })
        click(page, "+")
        assertTrue(idleUntil { page.requireView().hasText("Car (1)") })
        click(page, "Save session")
        assertTrue(idleUntil { runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.isNotEmpty() })
        assertTrue(idleUntil { page.requireView().hasText("Repeat: 2 / 3") })
        // the save's own sync ends first (a full one may take long on a loaded machine): two syncs at once fetch the protocol side by side
        assertTrue(idleUntil(120_000) { immediateSyncs().all { it.state.isFinished } })
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.map { it.uuid })
        // the day's result, which the sync takes from the server in place of the device's, has the car's answer
        val assigned = runBlocking(Dispatchers.IO) { repository.getProtocolBySid(531)!! }
        assertTrue(idleUntil { runBlocking(Dispatchers.IO) { repository.observeDayMensuration(assigned.id).first() }?.serverData.orEmpty().contains("A green car") })
    }

    /** Signs in, synchronises and opens the stage page of protocol 531 on its stage. */
    private fun openStagePage(): StageFragment {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = runBlocking(Dispatchers.IO) { repository.getProtocolBySid(531)!! }
        val page = StageFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        themedActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        click(page, "Objects")
        return page
    }

    /** Opens the stage page anew in the place of the page, on its stage. */
    private fun openAgain(page: StageFragment): StageFragment {
        val again = StageFragment().apply { arguments = page.arguments }
        page.parentFragmentManager.beginTransaction().replace(android.R.id.content, again).commitNow()
        click(again, "Objects")
        return again
    }

    /** The button of the card on the block's row ("Stimulus 3: Cup"), as the page last drew it. */
    /** Answers each block of the "Cup, Ball" group rightly: the cup on odd blocks, the ball on even ones; each is then locked. */
    private fun answerRightly(page: StageFragment, blocks: IntRange) {
        for (block in blocks) {
            val target = if (block % 2 == 1) "Cup" else "Ball"
            assertTrue(idleUntil { blockButton(page, block, target, target) != null })
            blockButton(page, block, target, target)!!.performClick()
            assertTrue(idleUntil { blockButton(page, block, target, target)?.isActivated == false })
        }
    }

    private fun blockButton(page: StageFragment, block: Int, target: String, card: String): MaterialButton? {
        val label = page.requireView().findViewsWithText("Stimulus $block: $target").firstOrNull() ?: return null
        val row = label.parent as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<MaterialButton>().firstOrNull { it.text == card }
    }

    /** Clicks the button with the text, which the page may draw anew meanwhile. */
    private fun click(page: androidx.fragment.app.Fragment, text: String) {
        assertTrue(text, idleUntil { page.requireView().findViewsWithText(text).any { it is View && it.hasOnClickListeners() } })
        page.requireView().findViewsWithText(text).first { it.hasOnClickListeners() }.performClick()
    }

    private companion object {
        const val CUP_BALL = "f1000000-0000-4000-8000-000000000031"
        const val TWO_CARDS = "f0000000-0000-4000-8000-000000000031"
    }
}
