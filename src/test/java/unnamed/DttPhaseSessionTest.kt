package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.StageFragment
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.PhaseFragment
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
 * Job 8 from the start: the therapist signs in, opens client 10, its DTT protocol "Naming colours",
 * the Exercises page, the stage and its phase 701 (fields 1 to 10; a card is mastered by two right
 * answers in a row), whose session's learning page lists every card under a field; the answers
 * follow the phase's criterion, the save stores and sends the session, and the result page shows it;
 * opened again, the phase lists the added card.
 */
@RunWith(RobolectricTestRunner::class)
class DttPhaseSessionTest : FromTheStartTest() {
    private val component get() = SolvomexApplication.getComponent()
    private val repository get() = component.protocolRepository
    private fun translate(key: String) = component.localeProvider.translate(key)

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    private fun FromTheStart.page(type: Class<out Fragment>) = { fragments(activity.supportFragmentManager).lastOrNull(type::isInstance)?.view ?: root() }

    /** Opens the learning page by taps from client 10's detail; [changedOnTheServer]: the protocol is changed on the server once its page has its copy. */
    private fun FromTheStart.openLearningPage(changedOnTheServer: Boolean = false): () -> View {
        // the DTT protocol is on the detail's second page (the first has its namesake)
        nextProtocolPage()
        assertTrue(frames { root().hasText("Washing hands") })
        if (changedOnTheServer) openProtocolChangedOnTheServer("Naming colours", 501) else tapText("Naming colours")
        tapTab(translate("protocol.exercises"))
        tapText("Two colours")
        tapText("Generalization")
        return page(PhaseFragment::class.java)
    }

    /** A card's row on the page, as the list last laid it out. */
    private fun card(page: () -> View, name: String) = { page().findViewsWithText(name).singleOrNull { it !is EditText && it.isShown }?.parent as View? }

    /** Taps the card's view with the text that takes taps (its answers, its move). */
    private fun tapOn(card: () -> View?, text: String) {
        fun target() = card()?.findViewsWithText(text)?.firstOrNull { it.hasOnClickListeners() && it.isShown }
        assertTrue(text, frames { target() != null })
        tap(target()!!)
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

    private fun field(index: Int, count: Int) = "${translate("protocol.field")} $index (${translate("protocol.stimulus_count")}: $count)"

    @Test
    fun everyCardStaysUnderAFieldWhileItsAnswersAreRecordedByThePhasesCriterionAndTheSessionIsSavedSentAndShown() {
        val app = FromTheStart().signIn().openClient()
        val learning = app.openLearningPage()
        val red = card(learning, "Red card")
        val blue = card(learning, "Blue card")
        val purple = card(learning, "Purple card")
        val given = { card: () -> View? -> card()?.descendants()?.filterIsInstance<RecyclerView>()?.find { it.adapter is PreviousAnswersAdapter }
            ?.descendants()?.filterIsInstance<TextView>()?.map { it.text.toString() }?.filter { it.isNotEmpty() } }
        val shown = { text: String -> learning().findViewsWithText(text).any { it.isShown } }

        // the cards that stand on no field yet are on the phase's first field; a tap on its row folds it, a second unfolds it
        assertTrue(frames { shown(field(1, 2)) && red() != null && blue() != null })
        val fieldOne = { learning().findViewsWithText(field(1, 2)).first { it.isShown }.parent.parent as View }
        tap(fieldOne())
        assertTrue(frames { red() == null && shown(field(1, 2)) })
        tap(fieldOne())
        assertTrue(frames { red() != null })

        // the execution section's toggle expands it and collapses it again
        app.tapText(translate("protocol.buttons.expand"), learning)
        app.tapText(translate("protocol.buttons.collapse"), learning)
        assertTrue(frames { learning().hasText(translate("protocol.buttons.expand")) })

        // right (+), wrong (-), right: the wrong answer breaks the run; a fourth right answer masters the card
        val toFieldTwo = translate("protocol.to_field") + " 2"
        listOf("+", "-", "+", "-").forEach { tapOn(red, it) }
        assertTrue(frames { given(red) == listOf("+", "-", "+", "-") })
        // the card's undo button drops its last answer
        tapOn(red, translate("protocol.buttons.undo"))
        assertTrue(frames { given(red) == listOf("+", "-", "+") })
        assertFalse(red()!!.hasText(toFieldTwo))
        tapOn(red, "+")
        tapOn(blue, "-")
        // the move takes the red card to field 2; the blue one stays on field 1, with its answer, and takes more
        tapOn(red, toFieldTwo)
        assertTrue(frames { shown(field(2, 1)) && shown(field(1, 1)) && red() != null && given(blue) == listOf("-") })
        tapOn(blue, "+")
        assertTrue(frames { given(blue) == listOf("-", "+") })

        // a new card named as one of the phase's is refused with the page's message; one by a new name joins field 1
        val newStimulus = { learning().findViewById<TextInputLayout>(R.id.new_stimulus_layout)!! }
        val add = { name: String ->
            newStimulus().editText!!.setText(name)
            // the page renders the new text's state; the add icon is tapped only if it then shows
            shadowOf(Looper.getMainLooper()).idle()
            tap(newStimulus().findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.also { assertTrue(it.isShown) })
        }
        add("Red card")
        assertTrue(frames { !newStimulus().error.isNullOrEmpty() })
        add("Purple card")
        assertTrue(frames { shown(field(1, 2)) && purple() != null && red() != null && blue() != null })
        tapOn(purple, "-")
        assertTrue(frames { given(purple) == listOf("-") })

        // the save stores the phase's session, closes the page and sends the session
        val notSent = { runBlocking { repository.getNotSynchronizedAssignedSessions(501) } }
        app.tapText(translate("protocol.buttons.save_session"), learning)
        var saved: AssignedSession? = null
        assertTrue(frames { saved = notSent().singleOrNull()?.takeIf { it.isCompleted }; saved != null })
        val stageId = runBlocking { repository.getStages(repository.getProtocolBySid(501)!!.protocolId).single().id }
        assertEquals(runBlocking { repository.getStagePhases(stageId).single().id }, saved!!.phaseId)
        assertTrue(frames(60_000) { fragments(app.activity.supportFragmentManager).none { it is PhaseFragment } && notSent().isEmpty() })

        // the result page, once the save's sync (shown over the page) has ended: each card's answers with their counts and shares
        assertTrue(frames(120_000) { immediateSyncs().all { it.state.isFinished } })
        app.tapTab(translate("protocol.results"))
        val result = app.page(ResultFragment::class.java)
        app.tapText("Two colours", result)
        val counts = { name: String -> result().findViewsWithText(name).singleOrNull()?.let { description ->
            val content = description.parent as ViewGroup
            content.getChildAt(content.indexOfChild(description) + 1).texts() } }
        assertTrue(frames { counts("Purple card") != null })
        val none = translate("protocol.task_types.answers.titles.no_data")
        assertEquals(listOf("+", "3", "75.0%", "-", "1", "25.0%"), counts("Red card"))
        assertEquals(listOf("-", "1", "50.0%", "+", "1", "50.0%"), counts("Blue card"))
        // the answer it did not get, given on the phase's other cards, is listed without a count
        assertEquals(listOf("-", "1", "100.0%", "+", none, none), counts("Purple card"))

        // opened again once its sync has ended, the phase lists the new card, kept on the server
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.tapText("Naming colours")
        app.tapTab(translate("protocol.exercises"))
        app.tapText("Two colours", app.page(StageFragment::class.java))
        app.tapText("Generalization")
        val again = app.page(PhaseFragment::class.java)
        assertTrue(frames(120_000) { immediateSyncs().all { it.state.isFinished } && card(again, "Blue card")() != null })
        assertTrue(card(again, "Purple card")() != null)
    }

    @Test
    fun aProtocolChangedOnTheServerMeanwhileIsSavedOnlyOnceTheTherapistAgrees() {
        val app = FromTheStart().signIn().openClient()
        // the copy the page loads is older than the server's
        val learning = app.openLearningPage(changedOnTheServer = true)
        tapOn(card(learning, "Red card"), "+")
        val dialog = { ShadowDialog.getLatestDialog() as AlertDialog? }

        // the save asks first: Continue keeps the session open and unsaved, Save saves it
        app.tapText(translate("protocol.buttons.save_session"), learning)
        assertTrue(frames { dialog()?.isShowing == true })
        assertTrue(shadowOf(dialog()).message.contains(translate("android.conflict_protocol")))
        tap(dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(frames { dialog()?.isShowing == false })
        assertFalse(runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.any { it.isCompleted })
        app.tapText(translate("protocol.buttons.save_session"), learning)
        assertTrue(frames { dialog()?.isShowing == true })
        tap(dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(frames { runBlocking { repository.getNotSynchronizedAssignedSessions(501) }.singleOrNull()?.isCompleted == true })
    }
}
