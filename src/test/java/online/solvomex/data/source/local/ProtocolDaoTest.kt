/*
 * Checks that protocols and checklists saved from server data are matched by sid, so a second save
 * of the same sid updates the stored row in place and keeps its local id. The protocol lookups by
 * sid and by id and the observed name all read that one row.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.ProtocolData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import unnamed.ChecklistLocalDataSource
import unnamed.ProtocolLocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtocolDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()
    private val time = OffsetDateTime.of(2026, 12, 1, 9, 30, 0, 0, ZoneOffset.UTC)

    @Test
    fun protocolsAndChecklistsFromTheServerAreSavedBySidAndUpdatedInPlace() = runBlocking {
        val protocols = ProtocolLocalDataSource(database.protocolDao2)
        val protocol = Protocol(sid = 50, templateId = 1, createdBy = 2, assigneeId = 3, createdAt = time, updatedAt = time,
            skillFieldId = 1, teachingMethodId = Protocol.TEACHING_METHOD_DTT, data = ProtocolData(title = "Requests", code1 = "A1"))
        // save returns the generated local id; the row read back equals the input with only that
        // id filled in.
        val id = protocols.save(protocol)
        assertEquals(protocol.copy(id = id), protocols.findProtocolBySid(50))

        // the server's next version of the same protocol updates the stored row
        val renamed = protocol.copy(majorVersion = 2, data = ProtocolData(title = "Mands"))
        // Saving the same sid again returns the same id, not a new one.
        assertEquals(id, protocols.save(renamed))
        assertEquals(renamed.copy(id = id), protocols.findProtocolById(id))
        // The first emission of the observed name is the current title, here the renamed one.
        assertEquals("Mands", protocols.observeProtocolName(id).first())

        val checklists = ChecklistLocalDataSource(database.checklistDao)
        checklists.save(arrayOf(Checklist(sid = 7, title = "Answers", description = "")))
        // findById is called with the sid 7, and findByLocalId with the generated id of the stored
        // row.
        val stored = checklists.findById(7)!!
        checklists.save(arrayOf(Checklist(sid = 7, title = "Prompts", description = "levels")))
        // The second save of sid 7 is expected to update title and description while keeping the
        // local id.
        assertEquals(stored.copy(title = "Prompts", description = "levels"), checklists.findByLocalId(stored.id))
    }
}
