/*
 * Checks that the app's SyncManager stores the mand protocol and sends a finished session. A FULL
 * sync first stores protocol 521 for the signed-in therapist, and the test checks its title,
 * teaching method, single stage and two mands. It then writes a day session, a finished session,
 * and the stage and stimulus states for "Ball" directly into the repository. Finally it runs a
 * PROTOCOL sync and expects that session to leave the list of unsynchronised sessions. The whole
 * test runs in runBlocking, and the state writes go through await.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.StimulusState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.common.synchronization.model.Type

/**
 * Job 21 for mand protocols, through the app's SyncManager: the client's mand protocol from the
 * server lands in the database with its stage, answers and mands, and a session finished on the
 * device is sent to the server's mand address and marked as synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class MandSyncTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun mandProtocolIsStoredAndFinishedSessionIsSent() = runBlocking {
        component.signInAsTherapist()
        // This sync fills the database that every repository read below depends on.
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(521)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        // Comparing a pair lets one assertion report both the title and the teaching method.
        assertEquals("Asking for a toy" to 3L, protocol.data.title to protocol.teachingMethodId)
        val stage = repository.getStages(protocol.id).single()
        // Sorting by index gives a fixed order, so "Ball" comes first.
        val mands = repository.getStimuliByStage(stage.id).sortedBy { it.index }
        assertEquals(listOf("Ball", "Car"), mands.map { it.title })

        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        val today = LocalDate.now()
        val now = OffsetDateTime.now()
        val ball = mands.first()
        // The day session is stored before the session, because the session refers to its
        // "mand-day" uuid.
        repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "mand-day", protocolId = protocol.id, assignedStageId = assignedStage.id, date = today)))
        repository.insertAssignedSession(AssignedSession(
            uuid = "mand-session", protocolId = protocol.id, stageId = stage.id, assignedStageId = assignedStage.id,
            assignedDaySessionUuid = "mand-day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
        ))
        await {
            // The stage state ties the stage to the "mand-session" uuid.
            repository.saveAssignedStageState(AssignedSessionStageState(0, protocol.id, stage.id, assignedStage.id, "mand-session", false))
            repository.saveAssignedStimulusStates(AssignedStimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusId = ball.id, stimulusUuid = ball.uuid,
                stimulusGlobalUuid = ball.globalUuid, assignedStageId = assignedStage.id, assignedSessionUuid = "mand-session",
                index = 0, description = ball.description, isNew = false, attemptCount = 1,
            ))
            repository.saveStimulusStates(StimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusId = ball.id, stimulusUuid = ball.uuid, answers = emptyList(), date = today,
            ))
        }
        // Before the PROTOCOL sync, this session is the only unsynchronised one for protocol 521.
        assertEquals(listOf("mand-session"), repository.getNotSynchronizedAssignedSessions(521).map { it.uuid })

        // This sync must send the pending session and mark it synchronised, which leaves the list
        // empty.
        component.synchronize(Type.PROTOCOL)

        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(521).map { it.uuid })
    }
}
