/*
 * Follows the mand result path without the stage screen. It syncs a therapist's data, writes
 * sessions straight into the protocol repository, runs the day-mensuration use case by hand, and
 * checks what ResultFragment shows. `session()` is the shared step: it stores one session's
 * answers on "Ball" and then recalculates the day's mensuration from the stored row, or from a new
 * empty one if none is stored. `dayMensuration` is built from concrete use cases and mappers over
 * the same repository, so its writes are what the fragment reads. A StandIn is started with each
 * instance and stopped after the test.
 */
package unnamed

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.domain.common.protocol.model.AssignedStage as AssignedStageModel
import online.solvomex.domain.common.protocol.model.DayMensuration as DayMensurationModel

/**
 * Job 9, a mand session and its result: the mand protocol synchronised from the server, a session's
 * answers recorded on its mands, the day's mand mensuration counted by the kind's rules, and the
 * result screen showing them for the chosen stage.
 */
@RunWith(RobolectricTestRunner::class)
class MandSessionResultTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository
    /**
     * Both values are taken once per instance, so every session in the test falls on the same day
     * and time.
     */
    private val today = LocalDate.now()
    private val now = OffsetDateTime.now()

    @After
    fun stopServer() = standIn.stop()

    /**
     * Every use case here is given `repository` (or the auth manager), so the mensuration it saves
     * is what the result screen later loads.
     */
    private val dayMensuration = ProcessDayMensurationUseCase(
        component.authManager,
        GetAssignedStimuliUseCase(repository, AssignedStimulusMapper()),
        ChecklistsByIdsUseCase(repository, ChecklistEntityToModelMapper()),
        GetStageStimuliUseCase(repository, StimulusMapper()),
        SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
        AssignStimuliUseCase(repository, AssignedStimulusMapper2()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
    )

    @Test
    fun recordedAnswersAreCountedAndShownOnTheResultScreen() {
        component.signInAsTherapist()
        // The request store is built over the app's own database, so the FULL request saved here
        // is the one `sync(10)` then processes.
        val requests = SynchronizationRepository(SynchronizationStore(
            LogStore(component.database.taskLocalSource), ProcessStore(component.database.processDao),
            UserLocalRepository(component.database.requestDao), CountRepository(component.database.protocolLocalSource),
        ))
        // The request is saved before the sync inside the same await, so the sync finds it.
        await {
            SaveRequestUseCase(RequestInsertUseCase(requests, SyncModule().requestModelMapper()), SyncModule().requestMapper())(SaveRequestUseCase.SaveParams(createRequest(type = Type.FULL)))
            component.syncManager.sync(10)
        }
        // Protocol sid 521 must be present after the sync, and `!!` fails the test otherwise.
        val assigned = runBlocking { repository.getProtocolBySid(521)!! }

        // a session of the stage: "ball" asked for twice on its own and once not, as the stage screen records them
        session(assigned, 0, 13L, 13L, 14L)

        val activity = themedActivity()
        // The assignedProtocolId argument chooses which assigned protocol the screen shows.
        val fragment = ResultFragment().apply { arguments = Bundle().apply { putLong("assignedProtocolId", assigned.id) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(idleUntil { fragment.requireView().findViewsWithText("Single words").isNotEmpty() })
        // The stage must be chosen before any mand rows appear.
        fragment.requireView().findViewsWithText("Single words").single().performClick()
        assertTrue(idleUntil { fragment.requireView().findViewsWithText("Says \"ball\"").isNotEmpty() })
        // the answers by their titles, with the day's counts and shares
        for (text in listOf("+", "2", "66.67%", "-", "1", "33.33%")) {
            assertTrue(text, idleUntil { fragment.requireView().findViewsWithText(text).isNotEmpty() })
        }

        // a second session that day adds to the day's counts; the first session's answers are not counted again
        session(assigned, 1, 14L)
        // After the second session's single "-" answer, the day holds two "+" and two "-" answers
        // out of 4, which is 50.0% each, so exactly two views show it.
        assertTrue(idleUntil { fragment.requireView().findViewsWithText("50.0%").size == 2 })
    }

    /** One session's answers (checklist answer sids) on "ball", then the day's mensuration counted as a saved session has it. */
    private fun session(assigned: online.solvomex.data.protocol.model.AssignedProtocol, index: Long, vararg sids: Long) =
        "mand-session-$index".let { uuid ->
        runBlocking(Dispatchers.IO) {
            // `single()` throws unless the protocol has exactly one stage.
            val stage = repository.getStages(assigned.protocolId).single()
            val ball = repository.getStimuliByStage(stage.id).single { it.title == "Ball" }
            val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
            // Maps each checklist answer's sid to its local id, so callers pass sids; `getValue`
            // throws on a sid that is not stored.
            val answers = repository.getChecklistAnswers(component.authManager.user!!.id).associate { it.sid to it.id }
            // The day session is stored only on the first call, and later sessions point to the
            // same "mand-day" uuid.
            if (index == 0L) repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "mand-day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = today)))
            repository.insertAssignedSession(AssignedSession(
                uuid = uuid, protocolId = assigned.protocolId, stageId = stage.id, assignedStageId = assignedStage.id,
                assignedDaySessionUuid = "mand-day", index = index, startedAt = now, finishedAt = now, isCompleted = true,
            ))
            // One stored answer per sid, and each one's index is its position in the vararg.
            repository.saveAssignedStimuli(*sids.mapIndexed { i, sid ->
                AssignedStimulus(protocolId = assigned.protocolId, stageId = stage.id, stimulusId = ball.id, stimulusUuid = ball.uuid,
                    assignedStageId = assignedStage.id, assignedSessionUuid = uuid, index = i.toLong(), answerId = answers.getValue(sid))
            }.toTypedArray())
            // Starts from the day's saved mensuration when there is one, mapped to the model, or
            // from an empty one for today, so a second call builds on the first call's stored
            // counts.
            dayMensuration.calculate(BaseProcessDayMensuration.Params(
                AssignedStageModel(assignedStage.id, assigned.protocolId, assigned.id, stage.id, assignedStage.statusId, 0),
                repository.getDayMensuration(stage.id, today)?.let { DayMensurationMapper().map(it) }
                    ?: DayMensurationModel(protocolId = assigned.protocolId, assignedProtocolId = assigned.id, stageId = stage.id, date = today),
            ))
        } }

    /**
     * TextView matching is a case-insensitive contains, so a short text such as "2" also matches
     * longer texts that contain it.
     */
    private fun View.findViewsWithText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }
}
