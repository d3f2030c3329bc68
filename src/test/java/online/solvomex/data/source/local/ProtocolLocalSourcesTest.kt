/*
 * Checks the local data sources for checklist answers, phases, VCD phase mastering conditions, day
 * sessions, simple virtual stages and their stimuli against an in-memory Room database. Each test
 * saves some records, then saves again with a record that shares a key with a stored one. It
 * asserts that the stored row is updated in place and keeps its id, rather than a second row being
 * added. Rows the phases refer to are first inserted with raw SQL through the database's open
 * helper, since none of these sources writes them.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.data.protocol.model.ChecklistAnswer
import online.solvomex.data.protocol.model.Phase
import online.solvomex.data.protocol.model.VCDMasteringCondition
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import unnamed.AssignedDaySessionLocalDataSource
import unnamed.AssignedSimpleVirtualStageLocalDataSource
import unnamed.AssignedSimpleVirtualStageStimulusLocalDataSource
import unnamed.ChecklistAnswerLocalDataSource
import unnamed.PhaseLocalDataSource
import unnamed.VcdPhaseMasteringConditionLocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtocolLocalSourcesTest {
    /**
     * JUnit 4 makes a new instance of the class for every test method, so each test starts with
     * its own empty in-memory database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()

    @Test
    fun checklistAnswersAreKeptPerUserAndMergedBySid() = runBlocking {
        val answers = ChecklistAnswerLocalDataSource(database.checklistAnswerDao)
        // Every answer is built with userId 0 and its index equal to its sid. The assertion below
        // shows that the stored user comes from the first argument of save instead.
        fun answer(sid: Long, title: String) = ChecklistAnswer(sid = sid, checklistId = null, title = title, description = "", customTitle = null, color = "#fff", isHimself = false, isPrompt = false, index = sid, level = null, userId = 0)
        answers.save(3, answer(10, "yes"), answer(11, "no"))
        // Answer sid 10 is stored a second time, here for user 4. It has to stay a separate row
        // from user 3's, which the last assertion checks.
        answers.save(4, answer(10, "yes"))
        // The row id is read before the update, so the next assertion can prove the update kept
        // it.
        val id = answers.findByChecklistAndId(3, 10)!!.id
        answers.save(3, answer(10, "done"))
        // Traced: sid 10 of user 3 keeps the same id, its title becomes "done", its index stays
        // 10, and its userId is 3 although answer() passed 0.
        assertEquals(ChecklistAnswer(id, 10, null, "done", "", null, "#fff", false, false, 10, null, 3), answers.findByChecklistAndId(3, 10))
        // Only user 3's answers are observed: "done" replaced "yes", "no" is unchanged, and user
        // 4's "yes" is left out. The titles are sorted, so the emitted order does not matter.
        assertEquals(listOf("done", "no"), answers.observeByChecklistId(3).first().map { it.title }.sorted())
        assertEquals(listOf("yes"), answers.findByAssignedId(4).map { it.title })
    }

    @Test
    fun phasesAreMergedBySidAndOnlyTheGivenSidsStay() = runBlocking {
        // This is the protocol 5, checklist 9 and stage 6 that every phase below points at through
        // its protocolId, checklistId and stageId.
        val sql = database.openHelper.writableDatabase
        sql.execSQL(
            "INSERT INTO protocols (id, sid, major_version, template_id, created_by, assignee_id, created_at, updated_at, skill_field_id, teaching_method_id, is_shortcut_enabled, data_title, data_goal, data_execution) VALUES (5, 50, 1, 1, 2, 3, ?, ?, 1, 3, 0, ?, ?, ?)",
            arrayOf<Any>("2026-12-01T09:30Z", "2026-12-01T09:30Z", "Requests", "goal", "execution")
        )
        sql.execSQL("INSERT INTO protocol_checklists (id, sid, title, description) VALUES (9, 90, 'c', '')")
        sql.execSQL("INSERT INTO protocol_stages (id, sid, uuid, protocol_id, `index`, title, description, is_closed) VALUES (6, 60, 's60', 5, 0, 'A', '', 0)")
        val phases = PhaseLocalDataSource(database.phaseDao)
        fun phase(sid: Long, index: Long) = Phase(sid = sid, protocolId = 5, stageId = 6, typeId = 1, checklistId = 9, index = index, isPromptEnabled = false)
        // Three phases are saved with sids 1, 2 and 3 and indexes 0, 1 and 2.
        phases.saveAll(phase(1, 0), phase(2, 1), phase(3, 2))
        val id = phases.getBySid(2)!!.id
        // Sid 2 is saved again with index 5. It must land on the row read above.
        phases.saveAll(phase(2, 5))
        // The list holds the sids to keep, not the sids to delete. Afterwards only sid 2 is left
        // among protocol 5's phases.
        phases.deleteByIds(5, listOf(2))
        // The single phase left keeps its id and sid 2, and has the new index 5.
        assertEquals(listOf(Phase(id, 2, 5, 6, 1, 9, 5, false)), phases.getAllByProtocolId(5))

        // one VCD condition a phase, its conditions read back from their JSON columns
        val conditions = VcdPhaseMasteringConditionLocalDataSource(database.vcdPhaseMasteringConditionDao)
        val condition = VCDMasteringCondition(80f, 3)
        conditions.saveAll(VCDPhaseMasteringCondition(protocolId = 5, phaseId = id, prevLevelCondition = condition, nextLevelCondition = condition, nextPhaseCondition = condition))
        // The second save shares the phase id with the first, so it replaces the stored
        // nextPhaseCondition of 80 and 3 with 90 and 2.
        conditions.saveAll(VCDPhaseMasteringCondition(protocolId = 5, phaseId = id, prevLevelCondition = condition, nextLevelCondition = condition, nextPhaseCondition = VCDMasteringCondition(90f, 2)))
        assertEquals(VCDMasteringCondition(90f, 2), database.vcdPhaseMasteringConditionDao.findByPhaseId(id)!!.nextPhaseCondition)
        // The count is read with raw SQL, to prove that the second save did not add a row.
        assertEquals(1L, sql.query("SELECT COUNT(*) FROM protocol_vcd_phase_mastering_conditions").use { it.moveToFirst(); it.getLong(0) })
    }

    @Test
    fun simpleVirtualStageOfADayIsKeptOnceAndItsStimuliAreReadBackByDay() = runBlocking {
        val day = LocalDate.of(2026, 12, 1)
        // This day session is the row that the stages and stimuli below refer to through "day-1",
        // and it gives the stimuli their date.
        AssignedDaySessionLocalDataSource(database.assignedDaySessionDao).save(
            AssignedDaySession(uuid = "day-1", protocolId = 5, assignedStageId = 9, date = day)
        )
        val stages = AssignedSimpleVirtualStageLocalDataSource(database.vcdSessionDao)
        val at = OffsetDateTime.parse("2026-12-01T09:00Z")
        // The save returns the new row's id, which the update must keep.
        val id = stages.save(AssignedSimpleVirtualStage(uuid = "virtual-1", protocolId = 5, assignedDaySessionUuid = "day-1", assignedStageId = 9, checklistId = 3, createdAt = at))
        // each synchronisation brings the stage under a new uuid: the stage's row of that day is updated
        stages.save(listOf(AssignedSimpleVirtualStage(uuid = "virtual-2", protocolId = 5, assignedDaySessionUuid = "day-1", assignedStageId = 9, checklistId = 4, createdAt = at)))
        // The row is found by assigned stage 9 and day "day-1". It keeps the first id and now
        // holds uuid "virtual-2" and checklist 4.
        assertEquals(AssignedSimpleVirtualStage(id, "virtual-2", 5, "day-1", 9, 4, at), stages.findStage(9, "day-1"))

        val stimuli = AssignedSimpleVirtualStageStimulusLocalDataSource(database.assignedSimpleVirtualStageStimulusDao)
        fun stimulus(uuid: String) = AssignedSimpleVirtualStageStimulus(protocolId = 5, assignedVirtualStageUuid = "virtual-2", stimulusUuid = uuid)
        stimuli.save(listOf(stimulus("stimulus-1"), stimulus("stimulus-2")))
        // Saving "stimulus-1" again must not double it: two uuids are read back, not three.
        stimuli.save(listOf(stimulus("stimulus-1")))
        // The first argument is 9, the assigned stage id of the stage above, not protocol 5.
        // Stimuli are found through that stage and the date of its day session.
        assertEquals(listOf("stimulus-1", "stimulus-2"), stimuli.loadByProtocolId(9, day).map { it.stimulusUuid }.sorted())
        // The next day has no day session for this stage, so nothing is returned.
        assertEquals(emptyList<AssignedSimpleVirtualStageStimulus>(), stimuli.loadByProtocolId(9, day.plusDays(1)))
    }
}
