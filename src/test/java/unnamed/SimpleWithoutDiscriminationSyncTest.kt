/*
 * Checks against the StandIn server, under Robolectric, that a full synchronisation stores simple
 * and without-discrimination protocols with their stages, stimuli, day sessions, virtual stage and
 * day results, and that a session finished on the device goes out with a protocol synchronisation.
 * Each test signs in as therapist, runs a full sync and then reads through the protocol repository
 * or raw table counts. The session tests build a finished session with finishSession and compare
 * the unsynchronised sessions before and after a Type.PROTOCOL sync. Changes to what StandIn
 * serves must be made before signing in, or the full sync never sees them.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.common.synchronization.model.Type

/**
 * Job 21 for simple and without-discrimination protocols, through the app's SyncManager: the
 * client's protocol from the server lands in the database, and a session finished on the device
 * is sent and marked as synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleWithoutDiscriminationSyncTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    /**
     * Reads a table's row count straight from the database through its open helper, for tables the
     * assertions check without a repository query; the cursor is closed by use.
     */
    private fun count(table: String) =
        component.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getLong(0) }

    /** Stores a finished session of the stage's first stimulus, answered with the answer of this server id. */
    private fun finishSession(protocolId: Long, stageId: Long, answerSId: Long, uuid: String, state: suspend (Long, String, String, OffsetDateTime) -> Unit) {
        // Each repository call runs inside await and its result is asserted non-null, so a stage
        // with no assigned stage, stimuli or matching answer fails the test here rather than
        // later.
        val assignedStage = await { repository.getAssignedStagesByProtocol(stageId) }!!
        // The session uses the stage's stimulus with the lowest index; an empty stage gives null
        // and fails on the assertion.
        val stimulus = await { repository.getStimuliByStage(stageId) }!!.minByOrNull { it.index }!!
        // The use case turns the answer's server id (555 or 575) into the signed-in user's local
        // checklist answer, whose local id is what the stored answer carries.
        val answer = await {
            GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())(
                GetChecklistAnswerByUserAndSId.Params(component.authManager.authState.userId, answerSId),
            )
        }!!
        // One timestamp serves as the finish time and as the creation time of the state and the
        // answer; the start is five minutes earlier.
        val now = OffsetDateTime.now()
        // Rows are written so that each one's reference exists: the day session "$uuid-day", then
        // the completed session pointing to it, then the type-specific stimulus state, then one
        // answer tied to the session.
        await {
            repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "$uuid-day", protocolId = protocolId, assignedStageId = assignedStage.id, date = LocalDate.now())))
            repository.insertAssignedSession(AssignedSession(
                uuid = uuid, protocolId = protocolId, stageId = stageId, assignedStageId = assignedStage.id,
                assignedDaySessionUuid = "$uuid-day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
            ))
            // The callback gets the assigned stage id, the stimulus's uuid and global uuid and the
            // timestamp, so each test writes the state row of its own protocol type; the global
            // uuid must be set by the sync.
            state(assignedStage.id, stimulus.uuid, stimulus.globalUuid!!, now)
            repository.saveAssignedAnswers(listOf(AssignedAnswer(
                uuid = "$uuid-answer", protocolId = protocolId, stageId = stageId, stimulusUuid = stimulus.uuid,
                stimulusGlobalUuid = stimulus.globalUuid!!, assignedStageId = assignedStage.id, assignedSessionUuid = uuid,
                answerId = answer.id, createdAt = now,
            )))
        }
    }

    @Test
    fun simpleProtocolIsStoredAndFinishedSessionIsSent() = runBlocking {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        // 551 is the server id of the simple protocol; the assignment's protocolId leads to the
        // stored protocol.
        val assigned = repository.getProtocolBySid(551)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        assertEquals("Naming colours", protocol.data.title)
        // Sorting by index makes stages[0] the server's stage 552 and stages[1] stage 553.
        val stages = repository.getStages(protocol.id).sortedBy { it.index }
        assertEquals(listOf(552L, 553L), stages.map { it.sid })
        assertEquals(listOf("Red", "Blue"), repository.getStimuliByStage(stages[0].id).sortedBy { it.index }.map { it.title })
        // The server's last answer of Red opens today's day session of the first stage only.
        assertNotNull(repository.getAssignedDaySessionByStageAndDate(repository.getAssignedStagesByProtocol(stages[0].id)!!.id, LocalDate.now()))
        // Only the first stage gets today's day session; the second stage has none for today.
        assertEquals(null, repository.getAssignedDaySessionByStageAndDate(repository.getAssignedStagesByProtocol(stages[1].id)!!.id, LocalDate.now()))

        // Answer 555 is given to Red, the first stage's lowest-index stimulus, in a finished
        // session named "simple-session".
        finishSession(protocol.id, stages[0].id, 555, "simple-session") { assignedStageId, stimulusUuid, globalUuid, now ->
            repository.saveAssignedSimpleSessionStimulusStates(listOf(AssignedSimpleSessionStimulusState(
                protocolId = protocol.id, stageId = stages[0].id, stimulusUuid = stimulusUuid, stimulusGlobalUuid = globalUuid,
                assignedStageId = assignedStageId, assignedSessionUuid = "simple-session", createdAt = now,
            )))
        }
        // Before the protocol sync the new session is the only unsynchronised one of 551;
        // afterwards the list is empty.
        assertEquals(listOf("simple-session"), repository.getNotSynchronizedAssignedSessions(551).map { it.uuid })
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(551).map { it.uuid })
    }

    /** A simple protocol that the server sends without active stages (no activeStages key, no day results) is stored, with no stages. */
    @Test
    fun simpleProtocolWithoutActiveStagesIsStored() = runBlocking {
        // The keys are dropped from what the server sends for 551 before sign-in, so the full sync
        // receives the protocol without them.
        standIn.omitFromProtocol(551, "activeStages", "dayMensuration")
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(551)!!
        assertEquals("Naming colours", repository.getStoredProtocol(assigned.protocolId)?.data?.title)
        assertEquals(emptyList<Long>(), repository.getStages(assigned.protocolId).map { it.sid })
    }

    /** A simple protocol whose stage the server sends with today's virtual stage but no globalTasks in it is stored, with that virtual stage and the day results sent with it. */
    @Test
    fun simpleProtocolWithVirtualStageWithoutGlobalTasksIsStored() = runBlocking {
        // The served stage 552 is changed in place: a virtual stage with id 1 and the stage's own
        // type, with no globalTasks key.
        val served = standIn.server.servedStage(551, 552)
        served["virtualStage"] = mapOf("id" to 1, "type" to served["type"])
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(551)!!
        val stageId = repository.getStages(assigned.protocolId).single { it.sid == 552L }.id
        val assignedStage = repository.getAssignedStagesByProtocol(stageId)!!
        // The virtual stage is looked up by assigned stage and today's day session, so that day
        // session must exist first.
        val daySession = repository.getAssignedDaySessionByStageAndDate(assignedStage.id, LocalDate.now())!!
        assertNotNull(repository.getAssignedSimpleVirtualStage(assignedStage.id, daySession.uuid))
        assertNotNull(repository.getDayMensuration(stageId, LocalDate.parse("2026-12-02")))
    }

    @Test
    fun withoutDiscriminationProtocolIsStoredAndFinishedSessionIsSent() = runBlocking {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(571)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        assertEquals("Exchanging a picture" to 8L, protocol.data.title to protocol.teachingMethodId)
        val stages = repository.getStages(protocol.id).sortedBy { it.index }
        // Counted by table: 2 mastering conditions, one per stage; 3 stimulus states over the open
        // stages; 1 day-session stimulus state from the one last session.
        assertEquals(listOf(572L, 573L), stages.map { it.sid })
        // Each stage's mastering condition, each open stage's stimuli as mastered or not, and the
        // stimulus state of the one last session the server sent.
        assertEquals(listOf(2L, 3L, 1L), listOf(
            "protocol_without_discrimination_mastering_conditions", "protocol_assigned_without_discrimination_stimulus_states",
            "protocol_assigned_without_discrimination_day_session_stimulus_states",
        ).map(::count))
        // a stimulus state is found by its stimulus's uuid
        val first = repository.getStimuliByStage(stages[0].id).minByOrNull { it.index }!!
        // The stimulus state row found by the first stimulus's uuid must carry that same uuid.
        assertEquals(first.uuid, component.database.sessionRowDao.findByStimulusUuid(first.uuid)?.stimulusUuid)

        // Answer 575 is given to the first stage's lowest-index stimulus, with a
        // without-discrimination stimulus state instead of a simple one.
        finishSession(protocol.id, stages[0].id, 575, "wd-session") { assignedStageId, stimulusUuid, globalUuid, now ->
            repository.saveAssignedWithoutDiscriminationSessionStimulusStates(listOf(AssignedWithoutDiscriminationSessionStimulusState(
                protocolId = protocol.id, stageId = stages[0].id, stimulusUuid = stimulusUuid, stimulusGlobalUuid = globalUuid,
                assignedStageId = assignedStageId, assignedSessionUuid = "wd-session", createdAt = now,
            )))
        }
        // As for 551, the session is unsynchronised for 571 until the protocol sync sends it.
        assertEquals(listOf("wd-session"), repository.getNotSynchronizedAssignedSessions(571).map { it.uuid })
        component.synchronize(Type.PROTOCOL)
        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(571).map { it.uuid })
    }
}
