/*
 * Checks the local sources for stages, stimuli, stage answers and assigned stages on an in-memory
 * Room database. One test walks through saving, saving again by each record's key, reading back
 * and deleting. A protocol and an assigned protocol are first inserted with raw SQL, because the
 * stored records refer to protocol 5 and assigned protocol 7. The stage id read after the first
 * save is reused by the stimuli, the answers and the assigned stage, so the steps must keep this
 * order.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.StageAnswer
import online.solvomex.data.protocol.model.StageGenerate
import online.solvomex.data.protocol.model.Stimulus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AssignedStageLocalDataSource
import unnamed.StageAnswerLocalDataSource
import unnamed.StageLocalDataSource
import unnamed.StimulusLocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtocolStructureDaoTest {
    /**
     * A new instance per test method means a new, empty in-memory database for each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()

    @Test
    fun stagesStimuliAnswersAndAssignedStagesAreSavedMergedAndDeleted() = runBlocking {
        val sql = database.openHelper.writableDatabase
        sql.execSQL(
            "INSERT INTO protocols (id, sid, major_version, template_id, created_by, assignee_id, created_at, updated_at, skill_field_id, teaching_method_id, is_shortcut_enabled, data_title, data_goal, data_execution) VALUES (5, 50, 1, 1, 2, 3, ?, ?, 1, 3, 0, ?, ?, ?)",
            arrayOf<Any>("2026-12-01T09:30Z", "2026-12-01T09:30Z", "Requests", "goal", "execution")
        )
        sql.execSQL("INSERT INTO protocol_assigned_protocols (id, sid, protocol_id, status_id, assignee_id, assignor_id, `index`, created_at, updated_at) VALUES (7, 70, 5, 1, 3, 2, 0, ?, ?)", arrayOf<Any>("2026-12-01T09:30Z", "2026-12-01T09:30Z"))

        // stages are matched by sid: a second save keeps the stored id and settings it leaves out
        val stages = StageLocalDataSource(database.clientDao2)
        stages.saveStages(arrayOf(Stage(sid = 80, uuid = "s80", protocolId = 5, index = 1, title = "B", description = "", attemptCount = 3, generate = StageGenerate(answerId = 4)), Stage(sid = 81, uuid = "s81", protocolId = 5, index = 0, title = "A", description = "")))
        // This id is used for all later steps. The update below must keep it.
        val stageId = stages.getStageBySid(80).id
        stages.saveStages(arrayOf(Stage(sid = 80, uuid = "s80", protocolId = 5, index = 1, title = "B2", description = "", isPromptEnabled = true)))
        // The titles come back ordered by index, A at 0 and then B2 at 1, not in the order they
        // were saved.
        assertEquals(listOf("A", "B2"), stages.getStagesByProtocol(5).map { it.title })
        // The attempt count 3 and generate answer 4 come from the first save. The title "B2" and
        // the enabled prompt come from the second save.
        assertEquals(Stage(stageId, 80, "s80", 5, 1, "B2", "", 3, null, true, false, StageGenerate(answerId = 4)), stages.getStageById(stageId))

        // stimuli are matched by uuid; a uuid list deletes only those of the stage
        val stimuli = StimulusLocalDataSource(database.stimulusDao)
        stimuli.saveAll(arrayOf(Stimulus(uuid = "m1", protocolId = 5, stageId = stageId, index = 1, title = "cup", description = "", fieldIndex = 2), Stimulus(uuid = "m2", protocolId = 5, stageId = stageId, index = 0, title = "ball", description = "")))
        stimuli.saveAll(arrayOf(Stimulus(uuid = "m1", protocolId = 5, stageId = stageId, index = 1, title = "mug", description = "", isActive = false)))
        // Ordered by index: "ball" at 0, then "mug" at 1. Field index 2 survives the second save,
        // which left it unset, while the title changed.
        assertEquals(listOf("ball" to null, "mug" to 2L), stimuli.getAllByStageId(stageId).map { it.title to it.fieldIndex })
        // Only "m2" is named, so "m1" of the same stage stays.
        stimuli.deleteByStageIdAndUuids(stageId, arrayOf("m2"))
        assertEquals(listOf("m1"), stimuli.getAllByStageId(stageId).map { it.uuid })
        // The second save's isActive of false was stored, while its fieldIndex of null was not.
        assertEquals(false, stimuli.findByStageIdAndUuid(stageId, "m1")!!.isActive)

        // answers are matched by stage and answer id; a repeated answer is not doubled
        val answers = StageAnswerLocalDataSource(database.stageAnswerDao)
        answers.saveAnswers(arrayOf(StageAnswer(protocolId = 5, stageId = stageId, answerId = 1), StageAnswer(protocolId = 5, stageId = stageId, answerId = 2)))
        // Answer 2 is saved again. If it were doubled, the list below would hold 2 twice.
        answers.saveAnswers(arrayOf(StageAnswer(protocolId = 5, stageId = stageId, answerId = 2)))
        // Deletes by answer id within the stage, leaving answer 2.
        answers.deleteAnswers(stageId, longArrayOf(1))
        assertEquals(listOf(2L), answers.getAnswers(stageId).map { it.answerId })

        // an assigned stage is matched by stage id, and observed with its stage
        val assigned = AssignedStageLocalDataSource(database.intervalDao)
        // The returned row id is what observeById and getById look up.
        val assignedId = assigned.save(AssignedStage(protocolId = 5, assignedProtocolId = 7, stageId = stageId, index = 0))
        // Same protocol, assigned protocol and stage, so this updates the row above and sets its
        // status to passed.
        assigned.save(AssignedStage(protocolId = 5, assignedProtocolId = 7, stageId = stageId, statusId = AssignedStage.STATUS_PASSED, index = 0))
        // first() takes the current emission of the flow, which must already carry both the
        // assigned stage and its stage.
        val bundle = assigned.observeById(assignedId).first()!!
        assertEquals(AssignedStage(assignedId, 5, 7, stageId, AssignedStage.STATUS_PASSED, 0), bundle.assignedStage)
        // The stage is joined in as stored after its update, so the title is "B2", not "B".
        assertEquals("B2", bundle.stage.stage.title)
        // Removes the assigned stage through its protocol; getById then returns null.
        assigned.deleteByProtocolId(5)
        assertNull(assigned.getById(assignedId))
    }
}
