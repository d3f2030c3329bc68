/*
 * Runs the app's full sync as a therapist and checks how the client's DTT protocol 501 is stored:
 * title, teaching method, its single stage and phase, phase settings, two stimuli and the
 * checklist answers. It then writes a finished session straight through the repository, with a day
 * session, per-stimulus answers and session states. Before a PROTOCOL sync that session is listed
 * as not synchronised; afterwards it is not. The stage, phase and stimulus ids must also stay the
 * same after the sync. A second test has StandIn leave fields out of protocol 501 and checks that
 * the protocol is still stored, with no stages.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedAnswer
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.common.synchronization.model.Type

/**
 * Job 21 for DTT protocols, through the app's SyncManager: the client's DTT protocol from the server
 * lands in the database with its stage, phase (checklist answers, settings) and stimuli, and a
 * session run on the device with answers per stimulus is sent to the server and marked as synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class DttSyncTest {
    /**
     * Each test gets its own StandIn, and stopServer stops it afterwards.
     */
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun dttProtocolIsStoredAndFinishedSessionIsSent() = runBlocking {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(501)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        assertEquals("Naming colours" to 1L, protocol.data.title to protocol.teachingMethodId)
        val stage = repository.getStages(protocol.id).single()
        val phase = repository.getStagePhases(stage.id).single()
        // The phase's type id and its settings' minFieldCount are both expected to be 1.
        assertEquals(1L to 1L, phase.typeId to repository.getDttPhaseSettings(phase.id)!!.minFieldCount)
        // Sorting by index puts Red before Blue, so the later zip pairs Red with answer server id
        // 1 and Blue with answer server id 2.
        val stimuli = repository.getStimuliByStage(stage.id).sortedBy { it.index }
        assertEquals(listOf("Red card", "Blue card"), stimuli.map { it.description })
        assertEquals(listOf(phase.id, phase.id), stimuli.map { it.phaseId })
        // Checklist answers are keyed by server id and limited to the phase's own checklist.
        val answers = repository.getChecklistAnswers(component.authManager.user!!.id).filter { it.checklistId == phase.checklistId }.associateBy { it.sid }
        assertEquals(listOf(1L, 2L), answers.keys.sorted())

        // a session of the phase run on the device: red answered right, blue wrong, in field 1
        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        val now = OffsetDateTime.now()
        repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "dtt-day", protocolId = protocol.id, assignedStageId = assignedStage.id, date = LocalDate.now())))
        repository.insertAssignedSession(AssignedSession(
            uuid = "dtt-session", protocolId = protocol.id, stageId = stage.id, phaseId = phase.id, assignedStageId = assignedStage.id,
            assignedDaySessionUuid = "dtt-day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
        ))
        await {
            // Each answer's uuid is built from its stimulus uuid, and all answers sit in field 1
            // of "dtt-session".
            repository.saveAssignedAnswers(stimuli.zip(listOf(1L, 2L)).map { (stimulus, sid) ->
                AssignedAnswer(
                    uuid = "answer-${stimulus.uuid}", protocolId = protocol.id, stageId = stage.id, phaseId = phase.id,
                    stimulusUuid = stimulus.uuid, stimulusGlobalUuid = stimulus.globalUuid!!, fieldIndex = 1, assignedStageId = assignedStage.id,
                    assignedSessionUuid = "dtt-session", answerId = answers.getValue(sid).id, createdAt = now,
                )
            })
            repository.saveAssignedDttSessionStimulusStates(stimuli.map {
                AssignedDTTSessionStimulusState(
                    protocolId = protocol.id, stageId = stage.id, phaseId = phase.id, stimulusUuid = it.uuid, stimulusGlobalUuid = it.globalUuid!!,
                    assignedStageId = assignedStage.id, assignedSessionUuid = "dtt-session", fieldIndex = 1, createdAt = now,
                )
            })
        }
        // Before the sync, the new session is the only unsynchronised session of protocol 501.
        assertEquals(listOf("dtt-session"), repository.getNotSynchronizedAssignedSessions(501).map { it.uuid })

        component.synchronize(Type.PROTOCOL)

        // The PROTOCOL sync leaves no session of 501 unsynchronised.
        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(501).map { it.uuid })
        // the protocol fetched again after the post replaces the stored one in place
        assertEquals(listOf(stage.id), repository.getStages(protocol.id).map { it.id })
        // The same phase and stimulus ids after the refetch show the stored rows were kept rather
        // than re-inserted.
        assertEquals(listOf(phase.id), repository.getStagePhases(stage.id).map { it.id })
        assertEquals(stimuli.map { it.uuid }, repository.getStimuliByStage(stage.id).sortedBy { it.index }.map { it.uuid })
    }

    /** A DTT protocol that the server sends without active stages is stored, with no stages. */
    @Test
    fun dttProtocolWithoutActiveStagesIsStored() = runBlocking {
        // StandIn sends protocol 501 without its activeStages and dayMensuration fields.
        standIn.omitFromProtocol(501, "activeStages", "dayMensuration")
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(501)!!
        assertEquals("Naming colours", repository.getStoredProtocol(assigned.protocolId)?.data?.title)
        // The stage list is compared by server id and must be empty.
        assertEquals(emptyList<Long>(), repository.getStages(assigned.protocolId).map { it.sid })
    }
}
