package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.mand.stage.StageFragment
import org.threeten.bp.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 9, a mand session on the mand stage page: the client signs in against the stand-in and synchronises, opens the
 * stage page of the mand protocol 521, chooses its stage and answers on its mands, each answer counted on the mand;
 * a blank new mand is refused with the code's message, a new one is added and answered on; after another sync the
 * session saves, its counts show on the result page, and the next sync sends it.
 */
@RunWith(RobolectricTestRunner::class)
class MandStageSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun answersOnTheStagePageAreRecordedPerMand() {
        assertTrue(await { component.authManager.authorizeAsync("client@solvomex.test", "client-pass").await() } is Result2.Success)
        component.synchronize(Type.PROTOCOL)
        val assigned = await { repository.getProtocolBySid(521) }!!
        val activity = themedActivity()
        val content = activity.findViewById<View>(android.R.id.content)!!
        Navigation.setViewNavController(content, NavController(activity))
        val page = StageFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // the stage, chosen, shows its mands with the stage's answers
        click({ page.requireView() }, "Single words")
        // the screen rebuilds the mands' rows on each answer: each is given once the last one shows in the attempts
        listOf("+", "+", "-").forEachIndexed { i, answer ->
            click({ ballRow(page) }, answer)
            assertTrue(idleUntil { ballRow(page).withText("${i + 1}").isNotEmpty() })
        }

        // a blank mand is refused with the code's message
        page.requireView().findViewById<TextView>(R.id.enter_new_stimulus_text_input_edit_text)!!.text = "   "
        val input = page.requireView().findViewById<TextInputLayout>(R.id.enter_new_stimulus_text_input_layout)!!
        input.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        assertTrue(idleUntil { input.error != null })
        assertEquals(component.localeProvider.translate("validation.required", "attribute" to component.localeProvider.translate("protocol.stimulus")), input.error)
        // a new mand typed in is added to the stage and answered on
        page.requireView().findViewById<TextView>(R.id.enter_new_stimulus_text_input_edit_text)!!.text = "Juice"
        input.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        click({ row(page, "Juice") }, "+")
        assertTrue(idleUntil { row(page, "Juice").withText("1").isNotEmpty() })

        // a sync while the page is open keeps the stage the page holds, so the session saves under it
        component.synchronize(Type.PROTOCOL)
        val save = page.requireView().findViewById<View>(R.id.save_session_button)!!
        assertTrue(idleUntil { save.isEnabled })
        // the day the save counts the session into (today's date at each look would pass it in a run across midnight)
        val day = LocalDate.now()
        save.performClick()
        assertTrue(idleUntil { runBlocking { repository.getNotSynchronizedAssignedSessions(521) }.isNotEmpty() })
        val stage = runBlocking { repository.getStages(assigned.protocolId) }.single()
        assertTrue(idleUntil { runBlocking { repository.getDayMensuration(stage.id, day) }?.data.orEmpty().contains("66.67") })

        // the result page shows the session's answers on "ball" with their counts and shares
        val result = ResultFragment().apply { arguments = bundleOf("assignedProtocolId" to assigned.id) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, result).commitNow()
        click({ result.requireView() }, "Single words")
        for (text in listOf("Says \"ball\"", "2", "66.67%", "1", "33.33%", "Juice", "100.0%")) assertTrue(text, idleUntil { result.requireView().hasText(text) })

        // the next sync sends the session
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<Any>(), runBlocking { repository.getNotSynchronizedAssignedSessions(521) })
        // the day's result, which the sync takes from the server in place of the device's, keeps the shares
        assertTrue(idleUntil { runBlocking { repository.getDayMensuration(stage.id, day) }?.serverData.orEmpty().contains("66.67") })
    }

    /** The row of the mand "ball" on the stage page, as the screen last built it. */
    private fun ballRow(page: StageFragment) = row(page, "Says \"ball\"")

    /** The row of the mand with the text on the stage page, as the screen last built it. */
    private fun row(page: StageFragment, text: String): View {
        val rows = page.requireView().findViewById<View>(R.id.stage_stimuli_linear_layout)!!
        fun found() = page.requireView().withText(text).firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.parent === rows } }
        assertTrue(text, idleUntil { found() != null })
        return found()!!
    }

    /** Clicks the view with the text in the root, which the screen may rebuild meanwhile. */
    private fun click(root: () -> View, text: String) {
        assertTrue(text + " in " + root().texts(), idleUntil { root().withText(text).any { it.hasOnClickListeners() } })
        root().withText(text).first { it.hasOnClickListeners() }.performClick()
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!runBlocking { done() } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    private fun View.texts(): List<String> =
        if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    private fun View.withText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
