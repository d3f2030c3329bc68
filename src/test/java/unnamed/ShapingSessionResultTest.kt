/*
 * Checks the shaping save SaveSession2 on protocol 541. Stage541 reads the protocol, its single
 * stage, the stage's stimuli by description and the user's answers. Its save builds stimulus
 * states from answer sids and runs the save, waiting for it to finish. The test saves a session
 * that selects "ball" as target and checks the stored target, the session state and the outdated
 * earlier target. It then saves a mastered session and checks that mastery is stored.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.domain.common.protocol.model.AssignedStimulusState
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.domain.common.protocol.model.StimulusState
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Job 11, the shaping save's target rules (SaveSession2) on protocol 541 of client 10 as the stand-in
 * sends it; the stage page's session, its day count and result are ShapingStageSessionTest's.
 */
@RunWith(RobolectricTestRunner::class)
class ShapingSessionResultTest {
    /**
     * A new StandIn is made for each test instance and stopped in stopServer after each test.
     */
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository

    @After
    fun stopServer() = standIn.stop()

    /**
     * Being an inner class gives it access to repository and component. Its properties load
     * eagerly when it is constructed, so it must be built after sign-in and sync. single() throws
     * unless the protocol has exactly one stage.
     */
    private inner class Stage541 {
        val assigned = runBlocking { repository.getProtocolBySid(541)!! }
        val stage = runBlocking { repository.getStages(assigned.protocolId).single() }
        val assignedStage = runBlocking { repository.getAssignedStagesByProtocol(stage.id)!! }
        val stimuli = runBlocking { repository.getStimuliByStage(stage.id).associateBy { it.description } }
        val answers = runBlocking { repository.getChecklistAnswers(component.authManager.user!!.id).associate { it.sid to it.id } }
        // Re-reads the target on each call, so the assertions see the state after each save.
        fun target() = runBlocking { repository.getShapingTargetStimulus(stage.id)!! }

        /** One session's tries, given per stimulus as the answers' server ids, as the stage page sends them. */
        fun save(uuid: String, tries: Map<String, List<Long>>, mastered: Boolean = false, selectedTarget: String? = null) = runBlocking {
            val now = OffsetDateTime.now()
            // The target read before the save goes into Params as the current target.
            val target = target()
            // Each entry becomes one StimulusState, with the answer sids turned into local ids by
            // getValue. An unknown description or sid throws.
            val states = tries.map { (description, sids) ->
                val stimulus = stimuli.getValue(description)
                StimulusState(protocolId = assigned.protocolId, stageId = stage.id, stimulusId = stimulus.id, stimulusUuid = stimulus.uuid,
                    stimulusGlobalUuid = stimulus.globalUuid, answers = sids.map(answers::getValue), date = LocalDate.now())
            }
            // attemptCount is the number of tries, so listOf(541L, 541L) gives 2.
            val assignedStates = states.map {
                AssignedStimulusState(0, assigned.protocolId, stage.id, null, it.stimulusId, it.stimulusUuid, it.stimulusGlobalUuid, assignedStage.id,
                    uuid, 0, "", attemptCount = it.answers.size.toLong(), attemptBeforeCount = 0)
            }
            // selectedTarget is mapped to that stimulus's uuid, and null leaves the target
            // unchanged. join waits for the save to finish before the assertions read its result.
            ShapingSessionModule.saveSession(component).executeAsync(SaveSession2.Params(
                10, assigned.protocolId, assigned.id, assignedStage.id, assignedStates, stage.id, uuid, now.minusMinutes(5), now, states,
                mastered, ShapingTargetStimulus(target.id, target.protocolId, target.stageId, target.stimulusUuid, target.isMastered),
                selectedTarget?.let { stimuli.getValue(it).uuid }, null,
            )).join()
        }
    }

    /**
     * Choosing another target: the earlier target's tries are locked away (outdated), the chosen
     * stimulus becomes the stage's target and the session is recorded on it; the target mastered in
     * a session is stored as mastered.
     */
    @Test
    fun choosingAnotherTargetLocksTheOldOneAndMasteryIsStored() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        // Built here, after the sync, because its lookups run at construction.
        val stage = Stage541()
        val ball = stage.stimuli.getValue("ball").uuid

        stage.save("shaping-1", mapOf("ball" to listOf(541L)), selectedTarget = "ball")

        // The selected stimulus is now the stage's target and is not mastered.
        assertEquals(ball to false, stage.target().let { it.stimulusUuid to it.isMastered })
        assertEquals(ball, runBlocking { repository.getShapingSessionState("shaping-1")!!.targetStimulusUuid })
        // Exactly one target state exists, and it belongs to the earlier target "ba", now marked
        // outdated.
        val old = runBlocking { repository.getShapingTargetStimulusStates(stage.assigned.protocolId) }.single()
        assertEquals(stage.stimuli.getValue("ba").uuid to true, old.targetStimulusUuid to old.isOutdated)

        // This save selects no new target and passes mastered = true, so it applies to the current
        // target, ball.
        stage.save("shaping-2", mapOf("ball" to listOf(541L, 541L)), mastered = true)

        assertEquals(ball to true, stage.target().let { it.stimulusUuid to it.isMastered })
        assertTrue(runBlocking { repository.getShapingSessionState("shaping-2")!!.isMastered })
    }
}
