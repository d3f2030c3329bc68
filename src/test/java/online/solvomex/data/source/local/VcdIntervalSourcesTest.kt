/*
 * Checks the local sources for VCD sessions, their blocks and intervals on an in-memory Room
 * database. Sessions and blocks are each stored by uuid, and a second save updates the stored row
 * in place. Reading sessions by uuid gives each session bundled with the blocks whose sessionUuid
 * points at it. Intervals are matched by phase and type rather than by sid.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.AssignedVCDSession
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock
import online.solvomex.data.protocol.model.Interval
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import unnamed.AssignedPhaseStimulusStates
import unnamed.AssignedVCDSessionBlockLocalDataSource
import unnamed.AssignedVCDSessionLocalDataSource
import unnamed.IntervalLocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VcdIntervalSourcesTest {
    /**
     * A fresh in-memory database per test, so row ids start at 1.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()

    @Test
    fun vcdSessionsAndBlocksAreMergedByUuidAndReadBackTogether() = runBlocking {
        val sessions = AssignedVCDSessionLocalDataSource(database.assignedVCDSessionDao)
        val blocks = AssignedVCDSessionBlockLocalDataSource(database.assignedVCDSessionBlockDao)
        val time = OffsetDateTime.of(2026, 12, 1, 9, 30, 0, 0, ZoneOffset.UTC)
        val session = AssignedVCDSession(uuid = "s1", protocolId = 1, index = 0, levelUuid = "l", groupUuid = "g", assignedDaySessionUuid = "d", startedAt = time)
        // The first session saved gets row id 1, which the bundle below expects.
        assertEquals(1L, sessions.saveSession(session))
        // the stored s1 is updated in place; s2 is new
        sessions.saveSessions(arrayOf(session.copy(finishedAt = time.plusMinutes(5), totalCount = 3), session.copy(uuid = "s2", index = 1)))
        val block = AssignedVCDSessionBlock(uuid = "b1", protocolId = 1, index = 0, sessionUuid = "s1", targetStimulusUuid = "t", selectedStateUuid = "t", isHimself = true, isPrompt = false, answerId = 7)
        blocks.save(arrayOf(block))
        // Block "b1" is updated in place and keeps id 1, now with its prompt set.
        blocks.save(arrayOf(block.copy(isPrompt = true)))
        // Each session comes paired with its blocks, in the order of the uuids asked for. "s2" has
        // no blocks and gets an empty list, not null.
        assertEquals(
            listOf(
                AssignedPhaseStimulusStates(session.copy(id = 1, finishedAt = time.plusMinutes(5), totalCount = 3), listOf(block.copy(id = 1, isPrompt = true))),
                AssignedPhaseStimulusStates(session.copy(id = 2, uuid = "s2", index = 1), listOf())
            ),
            sessions.getSessionsByUuids(arrayOf("s1", "s2"))
        )
    }

    @Test
    fun intervalsAreMergedByPhaseAndTypeKeepingTheStoredSid() = runBlocking {
        val intervals = IntervalLocalDataSource(database.dttMetaDao)
        val interval = Interval(sid = 10, protocolId = 1, phaseId = 2, typeId = 3, iterationCount = 4)
        // Two intervals of phase 2, with types 3 and 5 and sids 10 and 11.
        intervals.saveIntervals(arrayOf(interval, interval.copy(sid = 11, typeId = 5)))
        // Phase 2 and type 3 match the first row. Its iteration count becomes 6, but it keeps sid
        // 10, not 12.
        intervals.saveIntervals(arrayOf(interval.copy(sid = 12, iterationCount = 6)))
        assertEquals(listOf(interval.copy(id = 1, iterationCount = 6), interval.copy(id = 2, sid = 11, typeId = 5)), intervals.getIntervalsByPhase(2))
        assertEquals(interval.copy(id = 2, sid = 11, typeId = 5), intervals.getBySid(11))
        // Sid 12 was never stored, because its save was merged into the row with sid 10.
        assertEquals(null, intervals.getBySid(12))
    }
}
