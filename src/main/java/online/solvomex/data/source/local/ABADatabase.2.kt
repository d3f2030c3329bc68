/*
 * Declares Room database accessors as abstract properties; Room's generated subclass implements
 * each one, so instances come from Room's builder rather than a constructor.
 */
package online.solvomex.data.source.local

import androidx.room.RoomDatabase
import unnamed.AbstractDao
import unnamed.AuthDao
import unnamed.DataDao
import unnamed.DataSource
import unnamed.DayMetaDao
import unnamed.DaySessionDao
import unnamed.IntervalStimulusDao
import unnamed.PhaseMetaDao
import unnamed.ProgramDao
import unnamed.SentenceStructureStimulusDao
import unnamed.SessionDao
import unnamed.SimpleStageDao
import unnamed.StageDao
import unnamed.StimulusMeta

/**
 * The rest of ABADatabase: accessors whose types do not build yet. Each joins ABADatabase.kt
 * together with its type.
 */
abstract class ABADatabase : RoomDatabase() {


    /**
     * Each accessor compiles to an abstract Java getter, such as getDataDao(), which is the form
     * AppDatabaseModule uses when it asks the database for its DAOs.
     */
    abstract val dataDao: DataDao

    abstract val phaseMetaDao: PhaseMetaDao

    abstract val dataSource: DataSource

    abstract val daySessionDao: DaySessionDao

    abstract val stageDao: StageDao

    abstract val authDao: AuthDao

    abstract val sentenceStructureStimulusDao: SentenceStructureStimulusDao

    abstract val programDao: ProgramDao

    abstract val sessionDao: SessionDao

    abstract val stimulusMeta: StimulusMeta

    abstract val abstractDao: AbstractDao

    abstract val simpleStageDao: SimpleStageDao

    abstract val intervalStimulusDao: IntervalStimulusDao

    abstract val dayMetaDao: DayMetaDao

}
