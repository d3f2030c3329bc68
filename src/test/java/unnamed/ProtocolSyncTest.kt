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
 * Job 21 for protocols (the chain kind), through the app's SyncManager: a client's assigned
 * protocol from the server lands in the database with its stages and stimuli, and a session
 * finished on the device is sent to the server and marked as synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class ProtocolSyncTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    /** A synchronisation asked for and run, as the app's sync worker runs it for the client. */
    @Test
    fun assignedProtocolIsStoredAndFinishedSessionIsSent() = runBlocking {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(502)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        assertEquals("Washing hands" to 5L, protocol.data.title to protocol.teachingMethodId)
        val stage = repository.getStages(protocol.id).single()
        val stimuli = repository.getStimuliByStage(stage.id)
        assertEquals(listOf("Tap on", "Soap"), stimuli.sortedBy { it.index }.map { it.description })

        // a session of the stage finished on the device, one step done
        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        val today = LocalDate.now()
        val now = OffsetDateTime.now()
        val step = stimuli.minByOrNull { it.index }!!
        repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "day", protocolId = protocol.id, assignedStageId = assignedStage.id, date = today)))
        repository.insertAssignedSession(AssignedSession(
            uuid = "session-1", protocolId = protocol.id, stageId = stage.id, assignedStageId = assignedStage.id,
            assignedDaySessionUuid = "day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
        ))
        // the stage's states are written off the main thread, as Room asks of its blocking writes
        await {
            repository.saveAssignedStageState(AssignedSessionStageState(0, protocol.id, stage.id, assignedStage.id, "session-1", false))
            repository.saveAssignedStimulusStates(AssignedStimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusId = step.id, stimulusUuid = step.uuid,
                stimulusGlobalUuid = step.globalUuid, assignedStageId = assignedStage.id, assignedSessionUuid = "session-1",
                index = 0, description = step.description, isNew = false, attemptCount = 1,
            ))
            repository.saveStimulusStates(StimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusId = step.id, stimulusUuid = step.uuid, answers = emptyList(), date = today,
            ))
        }
        assertEquals(listOf("session-1"), repository.getNotSynchronizedAssignedSessions(502).map { it.uuid })

        // a finished session asks for a protocol synchronisation (as the phase screen does)
        component.synchronize(Type.PROTOCOL)

        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(502).map { it.uuid })
    }

    /** A step that the server no longer sends on the stage goes, though the step kept has its description. */
    @Test
    fun stepRemovedOnServerGoesThoughKeptOneSharesItsDescription() = standIn.assertRemovedStimulusGoes(component, 502, 602, count = 2, removed = 1)
}
