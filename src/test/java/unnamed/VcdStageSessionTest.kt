package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.vcd.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 10 from the start: the therapist signs in, opens client 10's VCD protocol 531 from the
 * client's detail, its Exercises page and its stage, and runs sessions there by taps.
 */
@RunWith(RobolectricTestRunner::class)
class VcdStageSessionTest : FromTheStartTest() {
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    /** Each test starts on the seed (the next test's app starts against it): a session one test sends would be the other's. */
    @After
    fun seededServerForTheNext() {
        server.stop()
        startServer()
    }

    /**
     * The generalization phase's group of the cup and the ball answered in nine blocks, one wrongly
     * (the cup chosen for the ball): eight of nine meet the next-level condition and the group moves
     * to Three cards with the saved session. The group of the ball and the car then opens at once
     * (the saved session is not asked for again) and takes four right and five wrong answers; the
     * maintenance page shows its interval's type by name and takes the car's answer (+), its next
     * repeat. Once sent, the Results tab shows the server's day: each stimulus's answers with their
     * counts and shares, the generalization ones and the maintenance one, and the group stands
     * under its new level.
     */
    @Test
    fun twoGroupsAndAMaintenanceAnswerAreSavedSentAndShownInTheResults() {
        val app = FromTheStart().signIn().openClient()
        var stage = openStage(app)
        app.tapText("Generalization", stage)
        app.tapText("Cup, Ball", stage)
        answer(stage, 1..9, "Cup", "Ball") { block, target -> if (block == 2) "Cup" else target }
        app.tapText("Next block \"Three cards\"", stage)
        assertTrue(idleUntil { !stage().hasText("Next block") })
        saveAndLeave(app, stage)
        app.tapText("Ball, Car", stage)
        assertTrue(idleUntil { stage().hasText("Stimulus 1: Ball") })
        assertFalse("the saved session asked for again", ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        answer(stage, 1..9, "Ball", "Car") { block, target -> if (block <= 4) target else if (target == "Ball") "Car" else "Ball" }
        saveAndLeave(app, stage)

        stage = openStage(app.back())
        app.tapText("Maintenance", stage)
        assertTrue(idleUntil { stage().hasText("Interval: Every lesson") && stage().hasText("Car (0)") && stage().hasText("Repeat: 1 / 3") })
        app.tapText("+", stage)
        assertTrue(idleUntil { stage().hasText("Car (1)") })
        app.tapText("Save session", stage)
        assertTrue(idleUntil { stage().hasText("Repeat: 2 / 3") })
        // the protocol opened again synchronises the client: all three sessions are sent and the server's day comes back
        openProtocol(app.back())
        assertTrue(idleUntil(120_000) { immediateSyncs().all { it.state.isFinished } })
        assertEquals(emptyList<String>(), runBlocking(Dispatchers.IO) { repository.getNotSynchronizedAssignedSessions(531) }.map { it.uuid })
        assertEquals(THREE_CARDS, runBlocking(Dispatchers.IO) { repository.observeGroup(CUP_BALL).first()!!.group.levelUuid })

        app.tapTab("Results")
        val result = { app.screen().childFragmentManager.fragments.filterIsInstance<ResultFragment>().single().requireView() }
        app.tapText("Objects", result)
        val shown = { phase: String, stimulus: String -> answers(result(), phase, stimulus) }
        assertTrue(idleUntil { shown("Maintenance", "A green car") == listOf("1 100.0%") })
        assertEquals(listOf("5 100.0%"), shown("Generalization", "A red cup"))
        assertEquals(listOf("4 44.44%", "5 55.56%"), shown("Generalization", "A blue ball"))
        assertEquals(listOf("2 50.0%", "2 50.0%"), shown("Generalization", "A green car"))
    }

    /**
     * A session saved before its nine blocks are answered stays unfinished: choosing its group on
     * the page opened again offers to continue it, and continuing brings back its answered blocks.
     */
    @Test
    fun anUnfinishedSessionIsOfferedToContinue() {
        val app = FromTheStart().signIn().openClient()
        var stage = openStage(app)
        app.tapText("Generalization", stage)
        app.tapText("Cup, Ball", stage)
        answer(stage, 1..3, "Cup", "Ball") { _, target -> target }
        app.tapText("Save session", stage)
        assertTrue(idleUntil { stage().hasText("Two cards") && !stage().hasText("Stimulus 1: Cup") })
        stage = openStage(app.back())
        app.tapText("Generalization", stage)
        app.tapText("Cup, Ball", stage)
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(idleUntil { blockButton(stage(), 3, "Cup", "Cup")?.isActivated == false && blockButton(stage(), 4, "Ball", "Ball")?.isActivated == true })
    }

    /** Back to the client's detail, once the saves' own syncs end (a protocol page open meanwhile is closed when they store the protocol anew). */
    private fun FromTheStart.back(): FromTheStart {
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.user_client_detail_fragment && screen().view != null })
        assertTrue(idleUntil(120_000) { immediateSyncs().all { it.state.isFinished } })
        return this
    }

    /** From the client's detail: the VCD protocol, its Exercises page and its stage; gives the stage page's view as last drawn. */
    private fun openStage(app: FromTheStart): () -> View {
        openProtocol(app)
        app.tapTab("Exercises")
        val stage = { app.screen().childFragmentManager.fragments.filterIsInstance<StageFragment>().single().requireView() }
        app.tapText("Objects", stage)
        return stage
    }

    /** From the client's detail, the VCD protocol's page (which starts a sync of the client). */
    private fun openProtocol(app: FromTheStart) {
        // the client's protocols show five a page: the VCD protocol is on the second
        val next = { app.root().descendants().firstOrNull { it is ImageView && it.drawable?.let { image -> shadowOf(image).createdFromResId } == R.drawable.ic_chevron_right_black_24dp } }
        val row = { app.root().findViewsWithText("Matching pictures").firstOrNull { it.isShown }?.parent as? View }
        assertTrue(idleUntil(60_000) { row()?.hasOnClickListeners() == true || next()?.isEnabled == true })
        if (row() == null) tap(next()!!)
        // a row opens its protocol once the signed-in user's rights are read
        assertTrue(idleUntil { row()?.hasOnClickListeners() == true })
        tap(row()!!)
        assertTrue(idleUntil { app.navController.currentDestination?.id == R.id.assigned_protocol_fragment })
    }

    /** Saves the group's session and leaves it: once saved, the levels wait on no save of their own. */
    private fun saveAndLeave(app: FromTheStart, stage: () -> View) {
        app.tapText("Save session", stage)
        app.tapText("Leave session", stage)
        assertTrue(idleUntil { stage().hasText("Two cards") && !stage().hasText("Save session") })
    }

    /** Answers the blocks of the group of the two stimuli, which take turns as the target, by the card chosen; each is then locked. */
    private fun answer(stage: () -> View, blocks: IntRange, first: String, second: String, chosen: (Int, String) -> String) {
        for (block in blocks) {
            val target = if (block % 2 == 1) first else second
            assertTrue(idleUntil { blockButton(stage(), block, target, chosen(block, target))?.isEnabled == true })
            tap(blockButton(stage(), block, target, chosen(block, target))!!)
            assertTrue(idleUntil { blockButton(stage(), block, target, chosen(block, target))?.isActivated == false })
        }
    }

    /** The button of the card on the block's row ("Stimulus 3: Cup"). */
    private fun blockButton(page: View, block: Int, target: String, card: String): MaterialButton? {
        val label = page.findViewsWithText("Stimulus $block: $target").firstOrNull() ?: return null
        val row = label.parent as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<MaterialButton>().firstOrNull { it.text == card }
    }

    /** The stimulus's given answers under the phase on the result page, each as its count and share. */
    private fun answers(result: View, phase: String, stimulus: String): List<String> =
        result.findViewsWithText(stimulus).map { it.parent.parent as ViewGroup }.filter { row ->
            val phases = row.parent as ViewGroup
            val page = phases.parent as ViewGroup
            page.getChildAt(page.indexOfChild(phases) - 1).texts() == listOf(phase)
        }.flatMap { row ->
            val columns = row.getChildAt(1) as RecyclerView
            (0 until columns.childCount).map { columns.getChildAt(it).texts().drop(1).joinToString(" ") }
        }.filter { it.endsWith("%") }.sorted()

    private companion object {
        const val CUP_BALL = "f1000000-0000-4000-8000-000000000031"
        const val THREE_CARDS = "f0000000-0000-4000-8000-000000000032"
    }
}
