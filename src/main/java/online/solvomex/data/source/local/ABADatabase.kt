package online.solvomex.data.source.local

import androidx.room.RoomDatabase
import unnamed.AppealSyncer2
import unnamed.AssignedAnswerDao
import unnamed.AssignedDaySessionStimulusStateDao
import unnamed.AssignedDttDaySessionStimulusStateDao
import unnamed.AssignedSentenceStageDao
import unnamed.AssignedSentenceStructureStageDao
import unnamed.AssignedStimulusStateDao
import unnamed.AssignedWithoutDiscriminationSessionStimulusStateDao
import unnamed.BaseDao
import unnamed.ClientDao
import unnamed.PhaseTypeDao
import unnamed.ProcessDao
import unnamed.PromptDao
import unnamed.ProtocolLocalSource
import unnamed.ProtocolStageMetaDao
import unnamed.RequestDao
import unnamed.StimulusMetaDao
import unnamed.TaskLocalSource
import unnamed.UserDao
import unnamed.UserDataRepository

/**
 * All accessors are abstract, so a concrete subclass must supply every one, and each property
 * added here must be implemented there too. Not all members are DAOs: some are typed as
 * repositories, sources, loaders, syncers or a query, and callers reach all of them through this
 * one class.
 */
abstract class ABADatabase : RoomDatabase() {
    abstract val clientDao: ClientDao

    abstract val userDataRepository: UserDataRepository

    abstract val stimulusMetaDao: StimulusMetaDao

    abstract val protocolStageMetaDao: ProtocolStageMetaDao

    abstract val taskLocalSource: TaskLocalSource

    abstract val phaseTypeDao: PhaseTypeDao

    abstract val promptDao: PromptDao

    abstract val requestDao: RequestDao

    abstract val appealSyncer2: AppealSyncer2

    abstract val assignedAnswerDao: AssignedAnswerDao

    abstract val assignedDttDaySessionStimulusStateDao: AssignedDttDaySessionStimulusStateDao

    abstract val baseDao: BaseDao

    abstract val protocolLocalSource: ProtocolLocalSource

    abstract val userDao: UserDao

    abstract val assignedSentenceStageDao: AssignedSentenceStageDao

    abstract val assignedSentenceStructureStageDao: AssignedSentenceStructureStageDao

    abstract val assignedStimulusStateDao: AssignedStimulusStateDao

    abstract val assignedWithoutDiscriminationSessionStimulusStateDao: AssignedWithoutDiscriminationSessionStimulusStateDao

    abstract val assignedDaySessionStimulusStateDao: AssignedDaySessionStimulusStateDao

    abstract val processDao: ProcessDao

}
