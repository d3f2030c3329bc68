/*
 * After a full sync, checks how protocol 531 was stored: its stage, two phases, stimuli, interval
 * and the server's last group session. It then writes two sessions by hand. The first is a
 * finished generalization session with two group sessions, one of which has a single block. The
 * second is a finished interval session with one answered stimulus. It builds the VCD syncer and
 * reads its private post half by reflection to check that each group carries only its own
 * sessions. A protocol sync then sends everything, and the test checks that nothing is left
 * unsynchronised and that the refetched last session still has its blocks.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedGroupState
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.AssignedVCDSession
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock
import online.solvomex.data.protocol.model.AssignedVCDSessionState
import online.solvomex.network.entity.request.protocol.vcd.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.common.synchronization.model.Type

/**
 * Job 21 for VCD protocols, through the app's SyncManager: the client's VCD protocol lands in the
 * database with its phases, the generalization phase's group and its last session (stimuli and
 * answers turned into local ones) and the maintenance phase's interval, and a finished group
 * session and a finished interval session are sent to the server's vcd address and marked as
 * synchronised; each of the session's groups is sent with its own group sessions.
 */
@RunWith(RobolectricTestRunner::class)
class VcdSyncTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun vcdProtocolIsStoredAndFinishedGroupSessionIsSent() = runBlocking {
        // Sign-in comes before the full sync, which stores the protocols of the signed-in
        // therapist's clients.
        component.signInAsTherapist()
        component.synchronize(Type.FULL)

        val assigned = repository.getProtocolBySid(531)!!
        val protocol = repository.getStoredProtocol(assigned.protocolId)!!
        // The protocol's title is checked together with teachingMethodId 4 as one pair.
        assertEquals("Matching pictures" to 4L, protocol.data.title to protocol.teachingMethodId)
        val stage = repository.getStages(protocol.id).single()
        // Destructuring reads the first two phases by index order. Fewer than two phases would
        // throw IndexOutOfBoundsException.
        val (groupPhase, intervalPhase) = repository.getPhases(protocol.id).sortedBy { it.index }
        // The generalization phase (typeId 5) comes first by index, and the interval phase (typeId
        // 3) second.
        assertEquals(listOf(5L, 3L), listOf(groupPhase.typeId, intervalPhase.typeId))
        val stimuli = repository.getStimuliByStage(stage.id)
        val cup = stimuli.single { it.phaseId == groupPhase.id && it.title == "Cup" }
        assertEquals(listOf("Car"), stimuli.filter { it.phaseId == intervalPhase.id }.map { it.title })
        val interval = repository.getIntervals(intervalPhase.id).single()
        // The single interval repeats 3 times, and its type is named "each_lesson".
        assertEquals(3L to "each_lesson", interval.iterationCount to repository.getIntervalType(interval.typeId)!!.name)

        // The server's last session of the group names global stimuli and server answer ids.
        val last = repository.getAssignedVcdSessions(arrayOf("f2000000-0000-4000-8000-000000000031")).single()
        // The local checklist answer with server sid 31, read for the signed-in user.
        val correct = repository.getChecklistAnswer(component.authManager.authState.userId, 31)!!
        // Block 1's target is now the local cup's uuid and its answer is the local answer id. Both
        // were mapped from the server's ids.
        assertEquals(cup.uuid to correct.id, last.blocks.single { it.index == 1L }.let { it.targetStimulusUuid to it.answerId })

        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        val now = OffsetDateTime.now()
        // One day session, "vcd-day", holds all the sessions written below.
        repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "vcd-day", protocolId = protocol.id, assignedStageId = assignedStage.id, date = LocalDate.now())))
        // The generalization session has index 0, runs five minutes, and is completed.
        repository.insertAssignedSession(AssignedSession(
            uuid = "vcd-session", protocolId = protocol.id, stageId = stage.id, phaseId = groupPhase.id, assignedStageId = assignedStage.id,
            assignedDaySessionUuid = "vcd-day", index = 0, startedAt = now.minusMinutes(5), finishedAt = now, isCompleted = true,
        ))
        val groupUuid = "f1000000-0000-4000-8000-000000000031"
        val levelUuid = "f0000000-0000-4000-8000-000000000031"
        val otherGroupUuid = "f1000000-0000-4000-8000-000000000033"
        val otherLevelUuid = "f0000000-0000-4000-8000-000000000032"
        // All the generalization writes run inside one await.
        await {
            repository.saveAssignedStageState(AssignedSessionStageState(0, protocol.id, stage.id, assignedStage.id, "vcd-session", false))
            // The group state ties the first group and its level to "vcd-session".
            repository.saveAssignedGroupStates(arrayOf(AssignedGroupState(protocolId = protocol.id, groupUuid = groupUuid, levelUuid = levelUuid, assignedSessionUuid = "vcd-session")))
            // totalCount 1 and himselfCount 1 match the single block below, which has isHimself
            // true.
            repository.saveAssignedVcdSessions(arrayOf(AssignedVCDSession(
                uuid = "vcd-group-session", protocolId = protocol.id, index = 2, levelUuid = levelUuid, groupUuid = groupUuid,
                assignedDaySessionUuid = "vcd-day", startedAt = now.minusMinutes(5), finishedAt = now, totalCount = 1, himselfCount = 1,
            )))
            // The block's target and selected card are both the cup, and its answer is the correct
            // one.
            repository.saveAssignedVcdBlocks(arrayOf(AssignedVCDSessionBlock(
                uuid = "vcd-block", protocolId = protocol.id, index = 1, sessionUuid = "vcd-group-session", targetStimulusUuid = cup.uuid,
                selectedStateUuid = cup.uuid, isHimself = true, isPrompt = false, answerId = correct.id,
            )))
            // The session state links the group session to "vcd-session" with block 1 answered.
            repository.saveAssignedVcdSessionState(AssignedVCDSessionState(protocolId = protocol.id, assignedSessionUuid = "vcd-session", assignedVCDSessionUuid = "vcd-group-session", blockIndexes = setOf(1L)))
            // the same lesson also runs a session of the next level's group
            repository.saveAssignedGroupStates(arrayOf(AssignedGroupState(protocolId = protocol.id, groupUuid = otherGroupUuid, levelUuid = otherLevelUuid, assignedSessionUuid = "vcd-session")))
            // The second group's session has no blocks; its state below has an empty set of block
            // indexes.
            repository.saveAssignedVcdSessions(arrayOf(AssignedVCDSession(
                uuid = "vcd-other-group-session", protocolId = protocol.id, index = 1, levelUuid = otherLevelUuid, groupUuid = otherGroupUuid,
                assignedDaySessionUuid = "vcd-day", startedAt = now.minusMinutes(3), finishedAt = now,
            )))
            repository.saveAssignedVcdSessionState(AssignedVCDSessionState(protocolId = protocol.id, assignedSessionUuid = "vcd-session", assignedVCDSessionUuid = "vcd-other-group-session", blockIndexes = setOf()))
        }
        // A maintenance session answers the interval phase's stimulus; it is sent with its interval type.
        val car = stimuli.single { it.phaseId == intervalPhase.id }
        // The interval session has index 1 and is also completed on "vcd-day".
        repository.insertAssignedSession(AssignedSession(
            uuid = "interval-session", protocolId = protocol.id, stageId = stage.id, phaseId = intervalPhase.id, assignedStageId = assignedStage.id,
            assignedDaySessionUuid = "vcd-day", index = 1, startedAt = now.minusMinutes(2), finishedAt = now, isCompleted = true,
        ))
        await {
            repository.saveAssignedStageState(AssignedSessionStageState(0, protocol.id, stage.id, assignedStage.id, "interval-session", false))
            // The car's answer is linked to the interval, which lets it be sent with that
            // interval's type.
            repository.saveAssignedStimuli(AssignedStimulus(
                protocolId = protocol.id, stageId = stage.id, phaseId = intervalPhase.id, stimulusId = car.id, stimulusUuid = car.uuid,
                assignedStageId = assignedStage.id, assignedSessionUuid = "interval-session", intervalId = interval.id, answerId = correct.id,
            ))
            repository.saveAssignedStimulusStates(AssignedStimulusState(
                protocolId = protocol.id, stageId = stage.id, phaseId = intervalPhase.id, stimulusId = car.id, stimulusUuid = car.uuid,
                stimulusGlobalUuid = car.globalUuid, assignedStageId = assignedStage.id, assignedSessionUuid = "interval-session",
                index = 0, description = car.description, isNew = false, attemptCount = 1,
            ))
        }
        // Before the send, both finished sessions count as not synchronized for sid 531. Comparing
        // as sets ignores their order.
        assertEquals(setOf("vcd-session", "interval-session"), repository.getNotSynchronizedAssignedSessions(531).map { it.uuid }.toSet())
        // what the VCD syncer sends: each group with its own sessions
        val postSync = SyncModule().vcdProtocolSyncer(repository, component.authManager, GetProcessByUuid(component.synchronizationRepository, SyncModule().processMapper()),
            SaveProcess(component.synchronizationRepository, SyncModule().createProcessMapper()), component.log)
            .let { ProtocolSyncer::class.java.getDeclaredField("protocolPostSync").apply { isAccessible = true }.get(it) as BaseProtocolPostSync }
        // The payload is flattened from protocols to stage sessions to the VCD AssignedSession
        // entries, and from those to their groups. A null result fails on !!.
        val groups = await { postSync.getUnSynchronizedProtocols(531) }!!.flatMap { it.stageAssignedSessions }
            .filterIsInstance<Protocol.AssignedSession>().flatMap { it.groups }
        // Each group uuid maps to exactly its own session: the first group's session does not
        // appear under the second group, and the reverse holds too.
        assertEquals(mapOf(groupUuid to listOf("vcd-group-session"), otherGroupUuid to listOf("vcd-other-group-session")),
            groups.associate { it.uuid to it.sessions.map { session -> session.uuid } })

        // This protocol sync is the one that actually sends the sessions to the server.
        component.synchronize(Type.PROTOCOL)

        // After the send, sid 531 has no unsynchronised sessions left.
        assertEquals(emptyList<String>(), repository.getNotSynchronizedAssignedSessions(531).map { it.uuid })
        // The protocol fetched again after the send keeps one copy of the server's session blocks.
        assertEquals(2, repository.getAssignedVcdSessions(arrayOf(last.vcdSession.uuid)).single().blocks.size)
    }
}
