/*
 * Checks how protocol 561 is stored and how its sessions are handled. The first test reads what a
 * full sync stored: the protocol's title and teaching method, its stage sids, its first stage's
 * stimuli and row counts of four state tables. It then seeds one finished session with stage
 * states, a stimulus state and one answer, and checks that a protocol sync clears it from the
 * not-synchronized list. The second test seeds three answers over two iterations and runs
 * DayMensurationProcessor twice. It then decodes the day's mensuration JSON with Gson to check the
 * stimulus order and the rows.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.domain.protocol.assigned.measuring.sentencestructure.model.DayMensuration
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.common.synchronization.model.Type

/**
 * Job 21 for sentence-structure protocols, through the app's SyncManager: the client's protocol
 * from the server lands in the database with its stages, stimuli, mastering conditions and the
 * states of its last sessions, and a session finished on the device is sent and marked as synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class SentenceStructureSyncTest {
    /**
     * A new StandIn is made for each test instance and stopped in stopServer after each test.
     */
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    /**
     * Runs a raw COUNT(*) on the Room database's readable SQLite handle and returns column 0 of
     * the first row. The table name is pasted into the SQL text, and use closes the cursor.
     */
    private fun count(table: String) =
        component.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun sentenceStructureProtocolIsStoredAndFinishedSessionIsSent() = runBlocking {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(561)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        // Comparing the title and teaching method as one pair shows both values when the check
        // fails.
        assertEquals("Asking with a sentence strip" to 7L, protocol.data.title to protocol.teachingMethodId)
        val stages = repository.getStages(protocol.id).sortedBy { it.index }
        // Sorting by index puts the stages in the order 562, 563.
        assertEquals(listOf(562L, 563L), stages.map { it.sid })
        val stimuli = repository.getStimuliByStage(stages[0].id).sortedBy { it.index }
        assertEquals(listOf("Cookie", "Ball"), stimuli.map { it.title })
        // Each stage's state and mastering condition, each open stage's stimuli, and the stimulus
        // state of the one last session the server sent.
        assertEquals(listOf(2L, 2L, 3L, 1L), listOf(
            "protocol_assigned_sentence_structure_stage_states", "protocol_sentence_structure_mastering_conditions",
            "protocol_assigned_sentence_structure_stimulus_states", "protocol_assigned_sentence_structure_day_session_stimulus_states",
        ).map(::count))

        val stage = stages[0]
        val cookie = stimuli[0]
        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        // The use case is called as a function to fetch the signed-in user's checklist answer with
        // sid 565. The !! fails the test if there is none.
        val correct = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())(
            GetChecklistAnswerByUserAndSId.Params(component.authManager.authState.userId, 565),
        )!!
        val now = OffsetDateTime.now()
        await {
            // "ss-day" links the day session to the session, and "ss-session" links the session to
            // its stage states, stimulus state and answer.
            repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "ss-day", protocolId = protocol.id, assignedStageId = assignedStage.id, date = LocalDate.now())))
            repository.insertAssignedSession(AssignedSession(
                uuid = "ss-session", protocolId = protocol.id, stageId = stage.id, assignedStageId = assignedStage.id,
                assignedDaySessionUuid = "ss-day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
            ))
            // Writes one stage state for each stage. Only the first stage is marked mastered, and
            // each state carries that stage's index.
            repository.saveAssignedSentenceStructureSessionStageStates(stages.map {
                AssignedSentenceStructureSessionStageState(
                    protocolId = protocol.id, assignedProtocolId = assigned.id, stageId = it.id, assignedStageId = assignedStage.id,
                    assignedSessionUuid = "ss-session", isMastered = it.id == stage.id, index = it.index, createdAt = now,
                )
            })
            // There is a single stimulus state, for cookie. globalUuid!! fails if the synced
            // stimulus has none.
            repository.saveAssignedSentenceStructureSessionStimulusStates(listOf(AssignedSentenceStructureSessionStimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusUuid = cookie.uuid, stimulusGlobalUuid = cookie.globalUuid!!,
                assignedStageId = assignedStage.id, assignedSessionUuid = "ss-session", createdAt = now,
            )))
            // The one answer is the correct one on cookie. No iterationIndex is passed, so the
            // model's default applies.
            repository.saveAssignedAnswers(listOf(AssignedAnswer(
                uuid = "ss-answer", protocolId = protocol.id, stageId = stage.id, stimulusUuid = cookie.uuid,
                stimulusGlobalUuid = cookie.globalUuid!!, assignedStageId = assignedStage.id, assignedSessionUuid = "ss-session",
                answerId = correct.id, createdAt = now,
            )))
        }
        // Before the sync, the seeded session is the only not-synchronized session of 561.
        assertEquals(listOf("ss-session"), repository.getNotSynchronizedAssignedSessions(561).map { it.uuid })

        // The PROTOCOL sync sends pending sessions, and afterwards the list below must be empty.
        component.synchronize(Type.PROTOCOL)

        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(561).map { it.uuid })
    }

    /** Job 13's rule: each iteration of a session's answers becomes a row of the day's mensuration, its columns in stimulus order. */
    @Test
    fun sessionAnswersAreCountedIntoTheDayMensuration() = runBlocking {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val assigned = repository.getProtocolBySid(561)!!
        // The first stage is the one with the lowest index, and !! fails if there are no stages.
        val stage = repository.getStages(assigned.protocolId).minByOrNull { it.index }!!
        val (cookie, ball) = repository.getStimuliByStage(stage.id).sortedBy { it.index }
        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        // Maps each answer's server sid to its local id, so 565 and 566 can be resolved below.
        val answers = repository.getChecklistAnswers(component.authManager.authState.userId).associate { it.sid to it.id }
        val today = LocalDate.now()
        val now = OffsetDateTime.now()
        // iteration 1: ball wrong, cookie right (recorded in that order); iteration 0: cookie right
        val recorded = listOf(Triple(1L, ball, 566L), Triple(1L, cookie, 565L), Triple(0L, cookie, 565L))
        // A single processor is built over the same repository and used for both runs, so the
        // second run sees the first run's result.
        val process = DayMensurationProcessor(
            component.authManager, GetAssignedAnswersUseCase(repository, AssignedAnswerDataMapper()),
            GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
            GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
            GetDayMensurationByStageAndDate(repository, DayMensurationMapper()), GetStimuliByStage(repository, StimulusMapper()),
            SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper()), SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
        )
        await {
            repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "ss-day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = today)))
            repository.insertAssignedSession(AssignedSession(
                uuid = "ss-session", protocolId = assigned.protocolId, stageId = stage.id, assignedStageId = assignedStage.id,
                assignedDaySessionUuid = "ss-day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
            ))
            // Gives "ss-answer-0" for ball, 566, iteration 1; "ss-answer-1" for cookie, 565,
            // iteration 1; and "ss-answer-2" for cookie, 565, iteration 0.
            repository.saveAssignedAnswers(recorded.mapIndexed { i, (iteration, stimulus, sid) ->
                AssignedAnswer(
                    uuid = "ss-answer-$i", protocolId = assigned.protocolId, stageId = stage.id, stimulusUuid = stimulus.uuid,
                    stimulusGlobalUuid = stimulus.globalUuid!!, iterationIndex = iteration, assignedStageId = assignedStage.id,
                    assignedSessionUuid = "ss-session", answerId = answers.getValue(sid), createdAt = now,
                )
            })
            // Runs after the answers are saved, in the same await block.
            process.processDayMensuration(DayMensurationProcessor.Params(stage.id, today))
            // a second run finds every answer counted and adds no row
            process.processDayMensuration(DayMensurationProcessor.Params(stage.id, today))
        }

        // The data column holds JSON, and Gson decodes it into DayMensuration.
        val mensuration = Gson().fromJson(repository.getDayMensuration(stage.id, today)!!.data, DayMensuration::class.java)
        // The columns follow the stage's stimulus order, cookie then ball, even though ball was
        // recorded first.
        assertEquals(listOf(cookie.globalUuid, ball.globalUuid), mensuration.stimuli)
        // Iteration 0 becomes [565] and iteration 1 becomes [565, 566], with cookie before ball.
        // Exactly two rows prove the second run added none.
        assertEquals(listOf(listOf(565L), listOf(565L, 566L)), mensuration.data.map { row -> row.map { it.answerId } })
        // Row 1 carries each answer's title in column order: "+" for 565 on cookie and "-" for 566
        // on ball.
        assertEquals(listOf("+", "-"), mensuration.data[1].map { it.title })
    }
}
