/*
 * Sets up the protocol repository from the application component, plus a ProcessDayMensuration2
 * built by hand around it. The session helper reads protocol 531's stage, its typeId-5 phase and
 * that phase's stimuli. It writes one completed session with the given answers, then calculates
 * the day from whatever the day already holds. The test signs in, runs a full sync, and records
 * two sessions on the same day. It then maps the stored day through VcdDayMensurationMapper and
 * checks each stimulus's counts and percentages.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Job 10, a VCD session's result: the VCD protocol synchronised from the server, the session's
 * answers per stimulus of the generalization phase counted into the day's mensuration by the VCD
 * rules (ProcessDayMensuration2). The result screen itself is reached from the start in
 * VcdStageSessionTest.
 */
@RunWith(RobolectricTestRunner::class)
class VcdSessionResultTest {
    /**
     * The StandIn is stopped after each test by stopServer.
     */
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private val repository = component.protocolRepository
    /**
     * The test uses this same AssignStimuliUseCase to store the answers, and
     * ProcessDayMensuration2 is also given it.
     */
    private val assignStimuli = AssignStimuliUseCase(repository, AssignedStimulusMapper2())
    private val dayMensuration = ProcessDayMensuration2(
        component.authManager, GetAssignedStimuliUseCase(repository, AssignedStimulusMapper()),
        ChecklistsByIdsUseCase(repository, ChecklistEntityToModelMapper()), GetStagePhases(repository, PhaseMapper()),
        GetStageStimuliUseCase(repository, StimulusMapper()), SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
        assignStimuli, GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
    )

    @After
    fun stopServer() = standIn.stop()

    /** Records the answers (stimulus title to server answer id) in one session and counts the day. */
    private fun session(uuid: String, index: Long, answers: List<Pair<String, Long>>) = runBlocking(Dispatchers.IO) {
        // sid 531 must have been stored by the full sync; if it was not, the !! throws here.
        val assigned = repository.getProtocolBySid(531)!!
        val stage = repository.getStages(assigned.protocolId).single()
        val assignedStage = repository.getAssignedStagesByProtocol(stage.id)!!
        // Exactly one phase must have typeId 5, or single throws.
        val generalization = repository.getPhases(assigned.protocolId).single { it.typeId == 5L }
        // Stimuli are keyed by title. Two stimuli in the phase with the same title would leave
        // only the later one in the map.
        val stimuli = repository.getStimuliByStage(stage.id).filter { it.phaseId == generalization.id }.associateBy { it.title }
        // This maps the server's answer id (sid) to the local id. That lets the callers write
        // answers as 31 and 32 while the stored rows get local ids.
        val ids = repository.getChecklistAnswers(component.authManager.user!!.id).associate { it.sid to it.id }
        val now = OffsetDateTime.now()
        // Only the first session creates the "vcd-day" day session; later sessions reuse it.
        if (index == 0L) repository.saveAssignedDaySessions(arrayOf(AssignedDaySession(uuid = "vcd-day", protocolId = assigned.protocolId, assignedStageId = assignedStage.id, date = LocalDate.now())))
        repository.insertAssignedSession(AssignedSession(uuid = uuid, protocolId = assigned.protocolId, stageId = stage.id, phaseId = generalization.id,
            assignedStageId = assignedStage.id, assignedDaySessionUuid = "vcd-day", index = index, startedAt = now, finishedAt = now, isCompleted = true))
        // getValue throws NoSuchElementException for a title or answer id that is not in the maps
        // above.
        assignStimuli.invokeSafely(AssignStimuliUseCase.Params(answers.map { (title, answer) ->
            val stimulus = stimuli.getValue(title)
            AssignedStimulus(protocolId = assigned.protocolId, stageId = stage.id, phaseId = generalization.id, stimulusId = stimulus.id,
                stimulusUuid = stimulus.uuid, assignedStageId = assignedStage.id, assignedSessionUuid = uuid, answerId = ids.getValue(answer))
        }))
        val today = LocalDate.now()
        // On the second session this holds the first session's counts, so calculate adds the new
        // answers to them.
        val stored = repository.getDayMensuration(stage.id, today)?.let { DayMensurationMapper().map(it) }
        // When no day is stored yet, the calculation starts from an empty DayMensuration for
        // today.
        dayMensuration.calculate(BaseProcessDayMensuration.Params(
            AssignedStage(assignedStage.id, assigned.protocolId, assigned.id, stage.id, assignedStage.statusId, 0),
            stored ?: DayMensuration(protocolId = assigned.protocolId, assignedProtocolId = assigned.id, stageId = stage.id, date = today),
        ))
    }

    /** A later session of the same day adds its answers to the counts the day already holds. */
    @Test
    fun aSecondSessionOfTheDayAddsToTheStoredCounts() {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        // The first session answers Cup twice, once with 31 and once with 32.
        session("vcd-1", 0, listOf("Cup" to 31L, "Cup" to 32L))
        // The second session answers Cup with 31 and Ball with 32. Cup's totals become 31 twice
        // and 32 once.
        session("vcd-2", 1, listOf("Cup" to 31L, "Ball" to 32L))
        val phase = runBlocking(Dispatchers.IO) {
            val assigned = repository.getProtocolBySid(531)!!
            val stage = repository.getStages(assigned.protocolId).single()
            val stored = DayMensurationMapper().map(repository.getDayMensuration(stage.id, LocalDate.now())!!)
            // The mapped day must hold exactly one phase with phaseTypeId 5.
            VcdDayMensurationMapper().map(stored).data!!.single { it.phaseTypeId == 5L }
        }
        val cup = phase.stimuli.single { it.description == "A red cup" }
        // Sorting by answer gives 31 then 32. Cup's counts from both sessions are 2 and 1.
        assertEquals(listOf(31L to 2L, 32L to 1L), cup.answers.sortedBy { it.answer }.map { it.answer to it.count })
        // The shares are 2 of 3 = 66.67 and 1 of 3 = 33.33.
        assertEquals(listOf(66.67f, 33.33f), cup.answers.sortedBy { it.answer }.map { it.percent })
        val ball = phase.stimuli.single { it.description == "A blue ball" }
        // Ball was answered only once, with 32. Its entry for 31 has a null count, not zero.
        assertEquals(listOf(31L to null, 32L to 1L), ball.answers.sortedBy { it.answer }.map { it.answer to it.count })
    }
}
