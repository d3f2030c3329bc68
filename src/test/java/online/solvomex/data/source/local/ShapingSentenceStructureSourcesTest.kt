/*
 * Checks the local sources for sentence-structure and shaping mastering conditions, shaping target
 * stimuli, and the assigned stimulus states of both kinds on an in-memory Room database. Every
 * source is saved to twice with records that share a key, and the test asserts that one row per
 * key remains. That row keeps its first id and takes the later values. The first test keys its
 * records by stage, the second by the keys named in its comments.
 */
package online.solvomex.data.source.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition
import online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition
import online.solvomex.data.protocol.model.ShapingMasteringCondition
import online.solvomex.data.protocol.model.ShapingSessionCondition
import online.solvomex.data.protocol.model.ShapingTargetStimulus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import unnamed.AssignedSentenceStructureStimulusStateLocalDataSource
import unnamed.AssignedShapingTargetStimulusStateLocalDataSource
import unnamed.SentenceStructureMasteringConditionLocalDataSource
import unnamed.ShapingMasteringConditionLocalDataSource
import unnamed.ShapingTargetStimulusLocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShapingSentenceStructureSourcesTest {
    /**
     * Each test method gets a fresh instance, so ids start at 1 in both tests.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABADatabase::class.java).build()

    @Test
    fun conditionsAndTargetStimuliAreOneAStageAndMergedByStageId() = runBlocking {
        val sentence = SentenceStructureMasteringConditionLocalDataSource(database.sentenceStructureMasteringConditionRepository)
        val sentenceCondition = SentenceStructureMasteringCondition(protocolId = 1, stageId = 3, answers = listOf(5), condition = SentenceStructureSessionMasteringCondition(80f, 10, 2))
        sentence.saveAllConditions(listOf(sentenceCondition))
        sentence.saveAllConditions(listOf(sentenceCondition.copy(answers = listOf(6, 7))))
        // The list is read as stage ids: the only row has id 1 and stage 3, and it is found
        // through 3. Its answers are now 6 and 7, replacing 5.
        assertEquals(listOf(sentenceCondition.copy(id = 1, answers = listOf(6L, 7L))), database.sentenceStructureMasteringConditionRepository.findByIds(listOf(3L, 4L)))

        val shaping = ShapingMasteringConditionLocalDataSource(database.shapingMasteringConditionDao)
        val shapingCondition = ShapingMasteringCondition(protocolId = 1, stageId = 3, answers = listOf(), condition = ShapingSessionCondition(90f, 5, 1))
        shaping.save(shapingCondition)
        shaping.save(shapingCondition.copy(answers = listOf(2)))
        // The answers went from empty to 2, under the same id 1.
        assertEquals(shapingCondition.copy(id = 1, answers = listOf(2L)), shaping.findCondition(3))
        // Stage 4 has no condition, and the lookup returns null, not an empty condition.
        assertEquals(null, shaping.findCondition(4))

        val targets = ShapingTargetStimulusLocalDataSource(database.shapingTargetStimulusDao)
        targets.save(arrayOf(ShapingTargetStimulus(protocolId = 1, stageId = 3, stimulusUuid = "a")))
        targets.save(arrayOf(ShapingTargetStimulus(protocolId = 1, stageId = 3, stimulusUuid = "b", isMastered = true)))
        // Stage 3 has one target stimulus, not two. Row 1 now holds "b" with isMastered true,
        // replacing "a".
        assertEquals(ShapingTargetStimulus(1, 1, 3, "b", true), targets.getByStageId(3))
    }

    @Test
    fun stimulusStatesAreMergedWithTheStoredOneByTheirKeys() = runBlocking {
        // shaping target stimulus states: one a day session and target stimulus
        val shaping = AssignedShapingTargetStimulusStateLocalDataSource(database.assignedShapingTargetStimulusStateDao)
        val state = AssignedShapingTargetStimulusState(protocolId = 1, stageId = 3, assignedDaySessionUuid = "d1", targetStimulusUuid = "x", answers = listOf(1))
        shaping.saveAll(arrayOf(state, state.copy(targetStimulusUuid = "y")))
        // This shares day session "d1" and target "x" with the first state, so it updates row 1.
        // The "y" row stays as it was.
        shaping.saveAll(arrayOf(state.copy(isMastered = true, answers = listOf(1, 2))))
        // The states come back in id order: the updated "x" state with answers 1 and 2, then "y".
        assertEquals(listOf(state.copy(id = 1, isMastered = true, answers = listOf(1L, 2L)), state.copy(id = 2, targetStimulusUuid = "y")), shaping.findByProtocolId(1))

        // sentence-structure stimulus states: one a stimulus uuid
        val sentence = AssignedSentenceStructureStimulusStateLocalDataSource(database.dayDao)
        val time = OffsetDateTime.of(2026, 12, 1, 9, 30, 0, 0, ZoneOffset.UTC)
        val stimulus = AssignedSentenceStructureStimulusState(protocolId = 1, stageId = 3, stimulusUuid = "s9", stimulusGlobalUuid = "g9", assignedStageId = 4, isMastered = false, createdAt = time)
        val id = sentence.saveState(stimulus)
        // Saving the same stimulus uuid again returns the stored id instead of a new one.
        assertEquals(id, sentence.saveState(stimulus.copy(isMastered = true)))
        assertEquals(stimulus.copy(id = id, isMastered = true), database.dayDao.getByStimulusUuid("s9"))
    }
}
