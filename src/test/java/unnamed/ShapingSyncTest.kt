package unnamed

import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedShapingSessionState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.ShapingSessionCondition
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Job 11's synchronisation, through the app's SyncManager: a client's shaping protocol lands in the
 * database with its stage's mastering condition, target stimulus and the target's last sessions,
 * and a session finished on the device is sent with its target stimulus and marked as synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class ShapingSyncTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository
    @After
    fun stopServer() = standIn.stop()

    @Test
    fun shapingProtocolIsStoredAndFinishedSessionIsSent() = runBlocking {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(541)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        assertEquals("Saying ball" to 6L, protocol.data.title to protocol.teachingMethodId)
        val stage = repository.getStages(protocol.id).single()
        val userId = component.authManager.authState.userId
        val answerIds = repository.getChecklistAnswers(userId).associate { it.sid to it.id }
        val condition = repository.getShapingMasteringCondition(stage.id)!!
        assertEquals(listOf(answerIds.getValue(541)) to ShapingSessionCondition(80f, 5, 2), condition.answers to condition.condition)
        val stimuli = repository.getStimuliByStage(stage.id).associateBy { it.description }
        val target = repository.getShapingTargetStimulus(stage.id)!!
        assertEquals(stimuli.getValue("ba").uuid, target.stimulusUuid)
        // the target's last session on the server is a day session of the stage with its tries
        val lastSession = repository.getShapingTargetStimulusStates(protocol.id).single()
        assertEquals(listOf(541L, 542L).map(answerIds::getValue), lastSession.answers)
        assertEquals(LocalDate.of(2026, 12, 10), repository.getAssignedDaySessionByUuid(lastSession.assignedDaySessionUuid)!!.date)

        // a session of the stage finished on the device: two tries of the target, the target mastered
        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        val now = OffsetDateTime.now()
        val ba = stimuli.getValue("ba")
        repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "day", protocolId = protocol.id, assignedStageId = assignedStage.id, date = LocalDate.now())))
        repository.insertAssignedSession(AssignedSession(
            uuid = "shaping-1", protocolId = protocol.id, stageId = stage.id, assignedStageId = assignedStage.id,
            assignedDaySessionUuid = "day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
        ))
        repository.saveAssignedShapingSessionState(AssignedShapingSessionState(protocolId = protocol.id, assignedSessionUuid = "shaping-1", targetStimulusUuid = ba.uuid, isMastered = true))
        await {
            repository.saveAssignedStimulusStates(AssignedStimulusState(
                protocolId = protocol.id, stageId = stage.id, stimulusId = ba.id, stimulusUuid = ba.uuid, stimulusGlobalUuid = ba.globalUuid,
                assignedStageId = assignedStage.id, assignedSessionUuid = "shaping-1", index = 0, description = ba.description, isNew = false, attemptCount = 2,
            ))
            repository.saveAssignedStimuli(*listOf(541L, 541L).map {
                AssignedStimulus(protocolId = protocol.id, stageId = stage.id, stimulusId = ba.id, stimulusUuid = ba.uuid, assignedStageId = assignedStage.id, assignedSessionUuid = "shaping-1", answerId = answerIds.getValue(it))
            }.toTypedArray())
        }
        assertEquals(listOf("shaping-1"), repository.getNotSynchronizedAssignedSessions(541).map { it.uuid })

        component.synchronize(Type.PROTOCOL)

        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(541).map { it.uuid })
    }

    /** A stimulus that the server no longer sends on the stage goes, though the stimuli kept have its description. */
    @Test
    fun stimulusRemovedOnServerGoesThoughKeptOnesShareItsDescription() = standIn.assertRemovedStimulusGoes(component, 541, 541, count = 3, removed = 2)
}
