package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment
import org.threeten.bp.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 9, a mand session from the start: the therapist signs in, opens the client's mand protocol 521 from the client's
 * detail, its Exercises tab and its stage, and answers on its mands, each answer counted on the mand; Save is enabled
 * once there is an answer; a blank new mand is refused with the code's message, a new one is added and answered on;
 * the protocol changed on the server meanwhile, so Save asks first: Continue keeps the page and saves nothing, Save saves;
 * the app's sync sends the session to the server, and the Results tab shows its counts; opened again, the stage lists
 * the new mand once.
 */
@RunWith(RobolectricTestRunner::class)
class MandStageSessionTest : FromTheStartTest() {
    private val repository = SolvomexApplication.getComponent().protocolRepository
    private val locale = SolvomexApplication.getComponent().localeProvider

    @Test
    fun aTherapistsAnswersAreSavedAndShownOnTheResults() {
        val app = FromTheStart().signIn().openClient()
        app.openProtocolChangedOnTheServer("Asking for a toy", 521)
        val protocolId = runBlocking { repository.getProtocolBySid(521)!! }.protocolId
        app.tapTab(locale.translate("protocol.exercises"))
        app.tapText("Single words", { app.root().findViewById<View>(R.id.choose_stage_frame_layout)!! })
        val save = app.root().findViewById<View>(R.id.save_session_button)!!
        assertTrue(idleUntil { app.root().hasText("Says \"car\"") })
        assertFalse(save.isEnabled)

        // each answer is given once the last one shows in the mand's attempts (the screen rebuilds the rows on each)
        for ((mand, answers) in listOf("Says \"ball\"" to listOf("+", "+", "-"), "Says \"car\"" to listOf("-", "+"))) {
            answers.forEachIndexed { i, answer ->
                answer(app, mand, answer)
                assertTrue(idleUntil { row(app, mand).hasText("${i + 1}") })
                assertTrue(idleUntil { save.isEnabled })
            }
        }

        // a blank mand is refused with the code's message
        val input = app.root().findViewById<TextInputLayout>(R.id.enter_new_stimulus_text_input_layout)!!
        val addMand = input.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.also { assertTrue(it.isShown) }
        app.root().findViewById<TextView>(R.id.enter_new_stimulus_text_input_edit_text)!!.text = "   "
        tap(addMand)
        assertTrue(idleUntil { input.error != null })
        assertEquals(locale.translate("validation.required", "attribute" to locale.translate("protocol.stimulus")), input.error)
        // a new mand typed in is added to the stage and answered on
        app.root().findViewById<TextView>(R.id.enter_new_stimulus_text_input_edit_text)!!.text = "Juice"
        tap(addMand)
        answer(app, "Juice", "+")
        assertTrue(idleUntil { row(app, "Juice").hasText("1") })

        // the enabled Save asks first: Continue keeps the page and saves nothing; Save saves the session, the app's sync
        // sends it, and the server's day result comes back (the day taken just before the save: today's date at each
        // look would pass it in a run across midnight)
        val day = LocalDate.now()
        val stage = runBlocking { repository.getStages(protocolId) }.single()
        assertTrue(idleUntil { save.isEnabled })
        saveOverServerChange(save) { runBlocking { repository.getDayMensuration(stage.id, day) } == null }
        assertTrue(idleUntil(60_000) { runBlocking { repository.getDayMensuration(stage.id, day) }?.serverData.orEmpty().contains("66.67") })
        assertEquals(emptyList<Any>(), runBlocking { repository.getNotSynchronizedAssignedSessions(521) })

        // the Results tab shows the session's answers on each mand with their counts and shares
        app.tapTab(locale.translate("protocol.results"))
        val results = { app.screen().childFragmentManager.fragments.filterIsInstance<ResultFragment>().single().requireView() }
        app.tapText("Single words", results)
        for (text in listOf("Says \"ball\"", "2", "66.67%", "1", "33.33%", "Says \"car\"", "50.0%", "Juice", "100.0%")) {
            assertTrue(text, idleUntil { results().hasText(text) })
        }

        // opened again once its sync has ended, the stage lists the new mand, kept on the server
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.tapText("Asking for a toy")
        app.tapTab(locale.translate("protocol.exercises"))
        app.tapText("Single words", { app.root().findViewById<View>(R.id.choose_stage_frame_layout)!! })
        assertTrue(idleUntil(120_000) { immediateSyncs().all { it.state.isFinished } && app.root().hasText("Says \"car\"") })
        assertEquals(1, app.root().findViewById<View>(R.id.stage_stimuli_linear_layout)!!.findViewsWithText("Juice").count { it.isShown })
    }

    /** Taps the enabled answer button with the text on the mand's row, as the screen last built it. */
    private fun answer(app: FromTheStart, mand: String, answer: String) {
        fun button() = row(app, mand).findViewsWithText(answer).firstOrNull { it.hasOnClickListeners() && (it as TextView).text == answer }
        assertTrue("$answer on $mand", idleUntil { button()?.isEnabled == true })
        tap(button()!!)
    }

    /** The row of the mand with the text on the stage page, as the screen last built it. */
    private fun row(app: FromTheStart, text: String): View {
        val rows = app.root().findViewById<View>(R.id.stage_stimuli_linear_layout)!!
        fun found() = rows.findViewsWithText(text).firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.parent === rows } }
        assertTrue(text, idleUntil { found() != null })
        return found()!!
    }
}
