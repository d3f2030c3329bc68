/*
 * Checks that the sentence-structure result page shows a seeded session of protocol 561. After
 * sign-in and a full sync, the test reads the first stage, its first two stimuli and the user's
 * checklist answers from the repository. It then writes one finished session with one answer for
 * each stimulus and runs DayMensurationProcessor for that stage and today. Only after that does it
 * attach ResultFragment and poll the view tree through texts() and idleUntil until the
 * stage-and-date line and both answer lines appear.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.ResultFragment
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 13, sentence structure: the protocol 561 of client 10, synchronised from the stand-in, on its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class SentenceStructurePagesTest {
    /**
     * A new StandIn is made for each test instance, and stopServer stops it after each test.
     */
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun theResultPageShowsTheAnswersOfEachAttempt() {
        // Sign-in comes before the full sync, and every repository lookup below runs after both.
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val repository = component.protocolRepository
        val assigned = await { repository.getProtocolBySid(561) }!!
        // The first stage is the one with the lowest index. If there are no stages, minByOrNull
        // gives null and the !! throws.
        val stage = await { repository.getStages(assigned.protocolId) }!!.minByOrNull { it.index }!!
        // Destructuring a List calls get(0) and get(1) on the sorted list, so fewer than two
        // stimuli throws IndexOutOfBoundsException.
        val (cookie, ball) = await { repository.getStimuliByStage(stage.id) }!!.sortedBy { it.index }
        val assignedStage = await { repository.getAssignedStagesByProtocol(stage.id) }!!
        // Maps each checklist answer's server sid to its local id. If two answers share a sid,
        // associate keeps the last one.
        val answers = await { repository.getChecklistAnswers(component.authManager.authState.userId) }!!.associate { it.sid to it.id }
        val today = LocalDate.now()
        val now = OffsetDateTime.now()
        // one attempt of the sentence in a session of today: cookie right, ball wrong; counted into the day's mensuration
        await {
            // The session points to the day session through "ss-day", and the answers point to the
            // session through "ss-session". The three records must agree on these uuids.
            repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "ss-day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = today)))
            repository.insertAssignedSession(AssignedSession(
                uuid = "ss-session", protocolId = assigned.protocolId, stageId = stage.id, assignedStageId = assignedStage.id,
                assignedDaySessionUuid = "ss-day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
            ))
            // mapIndexed gives "ss-answer-0" for cookie with sid 565 and "ss-answer-1" for ball
            // with sid 566, both in iteration 0. getValue throws if a sid is not among the user's
            // answers.
            repository.saveAssignedAnswers(listOf(cookie to 565L, ball to 566L).mapIndexed { i, (stimulus, sid) ->
                AssignedAnswer(
                    uuid = "ss-answer-$i", protocolId = assigned.protocolId, stageId = stage.id, stimulusUuid = stimulus.uuid,
                    stimulusGlobalUuid = stimulus.globalUuid!!, iterationIndex = 0, assignedStageId = assignedStage.id,
                    assignedSessionUuid = "ss-session", answerId = answers.getValue(sid), createdAt = now,
                )
            })
            // Runs inside the same await block after the answers are saved, so the day's
            // mensuration is computed from them before the page opens.
            DayMensurationProcessor(
                component.authManager, GetAssignedAnswersUseCase(repository, AssignedAnswerDataMapper()),
                GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
                GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
                GetDayMensurationByStageAndDate(repository, DayMensurationMapper()), GetStimuliByStage(repository, StimulusMapper()),
                SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper()), SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
            ).processDayMensuration(DayMensurationProcessor.Params(stage.id, today))
        }
        val activity = themedActivity()
        // The page reads clientId 10 and the assigned protocol's id from these argument keys.
        val fragment = ResultFragment().apply { arguments = bundleOf("clientId" to 10L, "assignedProtocolId" to assigned.id) }
        // commitNow attaches the fragment synchronously, so requireView works on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the day's stage, and the attempt's stimuli (global stimuli by uuid) each with the answer it got
        val shown = listOf("Stage 1, %02d.%02d.%d".format(today.dayOfMonth, today.monthValue, today.year), "Cookie: +", "Ball: -")
        // If the page never shows all three texts, the assertion message lists the texts it did
        // find.
        val isShown = idleUntil { fragment.requireView().texts().containsAll(shown) }
        assertTrue(fragment.requireView().texts().toString(), isShown)
    }

    /**
     * Walks the tree depth-first in child order. Buttons are TextViews, so their labels are
     * included, and views of any other kind add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Polls done() for up to 30 seconds of wall-clock time. Each round advances the Robolectric
     * main looper by 20 ms and then sleeps 10 ms so work on other threads can finish.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // The final result is a fresh check, so a condition that becomes true right at the
        // deadline still passes.
        return done()
    }
}
