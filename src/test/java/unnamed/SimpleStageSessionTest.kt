package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.simple.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.StageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/**
 * Job 12, from the start: the therapist opens client 10's simple protocol 551, its Exercises and the stage
 * "I want" and one item; on the stage's page a stimulus is added by the field's icon (a name the protocol
 * has is refused with the page's message), +, - and P are given by taps on the stimuli, the save sends the
 * session to the server, and the Results tab shows the day's answers by stimulus; opened again, the stage
 * lists the added stimulus once.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleStageSessionTest : FromTheStartTest() {
    private val component get() = SolvomexApplication.getComponent()
    private val stage = "\"I want\" and one item"

    @Test
    fun aTherapistAddsAStimulusAnswersByTapsSavesAndSeesTheResults() {
        val app = FromTheStart().signIn().openClient()
        app.tapText("Naming colours")
        app.tapTab(component.localeProvider.translate("protocol.exercises"))
        app.tapText(stage)
        val page = { fragments(app.activity.supportFragmentManager).lastOrNull { it is StageFragment }?.view }
        assertTrue(idleUntil { page()?.let { row(it, "Red") } != null && row(page()!!, "Blue") != null })

        // a name the protocol has is refused with the page's message; a new one after it is added by the field's end icon, once that shows
        val field = all(page()!!, TextInputLayout::class.java).single { it.isShown }
        fun add(name: String) {
            field.editText!!.setText(name)
            shadowOf(Looper.getMainLooper()).idle()
            tap(field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.also { assertTrue(it.isShown) })
        }
        add("Red")
        val message = component.localeProvider.format("validation.unique", "attribute" to component.localeProvider.translate("protocol.stimulus"))
        assertTrue(idleUntil { field.error?.toString() == message && page()!!.findViewsWithText(message).any { it.isShown } })
        add("Green")
        assertTrue(idleUntil { row(page()!!, "Green") != null })

        // each stimulus shows its checklist's three answers side by side on the screen, enabled; labels stand above the buttons
        for (answer in listOf("+", "-", "P")) assertTrue(answer, idleUntil { button(row(page()!!, "Blue")!!, answer).let { onScreen(it) && it.isEnabled } })
        val save = all(page()!!, MaterialButton::class.java).single { it.text == component.localeProvider.translate("protocol.buttons.save_session") }
        val running = page()!!.findViewsWithText(component.localeProvider.translate("protocol.execution")).single()
        assertTrue(running.isShown && y(running) < y(save))
        assertFalse(page()!!.findViewsWithText(component.localeProvider.translate("protocol.stimulus_list_empty")).any { it.isShown })

        // the answers, by taps: Red +, -, P; Blue P, P
        for ((stimulus, answer) in listOf("Red" to "+", "Red" to "-", "Red" to "P", "Blue" to "P", "Blue" to "P")) {
            var given: Int? = null
            assertTrue(idleUntil { given = answersOf(page()!!, stimulus); given != null })
            tap(button(row(page()!!, stimulus)!!, answer))
            assertTrue(idleUntil { answersOf(page()!!, stimulus) == given!! + 1 })
        }
        // the stimulus's undo button drops its last answer, and the answer is given again
        tap(button(row(page()!!, "Blue")!!, component.localeProvider.translate("protocol.buttons.undo")))
        assertTrue(idleUntil { answersOf(page()!!, "Blue") == 1 })
        tap(button(row(page()!!, "Blue")!!, "P"))
        assertTrue(idleUntil { answersOf(page()!!, "Blue") == 2 })
        val day = LocalDate.now()
        tap(save)
        // the save's own sync sends the session; the day's result the sync takes back from the server has the answers
        assertTrue(idleUntil(60_000) { immediateSyncs().all { it.state.isFinished } && await { component.protocolRepository.getNotSynchronizedAssignedSessions(551) }!!.isEmpty() })
        val assigned = runBlocking { component.protocolRepository.getProtocolBySid(551)!! }
        val stageId = await { component.protocolRepository.getStages(assigned.protocolId) }!!.minByOrNull { it.index }!!.id
        assertTrue(idleUntil { await { component.protocolRepository.getDayMensuration(stageId, day) }?.serverData.orEmpty().let { it.contains("Red") && it.contains("Blue") } })

        // the Results tab: the stage's day, by stimulus
        app.tapTab(component.localeProvider.translate("protocol.results"))
        val result = { fragments(app.activity.supportFragmentManager).lastOrNull { it is ResultFragment }?.view!! }
        app.tapText(stage, result)
        // Red: +, - and P once each (a third each); Blue: P twice (all of its answers)
        val counts = { result().texts().joinToString("|") }
        val seen = idleUntil { counts().contains("Red|+|1|33.33%|-|1|33.33%|P|1|33.33%|Blue|") && counts().contains("|P|2|100.0%") }
        assertTrue(counts(), seen)

        // opened again once its sync has ended, the stage lists the added stimulus, kept on the server
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.tapText("Naming colours")
        app.tapTab(component.localeProvider.translate("protocol.exercises"))
        app.tapText(stage)
        assertTrue(idleUntil(120_000) { immediateSyncs().all { it.state.isFinished } && page()?.let { row(it, "Blue") } != null })
        assertEquals(1, all(page()!!, TextView::class.java).count { it.text.toString() == "Green" && it.isShown })
    }

    /**
     * A generating stage (its + answers go on in a virtual stage) stays on its page after the save, in a new session: a
     * stimulus added in the saved session is listed once, no row shows the saved session's answers, and that session's
     * own answer is saved in its turn, the page going on to the next one.
     */
    @Test
    fun aGeneratingStageGoesOnInANewSessionOfItsOwnAnswers() {
        val served = server.servedStage(551, 553)
        served["generate"] = mapOf("answer" to 555, "type" to served["type"])
        val app = FromTheStart().signIn().openClient()
        app.tapText("Naming colours")
        app.tapTab(component.localeProvider.translate("protocol.exercises"))
        app.tapText("The strip handed over")
        val page = { fragments(app.activity.supportFragmentManager).lastOrNull { it is StageFragment }?.view }
        assertTrue(idleUntil { page()?.let { row(it, "Red") } != null })
        val field = all(page()!!, TextInputLayout::class.java).single { it.isShown }
        field.editText!!.setText("Yellow")
        shadowOf(Looper.getMainLooper()).idle()
        tap(field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.also { assertTrue(it.isShown) })
        assertTrue(idleUntil { row(page()!!, "Yellow") != null })
        val stored = { await { component.protocolRepository.getProtocolBySid(551) }!!.protocolId.let { id -> component.database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM protocol_assigned_sessions WHERE protocol_id = ? AND is_completed = 1", arrayOf<Any>(id)).use { it.moveToFirst(); it.getLong(0) } } }
        // session 1: Red and Yellow +; session 2: Red -
        for ((session, answers) in listOf(1L to listOf("Red" to "+", "Yellow" to "+"), 2L to listOf("Red" to "-"))) {
            for ((stimulus, answer) in answers) {
                tap(button(row(page()!!, stimulus)!!, answer).also { assertTrue(it.isShown) })
                assertTrue(idleUntil { answersOf(page()!!, stimulus) == 1 })
            }
            tap(all(page()!!, MaterialButton::class.java).single { it.text == component.localeProvider.translate("protocol.buttons.save_session") }.also { assertTrue(it.isShown) })
            assertTrue(idleUntil(60_000) {
                stored() == session && immediateSyncs().all { it.state.isFinished } && page()?.let { row(it, "Red") } != null &&
                    all(page()!!, TextView::class.java).count { it.text.toString() == "Yellow" && it.isShown } == 1 && listOf("Red", "Yellow").all { answersOf(page()!!, it) == 0 }
            })
        }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun <T : View> all(view: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), type) } else emptyList()

    /** The stimulus's row in the page's stimulus list. */
    private fun row(page: View, stimulus: String): View? = all(page, TextView::class.java).filter { it.text.toString() == stimulus && it.isShown }
        .firstNotNullOfOrNull { title -> generateSequence(title as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

    /** The row's answer button with the title. */
    private fun button(row: View, title: String) = all(row, MaterialButton::class.java).single { it.text.toString() == title && it.hasOnClickListeners() }

    /** The answers the row shows given (its attempts), each on the screen. */
    private fun answersOf(page: View, stimulus: String) =
        row(page, stimulus)?.let { row -> all(row, MaterialButton::class.java).count { !it.hasOnClickListeners() && onScreen(it) } }

    /** Shown, and within the page's width (the tab pager's pages stand side by side, this one where the pager last laid it). */
    private fun onScreen(view: View) = view.isShown && x(view) - x(pageOf(view)) + view.width <= pageOf(view).width

    private fun pageOf(view: View) = generateSequence(view) { it.parent as? View }.first { DataBindingUtil.getBinding<ViewDataBinding>(it) is ProtocolAssignedSimpleStageBinding }

    private fun x(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[0]

    private fun y(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
}

