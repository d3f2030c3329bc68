package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.StagesFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.PhasesFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.PhaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job 8 through the running app: after the therapist signs in and synchronises client 10's DTT
 * protocol 501, its assigned-protocol screen opens on the stage page; the stage opens its phases,
 * and the phase 701 (mastered after two right answers in a row) starts a session and opens its
 * learning page, where the answers on the red card are recorded and the phase's criterion follows
 * them. The save stores the session, the result page shows it and the next sync sends it.
 */
@RunWith(RobolectricTestRunner::class)
class DttPhaseSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    private val activity by lazy { themedActivity() }
    private val screen get() = activity.window.decorView

    private val assigned get() = runBlocking { repository.getProtocolBySid(501)!! }

    /** Signs in, synchronises, opens protocol 501's assigned-protocol screen, runs [before] on its protocol id, and opens its phase's learning page from the stage page, as the user goes. */
    private fun openLearningPage(before: ((Long) -> Unit)? = null): () -> View {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.assigned_protocol_fragment },
            bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id))
        // the assigned-protocol screen starts a full sync of its own: [before] runs once it has ended, or the sync's fetch undoes it
        if (before != null) {
            assertTrue(frames(120_000) { immediateSyncs().isNotEmpty() && immediateSyncs().all { it.state.isFinished } })
            before(assigned.protocolId)
        }
        // the stage, then its generalization phase: a session of the phase starts and its page opens
        tap("Two colours", page(StagesFragment::class.java))
        tap("Generalization", page(PhasesFragment::class.java))
        val learning = page(PhaseFragment::class.java)
        assertTrue(frames { learning().hasText("Red card") })
        return learning
    }

    private fun View.tappable(text: String) = findViewsWithText(text).filter { it.hasOnClickListeners() && it.isShown }
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    private fun page(type: Class<out Fragment>) = { fragments(activity.supportFragmentManager).lastOrNull(type::isInstance)?.view ?: screen }
    private fun tap(text: String, within: () -> View?) {
        assertTrue(text, frames { within()?.tappable(text).orEmpty().isNotEmpty() })
        within()!!.tappable(text).first().performClick()
    }
    private fun translate(key: String) = component.localeProvider.translate(key)
    private fun View.descendants(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    @Test
    fun aSessionStartedFromTheStagePageRecordsTheAnswersByThePhasesCriterionAndIsSavedShownAndSent() {
        val learning = openLearningPage()
        // the card's row, as the list last laid it out, and the answers it lists as given
        val redCard = { learning().findViewsWithText("Red card").singleOrNull()?.parent as View? }
        val given = { redCard()?.descendants()?.filterIsInstance<RecyclerView>()?.find { it.adapter is PreviousAnswersAdapter }
            ?.descendants()?.filterIsInstance<TextView>()?.map { it.text.toString() }?.filter { it.isNotEmpty() } }
        // a mastered card offers its move to the next field (the phase has fields 0 to 9; the card stands on none yet)
        val mastered = translate("protocol.to_field") + " 1"

        // the execution section's toggle expands it and collapses it again
        tap(translate("protocol.buttons.expand"), learning)
        tap(translate("protocol.buttons.collapse"), learning)
        assertTrue(frames { learning().tappable(translate("protocol.buttons.expand")).isNotEmpty() })

        // right (+), wrong (-), right: the wrong answer breaks the run; a fourth right answer masters the card
        listOf("+", "-", "+").forEach { tap(it, redCard) }
        assertTrue(frames { given() == listOf("+", "-", "+") })
        assertFalse(redCard()!!.hasText(mastered))
        tap("+", redCard)
        assertTrue(frames { redCard()?.hasText(mastered) == true })
        // the move takes the card to field 1: the page lists the phase's fields, the card in its first
        tap(mastered, redCard)
        val fieldOne = "${translate("protocol.field")} 1 (${translate("protocol.stimulus_count")}: 1)"
        assertTrue(frames { learning().findViewsWithText(fieldOne).any { it.isShown } && learning().hasText("Red card") })

        // a new stimulus named as one of the phase's is refused with the page's message
        val newStimulus = { learning().findViewById<TextInputLayout>(R.id.new_stimulus_layout)!! }
        newStimulus().editText!!.setText("Red card")
        newStimulus().findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        assertTrue(frames { !newStimulus().error.isNullOrEmpty() })
        newStimulus().editText!!.setText("")
        assertTrue(frames { learning().findViewsWithText("Red card").size == 1 })

        tap(component.localeProvider.translate("protocol.buttons.save_session"), learning)
        // the session saved is the phase's, begun when the phase was chosen
        val stageId = runBlocking { repository.getStages(assigned.protocolId).single().id }
        val phaseId = runBlocking { repository.getStagePhases(stageId).single().id }
        assertTrue(frames { runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.singleOrNull()?.isCompleted == true })
        assertEquals(phaseId, runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.single().phaseId)

        // the protocol's result page shows the day's answers on the red card: 3 of 4 right
        val page = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertTrue(frames { page.requireView().tappable("Two colours").isNotEmpty() })
        page.requireView().tappable("Two colours").first().performClick()
        assertTrue(frames { page.requireView().hasText("75.0%") || page.requireView().hasText("75%") })

        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.map { it.uuid })
    }

    @Test
    fun aProtocolChangedOnTheServerMeanwhileIsSavedOnlyOnceTheTherapistAgrees() {
        // the copy the page loads is older than the server's
        val learning = openLearningPage { protocolId ->
            component.database.openHelper.writableDatabase.execSQL("UPDATE protocols SET major_version = 0 WHERE id = ?", arrayOf<Any>(protocolId))
        }
        tap("+", { learning().findViewsWithText("Red card").singleOrNull()?.parent as View? })
        val dialog = { ShadowDialog.getLatestDialog() as AlertDialog? }

        // the save asks first: Continue keeps the session open and unsaved, Save saves it
        tap(translate("protocol.buttons.save_session"), learning)
        assertTrue(frames { dialog()?.isShowing == true })
        assertTrue(shadowOf(dialog()).message.contains(translate("android.conflict_protocol")))
        dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(frames { dialog()?.isShowing == false })
        assertFalse(runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.any { it.isCompleted })
        tap(translate("protocol.buttons.save_session"), learning)
        assertTrue(frames { dialog()?.isShowing == true })
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(frames { runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.singleOrNull()?.isCompleted == true })
    }

    @Test
    fun aTapOnAFieldRowFoldsItsStimuliAndASecondTapUnfoldsThem() {
        val learning = openLearningPage()
        val redCard = { learning().findViewsWithText("Red card").singleOrNull()?.parent as View? }
        // two right answers master the card; its move takes it to field 1, which shows open
        repeat(2) { tap("+", redCard) }
        tap(translate("protocol.to_field") + " 1", redCard)
        val fieldOne = { learning().findViewsWithText("${translate("protocol.field")} 1 (${translate("protocol.stimulus_count")}: 1)").firstOrNull { it.isShown } }
        assertTrue(frames { fieldOne() != null && redCard() != null })
        // the row is its card, as the user taps it
        val row = { fieldOne()!!.parent.parent as View }
        row().performClick()
        assertTrue(frames { redCard() == null && fieldOne() != null })
        row().performClick()
        assertTrue(frames { redCard() != null })
    }

    /** Waits frame by frame, so that the pages' bindings rebind. */
    private fun frames(millis: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return done()
    }
}
