package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.StageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Job 14, a without-discrimination session: the therapist signs in against the stand-in and
 * synchronises, opens the stage page of protocol 571 and answers on its stimuli, one answer a
 * stimulus in each try; the next try opens the stimuli again; the save stores the session, counts
 * it into the day, the result page shows today's tries and the next sync sends the session.
 */
@RunWith(RobolectricTestRunner::class)
class WithoutDiscriminationStageSessionTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun answersPerStimulusInTriesAreSavedShownAndSent() {
        val activity = openStagePage()
        val page = activity.window.decorView
        val assigned = await { repository.getProtocolBySid(571) }!!

        // a try: once Cookie has its answer it takes no other, while Ball still takes one
        answer(page, "Cookie", "+")
        assertTrue(idleUntil { buttons(page, "Cookie").none { it.isEnabled } && buttons(page, "Ball").any { it.isEnabled } })
        answer(page, "Ball", "-")
        assertTrue(idleUntil { buttons(page, "Ball").none { it.isEnabled } })

        // the next try opens both again
        click(page, "Next try")
        answer(page, "Cookie", "+")

        // the day the save counts the session into (today's date at each look would pass it in a run across midnight)
        val day = LocalDate.now()
        click(page, "Save")
        assertTrue(idleUntil { await { repository.getNotSynchronizedAssignedSessions(571) }!!.isNotEmpty() })
        val stage = await { repository.getStages(assigned.protocolId) }!!.minByOrNull { it.index }!!
        assertTrue(idleUntil { await { repository.getDayMensuration(stage.id, day) } != null })

        // the result page shows today's tries
        val result = ResultFragment().apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) } }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, result).commitNow()
        val today = day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        for (text in listOf("Progress check $today", "Attempt 1", "Attempt 2", "Cookie", "Ball")) {
            assertTrue(text, idleUntil { result.requireView().findViewsWithText(text).any { it.isShown } })
        }

        // the next sync sends the session; the day's tries, which the sync takes from the server in place of the device's, stay
        val tries = JsonParser.parseString(await { repository.getDayMensuration(stage.id, day) }!!.data)
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), await { repository.getNotSynchronizedAssignedSessions(571) }!!.map { it.uuid })
        val served = { await { repository.getDayMensuration(stage.id, day) }!!.serverData }
        val kept = idleUntil { served().let { it.isNotEmpty() && JsonParser.parseString(it) == tries } }
        assertTrue("$tries / ${served()}", kept)
    }

    @Test
    fun aStimulusLeftOpenKeepsTheTryUntilItIsAnswered() {
        val page = openStagePage().window.decorView

        // the stage's checklist has no "no answer" (sid 44) to give Ball, so "Next try" keeps the try open for it
        answer(page, "Cookie", "+")
        click(page, "Next try")
        answer(page, "Ball", "-")
        click(page, "Next try")
        assertTrue(idleUntil { buttons(page, "Cookie").any { it.isEnabled } && buttons(page, "Ball").any { it.isEnabled } })
    }

    @Test
    fun aStimulusIsMasteredForTheDayOnceItsLastFiveAnswersAreRight() {
        val page = openStagePage().window.decorView

        // the condition: 80% of the last 5 answers of the day are "+"; Cookie gets "+" and Ball "-" in each try
        val day = tries(page, 4)
        assertTrue(masteredOfTheDay(day).toString(), idleUntil { masteredOfTheDay(day) == listOf(false, false) })
        // the page opens again on a new session; its fifth "+" of the day masters Cookie alone
        tries(page, 1)
        assertTrue(masteredOfTheDay(day).toString(), idleUntil { masteredOfTheDay(day) == listOf(false, true) })
    }

    @Test
    fun aProtocolChangedOnTheServerIsSavedOnlyOnceTheTherapistAgrees() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = await { repository.getProtocolBySid(571) }!!
        // the copy the page loads is older than the server's
        component.database.openHelper.writableDatabase.execSQL("UPDATE protocols SET major_version = 0 WHERE id = ?", arrayOf<Any>(assigned.protocolId))
        val activity = themedActivity()
        val container = StageFragment().apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        val page = activity.window.decorView
        answer(page, "Cookie", "+")

        // the save asks first: no keeps the session unsaved (the save is offered again), yes saves it
        click(page, "Save")
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(idleUntil { page.findViewsWithText("Save").any { it.isShown && it.isEnabled } })
        assertEquals(0, await { repository.getNotSynchronizedAssignedSessions(571) }!!.size)
        click(page, "Save")
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(idleUntil { await { repository.getNotSynchronizedAssignedSessions(571) }!!.isNotEmpty() })
    }

    /** Signs in, synchronises and opens the stage page of protocol 571 in the activity it returns. */
    private fun openStagePage(): FragmentActivity {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = await { repository.getProtocolBySid(571) }!!
        val activity = themedActivity()
        val container = StageFragment().apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id); putLong("clientId", 10) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        return activity
    }

    private fun answerDialog(button: Int) {
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /** Answers the tries, saves them and gives the session's day-session uuid. */
    private fun tries(page: View, count: Int): String {
        val sessions = await { repository.getNotSynchronizedAssignedSessions(571) }!!.size
        repeat(count) { index ->
            if (index > 0) click(page, "Next try")
            answer(page, "Cookie", "+")
            answer(page, "Ball", "-")
        }
        click(page, "Save")
        assertTrue(idleUntil { await { repository.getNotSynchronizedAssignedSessions(571) }!!.size > sessions })
        return await { repository.getNotSynchronizedAssignedSessions(571) }!!.last().assignedDaySessionUuid
    }

    /** Whether each stimulus's state of the day is mastered, false first. */
    private fun masteredOfTheDay(day: String): List<Boolean> = component.database.openHelper.readableDatabase
        .query("SELECT is_mastered FROM protocol_assigned_without_discrimination_day_session_stimulus_states WHERE assigned_day_session_uuid = ? ORDER BY is_mastered", arrayOf<Any>(day))
        .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getInt(0) == 1 else null }.toList() }

    /** The answer buttons of the stimulus's row: the list that follows the row's mastered label. */
    private fun buttons(page: View, stimulus: String): List<Button> {
        val name = page.findViewsWithText(stimulus).filterIsInstance<TextView>().firstOrNull { it !is Button && it.text == stimulus && it.isShown }
            ?: return emptyList()
        val answers = (name.parent as ViewGroup).getChildAt(1) as RecyclerView
        return (0 until answers.childCount).flatMap { buttonsIn(answers.getChildAt(it)) }
    }

    private fun buttonsIn(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttonsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(page: View, text: String) {
        assertTrue(text, idleUntil { page.findViewsWithText(text).any { it.isShown && it.isEnabled } })
        page.findViewsWithText(text).first { it.isShown && it.isEnabled }.performClick()
    }

    private fun answer(page: View, stimulus: String, text: String) {
        assertTrue("$stimulus: ${buttons(page, stimulus).map { it.text }}", idleUntil { buttons(page, stimulus).any { it.text == text && it.isEnabled } })
        buttons(page, stimulus).first { it.text == text }.performClick()
    }
}
