/*
 * Exercises the level, group, group stimulus, day session, status and phase type data sources on
 * one in-memory database, checking the object graph built when a phase's levels are observed.
 * Stimuli and VCD sessions have no data source here, so they are written with raw SQL. The group
 * reaches its stimulus through the group stimulus's uuid, and its day session through the VCD
 * sessions' assigned_day_session_uuid. The second test checks that saving a status or phase type
 * again under the same id updates it rather than adding a row.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedProtocolStatus
import online.solvomex.data.protocol.model.Group
import online.solvomex.data.protocol.model.GroupStimulus
import online.solvomex.data.protocol.model.Level
import online.solvomex.data.protocol.model.PhaseType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import unnamed.AssignedDaySessionLocalDataSource
import unnamed.AssignedProtocolStatusLocalDataSource
import unnamed.GroupLocalDataSource
import unnamed.GroupStimulusLocalDataSource
import unnamed.LevelLocalDataSource
import unnamed.PhaseTypeLocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtocolGroupsTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()

    @Test
    fun phaseLevelsAreObservedWithTheirGroupsStimuliAndTheDaySessionsOfTheGroupsVcdSessions() = runBlocking {
        val levels = LevelLocalDataSource(database.levelDao)
        val groups = GroupLocalDataSource(database.intervalMetaDao)
        // The level belongs to phase 7, which observeLevels(7) filters on; the group points at the
        // level by its uuid "level-1".
        levels.saveAll(arrayOf(Level(sid = 1, uuid = "level-1", protocolId = 5, phaseId = 7, index = 0, description = "First")))
        groups.save(arrayOf(Group(sid = 10, uuid = "group-1", protocolId = 5, levelUuid = "level-1", index = 0)))
        // saved again by sid, the stored group is updated, not doubled
        groups.save(arrayOf(Group(sid = 10, uuid = "group-1", protocolId = 5, levelUuid = "level-1", index = 2)))
        val sql = database.openHelper.writableDatabase
        // The stimulus is tied to the group only through the group stimulus's stimulusUuid, so its
        // stage id plays no part in this graph.
        sql.execSQL("INSERT INTO protocol_stimuli (uuid, protocol_id, stage_id, `index`, title, description) VALUES ('stimulus-1', 5, 8, 0, 'Cat', '')")
        GroupStimulusLocalDataSource(database.intervalStimulusMetaDao).save(
            arrayOf(GroupStimulus(protocolId = 5, stimulusUuid = "stimulus-1", globalStimulusUuid = "global-1", groupUuid = "group-1", index = 0))
        )
        // The day session is never linked to the group directly; only the VCD rows below connect
        // the two.
        AssignedDaySessionLocalDataSource(database.assignedDaySessionDao).save(
            AssignedDaySession(uuid = "day-1", protocolId = 5, assignedStageId = 9, date = LocalDate.of(2026, 12, 1))
        )
        // two VCD sessions of the group on one day give that day session once
        for (uuid in listOf("vcd-1", "vcd-2")) {
            // Both rows share level, group and day session and differ only in uuid.
            sql.execSQL(
                "INSERT INTO protocol_assigned_vcd_sessions (uuid, protocol_id, `index`, level_uuid, group_uuid, assigned_day_session_uuid, started_at, total_count, prompt_count, himself_count) VALUES (?, 5, 0, 'level-1', 'group-1', 'day-1', '2026-12-01T09:00Z', 9, 0, 9)",
                arrayOf<Any>(uuid)
            )
        }

        // single() fails the test if any count other than one comes back, so the group saved twice
        // must not have been doubled.
        val level = levels.observeLevels(7).first().single()
        val group = level.groups.single()
        assertEquals("First", level.level.description)
        // Index 2 shows that the second save replaced the first.
        assertEquals(2L, group.group.index)
        assertEquals("Cat", group.groupStimuli.single().stimulus.title)
        assertEquals(listOf("day-1"), group.assignedDaySessions.map { it.daySession.uuid })
        // The day session appears once but holds both VCD sessions.
        assertEquals(2, group.assignedDaySessions.single().vcdSessions.size)
        // Observing the group by uuid is expected to give the same graph as reaching it through
        // its level.
        assertEquals(group, groups.observeByUuid("group-1").first())

        // Deletion goes by protocol id and sid, and the observer then emits null.
        groups.deleteByProtocolAndSids(5, longArrayOf(10))
        assertNull(groups.observeByUuid("group-1").first())
    }

    @Test
    fun statusesAndPhaseTypesFromTheServerAreInsertedThenUpdated() = runBlocking {
        val statuses = AssignedProtocolStatusLocalDataSource(database.intervalStimulusMeta)
        statuses.save(AssignedProtocolStatus(AssignedProtocolStatus.STATUS_ACTIVE, "Active"))
        // The same id is saved twice, and the later name is expected to win.
        statuses.save(AssignedProtocolStatus(AssignedProtocolStatus.STATUS_ACTIVE, "Running"))
        assertEquals("Running", database.intervalStimulusMeta.getById(AssignedProtocolStatus.STATUS_ACTIVE)!!.name)

        val phaseTypes = PhaseTypeLocalDataSource(database.phaseTypeDao)
        phaseTypes.saveAll(PhaseType(PhaseType.TYPE_ROTATION, 1, "Rotation", PhaseType.COLOR_ROTATION))
        // The rotation type is saved again under its id next to a new fluency type, so one row is
        // updated and one inserted.
        phaseTypes.saveAll(
            PhaseType(PhaseType.TYPE_ROTATION, 1, "Rotating", PhaseType.COLOR_ROTATION),
            PhaseType(PhaseType.TYPE_FLUENCY, 3, "Fluency", PhaseType.COLOR_FLUENCY),
        )
        // The expected list holds the updated rotation title and the new fluency type, in that
        // order.
        assertEquals(listOf("Rotating", "Fluency"), phaseTypes.observeAll().first().map { it.title })
    }
}
