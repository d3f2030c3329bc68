package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.Stage
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.shaping.stage.StageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/**
 * Job 11, a shaping session on the shaping stage page: the therapist signs in against the stand-in and
 * synchronises, opens the stage page of the shaping protocol 541, chooses its stage and answers on the
 * target "ba" in quick succession; the save stores the session and counts the day, the result page shows the answers'
 * shares, and the next sync sends the session.
 */
@RunWith(RobolectricTestRunner::class)
class ShapingStageSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    private val activity by lazy { themedActivity() }

    /** After sign-in and sync, the stage page of protocol 541 opened on its stage "From ba to ball". */
    private fun openStagePage(): StageFragment {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = await { repository.getProtocolBySid(541) }!!
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, NavController(activity))
        val page = StageFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the page's opening starts a sync of its own: it ends first, or its fetch reloads the stage under the answers and the save drops its own sync
        assertTrue(idleUntil { immediateSyncs().isNotEmpty() && immediateSyncs().all { it.state.isFinished } })
        click({ page.requireView() }, "From ba to ball")
        assertTrue(idleUntil { !page.requireView().findViewById<View>(R.id.save_session_button)!!.isEnabled })
        return page
    }

    @Test
    fun answersOnTheStagePageAreSavedAndShownOnTheResultPage() {
        val page = openStagePage()
        val assigned = await { repository.getProtocolBySid(541) }!!
        val save = page.requireView().findViewById<View>(R.id.save_session_button)!!
        fun answers() = page.viewModel.stimulusStates.value.orEmpty().map { it.answers }.single { it.isNotEmpty() }
        // the answers are tapped on "ba" in quick succession, each before the one before is recorded: all are kept
        val ba = row(page, "ba")
        listOf("+", "+", "+").forEach { answer -> ba.findViewsWithText(answer).first { it.hasOnClickListeners() }.performClick() }
        assertTrue(idleUntil { page.viewModel.stimulusStates.value.orEmpty().any { it.answers.size == 3 } })
        // and the "ba" row redraws with them among its last attempts
        assertTrue(idleUntil { attempts(row(page, "ba")) == 3 })
        // the last one is undone and given as "-" at once: the undo holds and the new answer is kept
        val again = row(page, "ba")
        listOf("Undo", "-").forEach { text -> again.findViewsWithText(text).first { it.hasOnClickListeners() && it.isEnabled }.performClick() }
        assertTrue(idleUntil { answers().let { it.size == 3 && it.last() != it.first() } })
        assertTrue(idleUntil { save.isEnabled })
        // the day the save counts the session into (today's date at each look would pass it in a run across midnight)
        val day = LocalDate.now()
        synced { save.performClick() }

        // the save counts the session into the day
        val stage = runBlocking { repository.getStages(assigned.protocolId) }.single()
        assertTrue(idleUntil { runBlocking { repository.getDayMensuration(stage.id, day) }?.data.orEmpty().contains("66.67") })

        val result = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, result).commitNow()
        click({ result.requireView() }, "From ba to ball")
        assertTrue(idleUntil { result.requireView().let { it.hasText("66.67%") && it.hasText("33.33%") } })

        // the next sync sends the session, and the protocol stays
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking { repository.getNotSynchronizedAssignedSessions(541) }.map { it.uuid })
        assertEquals(assigned.id, await { repository.getProtocolBySid(541) }?.id)
        // the day's result, which the sync takes from the server in place of the device's, keeps the shares
        assertTrue(idleUntil { await { repository.getDayMensuration(stage.id, day) }?.serverData.orEmpty().contains("66.67") })
    }

    /**
     * The target's row marks it mastered, saving the session so; a row's Select asks to change the
     * criterion, and once saved the next session makes that stimulus the stage's target.
     */
    @Test
    fun theTargetIsMasteredAndChangedFromTheStagePage() {
        val page = openStagePage()
        val stage = runBlocking { repository.getStages(await { repository.getProtocolBySid(541) }!!.protocolId) }.single()
        fun target() = runBlocking { repository.getShapingTargetStimulus(stage.id) }
        val ball = runBlocking { repository.getStimuliByStage(stage.id) }.single { it.description == "ball" }.uuid

        val save = page.requireView().findViewById<View>(R.id.save_session_button)!!
        // a row past the one after the target shows only while a tap on that row expands the rows after the target
        row(page, "ball").findViewById<View>(R.id.shaping_stimulus_content_container)!!.performClick()
        assertTrue(idleUntil { page.requireView().hasText("the ball") })
        row(page, "ball").findViewById<View>(R.id.shaping_stimulus_content_container)!!.performClick()
        assertTrue(idleUntil { !page.requireView().hasText("the ball") })
        click({ row(page, "ba") }, "+")
        synced { click({ row(page, "ba") }, "Target mastered") }
        // the save's sync sent the session, and the server keeps the target mastered
        assertTrue(idleUntil { target()?.isMastered == true && !save.isEnabled })
        // the page shows the target mastered: its row no longer offers the step
        assertTrue(idleUntil { !row(page, "ba").hasText("Target mastered") })

        click({ row(page, "ball") }, "Select")
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click({ row(page, "ball") }, "+")
        assertTrue(idleUntil { save.isEnabled })
        synced { save.performClick() }
        assertTrue(idleUntil { target()?.let { it.stimulusUuid to it.isMastered } == (ball to false) })
    }

    /** Runs the step that saves the session and waits for the sync that the save starts to end. */
    private fun synced(save: () -> Unit) {
        val before = immediateSyncs().map { it.id }
        save()
        assertTrue(idleUntil { immediateSyncs().any { it.id !in before && it.state.isFinished } })
    }

    /** The stimulus row with the text on the stage page, as the page last built it. */
    private fun row(page: StageFragment, text: String): View {
        val rows = page.requireView().findViewById<View>(R.id.stimuli_view_pager)!!
        fun found() = page.requireView().findViewsWithText(text).filter { (it as? TextView)?.text?.toString() == text }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.parent === rows } }
        assertTrue(text, idleUntil { found() != null })
        return found()!!
    }

    /** The answers shown among the row's last attempts. */
    private fun attempts(row: View) = row.findViewById<ViewGroup>(R.id.stimulus_last_attempts_recycler_view)!!
        .let { list -> (0 until list.childCount).count { (list.getChildAt(it) as TextView).text.isNotEmpty() } }

    /** Clicks the view with the text in the root, which the page may rebuild meanwhile. */
    private fun click(root: () -> View, text: String) {
        assertTrue(text, idleUntil { root().findViewsWithText(text).any { it.hasOnClickListeners() } })
        root().findViewsWithText(text).first { it.hasOnClickListeners() }.performClick()
    }
}

/**
 * Job 11 from the start, with the page's copy of the shaping protocol 541 older than the server's: the save asks
 * first; Continue keeps the page and saves nothing, Save saves the session and its sync sends it. (A class of its own:
 * the app's start needs the stand-in that FromTheStartTest starts before it.)
 */
@RunWith(RobolectricTestRunner::class)
class ShapingStageConflictTest : FromTheStartTest() {
    private val repository = SolvomexApplication.getComponent().protocolRepository

    @Test
    fun aProtocolChangedOnTheServerMeanwhileIsSavedOnlyOnceTheTherapistAgrees() {
        val (_, save, stage) = answerOnTheChangedShapingStage(FromTheStart().signIn().openClient())
        val day = LocalDate.now()
        saveOverServerChange(save) { runBlocking { repository.getDayMensuration(stage.id, day) } == null }
        assertTrue(idleUntil(60_000) { runBlocking { repository.getDayMensuration(stage.id, day) }?.serverData.orEmpty().contains("100") })
    }
}

/** Opens the stage of 541 changed on the server, answers "+" on the target "ba" and waits for Save; gives the rows, Save and the stage. */
private fun answerOnTheChangedShapingStage(app: FromTheStart): Triple<() -> View, View, Stage> {
    val component = SolvomexApplication.getComponent()
    app.nextProtocolPage()
    app.openProtocolChangedOnTheServer("Saying ball", 541)
    val protocolId = await { component.protocolRepository.getProtocolBySid(541) }!!.protocolId
    app.tapTab(component.localeProvider.translate("protocol.exercises"))
    app.tapText("From ba to ball")
    fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    val page = fragments(app.activity.supportFragmentManager).filterIsInstance<StageFragment>().single()
    val rows = { page.requireView().findViewById<View>(R.id.stimuli_view_pager)!! }
    // "+" on the target "ba", the first row
    app.tapText("+", rows)
    val save = page.requireView().findViewById<View>(R.id.save_session_button)!!
    assertTrue(idleUntil { save.isShown && save.isEnabled })
    return Triple(rows, save, runBlocking { component.protocolRepository.getStages(protocolId) }.single())
}

/**
 * Job 11 from the start, the page's copy of protocol 541 older than the server's: "Target mastered" asks first, and
 * Continue holds the step back; the session saved afterwards over the server's change leaves the target not mastered.
 */
@RunWith(RobolectricTestRunner::class)
class ShapingTargetHeldBackTest : FromTheStartTest() {
    private val repository = SolvomexApplication.getComponent().protocolRepository

    @Test
    fun aTargetMasteredHeldBackIsNotSavedWithTheNextSession() {
        val app = FromTheStart().signIn().openClient()
        val (rows, save, stage) = answerOnTheChangedShapingStage(app)
        val day = LocalDate.now()
        val dialog = { ShadowDialog.getLatestDialog() as android.app.AlertDialog? }

        // "Target mastered" asks first; Continue keeps the session unsaved
        app.tapText("Target mastered", rows)
        assertTrue(idleUntil { dialog()?.isShowing == true })
        tap(dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(idleUntil { dialog()?.isShowing == false && save.isEnabled })

        // the session is then saved by Save over the server's change: its sync sends it, and the target stays not mastered
        tap(save)
        assertTrue(idleUntil { dialog()?.isShowing == true })
        tap(dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(idleUntil(60_000) { runBlocking { repository.getDayMensuration(stage.id, day) }?.serverData.orEmpty().contains("100") })
        assertEquals(false, runBlocking { repository.getShapingTargetStimulus(stage.id) }?.isMastered)
    }
}
