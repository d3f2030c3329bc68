/*
 * Builds the object graph behind the assigned protocol screen on demand: the fragment's router,
 * locale manager and view model, and beneath the view model a protocol repository, a profile
 * interactor and a sync request interactor. Each provide method builds its result fresh from other
 * provide methods, the module fields and getters on the parent AppComponent, and this class caches
 * none of them, so two calls yield two separate graphs. Protocol data runs from database DAOs and
 * a remote API client into ProtocolDataSource, through entity-to-domain mappers in
 * ProtocolRepository, then through domain-to-UI mappers handed to the view model factory. Builder
 * requires a ScreenModule and an AppComponent and defaults the rest. The constructor stores them
 * and then calls initialize, which creates the two lazy providers that the network code reads.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.ui.screen.protocol.assigned.AssignedProtocolFragment;

/**
 * Dagger component that wires the dependencies of the assigned protocol screen.
 */
public final class ProtocolComponent implements ProtocolComponentApi {
    /**
     * Assigned by initialize rather than directly in the constructor body. Each one wraps the
     * parent component and defers its lookup until get() is called. provideApiServiceFactory and
     * provideProtocolApiClient read these fields, so they are null until initialize has run.
     */
    public Provider<LocaleManager> localeManagerProvider;
    /**
     * Passed as a provider, not as an AuthAccount, so the account is resolved from the parent each
     * time the API client asks for it rather than when the client is built.
     */
    public Provider<AuthAccount> authAccountProvider;
    /**
     * Source of every app-wide dependency used here: the database behind all DAOs, plus the
     * router, locale manager, context, profile repository, sync scheduler, session storage and
     * auth account.
     */
    public final AppComponent parentComponent;
    /**
     * Read only by provideViewModelFactory, which turns it into the DefaultProvider passed to the
     * view model factory.
     */
    public final DefaultProviderHolder defaultProviderHolder;
    /**
     * Passed as the first argument to every protocol mapper factory call, for the composite
     * mappers and for the small status, type and result mappers nested inside them.
     */
    public final ProtocolMapperFactory protocolMapperFactory;
    /**
     * Used only for the sentence structure mappers inside the assigned stage UI and domain
     * mappers.
     */
    public final SentenceStructureComponent sentenceStructureComponent;
    /**
     * Used only for the shaping stage mappers inside the assigned stage UI and domain mappers.
     */
    public final PhaseModule phaseModule;
    /**
     * Source of the NetworkClient. Building one ProtocolApiClient asks this module for a client
     * twice: once directly and once through provideApiServiceFactory.
     */
    public final NetworkModule networkModule;
    /**
     * Module for the protocol, stage, phase, stimulus and session DAOs. The four sync DAOs go
     * through syncDatabaseModule instead, though both kinds read the same parent database.
     */
    public final AppDatabaseModule appDatabaseModule;
    /**
     * Supplies the view model through ScreenViewModelProvider and the screen arguments through
     * ScreenArgumentsProvider. It is the one module the Builder never defaults.
     */
    public final ScreenModule screenModule;
    /**
     * Used only by the four sync DAOs: task, status, request and file.
     */
    public final SyncDatabaseModule syncDatabaseModule;
    /**
     * Feeds the UI-side and data-side Request mappers on the sync request save path, each with its
     * own payload mapper.
     */
    public final SyncModule syncModule;

    /**
     * Entry point for callers. The returned Builder needs screenModule and appComponent set before
     * build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every DAO provider follows the same steps: copy the module field, ask the parent for its
     * database, then hand both to the DAO's factory. If the parent returns null,
     * Preconditions.checkNotNull throws a NullPointerException with the given message before the
     * factory runs, so a missing database fails here rather than later inside a query. The
     * database is fetched again on every call and is never held in a field.
     */
    public final AssignedSentenceStageStateDao provideAssignedSentenceStageStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceStageStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Wraps a freshly built ResultMetaDao. It is one of the local sources passed into
     * provideProtocolDataSource.
     */
    public final ResultMetaLocalDataSource provideResultMetaLocalDataSource() {
        return new ResultMetaLocalDataSource(provideResultMetaDao());
    }

    /**
     * Middle link of the sync save chain: SyncRequestInteractor receives this use case, which
     * delegates to SaveRequestRepository.
     */
    public final SaveRequestUseCase provideSaveRequestUseCase() {
        return new SaveRequestUseCase(provideSaveRequestRepository());
    }

    /**
     * Each local data source here takes one newly built DAO. Building a source therefore calls the
     * parent's getDatabase and carries that call's null check with it.
     */
    public final AssignedSentenceStageStateLocalDataSource provideAssignedSentenceStageStateLocalDataSource() {
        return new AssignedSentenceStageStateLocalDataSource(provideAssignedSentenceStageStateDao());
    }

    /**
     * Level rows. They are reached only through LevelLocalDataSource, which is among the arguments
     * of ProtocolDataSource.
     */
    public final LevelDao provideLevelDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return LevelDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * The mapper types give the direction of a saved request. The UI-model Request becomes a
     * domain Request through the mapper built here, and RequestInsertUseCase then maps it to the
     * data-layer Request for storage.
     */
    public final SaveRequestRepository provideSaveRequestRepository() {
        return new SaveRequestRepository(provideRequestInsertUseCase(), provideUiRequestMapper());
    }

    /**
     * Feeds AssignedSentenceStructureStimulusStateLocalDataSource, which ProtocolDataSource
     * receives alongside the other sentence-stage sources.
     */
    public final AssignedSentenceStructureStimulusStateDao provideAssignedSentenceStructureStimulusStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceStructureStimulusStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final LevelLocalDataSource provideLevelLocalDataSource() {
        return new LevelLocalDataSource(provideLevelDao());
    }

    /**
     * Pairs the RequestRepository, which sits on the sync tables, with the mapper from the domain
     * Request to the data-layer Request.
     */
    public final RequestInsertUseCase provideRequestInsertUseCase() {
        return new RequestInsertUseCase(provideRequestRepository(), provideDataRequestMapper());
    }

    public final AssignedSentenceStructureStimulusStateLocalDataSource provideAssignedSentenceStructureStimulusStateLocalDataSource() {
        return new AssignedSentenceStructureStimulusStateLocalDataSource(provideAssignedSentenceStructureStimulusStateDao());
    }

    /**
     * First of the four DAOs built through syncDatabaseModule rather than appDatabaseModule. It
     * still reads the same parent database and applies the same null check.
     */
    public final SyncTaskDao provideSyncTaskDao() {
        SyncDatabaseModule syncDatabaseModule = this.syncDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SyncTaskDaoFactory.provideDao(syncDatabaseModule, database);
    }

    /**
     * Mastering condition rows for sentence structures. ProtocolDataSource receives them through
     * the matching local source.
     */
    public final SentenceStructureMasteringConditionDao provideSentenceStructureMasteringConditionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStructureMasteringConditionDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Protocol rows. ProtocolLocalDataSource wraps this DAO and is passed into ProtocolDataSource
     * beside the assigned protocol source.
     */
    public final ProtocolDao provideProtocolDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProtocolDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * One of the four sources that SyncLocalDataSource combines. It does not reach
     * ProtocolDataSource.
     */
    public final SyncTaskLocalDataSource provideSyncTaskLocalDataSource() {
        return new SyncTaskLocalDataSource(provideSyncTaskDao());
    }

    public final SentenceStructureMasteringConditionLocalDataSource provideSentenceStructureMasteringConditionLocalDataSource() {
        return new SentenceStructureMasteringConditionLocalDataSource(provideSentenceStructureMasteringConditionDao());
    }

    public final ProtocolLocalDataSource provideProtocolLocalDataSource() {
        return new ProtocolLocalDataSource(provideProtocolDao());
    }

    /**
     * Composes the assigned day session UI mapper from its status, result and type mappers plus
     * the session mappers for regular, shaping, sentence, interval, simple virtual stage and VCD
     * sessions. The regular, simple virtual stage and VCD mappers are composites built by other
     * methods here, while the shaping, sentence and interval mappers come straight from their
     * factories. The arguments are positional, so their order must match the factory's parameter
     * list.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> provideAssignedDaySessionUiMapper() {
        // The local copy and the field refer to the same object, so arguments that read the field
        // directly get the same factory.
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedDaySessionUiMapperFactory.provideMapper(mapperFactory, DaySessionStatusUiMapperFactory.provideMapper(mapperFactory), provideAssignedSessionUiMapper(), AssignedShapingSessionUiMapperFactory.provideMapper(protocolMapperFactory), AssignedSentenceSessionUiMapperFactory.provideMapper(protocolMapperFactory), AssignedIntervalSessionUiMapperFactory.provideMapper(protocolMapperFactory), provideAssignedSimpleVirtualStageUiMapper(), provideAssignedVcdSessionUiMapper(), DaySessionResultUiMapperFactory.provideMapper(protocolMapperFactory), DaySessionTypeUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final ShapingMasteringConditionDao provideShapingMasteringConditionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ShapingMasteringConditionDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedShapingSessionStateDao provideAssignedShapingSessionStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedShapingSessionStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Domain counterpart of provideAssignedDaySessionUiMapper. It turns an
     * AssignedDaySessionDetailedEntity into the domain model with the same nested mappers in the
     * same order, each in its entity-to-domain form.
     */
    public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> provideAssignedDaySessionDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedDaySessionDomainMapperFactory.provideMapper(mapperFactory, DaySessionStatusDomainMapperFactory.provideMapper(mapperFactory), provideAssignedSessionDomainMapper(), AssignedShapingSessionDomainMapperFactory.provideMapper(protocolMapperFactory), AssignedSentenceSessionDomainMapperFactory.provideMapper(protocolMapperFactory), AssignedIntervalSessionDomainMapperFactory.provideMapper(protocolMapperFactory), provideAssignedSimpleVirtualStageDomainMapper(), provideAssignedVcdSessionDomainMapper(), DaySessionResultDomainMapperFactory.provideMapper(protocolMapperFactory), DaySessionTypeDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    /**
     * Shaping mastering conditions. This source and the shaping target stimulus source are the
     * shaping tables ProtocolDataSource receives.
     */
    public final ShapingMasteringConditionLocalDataSource provideShapingMasteringConditionLocalDataSource() {
        return new ShapingMasteringConditionLocalDataSource(provideShapingMasteringConditionDao());
    }

    public final AssignedShapingSessionStateLocalDataSource provideAssignedShapingSessionStateLocalDataSource() {
        return new AssignedShapingSessionStateLocalDataSource(provideAssignedShapingSessionStateDao());
    }

    /**
     * Top of the UI mapping tree and the mapper the view model factory receives. It needs the
     * assigned stage mapper, which descends into day sessions, stages, phases, stimuli and
     * intervals, and the protocol mapper, which holds its own stage mapper. Each call rebuilds
     * this whole tree, so the stage UI mapper is built twice per call, once along each branch.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> provideAssignedProtocolUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedProtocolUiMapperFactory.provideMapper(mapperFactory, AssignedProtocolStatusUiMapperFactory.provideMapper(mapperFactory), provideAssignedStageUiMapper(), provideProtocolUiMapper());
    }

    public final ShapingTargetStimulusDao provideShapingTargetStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ShapingTargetStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final SimpleStageDao provideSimpleStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SimpleStageDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Top of the domain mapping tree, handed to ProtocolRepository. It mirrors
     * provideAssignedProtocolUiMapper with entity-to-domain mappers, so it too builds a stage
     * domain mapper under the assigned stage branch and another under the protocol branch.
     */
    public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> provideAssignedProtocolDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedProtocolDomainMapperFactory.provideMapper(mapperFactory, AssignedProtocolStatusDomainMapperFactory.provideMapper(mapperFactory), provideAssignedStageDomainMapper(), provideProtocolDomainMapper());
    }

    public final ShapingTargetStimulusLocalDataSource provideShapingTargetStimulusLocalDataSource() {
        return new ShapingTargetStimulusLocalDataSource(provideShapingTargetStimulusDao());
    }

    public final SimpleStageLocalDataSource provideSimpleStageLocalDataSource() {
        return new SimpleStageLocalDataSource(provideSimpleStageDao());
    }

    /**
     * Regular assigned session to UI. It combines the status, result, stimulus state, progress and
     * type mappers, all taken directly from factories with no deeper nesting.
     */
    public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> provideAssignedSessionUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedSessionUiMapperFactory.provideMapper(mapperFactory, AssignedSessionStatusUiMapperFactory.provideMapper(mapperFactory), AssignedSessionResultUiMapperFactory.provideMapper(protocolMapperFactory), AssignedStimulusStateUiMapperFactory.provideMapper(protocolMapperFactory), AssignedSessionProgressUiMapperFactory.provideMapper(protocolMapperFactory), AssignedSessionTypeUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final SimpleVirtualStageDao provideSimpleVirtualStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SimpleVirtualStageDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedSimpleVirtualStageDao provideAssignedSimpleVirtualStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSimpleVirtualStageDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Entity-to-domain twin of provideAssignedSessionUiMapper, with the same five nested mappers
     * in the same order.
     */
    public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> provideAssignedSessionDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedSessionDomainMapperFactory.provideMapper(mapperFactory, AssignedSessionStatusDomainMapperFactory.provideMapper(mapperFactory), AssignedSessionResultDomainMapperFactory.provideMapper(protocolMapperFactory), AssignedStimulusStateDomainMapperFactory.provideMapper(protocolMapperFactory), AssignedSessionProgressDomainMapperFactory.provideMapper(protocolMapperFactory), AssignedSessionTypeDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final SimpleVirtualStageLocalDataSource provideSimpleVirtualStageLocalDataSource() {
        return new SimpleVirtualStageLocalDataSource(provideSimpleVirtualStageDao());
    }

    public final AssignedSimpleVirtualStageLocalDataSource provideAssignedSimpleVirtualStageLocalDataSource() {
        return new AssignedSimpleVirtualStageLocalDataSource(provideAssignedSimpleVirtualStageDao());
    }

    /**
     * Simple virtual stage UI mapper, nested in the day session mapper. It builds its own
     * StageStatus UI mapper; the phase and stage mappers each build another.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> provideAssignedSimpleVirtualStageUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedSimpleVirtualStageUiMapperFactory.provideMapper(mapperFactory, SimpleVirtualStageResultUiMapperFactory.provideMapper(mapperFactory), SimpleVirtualStageTypeUiMapperFactory.provideMapper(protocolMapperFactory), StageStatusUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    /**
     * Stage rows. This DAO feeds StageLocalDataSource, while the assigned-stage rows come through
     * AssignedStageDao.
     */
    public final StageDao provideStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return StageDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedSimpleVirtualStageStateDao provideAssignedSimpleVirtualStageStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSimpleVirtualStageStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Entity-to-domain twin of the simple virtual stage UI mapper, with result, type and stage
     * status mappers in the same order.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> provideAssignedSimpleVirtualStageDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedSimpleVirtualStageDomainMapperFactory.provideMapper(mapperFactory, SimpleVirtualStageResultDomainMapperFactory.provideMapper(mapperFactory), SimpleVirtualStageTypeDomainMapperFactory.provideMapper(protocolMapperFactory), StageStatusDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final StageLocalDataSource provideStageLocalDataSource() {
        return new StageLocalDataSource(provideStageDao());
    }

    public final AssignedSimpleVirtualStageStateLocalDataSource provideAssignedSimpleVirtualStageStateLocalDataSource() {
        return new AssignedSimpleVirtualStageStateLocalDataSource(provideAssignedSimpleVirtualStageStateDao());
    }

    /**
     * Builds the assigned stage UI mapper from the day session mapper, its own status and progress
     * mappers, the stage mapper, and the sentence structure and shaping stage mappers. Together
     * with their domain twins, those last two are the only mappers here taken from
     * sentenceStructureComponent and phaseModule rather than from protocolMapperFactory.
     */
    public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> provideAssignedStageUiMapper() {
        return AssignedStageUiMapperFactory.provideMapper(protocolMapperFactory, provideAssignedDaySessionUiMapper(), AssignedStageStatusUiMapperFactory.provideMapper(protocolMapperFactory), provideStageUiMapper(), AssignedStageProgressUiMapperFactory.provideMapper(protocolMapperFactory), SentenceStructureUiMapperFactory.provideMapper(sentenceStructureComponent), ShapingStageUiMapperFactory.provideMapper(phaseModule));
    }

    public final StimulusDao provideStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return StimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedStageDao provideAssignedStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedStageDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Domain twin of provideAssignedStageUiMapper. The nested mappers appear in the same order,
     * each in its entity-to-domain form.
     */
    public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> provideAssignedStageDomainMapper() {
        return AssignedStageDomainMapperFactory.provideMapper(protocolMapperFactory, provideAssignedDaySessionDomainMapper(), AssignedStageStatusDomainMapperFactory.provideMapper(protocolMapperFactory), provideStageDomainMapper(), AssignedStageProgressDomainMapperFactory.provideMapper(protocolMapperFactory), SentenceStructureDomainMapperFactory.provideMapper(sentenceStructureComponent), ShapingStageDomainMapperFactory.provideMapper(phaseModule));
    }

    public final StimulusLocalDataSource provideStimulusLocalDataSource() {
        return new StimulusLocalDataSource(provideStimulusDao());
    }

    public final AssignedStageLocalDataSource provideAssignedStageLocalDataSource() {
        return new AssignedStageLocalDataSource(provideAssignedStageDao());
    }

    /**
     * VCD session UI mapper, combining its status and result mappers. It is used only inside the
     * day session UI mapper.
     */
    public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> provideAssignedVcdSessionUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedVcdSessionUiMapperFactory.provideMapper(mapperFactory, VcdSessionStatusUiMapperFactory.provideMapper(mapperFactory), VcdSessionResultUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final VcdSessionDao provideVcdSessionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return VcdSessionDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Interval rows. The assigned-interval rows come through the separate AssignedIntervalDao.
     */
    public final IntervalDao provideIntervalDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return IntervalDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Entity-to-domain twin of the VCD session mapper, used only inside the day session domain
     * mapper.
     */
    public final Mapper<AssignedVcdSessionDetailedEntity, AssignedVCDSessionDetailed> provideAssignedVcdSessionDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return AssignedVcdSessionDomainMapperFactory.provideMapper(mapperFactory, VcdSessionStatusDomainMapperFactory.provideMapper(mapperFactory), VcdSessionResultDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final VcdSessionLocalDataSource provideVcdSessionLocalDataSource() {
        return new VcdSessionLocalDataSource(provideVcdSessionDao());
    }

    public final IntervalLocalDataSource provideIntervalLocalDataSource() {
        return new IntervalLocalDataSource(provideIntervalDao());
    }

    /**
     * Mastering condition mapper for DTT phases, wrapping a mastering criterion mapper. It is used
     * only inside the phase UI mapper.
     */
    public final Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> provideDttPhaseMasteringConditionUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return DttPhaseMasteringConditionUiMapperFactory.provideMapper(mapperFactory, MasteringCriterionUiMapperFactory.provideMapper(mapperFactory));
    }

    /**
     * Second DAO built through syncDatabaseModule. It backs SyncStatusLocalDataSource.
     */
    public final SyncStatusDao provideSyncStatusDao() {
        SyncDatabaseModule syncDatabaseModule = this.syncDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SyncStatusDaoFactory.provideDao(syncDatabaseModule, database);
    }

    public final AssignedStimulusDao provideAssignedStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * The source type is the data-layer DTTPhaseMasteringCondition. It is written fully qualified
     * because the domain class with the same simple name is the one imported.
     */
    public final Mapper<online.solvomex.data.protocol.model.DTTPhaseMasteringCondition, DTTPhaseMasteringCondition> provideDttPhaseMasteringConditionDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return DttPhaseMasteringConditionDomainMapperFactory.provideMapper(mapperFactory, MasteringCriterionDomainMapperFactory.provideMapper(mapperFactory));
    }

    /**
     * Joins the four sync tables (tasks, requests, files and statuses) into one source.
     * RequestRepository is its only consumer here. The arguments are positional and must stay in
     * the constructor's order.
     */
    public final SyncLocalDataSource provideSyncLocalDataSource() {
        return new SyncLocalDataSource(provideSyncTaskLocalDataSource(), provideSyncRequestLocalDataSource(), provideSyncFileLocalDataSource(), provideSyncStatusLocalDataSource());
    }

    public final AssignedStimulusLocalDataSource provideAssignedStimulusLocalDataSource() {
        return new AssignedStimulusLocalDataSource(provideAssignedStimulusDao());
    }

    /**
     * Interval UI mapper, built from the interval type and unit mappers plus the composite
     * interval stimulus mapper.
     */
    public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> provideIntervalUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return IntervalUiMapperFactory.provideMapper(mapperFactory, IntervalTypeUiMapperFactory.provideMapper(mapperFactory), IntervalUnitUiMapperFactory.provideMapper(protocolMapperFactory), provideIntervalStimulusUiMapper());
    }

    /**
     * Bottom of the request save chain: stored requests go through SyncLocalDataSource into the
     * sync tables.
     */
    public final RequestRepository provideRequestRepository() {
        return new RequestRepository(provideSyncLocalDataSource());
    }

    public final AssignedStimulusStateDao provideAssignedStimulusStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedStimulusStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Entity-to-domain twin of provideIntervalUiMapper, with type, unit and interval stimulus
     * mappers in the same order.
     */
    public final Mapper<IntervalDetailedEntity, IntervalDetailed> provideIntervalDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return IntervalDomainMapperFactory.provideMapper(mapperFactory, IntervalTypeDomainMapperFactory.provideMapper(mapperFactory), IntervalUnitDomainMapperFactory.provideMapper(protocolMapperFactory), provideIntervalStimulusDomainMapper());
    }

    /**
     * Status source for the sync tables. It is the last of the four arguments of
     * SyncLocalDataSource.
     */
    public final SyncStatusLocalDataSource provideSyncStatusLocalDataSource() {
        return new SyncStatusLocalDataSource(provideSyncStatusDao());
    }

    public final AssignedStimulusStateLocalDataSource provideAssignedStimulusStateLocalDataSource() {
        return new AssignedStimulusStateLocalDataSource(provideAssignedStimulusStateDao());
    }

    /**
     * Interval stimulus UI mapper, combining a status mapper and a stimulus type mapper.
     */
    public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> provideIntervalStimulusUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return IntervalStimulusUiMapperFactory.provideMapper(mapperFactory, IntervalStimulusStatusUiMapperFactory.provideMapper(mapperFactory), StimulusTypeUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final SentenceStageStimulusDao provideSentenceStageStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStageStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedVcdSessionDao provideAssignedVcdSessionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedVcdSessionDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Entity-to-domain twin of the interval stimulus mapper. Its nested stimulus type mapper is a
     * separate instance from the one inside the stimulus mapper.
     */
    public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> provideIntervalStimulusDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return IntervalStimulusDomainMapperFactory.provideMapper(mapperFactory, IntervalStimulusStatusDomainMapperFactory.provideMapper(mapperFactory), StimulusTypeDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final SentenceStageStimulusLocalDataSource provideSentenceStageStimulusLocalDataSource() {
        return new SentenceStageStimulusLocalDataSource(provideSentenceStageStimulusDao());
    }

    public final AssignedVcdSessionLocalDataSource provideAssignedVcdSessionLocalDataSource() {
        return new AssignedVcdSessionLocalDataSource(provideAssignedVcdSessionDao());
    }

    /**
     * Phase UI mapper. It takes teaching method, goal, phase status, stage status, stimulus,
     * interval, prompt level, DTT mastering condition and trial settings mappers, in that order.
     * The stimulus, interval and mastering condition mappers are composites built here; the rest
     * come straight from their factories.
     */
    public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> providePhaseUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return PhaseUiMapperFactory.provideMapper(mapperFactory, TeachingMethodUiMapperFactory.provideMapper(mapperFactory), PhaseGoalUiMapperFactory.provideMapper(protocolMapperFactory), PhaseStatusUiMapperFactory.provideMapper(protocolMapperFactory), StageStatusUiMapperFactory.provideMapper(protocolMapperFactory), provideStimulusUiMapper(), provideIntervalUiMapper(), PromptLevelUiMapperFactory.provideMapper(protocolMapperFactory), provideDttPhaseMasteringConditionUiMapper(), TrialSettingsUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final VcdStimulusDao provideVcdStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return VcdStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedVcdSessionStateDao provideAssignedVcdSessionStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedVcdSessionStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Uses the same nested mappers as providePhaseUiMapper in entity-to-domain form, but the stage
     * status mapper comes first here instead of fifth. The two argument lists are therefore not in
     * the same order and cannot be edited in parallel line by line.
     */
    public final Mapper<PhaseDetailedEntity, PhaseDetailed> providePhaseDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return PhaseDomainMapperFactory.provideMapper(mapperFactory, StageStatusDomainMapperFactory.provideMapper(mapperFactory), TeachingMethodDomainMapperFactory.provideMapper(protocolMapperFactory), PhaseGoalDomainMapperFactory.provideMapper(protocolMapperFactory), PhaseStatusDomainMapperFactory.provideMapper(protocolMapperFactory), provideStimulusDomainMapper(), provideIntervalDomainMapper(), PromptLevelDomainMapperFactory.provideMapper(protocolMapperFactory), provideDttPhaseMasteringConditionDomainMapper(), TrialSettingsDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final VcdStimulusLocalDataSource provideVcdStimulusLocalDataSource() {
        return new VcdStimulusLocalDataSource(provideVcdStimulusDao());
    }

    public final AssignedVcdSessionStateLocalDataSource provideAssignedVcdSessionStateLocalDataSource() {
        return new AssignedVcdSessionStateLocalDataSource(provideAssignedVcdSessionStateDao());
    }

    /**
     * Protocol UI mapper, combining status, category, stage and skill area mappers. Its stage
     * mapper is separate from the one built under the assigned stage branch.
     */
    public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> provideProtocolUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return ProtocolUiMapperFactory.provideMapper(mapperFactory, ProtocolStatusUiMapperFactory.provideMapper(mapperFactory), ProtocolCategoryUiMapperFactory.provideMapper(protocolMapperFactory), provideStageUiMapper(), SkillAreaUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    /**
     * Called once, at the end of the constructor. It creates the two providers over
     * parentComponent; they query the parent each time get() is called rather than capturing a
     * value now, so a locale manager or account the parent returns later is the one used.
     */
    public final void initialize(ScreenModule screenModule, AppDatabaseModule appDatabaseModule, ProtocolMapperFactory protocolMapperFactory, SentenceStructureComponent sentenceStructureComponent, PhaseModule phaseModule, DefaultProviderHolder defaultProviderHolder, NetworkModule networkModule, SyncDatabaseModule syncDatabaseModule, SyncModule syncModule, AppComponent parentComponent) {
        localeManagerProvider = new GetLocaleManagerProvider(parentComponent);
        authAccountProvider = new GetAuthAccountProvider(parentComponent);
    }

    public final AssignedVcdStimulusStateDao provideAssignedVcdStimulusStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedVcdStimulusStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Entity-to-domain twin of provideProtocolUiMapper, with status, category, stage and skill
     * area mappers in the same order.
     */
    public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> provideProtocolDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return ProtocolDomainMapperFactory.provideMapper(mapperFactory, ProtocolStatusDomainMapperFactory.provideMapper(mapperFactory), ProtocolCategoryDomainMapperFactory.provideMapper(protocolMapperFactory), provideStageDomainMapper(), SkillAreaDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    /**
     * Implementation of the interface method; all of the work is done in
     * injectAssignedProtocolFragment.
     */
    @Override
    public void inject(AssignedProtocolFragment fragment) {
        injectAssignedProtocolFragment(fragment);
    }

    public final AssignedVcdStimulusStateLocalDataSource provideAssignedVcdStimulusStateLocalDataSource() {
        return new AssignedVcdStimulusStateLocalDataSource(provideAssignedVcdStimulusStateDao());
    }

    /**
     * Maps a domain Request to the data-layer Request with a payload mapper from the same
     * syncModule nested inside. RequestInsertUseCase consumes it.
     */
    public final Mapper<Request, online.solvomex.data.synchronization.model.Request> provideDataRequestMapper() {
        SyncModule syncModule = this.syncModule;
        return DataRequestMapperFactory.provideMapper(syncModule, DataRequestPayloadMapperFactory.provideMapper(syncModule));
    }

    /**
     * Fills the fragment's three injected members in order: router, locale manager, then view
     * model. The router and locale manager are fetched from the parent and null-checked, and a
     * null from either throws before the later members are set, leaving the fragment partly
     * injected. The view model comes from provideViewModel, which builds the whole repository,
     * mapper and sync graph on each call. Returns the same fragment it was given.
     */
    public final AssignedProtocolFragment injectAssignedProtocolFragment(AssignedProtocolFragment fragment) {
        Router router = parentComponent.getRouter();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
        AssignedProtocolFragmentInjector.injectRouter(fragment, router);
        LocaleManager localeManager = parentComponent.getLocaleManager();
        Preconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
        AssignedProtocolFragmentInjector.injectLocaleManager(fragment, localeManager);
        AssignedProtocolFragmentInjector.injectViewModel(fragment, provideViewModel());
        return fragment;
    }

    /**
     * Assigned day session rows. This is the first local source that ProtocolDataSource takes
     * after the remote source.
     */
    public final AssignedDaySessionDao provideAssignedDaySessionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedDaySessionDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final DaySessionDao provideDaySessionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DaySessionDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Maps a UI-model Request to the domain Request with its own payload mapper.
     * SaveRequestRepository consumes it, putting it at the start of the save chain.
     */
    public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> provideUiRequestMapper() {
        SyncModule syncModule = this.syncModule;
        return UiRequestMapperFactory.provideMapper(syncModule, UiRequestPayloadMapperFactory.provideMapper(syncModule));
    }

    public final AssignedDaySessionLocalDataSource provideAssignedDaySessionLocalDataSource() {
        return new AssignedDaySessionLocalDataSource(provideAssignedDaySessionDao());
    }

    public final DaySessionLocalDataSource provideDaySessionLocalDataSource() {
        return new DaySessionLocalDataSource(provideDaySessionDao());
    }

    /**
     * Stage UI mapper, built from stage status, phase (a composite), phase status, stage type,
     * stimulus, goal, settings and material mappers. The stimulus UI mapper is built here and
     * again inside the phase mapper, so every stage mapper holds two separate instances.
     */
    public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> provideStageUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return StageUiMapperFactory.provideMapper(mapperFactory, StageStatusUiMapperFactory.provideMapper(mapperFactory), providePhaseUiMapper(), PhaseStatusUiMapperFactory.provideMapper(protocolMapperFactory), StageTypeUiMapperFactory.provideMapper(protocolMapperFactory), provideStimulusUiMapper(), StageGoalUiMapperFactory.provideMapper(protocolMapperFactory), StageSettingsUiMapperFactory.provideMapper(protocolMapperFactory), StageMaterialUiMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final AssignedDttSessionStateDao provideAssignedDttSessionStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedDttSessionStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final DttMasteringConditionDao provideDttMasteringConditionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DttMasteringConditionDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Entity-to-domain twin of provideStageUiMapper, with the nested mappers in the same order. It
     * also builds the stimulus domain mapper twice.
     */
    public final Mapper<StageDetailedEntity, StageDetailed> provideStageDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return StageDomainMapperFactory.provideMapper(mapperFactory, StageStatusDomainMapperFactory.provideMapper(mapperFactory), providePhaseDomainMapper(), PhaseStatusDomainMapperFactory.provideMapper(protocolMapperFactory), StageTypeDomainMapperFactory.provideMapper(protocolMapperFactory), provideStimulusDomainMapper(), StageGoalDomainMapperFactory.provideMapper(protocolMapperFactory), StageSettingsDomainMapperFactory.provideMapper(protocolMapperFactory), StageMaterialDomainMapperFactory.provideMapper(protocolMapperFactory));
    }

    public final AssignedDttSessionStateLocalDataSource provideAssignedDttSessionStateLocalDataSource() {
        return new AssignedDttSessionStateLocalDataSource(provideAssignedDttSessionStateDao());
    }

    public final DttMasteringConditionLocalDataSource provideDttMasteringConditionLocalDataSource() {
        return new DttMasteringConditionLocalDataSource(provideDttMasteringConditionDao());
    }

    /**
     * Leaf stimulus UI mapper, wrapping only a stimulus type mapper. The stage and phase UI
     * mappers both call it.
     */
    public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> provideStimulusUiMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return StimulusUiMapperFactory.provideMapper(mapperFactory, StimulusTypeUiMapperFactory.provideMapper(mapperFactory));
    }

    public final AssignedDttStimulusStateDao provideAssignedDttStimulusStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedDttStimulusStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final DttPhaseDao provideDttPhaseDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DttPhaseDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Leaf stimulus domain mapper, called by both the stage and phase domain mappers.
     */
    public final Mapper<StimulusDetailedEntity, StimulusDetailed> provideStimulusDomainMapper() {
        ProtocolMapperFactory mapperFactory = protocolMapperFactory;
        return StimulusDomainMapperFactory.provideMapper(mapperFactory, StimulusTypeDomainMapperFactory.provideMapper(mapperFactory));
    }

    public final AssignedDttStimulusStateLocalDataSource provideAssignedDttStimulusStateLocalDataSource() {
        return new AssignedDttStimulusStateLocalDataSource(provideAssignedDttStimulusStateDao());
    }

    public final DttPhaseLocalDataSource provideDttPhaseLocalDataSource() {
        return new DttPhaseLocalDataSource(provideDttPhaseDao());
    }

    /**
     * The Context comes from the parent and is null-checked. The checked variable is the same
     * reference. Each ProtocolApiClient gets its own checker.
     */
    public final NetworkConnectionChecker provideNetworkConnectionChecker() {
        Context context = parentComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        Context checkedContext = context;
        return new NetworkConnectionChecker(checkedContext);
    }

    public final AssignedIntervalSessionStateDao provideAssignedIntervalSessionStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedIntervalSessionStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final DttSessionDao provideDttSessionDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DttSessionDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Connects the combined protocol data source to the entity-to-domain assigned protocol mapper
     * and a new DispatcherProvider. The view model factory calls this once per factory, so each
     * factory gets its own repository, data sources and DAOs.
     */
    public final ProtocolRepository provideProtocolRepository() {
        return new ProtocolRepository(provideProtocolDataSource(), provideAssignedProtocolDomainMapper(), new DispatcherProvider());
    }

    public final AssignedIntervalSessionStateLocalDataSource provideAssignedIntervalSessionStateLocalDataSource() {
        return new AssignedIntervalSessionStateLocalDataSource(provideAssignedIntervalSessionStateDao());
    }

    public final DttSessionLocalDataSource provideDttSessionLocalDataSource() {
        return new DttSessionLocalDataSource(provideDttSessionDao());
    }

    /**
     * Wraps the parent's ProfileRepository, null-checked, together with a new DispatcherProvider.
     */
    public final ProfileInteractor provideProfileInteractor() {
        ProfileRepository profileRepository = parentComponent.getProfileRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        ProfileRepository checkedProfileRepository = profileRepository;
        // This class shares no DispatcherProvider; it creates one at each use, here and in the
        // repository, view model factory and API service factory.
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        return new ProfileInteractor(checkedProfileRepository, dispatcherProvider);
    }

    public final AssignedIntervalStimulusStateDao provideAssignedIntervalStimulusStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedIntervalStimulusStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final DttStimulusDao provideDttStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DttStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final SentenceStageDao provideSentenceStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStageDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedIntervalStimulusStateLocalDataSource provideAssignedIntervalStimulusStateLocalDataSource() {
        return new AssignedIntervalStimulusStateLocalDataSource(provideAssignedIntervalStimulusStateDao());
    }

    public final DttStimulusLocalDataSource provideDttStimulusLocalDataSource() {
        return new DttStimulusLocalDataSource(provideDttStimulusDao());
    }

    public final SentenceStageLocalDataSource provideSentenceStageLocalDataSource() {
        return new SentenceStageLocalDataSource(provideSentenceStageDao());
    }

    public final AssignedPhaseDao provideAssignedPhaseDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedPhaseDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedIntervalDao provideAssignedIntervalDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedIntervalDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final SentenceStructureDao provideSentenceStructureDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStructureDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedPhaseLocalDataSource provideAssignedPhaseLocalDataSource() {
        return new AssignedPhaseLocalDataSource(provideAssignedPhaseDao());
    }

    public final AssignedIntervalLocalDataSource provideAssignedIntervalLocalDataSource() {
        return new AssignedIntervalLocalDataSource(provideAssignedIntervalDao());
    }

    public final SentenceStructureLocalDataSource provideSentenceStructureLocalDataSource() {
        return new SentenceStructureLocalDataSource(provideSentenceStructureDao());
    }

    public final AssignedProtocolDao provideAssignedProtocolDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedProtocolDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Joins the parent's SyncScheduler with the save use case. Building it runs the whole save
     * chain: SaveRequestRepository, RequestInsertUseCase, RequestRepository, SyncLocalDataSource
     * and its four DAO-backed sources.
     */
    public final SyncRequestInteractor provideSyncRequestInteractor() {
        SyncScheduler syncScheduler = parentComponent.getSyncScheduler();
        Preconditions.checkNotNull(syncScheduler, "Cannot return null from a non-@Nullable component method");
        SyncScheduler checkedSyncScheduler = syncScheduler;
        SaveRequestUseCase saveRequestUseCase = provideSaveRequestUseCase();
        return new SyncRequestInteractor(checkedSyncScheduler, saveRequestUseCase);
    }

    /**
     * Third DAO built through syncDatabaseModule. It backs SyncRequestLocalDataSource.
     */
    public final SyncRequestDao provideSyncRequestDao() {
        SyncDatabaseModule syncDatabaseModule = this.syncDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SyncRequestDaoFactory.provideDao(syncDatabaseModule, database);
    }

    public final AssignedProtocolLocalDataSource provideAssignedProtocolLocalDataSource() {
        return new AssignedProtocolLocalDataSource(provideAssignedProtocolDao());
    }

    public final IntervalStimulusDao provideIntervalStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return IntervalStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final SyncRequestLocalDataSource provideSyncRequestLocalDataSource() {
        return new SyncRequestLocalDataSource(provideSyncRequestDao());
    }

    public final AssignedSentenceSessionStateDao provideAssignedSentenceSessionStateDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceSessionStateDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final IntervalStimulusLocalDataSource provideIntervalStimulusLocalDataSource() {
        return new IntervalStimulusLocalDataSource(provideIntervalStimulusDao());
    }

    public final SentenceStructureLevelDao provideSentenceStructureLevelDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStructureLevelDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedSentenceSessionStateLocalDataSource provideAssignedSentenceSessionStateLocalDataSource() {
        return new AssignedSentenceSessionStateLocalDataSource(provideAssignedSentenceSessionStateDao());
    }

    public final PhaseDao providePhaseDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return PhaseDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final SentenceStructureLevelLocalDataSource provideSentenceStructureLevelLocalDataSource() {
        return new SentenceStructureLevelLocalDataSource(provideSentenceStructureLevelDao());
    }

    /**
     * Hands screenModule and a newly built factory to ScreenViewModelProvider. The factory and
     * everything beneath it are built before the call, whatever ScreenViewModelProvider then does
     * with them.
     */
    public final AssignedProtocolViewModel provideViewModel() {
        return ScreenViewModelProvider.provideViewModel(screenModule, provideViewModelFactory());
    }

    public final PhaseLocalDataSource providePhaseLocalDataSource() {
        return new PhaseLocalDataSource(providePhaseDao());
    }

    /**
     * Built from a network client, a connection checker, an API service factory and the auth
     * account provider. The provider field must already be set, and initialize sets it for every
     * constructed component.
     */
    public final ProtocolApiClient provideProtocolApiClient() {
        return new ProtocolApiClient(NetworkClientFactory.provideNetworkClient(networkModule), provideNetworkConnectionChecker(), provideApiServiceFactory(), authAccountProvider);
    }

    /**
     * Gathers everything the view model factory takes and passes it in this constructor order:
     * default provider, UI mapper, router, dispatchers, repository, profile interactor, screen
     * arguments and sync request interactor. The router is fetched here separately from the one
     * injectAssignedProtocolFragment sets on the fragment; both calls use the same parent getter.
     */
    public final AssignedProtocolViewModelFactory provideViewModelFactory() {
        DefaultProvider defaultProvider = DefaultProviderFactory.provideDefaultProvider(defaultProviderHolder);
        Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolUiMapper = provideAssignedProtocolUiMapper();
        Router router = parentComponent.getRouter();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
        Router checkedRouter = router;
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        ProtocolRepository protocolRepository = provideProtocolRepository();
        ProfileInteractor profileInteractor = provideProfileInteractor();
        // Screen arguments come from screenModule, which the Builder requires.
        AssignedProtocolViewModelFactory.Arguments arguments = ScreenArgumentsProvider.provideArguments(screenModule);
        SyncRequestInteractor syncRequestInteractor = provideSyncRequestInteractor();
        return new AssignedProtocolViewModelFactory(defaultProvider, assignedProtocolUiMapper, checkedRouter, dispatcherProvider, protocolRepository, profileInteractor, arguments, syncRequestInteractor);
    }

    public final PhaseStimulusDao providePhaseStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return PhaseStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final SentenceStructureStimulusDao provideSentenceStructureStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SentenceStructureStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final AssignedSentenceStageDao provideAssignedSentenceStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceStageDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final PhaseStimulusLocalDataSource providePhaseStimulusLocalDataSource() {
        return new PhaseStimulusLocalDataSource(providePhaseStimulusDao());
    }

    public final SentenceStructureStimulusLocalDataSource provideSentenceStructureStimulusLocalDataSource() {
        return new SentenceStructureStimulusLocalDataSource(provideSentenceStructureStimulusDao());
    }

    public final AssignedSentenceStageLocalDataSource provideAssignedSentenceStageLocalDataSource() {
        return new AssignedSentenceStageLocalDataSource(provideAssignedSentenceStageDao());
    }

    public final ProtocolTargetDao provideProtocolTargetDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProtocolTargetDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * The only remote source. It takes a ProtocolApiClient, so building it pulls in the network
     * client, connection checker, API service factory and auth account provider.
     */
    public final ProtocolRemoteDataSource provideProtocolRemoteDataSource() {
        return new ProtocolRemoteDataSource(provideProtocolApiClient());
    }

    public final AssignedSentenceStageResultDao provideAssignedSentenceStageResultDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceStageResultDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final ProtocolTargetLocalDataSource provideProtocolTargetLocalDataSource() {
        return new ProtocolTargetLocalDataSource(provideProtocolTargetDao());
    }

    /**
     * Combines the remote source with one local data source for each protocol, stage, phase,
     * stimulus, session and state table provided here. Each local source gets its own new DAO, so
     * a single call reaches the parent's getDatabase once per local source. Many arguments share
     * the same shape, and the list is positional, so its order must match the ProtocolDataSource
     * constructor exactly.
     */
    public final ProtocolDataSource provideProtocolDataSource() {
        return new ProtocolDataSource(provideProtocolRemoteDataSource(), provideAssignedDaySessionLocalDataSource(), provideAssignedIntervalSessionStateLocalDataSource(), provideAssignedIntervalStimulusStateLocalDataSource(), provideAssignedDttSessionStateLocalDataSource(), provideAssignedDttStimulusStateLocalDataSource(), provideAssignedPhaseLocalDataSource(), provideAssignedProtocolLocalDataSource(), provideAssignedSentenceSessionStateLocalDataSource(), provideAssignedSentenceStageLocalDataSource(), provideAssignedSentenceStageResultLocalDataSource(), provideAssignedSentenceStageStimulusLocalDataSource(), provideAssignedSentenceStageStateLocalDataSource(), provideAssignedSentenceStructureStimulusStateLocalDataSource(), provideProtocolLocalDataSource(), provideAssignedShapingSessionStateLocalDataSource(), provideSimpleStageLocalDataSource(), provideAssignedSimpleVirtualStageLocalDataSource(), provideAssignedSimpleVirtualStageStateLocalDataSource(),
                provideAssignedStageLocalDataSource(), provideIntervalLocalDataSource(), provideAssignedStimulusLocalDataSource(), provideAssignedStimulusStateLocalDataSource(), provideAssignedVcdSessionLocalDataSource(), provideDttMasteringConditionLocalDataSource(), provideDttPhaseLocalDataSource(), provideAssignedIntervalLocalDataSource(), provideDttSessionLocalDataSource(), provideDttStimulusLocalDataSource(), provideIntervalStimulusLocalDataSource(), providePhaseLocalDataSource(), providePhaseStimulusLocalDataSource(), provideProtocolTargetLocalDataSource(), provideProtocolStageLocalDataSource(), provideResultMetaLocalDataSource(), provideSentenceStructureStimulusLocalDataSource(), provideLevelLocalDataSource(),
                provideSentenceStageLocalDataSource(), provideSentenceStructureLevelLocalDataSource(), provideSentenceStageStimulusLocalDataSource(), provideSentenceStructureLocalDataSource(), provideSentenceStructureMasteringConditionLocalDataSource(), provideShapingMasteringConditionLocalDataSource(), provideShapingTargetStimulusLocalDataSource(), provideSimpleVirtualStageLocalDataSource(), provideStageLocalDataSource(), provideStimulusLocalDataSource(), provideVcdSessionLocalDataSource(), provideAssignedVcdSessionStateLocalDataSource(), provideAssignedVcdStimulusStateLocalDataSource(), provideDaySessionLocalDataSource(), provideVcdStimulusLocalDataSource());
    }

    public final AssignedSentenceStageResultLocalDataSource provideAssignedSentenceStageResultLocalDataSource() {
        return new AssignedSentenceStageResultLocalDataSource(provideAssignedSentenceStageResultDao());
    }

    public final ProtocolStageDao provideProtocolStageDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProtocolStageDaoFactory.provideDao(appDatabaseModule, database);
    }

    /**
     * Passes the localeManagerProvider field rather than a LocaleManager, so the locale is
     * resolved from the parent when it is used. The session storage, by contrast, is fetched and
     * null-checked now. A NetworkClient is requested from networkModule and a new
     * DispatcherProvider is made for each factory.
     */
    public final ApiServiceFactory provideApiServiceFactory() {
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        NetworkClient networkClient = NetworkClientFactory.provideNetworkClient(networkModule);
        // Reads the field that initialize set; if this method ran before initialize, null would be
        // passed along.
        Provider<LocaleManager> localeManagerProvider = this.localeManagerProvider;
        SessionStorage sessionStorage = parentComponent.getSessionStorage();
        Preconditions.checkNotNull(sessionStorage, "Cannot return null from a non-@Nullable component method");
        SessionStorage checkedSessionStorage = sessionStorage;
        return new ApiServiceFactory(dispatcherProvider, networkClient, localeManagerProvider, checkedSessionStorage);
    }

    public final AssignedSentenceStageStimulusDao provideAssignedSentenceStageStimulusDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceStageStimulusDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final ProtocolStageLocalDataSource provideProtocolStageLocalDataSource() {
        return new ProtocolStageLocalDataSource(provideProtocolStageDao());
    }

    /**
     * Last of the four sync DAOs, backing SyncFileLocalDataSource.
     */
    public final SyncFileDao provideSyncFileDao() {
        SyncDatabaseModule syncDatabaseModule = this.syncDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return SyncFileDaoFactory.provideDao(syncDatabaseModule, database);
    }

    public final AssignedSentenceStageStimulusLocalDataSource provideAssignedSentenceStageStimulusLocalDataSource() {
        return new AssignedSentenceStageStimulusLocalDataSource(provideAssignedSentenceStageStimulusDao());
    }

    /**
     * Result meta rows, reached only through provideResultMetaLocalDataSource.
     */
    public final ResultMetaDao provideResultMetaDao() {
        AppDatabaseModule appDatabaseModule = this.appDatabaseModule;
        ABADatabase database = parentComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ResultMetaDaoFactory.provideDao(appDatabaseModule, database);
    }

    public final SyncFileLocalDataSource provideSyncFileLocalDataSource() {
        return new SyncFileLocalDataSource(provideSyncFileDao());
    }

    /**
     * Assigns every final field, then calls initialize last to create the two provider fields, so
     * no provide method should run before the constructor returns. The constructor is public, so
     * calling it directly bypasses the Builder's null checks and defaults.
     */
    public ProtocolComponent(ScreenModule screenModule, AppDatabaseModule appDatabaseModule, ProtocolMapperFactory protocolMapperFactory, SentenceStructureComponent sentenceStructureComponent, PhaseModule phaseModule, DefaultProviderHolder defaultProviderHolder, NetworkModule networkModule, SyncDatabaseModule syncDatabaseModule, SyncModule syncModule, AppComponent parentComponent) {
        this.parentComponent = parentComponent;
        this.defaultProviderHolder = defaultProviderHolder;
        this.protocolMapperFactory = protocolMapperFactory;
        this.sentenceStructureComponent = sentenceStructureComponent;
        this.phaseModule = phaseModule;
        this.networkModule = networkModule;
        this.appDatabaseModule = appDatabaseModule;
        this.screenModule = screenModule;
        this.syncDatabaseModule = syncDatabaseModule;
        this.syncModule = syncModule;
        initialize(screenModule, appDatabaseModule, protocolMapperFactory, sentenceStructureComponent, phaseModule, defaultProviderHolder, networkModule, syncDatabaseModule, syncModule, parentComponent);
    }

    /**
     * Asks the parent for the auth account on each get(). Unlike GetLocaleManagerProvider, it
     * passes the parent's result through unchanged, with no null check.
     */
    public static class GetAuthAccountProvider implements Provider<AuthAccount> {
        public final AppComponent appComponent;

        public GetAuthAccountProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthAccount get() {
            return appComponent.getAuthAccount();
        }
    }

    /**
     * Asks the parent for the LocaleManager on every get() and throws NullPointerException if it
     * is null, so a caller such as ApiServiceFactory never receives null from this provider.
     */
    public static class GetLocaleManagerProvider implements Provider<LocaleManager> {
        public final AppComponent appComponent;

        public GetLocaleManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocaleManager get() {
            LocaleManager localeManager = appComponent.getLocaleManager();
            Preconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
            return localeManager;
        }
    }

    /**
     * Collects the constructor arguments. Only screenModule and appComponent have setter methods,
     * and each setter rejects null immediately. The other fields are public and stay null unless
     * assigned directly; build() fills any that are still null with new default instances.
     */
    public static final class Builder {
        public ScreenModule screenModule;
        public AppDatabaseModule appDatabaseModule;
        public ProtocolMapperFactory protocolMapperFactory;
        public SentenceStructureComponent sentenceStructureComponent;
        public PhaseModule phaseModule;
        public DefaultProviderHolder defaultProviderHolder;
        public NetworkModule networkModule;
        public SyncDatabaseModule syncDatabaseModule;
        public SyncModule syncModule;
        public AppComponent appComponent;

        /**
         * Required. checkNotNull throws NullPointerException on null, so the requirement check in
         * build() mainly catches a setter that was never called.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Required. build() gives it no default because it supplies both the view model and the
         * screen arguments.
         */
        public Builder screenModule(ScreenModule screenModule) {
            Preconditions.checkNotNull(screenModule);
            this.screenModule = screenModule;
            return this;
        }

        /**
         * Checks screenModule first, fills each missing optional module with a new instance, then
         * checks appComponent. checkBuilderRequirement throws IllegalStateException naming the
         * class when its value is null, so if both required values are missing the error names
         * ScreenModule. The finished component is returned as ProtocolComponentApi.
         */
        public ProtocolComponentApi build() {
            Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
            if (appDatabaseModule == null) {
                appDatabaseModule = new AppDatabaseModule();
            }
            if (protocolMapperFactory == null) {
                protocolMapperFactory = new ProtocolMapperFactory();
            }
            if (sentenceStructureComponent == null) {
                sentenceStructureComponent = new SentenceStructureComponent();
            }
            if (phaseModule == null) {
                phaseModule = new PhaseModule();
            }
            if (defaultProviderHolder == null) {
                defaultProviderHolder = new DefaultProviderHolder();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (syncDatabaseModule == null) {
                syncDatabaseModule = new SyncDatabaseModule();
            }
            if (syncModule == null) {
                syncModule = new SyncModule();
            }
            // Checked only after the defaults are filled, so a missing appComponent is reported
            // only once screenModule has passed its check.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ProtocolComponent(screenModule, appDatabaseModule, protocolMapperFactory, sentenceStructureComponent, phaseModule, defaultProviderHolder, networkModule, syncDatabaseModule, syncModule, appComponent);
        }

        /**
         * Plain constructor used by builder(). All fields start null until set.
         */
        public Builder() {}
    }
}
