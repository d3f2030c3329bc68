/*
 * Declares the app's local database as an abstract RoomDatabase subclass whose only members are
 * abstract, read-only accessors for data access objects and related sources. Callers work with one
 * database instance and reach each table-facing type through these properties. Nothing here opens,
 * builds or migrates the database, so that work belongs to whatever creates the concrete
 * implementation. Because every member is abstract, each property declared here must be supplied
 * by that implementation before an instance can exist.
 */
package online.solvomex.data.source.local

import androidx.room.RoomDatabase
import unnamed.AppealSyncer2
import unnamed.UndesirableBehaviorDaoBase
import unnamed.AuthRemoteDataSource
import unnamed.BidDao
import unnamed.AssignedVCDSessionBlockDao
import unnamed.AssignedVCDSessionDao
import unnamed.WithoutDiscriminationMasteringConditionDao
import unnamed.DttMetaDao
import unnamed.AssignedAnswerDao
import unnamed.AssignedDaySessionDao
import unnamed.AssignedGroupStateDao
import unnamed.AssignedDaySessionStimulusStateDao
import unnamed.AssignedDttDaySessionStimulusStateDao
import unnamed.AssignedProtocolDao
import unnamed.AssignedSentenceStageDao
import unnamed.AssignedSentenceStructureStageDao
import unnamed.AssignedSentenceStructureStimulusStateDao2
import unnamed.AssignedShapingSessionStateDao
import unnamed.AssignedShapingTargetStimulusStateDao
import unnamed.AssignedSimpleVirtualStageStimulusDao
import unnamed.AssignedStimulusStateDao
import unnamed.AssignedWithoutDiscriminationDaySessionStimulusStateDao
import unnamed.AssignedWithoutDiscriminationSessionStimulusStateDao
import unnamed.BaseConditionDao
import unnamed.BaseDao
import unnamed.ClientCuratorQuery
import unnamed.ChecklistDao
import unnamed.ClientDao
import unnamed.ClientDao2
import unnamed.ClientTherapistSource
import unnamed.ClinicalCenterDao
import unnamed.CuratorLoader
import unnamed.DayDao
import unnamed.GlobalStimulusDao
import unnamed.IntervalDao
import unnamed.IntervalStimulusMeta
import unnamed.IntervalMetaDao
import unnamed.IntervalStimulusMetaDao
import unnamed.LevelDao
import unnamed.PhaseTypeDao
import unnamed.ChecklistAnswerDao
import unnamed.IntervalTypeDao
import unnamed.PhaseDao
import unnamed.SkillFieldDao
import unnamed.VcdPhaseMasteringConditionDao
import unnamed.ProcessDao
import unnamed.PromptDao
import unnamed.ProtocolDao
import unnamed.ProtocolDao2
import unnamed.ProtocolLocalSource
import unnamed.ProtocolRowDao
import unnamed.ProtocolStageMetaDao
import unnamed.RequestDao
import unnamed.SentenceStructureMasteringConditionRepository
import unnamed.SessionRowDao
import unnamed.SettingsSource
import unnamed.ShapingMasteringConditionDao
import unnamed.ShapingTargetStimulusDao
import unnamed.StageAnswerDao
import unnamed.StimulusDao
import unnamed.StimulusMetaDao
import unnamed.StimulusStateRepository
import unnamed.TaskLocalSource
import unnamed.TherapistDao
import unnamed.UserDao
import unnamed.UserDataRepository
import unnamed.VcdSessionDao

/**
 * Holds no state or logic of its own; RoomDatabase supplies the open-helper and transaction
 * support, and this class adds only the list of accessors that an implementing subclass must
 * provide, so the class cannot be instantiated directly.
 */
abstract class ABADatabase : RoomDatabase() {
    /**
     * Each accessor is an abstract property getter with no backing field here, so every read goes
     * to the implementation; whether two reads return the same object is decided there, not in
     * this class.
     */
    abstract val clientDao: ClientDao

    /**
     * Not every accessor type carries a Dao suffix; repositories, sources, loaders and syncers are
     * declared exactly like the DAOs, as abstract read-only properties with no default value.
     */
    abstract val userDataRepository: UserDataRepository

    abstract val stimulusMetaDao: StimulusMetaDao

    abstract val baseConditionDao: BaseConditionDao

    abstract val protocolStageMetaDao: ProtocolStageMetaDao

    abstract val taskLocalSource: TaskLocalSource

    abstract val phaseTypeDao: PhaseTypeDao

    abstract val phaseDao: PhaseDao

    abstract val checklistAnswerDao: ChecklistAnswerDao

    abstract val intervalTypeDao: IntervalTypeDao

    abstract val skillFieldDao: SkillFieldDao

    abstract val vcdPhaseMasteringConditionDao: VcdPhaseMasteringConditionDao

    abstract val promptDao: PromptDao

    abstract val settingsSource: SettingsSource

    abstract val intervalMetaDao: IntervalMetaDao

    abstract val intervalStimulusMetaDao: IntervalStimulusMetaDao

    abstract val levelDao: LevelDao

    abstract val assignedGroupStateDao: AssignedGroupStateDao

    abstract val requestDao: RequestDao

    abstract val appealSyncer2: AppealSyncer2

    abstract val assignedAnswerDao: AssignedAnswerDao

    abstract val assignedDttDaySessionStimulusStateDao: AssignedDttDaySessionStimulusStateDao

    abstract val baseDao: BaseDao

    abstract val protocolLocalSource: ProtocolLocalSource

    abstract val userDao: UserDao

    abstract val clientCuratorQuery: ClientCuratorQuery

    abstract val clientTherapistSource: ClientTherapistSource

    abstract val curatorLoader: CuratorLoader

    abstract val therapistDao: TherapistDao

    abstract val clinicalCenterDao: ClinicalCenterDao

    abstract val assignedDaySessionDao: AssignedDaySessionDao

    /**
     * Exposed separately from intervalStimulusMetaDao; the two properties have different types, so
     * a caller picks one by the type it needs, and changing one type leaves the other accessor
     * untouched.
     */
    abstract val intervalStimulusMeta: IntervalStimulusMeta

    abstract val stimulusStateRepository: StimulusStateRepository

    abstract val assignedSentenceStageDao: AssignedSentenceStageDao

    abstract val assignedSentenceStructureStimulusStateDao2: AssignedSentenceStructureStimulusStateDao2

    abstract val assignedSentenceStructureStageDao: AssignedSentenceStructureStageDao

    abstract val protocolDao: ProtocolDao

    abstract val assignedShapingSessionStateDao: AssignedShapingSessionStateDao

    abstract val assignedShapingTargetStimulusStateDao: AssignedShapingTargetStimulusStateDao

    abstract val sentenceStructureMasteringConditionRepository: SentenceStructureMasteringConditionRepository

    abstract val shapingMasteringConditionDao: ShapingMasteringConditionDao

    abstract val shapingTargetStimulusDao: ShapingTargetStimulusDao

    abstract val dayDao: DayDao

    abstract val assignedStimulusStateDao: AssignedStimulusStateDao

    abstract val vcdSessionDao: VcdSessionDao

    abstract val assignedSimpleVirtualStageStimulusDao: AssignedSimpleVirtualStageStimulusDao

    abstract val protocolRowDao: ProtocolRowDao

    abstract val assignedWithoutDiscriminationDaySessionStimulusStateDao: AssignedWithoutDiscriminationDaySessionStimulusStateDao

    abstract val assignedWithoutDiscriminationSessionStimulusStateDao: AssignedWithoutDiscriminationSessionStimulusStateDao

    abstract val sessionRowDao: SessionRowDao

    abstract val assignedDaySessionStimulusStateDao: AssignedDaySessionStimulusStateDao

    abstract val processDao: ProcessDao

    abstract val assignedProtocolDao: AssignedProtocolDao

    abstract val checklistDao: ChecklistDao

    /**
     * ProtocolDao2 is its own type, separate from ProtocolDao on protocolDao, so the two accessors
     * can expose different queries over protocol data and must each be implemented.
     */
    abstract val protocolDao2: ProtocolDao2

    abstract val globalStimulusDao: GlobalStimulusDao

    abstract val stageAnswerDao: StageAnswerDao

    /**
     * Likewise a separate type from ClientDao on clientDao; both accessors stay available side by
     * side.
     */
    abstract val clientDao2: ClientDao2

    abstract val intervalDao: IntervalDao

    abstract val stimulusDao: StimulusDao

    abstract val dttMetaDao: DttMetaDao

    abstract val withoutDiscriminationMasteringConditionDao: WithoutDiscriminationMasteringConditionDao

    abstract val assignedVCDSessionDao: AssignedVCDSessionDao

    abstract val assignedVCDSessionBlockDao: AssignedVCDSessionBlockDao

    abstract val authRemoteDataSource: AuthRemoteDataSource

    abstract val bidDao: BidDao

    /**
     * Last accessor in the list; declaration order carries no meaning for callers, so a new
     * accessor can go anywhere as an abstract val, provided the implementing subclass supplies it.
     */
    abstract val undesirableBehaviorDaoBase: UndesirableBehaviorDaoBase

}
