/*
 * Checks that an assigned protocol saved through its local data source is keyed by sid and read
 * back with its protocol and stage joined in. The protocol and stage rows go in through raw SQL
 * first; then the assigned protocol is saved, its generated local id is looked up by sid, and only
 * then can the assigned stage row point at it. The steps follow that order because each insert
 * refers to an id from the one before.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.AssignedProtocol
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import unnamed.AssignedProtocolLocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssignedProtocolDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()
    /**
     * A fixed timestamp, so that saved rows and expected copies compare equal.
     */
    private val time = OffsetDateTime.of(2026, 12, 1, 9, 30, 0, 0, ZoneOffset.UTC)

    @Test
    fun assignedProtocolIsSavedBySidAndReadBackWithItsProtocolAndStage() = runBlocking {
        // the protocol and its stage come from the protocol's own sync, which has no DAO here yet
        val sql = database.openHelper.writableDatabase
        // Times are written as the OffsetDateTime's ISO text; protocol 5 is the id the stage and
        // the assigned protocol refer to below.
        sql.execSQL(
            "INSERT INTO protocols (id, sid, major_version, template_id, created_by, assignee_id, created_at, updated_at, skill_field_id, teaching_method_id, is_shortcut_enabled, data_title, data_goal, data_execution) VALUES (5, 50, 1, 1, 2, 3, ?, ?, 1, 3, 0, ?, ?, ?)",
            arrayOf<Any>(time.toString(), time.toString(), "Requests", "goal", "execution")
        )
        sql.execSQL(
            "INSERT INTO protocol_stages (id, sid, uuid, protocol_id, `index`, title, description, is_closed) VALUES (8, 80, ?, 5, 0, ?, ?, 0)",
            arrayOf<Any>("stage-8", "First stage", "")
        )
        val source = AssignedProtocolLocalDataSource(database.assignedProtocolDao)
        val assigned = AssignedProtocol(sid = 500, protocolId = 5, statusId = 1, assigneeId = 3, assignorId = 2, createdAt = time, updatedAt = time)
        source.save(assigned)
        // The local id is generated on save, so it is read back by sid before the assigned stage
        // row can reference it.
        val id = source.getProtocolBySid(500)!!.id
        sql.execSQL(
            "INSERT INTO protocol_assigned_stages (protocol_id, assigned_protocol_id, stage_id, status_id, `index`) VALUES (5, ?, 8, 1, 0)",
            arrayOf<Any>(id)
        )

        // The detail is expected to join the assigned row, its protocol (sid 50) and, through
        // protocol_assigned_stages, the stage's title.
        val detail = source.getAssignedProtocolById(id)!!
        assertEquals(assigned.copy(id = id), detail.assignedProtocol)
        assertEquals(50L, detail.protocol.protocol.sid)
        assertEquals(listOf("First stage"), detail.assignedStages.map { it.stage.stage.title })

        // saved again under the same sid, the stored row is updated, not doubled
        source.save(assigned.copy(statusId = 2, beginDate = time))
        // Reading by protocol id is expected to give exactly one row, with the new status and
        // begin date and the same local id.
        assertEquals(listOf(assigned.copy(id = id, statusId = 2, beginDate = time)), source.getAssignedByProtocolId(5))
    }
}
