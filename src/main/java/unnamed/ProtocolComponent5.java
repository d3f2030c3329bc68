/*
 * Builds the object graph for the protocol screen by calling provider factories directly, and
 * applies it through inject, which fills a ProtocolFragment with an auth state and a view-model
 * factory. The view model takes two interactors. One pairs a use case with a tree of
 * entity-to-domain mappers and a matching tree of domain-to-UI mappers. The other wraps a plain
 * use case. Both use cases sit on a ProtocolRepository built from one remote source and 51
 * DAO-backed local sources. No binding is cached: every method call builds fresh objects down to
 * the DAOs. The only shared state is the seven collaborators the constructor stores and the two
 * provider wrappers created in initialize.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;

import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.ProtocolFragment;

/**
 * Dependency graph for the protocol screen: builds the DAOs, local data sources,
 * mappers and use cases needed by {@link ProtocolFragment}.
 */
public final class ProtocolComponent5 implements ProtocolInjector {
    /**
     * Set once by initialize to a GetLocaleProviderProvider. RequestExecutor receives the Provider
     * object itself, not its value, so each get reaches back into the app component and re-checks
     * for null.
     */
    public Provider<LocaleProvider> userProvider;

    /**
     * Set once by initialize to a GetAuthTokenInfoProvider. ProtocolApiClient receives the
     * Provider object itself. Its get performs no null check, so a null token info from the app
     * component reaches whoever calls it.
     */
    public Provider<AuthTokenInfo> protocolProvider;

    /**
     * Parent component that supplies the database, context, auth state, response handler, locale
     * provider and token info. Bindings re-query it on every call. Every result except
     * getAuthTokenInfo is rejected with NullPointerException when null.
     */
    public final AppComponent3 dependencies;

    /**
     * Passed to NetworkModuleApiServiceFactory twice for each ProtocolApiClient: once for the
     * client itself and once inside requestExecutor.
     */
    public final NetworkModule sourceModule;

    /**
     * Handed, together with the database from the parent component, to every DAO factory. It is
     * not consulted anywhere else.
     */
    public final DatabaseModule databaseModule;

    /**
     * Mapper module shared by every mapper factory. Most mapper methods copy it into a local named
     * mapperModule and also pass the field directly, but both names point to this same object.
     */
    public final ProtocolMapperFactory domainModule;

    /**
     * Read only by the two StageSettings mapper factories inside assignedStageDomainMapper and
     * assignedStageUiMapper.
     */
    public final StageModule useCaseModule;

    /**
     * Read only by the two PhaseSettings mapper factories inside assignedStageDomainMapper and
     * assignedStageUiMapper.
     */
    public final PhaseModule repositoryModule;

    /**
     * Supplies the screen arguments for ProtocolViewModel and wraps the view model into a
     * ProtocolViewModelFactory. Unlike the other modules, the Builder will not default it.
     */
    public final ProtocolViewModelProvider fragmentModule;

    /**
     * Returns an empty Builder. The caller must supply the app component and the view-model
     * provider before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every DAO method below follows the same steps. It fetches the database from the parent
     * component on each call, rejects null with a NullPointerException carrying the shown message,
     * then passes databaseModule and the database to the DAO's factory. This DAO reaches
     * ProtocolRepository through AssignedTechnologiesAssignmentLocalDataSource, the repository's
     * 14th argument.
     */
    public final AssignedTechnologiesAssignmentDao assignedTechnologiesAssignmentDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        // The check runs before the factory call, so a null database fails here with the
        // component's message and never reaches the factory.
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedTechnologiesAssignmentDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by sentenceStructureStimulusStateLocalDataSource, which the repository receives as
     * its 37th argument. That is a different source from the assigned variant at position 7.
     */
    public final SentenceStructureStimulusStateDao sentenceStructureStimulusStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return SentenceStructureStimulusStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Calls stimulusMetaDao, which is declared further down. Declaration order has no effect, and
     * each call yields a new source around a new DAO.
     */
    public final StimulusMetaLocalDataSource stimulusMetaLocalDataSource() {
        return new StimulusMetaLocalDataSource(stimulusMetaDao());
    }

    /**
     * Each local data source method wraps exactly one DAO made on the spot. Calling it twice gives
     * two sources over two DAO instances.
     */
    public final AssignedTechnologiesAssignmentLocalDataSource assignedTechnologiesAssignmentLocalDataSource() {
        return new AssignedTechnologiesAssignmentLocalDataSource(assignedTechnologiesAssignmentDao());
    }

    public final SentenceStructureStimulusStateLocalDataSource sentenceStructureStimulusStateLocalDataSource() {
        return new SentenceStructureStimulusStateLocalDataSource(sentenceStructureStimulusStateDao());
    }

    /**
     * Feeds stimulusStateLocalDataSource, argument 46 of ProtocolRepository. This is separate from
     * the assigned stimulus state DAO used at position 13.
     */
    public final StimulusStateDao stimulusStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return StimulusStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Backs assignedVcdSessionLocalDataSource. The matching mapper pair for these rows is
     * assignedVcdSessionDomainMapper and assignedVcdSessionUiMapper.
     */
    public final AssignedVcdSessionDao assignedVcdSessionDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedVcdSessionDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Converts day-session entities to domain objects by composing nine sub-mappers, built in the
     * order the factory's parameters expect. Three of them are whole subtrees: the session,
     * simple-virtual-stage and VCD mappers, each rebuilt on every call. This mapper is reached
     * only through assignedStageDomainMapper.
     */
    public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> assignedDaySessionDomainMapper() {
        // Local alias for the domainModule field. Later arguments pass the field itself, which is
        // the same object.
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedDaySessionDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                AssignedDaySessionStatusDomainMapperFactory.provideDomainMapper(mapperModule),
                assignedSessionDomainMapper(),
                AssignedDaySessionTypeDomainMapperFactory.provideDomainMapper(domainModule),
                AssignedDttDaySessionDomainMapperFactory.provideDomainMapper(domainModule),
                AssignedShapingSessionDomainMapperFactory.provideDomainMapper(domainModule),
                assignedSimpleVirtualStageDomainMapper(),
                assignedVcdSessionDomainMapper(),
                AssignedIntervalSessionDomainMapperFactory.provideDomainMapper(domainModule),
                AssignedVcdDaySessionDomainMapperFactory.provideDomainMapper(domainModule));
    }

    public final StimulusStateLocalDataSource stimulusStateLocalDataSource() {
        return new StimulusStateLocalDataSource(stimulusStateDao());
    }

    public final AssignedVcdSessionLocalDataSource assignedVcdSessionLocalDataSource() {
        return new AssignedVcdSessionLocalDataSource(assignedVcdSessionDao());
    }

    /**
     * Mirrors assignedDaySessionDomainMapper on the UI side, and here the nine arguments keep the
     * same order as the domain version. The result converts domain day sessions into the UI model
     * of the same simple name, which is why the target type is fully qualified.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedDaySessionDetailedUiMapperFactory.provideUiMapper(mapperModule,
                AssignedDaySessionStatusUiMapperFactory.provideUiMapper(mapperModule),
                assignedSessionUiMapper(),
                AssignedDaySessionTypeUiMapperFactory.provideUiMapper(domainModule),
                AssignedDttDaySessionUiMapperFactory.provideUiMapper(domainModule),
                AssignedShapingSessionUiMapperFactory.provideUiMapper(domainModule),
                assignedSimpleVirtualStageUiMapper(),
                assignedVcdSessionUiMapper(),
                AssignedIntervalSessionUiMapperFactory.provideUiMapper(domainModule),
                AssignedVcdDaySessionUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Only used to build the TopicLocalDataSource passed as argument 47 of ProtocolRepository.
     */
    public final TopicDao topicDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return TopicDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by attachmentLocalDataSource, the 16th argument of ProtocolRepository.
     */
    public final AttachmentDao attachmentDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AttachmentDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Root of the entity-to-domain tree that GetAssignedProtocolUseCase uses. It calls
     * assignedStageDomainMapper and protocolDomainMapper, and each of those builds its own
     * stageDomainMapper, so one call yields two stage mappers. Each stage mapper builds one
     * stimulus mapper directly and one inside phaseDomainMapper. That makes 2 × 2 = 4 stimulus
     * mappers for a single root mapper.
     */
    public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> assignedProtocolDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedProtocolDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                AssignedProtocolStatusDomainMapperFactory.provideDomainMapper(mapperModule),
                assignedStageDomainMapper(),
                protocolDomainMapper());
    }

    /**
     * Each call issues a fresh topicDao call, so the database getter and its null check run again.
     */
    public final TopicLocalDataSource topicLocalDataSource() {
        return new TopicLocalDataSource(topicDao());
    }

    public final AttachmentLocalDataSource attachmentLocalDataSource() {
        return new AttachmentLocalDataSource(attachmentDao());
    }

    /**
     * Root of the domain-to-UI tree handed to AssignedProtocolInteractor. It has the same shape as
     * the domain root, so it also builds two stageUiMapper instances and four stimulusUiMapper
     * instances per call.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedProtocolDetailedUiMapperFactory.provideUiMapper(mapperModule,
                AssignedProtocolStatusUiMapperFactory.provideUiMapper(mapperModule),
                assignedStageUiMapper(),
                protocolUiMapper());
    }

    /**
     * Wrapped by trialLocalDataSource, argument 48 of ProtocolRepository.
     */
    public final TrialDao trialDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return TrialDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by backupLocalDataSource, argument 17 of ProtocolRepository.
     */
    public final BackupDao backupDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return BackupDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Composes five enum- and state-level mappers into the session entity mapper. Its only caller
     * here is assignedDaySessionDomainMapper, so a new instance appears whenever that tree is
     * built.
     */
    public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> assignedSessionDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedSessionDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                AssignedSessionStatusDomainMapperFactory.provideDomainMapper(mapperModule),
                AssignedAnswerDomainMapperFactory.provideDomainMapper(domainModule),
                AssignedStimulusStateDomainMapperFactory.provideDomainMapper(domainModule),
                AssignedIntervalStimulusStateDomainMapperFactory.provideDomainMapper(domainModule),
                AssignedSimpleStimulusStateDomainMapperFactory.provideDomainMapper(domainModule));
    }

    public final TrialLocalDataSource trialLocalDataSource() {
        return new TrialLocalDataSource(trialDao());
    }

    public final BackupLocalDataSource backupLocalDataSource() {
        return new BackupLocalDataSource(backupDao());
    }

    /**
     * The UI counterpart takes the same five mapper kinds in the same order as
     * assignedSessionDomainMapper.
     */
    public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedSessionDetailedUiMapperFactory.provideUiMapper(mapperModule,
                AssignedSessionStatusUiMapperFactory.provideUiMapper(mapperModule),
                AssignedAnswerUiMapperFactory.provideUiMapper(domainModule),
                AssignedStimulusStateUiMapperFactory.provideUiMapper(domainModule),
                AssignedIntervalStimulusStateUiMapperFactory.provideUiMapper(domainModule),
                AssignedSimpleStimulusStateUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Wrapped by simpleStageLocalDataSource, argument 40 of ProtocolRepository. It is distinct
     * from the assigned simple virtual stage DAO at position 11.
     */
    public final SimpleStageDao simpleStageDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return SimpleStageDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by baseConditionLocalDataSource, argument 18 of ProtocolRepository.
     */
    public final BaseConditionDao baseConditionDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return BaseConditionDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Builds its own ActivityType mapper. This instance is separate from the ones
     * stageDomainMapper and phaseDomainMapper create, so nothing is shared between these branches.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedSimpleVirtualStageDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                AssignedSimpleVirtualStageStatusDomainMapperFactory.provideDomainMapper(mapperModule),
                AssignedSimpleVirtualStageResultDomainMapperFactory.provideDomainMapper(domainModule),
                ActivityTypeDomainMapperFactory.provideDomainMapper(domainModule));
    }

    public final SimpleStageLocalDataSource simpleStageLocalDataSource() {
        return new SimpleStageLocalDataSource(simpleStageDao());
    }

    public final BaseConditionLocalDataSource baseConditionLocalDataSource() {
        return new BaseConditionLocalDataSource(baseConditionDao());
    }

    /**
     * UI side of the simple virtual stage mapping, with arguments in the same order as the domain
     * version.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedSimpleVirtualStageDetailedUiMapperFactory.provideUiMapper(mapperModule,
                AssignedSimpleVirtualStageStatusUiMapperFactory.provideUiMapper(mapperModule),
                AssignedSimpleVirtualStageResultUiMapperFactory.provideUiMapper(domainModule),
                ActivityTypeUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Its source is the last argument of the ProtocolRepository call, so a change to that
     * constructor's tail shows up here first.
     */
    public final WithoutDiscriminationMasteringConditionDao withoutDiscriminationMasteringConditionDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return WithoutDiscriminationMasteringConditionDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by chapterLocalDataSource, argument 19 of ProtocolRepository.
     */
    public final ChapterDao chapterDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return ChapterDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Unlike its siblings, this mapper passes the domainModule field directly and also draws on
     * useCaseModule and repositoryModule for the stage and phase settings mappers. The day-session
     * subtree and a full stageDomainMapper subtree are rebuilt here on every call.
     */
    public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> assignedStageDomainMapper() {
        return AssignedStageDetailedDomainMapperFactory.provideDomainMapper(domainModule,
                assignedDaySessionDomainMapper(),
                AssignedStageStatusDomainMapperFactory.provideDomainMapper(domainModule),
                stageDomainMapper(),
                AssignedStageResultDomainMapperFactory.provideDomainMapper(domainModule),
                StageSettingsDomainMapperFactory.provideDomainMapper(useCaseModule),
                PhaseSettingsDomainMapperFactory.provideDomainMapper(repositoryModule));
    }

    public final WithoutDiscriminationMasteringConditionLocalDataSource withoutDiscriminationMasteringConditionLocalDataSource() {
        return new WithoutDiscriminationMasteringConditionLocalDataSource(withoutDiscriminationMasteringConditionDao());
    }

    public final ChapterLocalDataSource chapterLocalDataSource() {
        return new ChapterLocalDataSource(chapterDao());
    }

    /**
     * Same module mix and argument order as assignedStageDomainMapper. It builds its own
     * stageUiMapper, a second one beside the one protocolUiMapper builds.
     */
    public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageUiMapper() {
        return AssignedStageDetailedUiMapperFactory.provideUiMapper(domainModule,
                assignedDaySessionUiMapper(),
                AssignedStageStatusUiMapperFactory.provideUiMapper(domainModule),
                stageUiMapper(),
                AssignedStageResultUiMapperFactory.provideUiMapper(domainModule),
                StageSettingsUiMapperFactory.provideUiMapper(useCaseModule),
                PhaseSettingsUiMapperFactory.provideUiMapper(repositoryModule));
    }

    /**
     * Called once, from the constructor, after the fields are assigned. It reads only the app
     * component parameter to create the two provider wrappers. The module fields the bindings use
     * come from the constructor, not from here.
     */
    public final void initialize(DatabaseModule databaseModule, ProtocolMapperFactory domainModule, StageModule useCaseModule, PhaseModule repositoryModule, NetworkModule sourceModule, ProtocolViewModelProvider fragmentModule, AppComponent3 appComponent3) {
        // The wrapper only keeps a reference. The locale provider is fetched, and its null check
        // runs, only when get is called.
        userProvider = new GetLocaleProviderProvider(appComponent3);
        protocolProvider = new GetAuthTokenInfoProvider(appComponent3);
    }

    /**
     * Wrapped by checklistLocalDataSource, argument 20 of ProtocolRepository.
     */
    public final ChecklistDao checklistDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return ChecklistDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Maps VCD session entities using a status mapper and an answer mapper. It is one of the three
     * subtrees assignedDaySessionDomainMapper rebuilds on each call.
     */
    public final Mapper<AssignedVCDSessionDetailedEntity, AssignedVCDSessionDetailed> assignedVcdSessionDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedVCDSessionDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                AssignedVcdSessionStatusDomainMapperFactory.provideDomainMapper(mapperModule),
                AssignedVcdAnswerDomainMapperFactory.provideDomainMapper(domainModule));
    }

    @Override
    public void inject(ProtocolFragment fragment) {
        // Delegates to injectProtocolFragment and discards the returned fragment, since the fields
        // are set in place.
        injectProtocolFragment(fragment);
    }

    public final ChecklistLocalDataSource checklistLocalDataSource() {
        return new ChecklistLocalDataSource(checklistDao());
    }

    /**
     * The UI twin of the VCD session mapper takes the same two sub-mappers in the same order.
     */
    public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVcdSessionUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return AssignedVCDSessionDetailedUiMapperFactory.provideUiMapper(mapperModule,
                AssignedVcdSessionStatusUiMapperFactory.provideUiMapper(mapperModule),
                AssignedVcdAnswerUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Sets members in a fixed order: auth state first, then the view-model factory. Building the
     * factory pulls in the whole graph. The getters therefore run in this order: auth state,
     * context, response handler, then the database. If a later step throws, the fragment keeps the
     * auth state but gets no factory.
     */
    public final ProtocolFragment injectProtocolFragment(ProtocolFragment fragment) {
        AuthState authState = dependencies.getAuthState();
        // A null auth state stops injection before any other member is set or any database work
        // starts.
        Preconditions.checkNotNull(authState, "Cannot return null from a non-@Nullable component method");
        ProtocolFragmentMembersInjector.injectAuthState(fragment, authState);
        // protocolViewModelFactory builds the view model, both interactors, two repositories and
        // their 102 DAOs during this call, not later when the fragment asks for the view model.
        ProtocolFragmentMembersInjector.injectViewModelFactory(fragment, protocolViewModelFactory());
        return fragment;
    }

    /**
     * Wrapped by dayLocalDataSource, argument 21 of ProtocolRepository.
     */
    public final DayDao dayDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return DayDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * The source type is the data-layer DTTPhaseMasteringCondition from the import. The target is
     * the domain class with the same simple name, hence the fully qualified name. It is used only
     * inside phaseDomainMapper.
     */
    public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> masteringConditionDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return DTTPhaseMasteringConditionDomainMapperFactory.provideDomainMapper(mapperModule,
                MasteringConditionTypeDomainMapperFactory.provideDomainMapper(mapperModule));
    }

    public final DayLocalDataSource dayLocalDataSource() {
        return new DayLocalDataSource(dayDao());
    }

    /**
     * Maps the domain mastering condition to the UI model. Both sides share the simple name, so
     * both are written out in full.
     */
    public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> masteringConditionUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return DTTPhaseMasteringConditionUiMapperFactory.provideUiMapper(mapperModule,
                MasteringConditionTypeUiMapperFactory.provideUiMapper(mapperModule));
    }

    /**
     * Wrapped by dttPhaseSettingsLocalDataSource, argument 22 of ProtocolRepository. The matching
     * mapper is the DttPhaseSettings factory inside phaseDomainMapper.
     */
    public final DttPhaseSettingsDao dttPhaseSettingsDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return DttPhaseSettingsDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Builds a fresh intervalStimulusDomainMapper as its last argument. Its only caller here is
     * phaseDomainMapper.
     */
    public final Mapper<IntervalDetailedEntity, IntervalDetailed> intervalDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return IntervalDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                IntervalTypeDomainMapperFactory.provideDomainMapper(mapperModule),
                IntervalStatusDomainMapperFactory.provideDomainMapper(domainModule),
                intervalStimulusDomainMapper());
    }

    public final DttPhaseSettingsLocalDataSource dttPhaseSettingsLocalDataSource() {
        return new DttPhaseSettingsLocalDataSource(dttPhaseSettingsDao());
    }

    /**
     * UI version of the interval mapper, with arguments in the same order as the domain one.
     */
    public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return IntervalDetailedUiMapperFactory.provideUiMapper(mapperModule,
                IntervalTypeUiMapperFactory.provideUiMapper(mapperModule),
                IntervalStatusUiMapperFactory.provideUiMapper(domainModule),
                intervalStimulusUiMapper());
    }

    /**
     * Wrapped by exerciseLocalDataSource, argument 23 of ProtocolRepository.
     */
    public final ExerciseDao exerciseDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return ExerciseDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Creates its own StimulusType mapper rather than reusing the one inside stimulusDomainMapper.
     * Interval stimuli and plain stimuli therefore map types through separate instances.
     */
    public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> intervalStimulusDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return IntervalStimulusDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                IntervalStimulusTypeDomainMapperFactory.provideDomainMapper(mapperModule),
                StimulusTypeDomainMapperFactory.provideDomainMapper(domainModule));
    }

    public final ExerciseLocalDataSource exerciseLocalDataSource() {
        return new ExerciseLocalDataSource(exerciseDao());
    }

    public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return IntervalStimulusDetailedUiMapperFactory.provideUiMapper(mapperModule,
                IntervalStimulusTypeUiMapperFactory.provideUiMapper(mapperModule),
                StimulusTypeUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Backs intervalLocalDataSource, argument 24 of ProtocolRepository. Interval metadata and
     * interval stimuli have their own DAOs further down.
     */
    public final IntervalDao intervalDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return IntervalDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * The factory takes its ten sub-mappers positionally. Here ActivityType comes before
     * PhaseStatus, whereas phaseUiMapper passes PhaseStatus first and ActivityType fourth. Each
     * call must follow its own factory's parameter list, not the sibling's order. This call
     * rebuilds the stimulus, interval and mastering-condition subtrees.
     */
    public final Mapper<PhaseDetailedEntity, PhaseDetailed> phaseDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return PhaseDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                ActivityTypeDomainMapperFactory.provideDomainMapper(mapperModule),
                PhaseStatusDomainMapperFactory.provideDomainMapper(domainModule),
                PhasePromptDomainMapperFactory.provideDomainMapper(domainModule),
                CriterionDomainMapperFactory.provideDomainMapper(domainModule),
                stimulusDomainMapper(),
                intervalDomainMapper(),
                DttPhaseSettingsDomainMapperFactory.provideDomainMapper(domainModule),
                masteringConditionDomainMapper(),
                PhaseTypeDomainMapperFactory.provideDomainMapper(domainModule));
    }

    public final IntervalLocalDataSource intervalLocalDataSource() {
        return new IntervalLocalDataSource(intervalDao());
    }

    /**
     * The argument order differs from phaseDomainMapper: status, prompt, criterion, then activity
     * type. The subtree calls for stimulus, interval and mastering condition keep their relative
     * order.
     */
    public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return PhaseDetailedUiMapperFactory.provideUiMapper(mapperModule,
                PhaseStatusUiMapperFactory.provideUiMapper(mapperModule),
                PhasePromptUiMapperFactory.provideUiMapper(domainModule),
                CriterionUiMapperFactory.provideUiMapper(domainModule),
                ActivityTypeUiMapperFactory.provideUiMapper(domainModule),
                stimulusUiMapper(),
                intervalUiMapper(),
                DttPhaseSettingsUiMapperFactory.provideUiMapper(domainModule),
                masteringConditionUiMapper(),
                PhaseTypeUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Wrapped by intervalMetaLocalDataSource, argument 49 of ProtocolRepository.
     */
    public final IntervalMetaDao intervalMetaDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return IntervalMetaDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Builds its own stageDomainMapper. Together with assignedStageDomainMapper, this is why the
     * assigned-protocol root ends up with two independent stage trees.
     */
    public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> protocolDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return ProtocolDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                ProtocolStatusDomainMapperFactory.provideDomainMapper(mapperModule),
                ProtocolCategoryDomainMapperFactory.provideDomainMapper(domainModule),
                stageDomainMapper(),
                GoalDomainMapperFactory.provideDomainMapper(domainModule));
    }

    public final IntervalMetaLocalDataSource intervalMetaLocalDataSource() {
        return new IntervalMetaLocalDataSource(intervalMetaDao());
    }

    /**
     * UI protocol mapper. The stage subtree it builds is separate from the one in
     * assignedStageUiMapper.
     */
    public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return ProtocolDetailedUiMapperFactory.provideUiMapper(mapperModule,
                ProtocolStatusUiMapperFactory.provideUiMapper(mapperModule),
                ProtocolCategoryUiMapperFactory.provideUiMapper(domainModule),
                stageUiMapper(),
                GoalUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Wrapped by intervalStimulusLocalDataSource, argument 50 of ProtocolRepository.
     */
    public final IntervalStimulusDao intervalStimulusDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return IntervalStimulusDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Domain order here: activity type, phase subtree, criterion, progression type, stimulus
     * subtree, stage status, prompt type, category. stageUiMapper swaps the progression-type and
     * stage-status positions, so the two are not interchangeable templates.
     */
    public final Mapper<StageDetailedEntity, StageDetailed> stageDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return StageDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                ActivityTypeDomainMapperFactory.provideDomainMapper(mapperModule),
                phaseDomainMapper(),
                CriterionDomainMapperFactory.provideDomainMapper(domainModule),
                ProgressionTypeDomainMapperFactory.provideDomainMapper(domainModule),
                stimulusDomainMapper(),
                StageStatusDomainMapperFactory.provideDomainMapper(domainModule),
                PromptTypeDomainMapperFactory.provideDomainMapper(domainModule),
                StageCategoryDomainMapperFactory.provideDomainMapper(domainModule));
    }

    public final IntervalStimulusLocalDataSource intervalStimulusLocalDataSource() {
        return new IntervalStimulusLocalDataSource(intervalStimulusDao());
    }

    /**
     * UI order: activity type, phase subtree, criterion, stage status, stimulus subtree,
     * progression type, prompt type, category. Each call builds one phaseUiMapper and one
     * stimulusUiMapper.
     */
    public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return StageDetailedUiMapperFactory.provideUiMapper(mapperModule,
                ActivityTypeUiMapperFactory.provideUiMapper(mapperModule),
                phaseUiMapper(),
                CriterionUiMapperFactory.provideUiMapper(domainModule),
                StageStatusUiMapperFactory.provideUiMapper(domainModule),
                stimulusUiMapper(),
                ProgressionTypeUiMapperFactory.provideUiMapper(domainModule),
                PromptTypeUiMapperFactory.provideUiMapper(domainModule),
                StageCategoryUiMapperFactory.provideUiMapper(domainModule));
    }

    /**
     * Backs languageLocalDataSource, argument 51 of ProtocolRepository. Language values come from
     * the separate languageValueDao.
     */
    public final LanguageDao languageDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return LanguageDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Leaf of the stimulus branch. Every stage mapper builds one directly and every phase mapper
     * builds another.
     */
    public final Mapper<StimulusDetailedEntity, StimulusDetailed> stimulusDomainMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return StimulusDetailedDomainMapperFactory.provideDomainMapper(mapperModule,
                StimulusTypeDomainMapperFactory.provideDomainMapper(mapperModule));
    }

    public final LanguageLocalDataSource languageLocalDataSource() {
        return new LanguageLocalDataSource(languageDao());
    }

    public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusUiMapper() {
        ProtocolMapperFactory mapperModule = domainModule;
        return StimulusDetailedUiMapperFactory.provideUiMapper(mapperModule,
                StimulusTypeUiMapperFactory.provideUiMapper(mapperModule));
    }

    /**
     * The account source is the first local argument of ProtocolRepository. A null database
     * therefore surfaces through this DAO before any other, once the remote source has been built.
     */
    public final AccountDao accountDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AccountDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by languageValueLocalDataSource, argument 25 of ProtocolRepository.
     */
    public final LanguageValueDao languageValueDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return LanguageValueDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Checks the context before constructing the provider. It is built once per ProtocolApiClient,
     * so a null context fails while the remote source is being built.
     */
    public final NetworkStateProvider networkStateProvider() {
        Context context = dependencies.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new NetworkStateProvider(context);
    }

    public final AccountLocalDataSource accountLocalDataSource() {
        return new AccountLocalDataSource(accountDao());
    }

    public final LanguageValueLocalDataSource languageValueLocalDataSource() {
        return new LanguageValueLocalDataSource(languageValueDao());
    }

    /**
     * Gets a new DispatcherProvider. So does its use case, so the interactor and the use case hold
     * separate dispatcher instances.
     */
    public final ProtocolDataInteractor protocolDataInteractor() {
        return new ProtocolDataInteractor(protocolDataUseCase(), new DispatcherProvider());
    }

    /**
     * Wrapped by assignedDaySessionLocalDataSource, argument 5 of ProtocolRepository.
     */
    public final AssignedDaySessionDao assignedDaySessionDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedDaySessionDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by levelLocalDataSource, argument 26 of ProtocolRepository.
     */
    public final LevelDao levelDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return LevelDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Builds its own ProtocolRepository, separate from the one in getAssignedProtocolUseCase. One
     * injection therefore creates two repositories and 2 × 51 = 102 DAOs.
     */
    public final ProtocolDataUseCase protocolDataUseCase() {
        return new ProtocolDataUseCase(protocolRepository(), new DispatcherProvider());
    }

    public final AssignedDaySessionLocalDataSource assignedDaySessionLocalDataSource() {
        return new AssignedDaySessionLocalDataSource(assignedDaySessionDao());
    }

    public final LevelLocalDataSource levelLocalDataSource() {
        return new LevelLocalDataSource(levelDao());
    }

    /**
     * Wrapped by shapingPhaseOvershootLocalDataSource, argument 38 of ProtocolRepository. The
     * general overshoot source sits at position 29.
     */
    public final ShapingPhaseOvershootDao shapingPhaseOvershootDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return ShapingPhaseOvershootDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by assignedDaySessionStimulusStateLocalDataSource, argument 6 of ProtocolRepository.
     */
    public final AssignedDaySessionStimulusStateDao assignedDaySessionStimulusStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedDaySessionStimulusStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by masteringConditionLocalDataSource, argument 28 of ProtocolRepository. Its rows go
     * to the domain through masteringConditionDomainMapper.
     */
    public final MasteringConditionDao masteringConditionDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return MasteringConditionDaoFactory.provideDao(databaseProvider, module);
    }

    public final ShapingPhaseOvershootLocalDataSource shapingPhaseOvershootLocalDataSource() {
        return new ShapingPhaseOvershootLocalDataSource(shapingPhaseOvershootDao());
    }

    public final AssignedDaySessionStimulusStateLocalDataSource assignedDaySessionStimulusStateLocalDataSource() {
        return new AssignedDaySessionStimulusStateLocalDataSource(assignedDaySessionStimulusStateDao());
    }

    public final MasteringConditionLocalDataSource masteringConditionLocalDataSource() {
        return new MasteringConditionLocalDataSource(masteringConditionDao());
    }

    /**
     * Wrapped by skillFieldLocalDataSource, argument 41 of ProtocolRepository.
     */
    public final SkillFieldDao skillFieldDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return SkillFieldDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by assignedDttDaySessionStimulusStateLocalDataSource, argument 3 of
     * ProtocolRepository.
     */
    public final AssignedDttDaySessionStimulusStateDao assignedDttDaySessionStimulusStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedDttDaySessionStimulusStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by overshootLocalDataSource, argument 29 of ProtocolRepository.
     */
    public final OvershootDao overshootDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return OvershootDaoFactory.provideDao(databaseProvider, module);
    }

    public final SkillFieldLocalDataSource skillFieldLocalDataSource() {
        return new SkillFieldLocalDataSource(skillFieldDao());
    }

    public final AssignedDttDaySessionStimulusStateLocalDataSource assignedDttDaySessionStimulusStateLocalDataSource() {
        return new AssignedDttDaySessionStimulusStateLocalDataSource(assignedDttDaySessionStimulusStateDao());
    }

    public final OvershootLocalDataSource overshootLocalDataSource() {
        return new OvershootLocalDataSource(overshootDao());
    }

    /**
     * Wrapped by stageLocalDataSource, argument 39 of ProtocolRepository.
     */
    public final StageDao stageDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return StageDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by assignedProtocolLocalDataSource, argument 4 of ProtocolRepository.
     */
    public final AssignedProtocolDao assignedProtocolDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedProtocolDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by phaseLocalDataSource, argument 27 of ProtocolRepository. Phase types come from
     * the separate phaseTypeDao.
     */
    public final PhaseDao phaseDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return PhaseDaoFactory.provideDao(databaseProvider, module);
    }

    public final StageLocalDataSource stageLocalDataSource() {
        return new StageLocalDataSource(stageDao());
    }

    public final AssignedProtocolLocalDataSource assignedProtocolLocalDataSource() {
        return new AssignedProtocolLocalDataSource(assignedProtocolDao());
    }

    public final PhaseLocalDataSource phaseLocalDataSource() {
        return new PhaseLocalDataSource(phaseDao());
    }

    /**
     * Evaluates its arguments left to right: API service, network state provider (context check),
     * then request executor (response-handler check). NetworkModuleApiServiceFactory is called
     * here and again inside requestExecutor, as two separate calls. The token Provider is passed
     * unwrapped.
     */
    public final ProtocolApiClient protocolApiClient() {
        return new ProtocolApiClient(NetworkModuleApiServiceFactory.provideApiService(sourceModule), networkStateProvider(), requestExecutor(), protocolProvider);
    }

    /**
     * Wrapped by assignedSentenceStructureStimulusStateLocalDataSource, argument 7 of
     * ProtocolRepository.
     */
    public final AssignedSentenceStructureStimulusStateDao assignedSentenceStructureStimulusStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedSentenceStructureStimulusStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Splits the mapping across two objects. The use case turns entities into domain models, and
     * this interactor holds the domain-to-UI tree. The two trees must stay in step type by type.
     */
    public final AssignedProtocolInteractor assignedProtocolInteractor() {
        return new AssignedProtocolInteractor(getAssignedProtocolUseCase(), assignedProtocolUiMapper());
    }

    /**
     * Wrapped by stageAnswerLocalDataSource, argument 36 of ProtocolRepository.
     */
    public final StageAnswerDao stageAnswerDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return StageAnswerDaoFactory.provideDao(databaseProvider, module);
    }

    public final AssignedSentenceStructureStimulusStateLocalDataSource assignedSentenceStructureStimulusStateLocalDataSource() {
        return new AssignedSentenceStructureStimulusStateLocalDataSource(assignedSentenceStructureStimulusStateDao());
    }

    /**
     * Combines a new repository, the full entity-to-domain tree from assignedProtocolDomainMapper,
     * and its own DispatcherProvider.
     */
    public final GetAssignedProtocolUseCase getAssignedProtocolUseCase() {
        return new GetAssignedProtocolUseCase(protocolRepository(), assignedProtocolDomainMapper(), new DispatcherProvider());
    }

    public final StageAnswerLocalDataSource stageAnswerLocalDataSource() {
        return new StageAnswerLocalDataSource(stageAnswerDao());
    }

    /**
     * Wrapped by assignedSessionLocalDataSource, argument 8 of ProtocolRepository.
     */
    public final AssignedSessionDao assignedSessionDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedSessionDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by phaseTypeLocalDataSource, argument 30 of ProtocolRepository.
     */
    public final PhaseTypeDao phaseTypeDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return PhaseTypeDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Builds a new ProtocolApiClient on every call. Because this is the repository's first
     * argument, context and response-handler failures appear before any database access.
     */
    public final ProtocolRemoteDataSource protocolRemoteDataSource() {
        return new ProtocolRemoteDataSource(protocolApiClient());
    }

    public final AssignedSessionLocalDataSource assignedSessionLocalDataSource() {
        return new AssignedSessionLocalDataSource(assignedSessionDao());
    }

    public final PhaseTypeLocalDataSource phaseTypeLocalDataSource() {
        return new PhaseTypeLocalDataSource(phaseTypeDao());
    }

    /**
     * Passes one remote source and 51 local sources positionally. Java evaluates them left to
     * right, so the remote source and its network pieces are built before the first DAO. Each
     * local source triggers one getDatabase call and null check, which makes 51 per repository.
     */
    public final ProtocolRepository protocolRepository() {
        return new ProtocolRepository(protocolRemoteDataSource(), accountLocalDataSource(), assignedDttDaySessionStimulusStateLocalDataSource(), assignedProtocolLocalDataSource(), assignedDaySessionLocalDataSource(), assignedDaySessionStimulusStateLocalDataSource(), assignedSentenceStructureStimulusStateLocalDataSource(), assignedSessionLocalDataSource(), assignedShapingSessionStateLocalDataSource(), assignedSimpleStimulusStateLocalDataSource(), assignedSimpleVirtualStageLocalDataSource(), assignedStageLocalDataSource(), assignedStimulusStateLocalDataSource(), assignedTechnologiesAssignmentLocalDataSource(), assignedVcdSessionLocalDataSource(), attachmentLocalDataSource(), backupLocalDataSource(), baseConditionLocalDataSource(), chapterLocalDataSource(),
                checklistLocalDataSource(), dayLocalDataSource(), dttPhaseSettingsLocalDataSource(), exerciseLocalDataSource(), intervalLocalDataSource(), languageValueLocalDataSource(), levelLocalDataSource(), phaseLocalDataSource(), masteringConditionLocalDataSource(), overshootLocalDataSource(), phaseTypeLocalDataSource(), progressionLocalDataSource(), promptLocalDataSource(), protocolLocalDataSource(), protocolStageLocalDataSource(), sessionStageLocalDataSource(), stageAnswerLocalDataSource(), sentenceStructureStimulusStateLocalDataSource(),
                shapingPhaseOvershootLocalDataSource(), stageLocalDataSource(), simpleStageLocalDataSource(), skillFieldLocalDataSource(), stageLinkLocalDataSource(), stimulusLocalDataSource(), stimulusLinkLocalDataSource(), stimulusMetaLocalDataSource(), stimulusStateLocalDataSource(), topicLocalDataSource(), trialLocalDataSource(), intervalMetaLocalDataSource(), intervalStimulusLocalDataSource(), languageLocalDataSource(), withoutDiscriminationMasteringConditionLocalDataSource());
    }

    /**
     * Wrapped by assignedShapingSessionStateLocalDataSource, argument 9 of ProtocolRepository.
     */
    public final AssignedShapingSessionStateDao assignedShapingSessionStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedShapingSessionStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by progressionLocalDataSource, argument 31 of ProtocolRepository.
     */
    public final ProgressionDao progressionDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return ProgressionDaoFactory.provideDao(databaseProvider, module);
    }

    public final ProtocolViewModelFactory protocolViewModelFactory() {
        // protocolViewModel() runs as an argument, so a ProtocolViewModel and all its dependencies
        // exist before the factory does. The factory receives that instance rather than a way to
        // build one.
        return ProtocolViewModelFactoryProvider.provideViewModelFactory(fragmentModule, protocolViewModel());
    }

    public final AssignedShapingSessionStateLocalDataSource assignedShapingSessionStateLocalDataSource() {
        return new AssignedShapingSessionStateLocalDataSource(assignedShapingSessionStateDao());
    }

    public final ProgressionLocalDataSource progressionLocalDataSource() {
        return new ProgressionLocalDataSource(progressionDao());
    }

    public final ProtocolViewModel protocolViewModel() {
        // The screen arguments come from fragmentModule at construction time. A fragment supplying
        // different arguments needs a component built with its own ProtocolViewModelProvider.
        return new ProtocolViewModel(assignedProtocolInteractor(), protocolDataInteractor(), ProtocolArgumentsProvider.provideArguments(fragmentModule));
    }

    public final AssignedSimpleStimulusStateDao assignedSimpleStimulusStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedSimpleStimulusStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by promptLocalDataSource, argument 32 of ProtocolRepository.
     */
    public final PromptDao promptDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return PromptDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Builds the executor in this order: a new dispatcher, a new API service, the locale Provider,
     * then the response handler. A null handler is rejected only after the API service has been
     * created.
     */
    public final RequestExecutor requestExecutor() {
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        ApiService apiService = NetworkModuleApiServiceFactory.provideApiService(sourceModule);
        // This local variable shadows the field of the same name but holds the same Provider. The
        // executor gets the lookup, not a LocaleProvider value.
        Provider<LocaleProvider> userProvider = this.userProvider;
        ResponseHandler handler = dependencies.getResponseHandler();
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return new RequestExecutor(dispatcherProvider, apiService, userProvider, handler);
    }

    public final AssignedSimpleStimulusStateLocalDataSource assignedSimpleStimulusStateLocalDataSource() {
        return new AssignedSimpleStimulusStateLocalDataSource(assignedSimpleStimulusStateDao());
    }

    public final PromptLocalDataSource promptLocalDataSource() {
        return new PromptLocalDataSource(promptDao());
    }

    /**
     * Wrapped by stageLinkLocalDataSource, argument 42 of ProtocolRepository.
     */
    public final StageLinkDao stageLinkDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return StageLinkDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by assignedSimpleVirtualStageLocalDataSource, argument 11 of ProtocolRepository.
     */
    public final AssignedSimpleVirtualStageDao assignedSimpleVirtualStageDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedSimpleVirtualStageDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by protocolLocalDataSource, argument 33 of ProtocolRepository.
     */
    public final ProtocolDao protocolDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return ProtocolDaoFactory.provideDao(databaseProvider, module);
    }

    public final StageLinkLocalDataSource stageLinkLocalDataSource() {
        return new StageLinkLocalDataSource(stageLinkDao());
    }

    public final AssignedSimpleVirtualStageLocalDataSource assignedSimpleVirtualStageLocalDataSource() {
        return new AssignedSimpleVirtualStageLocalDataSource(assignedSimpleVirtualStageDao());
    }

    public final ProtocolLocalDataSource protocolLocalDataSource() {
        return new ProtocolLocalDataSource(protocolDao());
    }

    /**
     * Wrapped by stimulusLocalDataSource, argument 43 of ProtocolRepository.
     */
    public final StimulusDao stimulusDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return StimulusDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by assignedStageLocalDataSource, argument 12 of ProtocolRepository.
     */
    public final AssignedStageDao assignedStageDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedStageDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by protocolStageLocalDataSource, argument 34 of ProtocolRepository.
     */
    public final ProtocolStageDao protocolStageDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return ProtocolStageDaoFactory.provideDao(databaseProvider, module);
    }

    public final StimulusLocalDataSource stimulusLocalDataSource() {
        return new StimulusLocalDataSource(stimulusDao());
    }

    public final AssignedStageLocalDataSource assignedStageLocalDataSource() {
        return new AssignedStageLocalDataSource(assignedStageDao());
    }

    public final ProtocolStageLocalDataSource protocolStageLocalDataSource() {
        return new ProtocolStageLocalDataSource(protocolStageDao());
    }

    /**
     * Wrapped by stimulusLinkLocalDataSource, argument 44 of ProtocolRepository.
     */
    public final StimulusLinkDao stimulusLinkDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return StimulusLinkDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by assignedStimulusStateLocalDataSource, argument 13 of ProtocolRepository.
     */
    public final AssignedStimulusStateDao assignedStimulusStateDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return AssignedStimulusStateDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Wrapped by sessionStageLocalDataSource, argument 35 of ProtocolRepository.
     */
    public final SessionStageDao sessionStageDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return SessionStageDaoFactory.provideDao(databaseProvider, module);
    }

    public final StimulusLinkLocalDataSource stimulusLinkLocalDataSource() {
        return new StimulusLinkLocalDataSource(stimulusLinkDao());
    }

    public final AssignedStimulusStateLocalDataSource assignedStimulusStateLocalDataSource() {
        return new AssignedStimulusStateLocalDataSource(assignedStimulusStateDao());
    }

    public final SessionStageLocalDataSource sessionStageLocalDataSource() {
        return new SessionStageLocalDataSource(sessionStageDao());
    }

    /**
     * Used by stimulusMetaLocalDataSource near the top of the class, argument 45 of
     * ProtocolRepository.
     */
    public final StimulusMetaDao stimulusMetaDao() {
        DatabaseModule databaseProvider = this.databaseModule;
        ABADatabase module = dependencies.getDatabase();
        Preconditions.checkNotNull(module, "Cannot return null from a non-@Nullable component method");
        return StimulusMetaDaoFactory.provideDao(databaseProvider, module);
    }

    /**
     * Builder.build is the usual caller, and it guarantees that the view-model provider and app
     * component are non-null and the five other modules are present.
     */
    public ProtocolComponent5(DatabaseModule databaseModule, ProtocolMapperFactory domainModule, StageModule useCaseModule, PhaseModule repositoryModule, NetworkModule sourceModule, ProtocolViewModelProvider fragmentModule, AppComponent3 appComponent3) {
        // The fields are assigned before initialize runs, so everything is in place before any
        // binding method can be called.
        this.dependencies = appComponent3;
        this.sourceModule = sourceModule;
        this.databaseModule = databaseModule;
        this.domainModule = domainModule;
        this.useCaseModule = useCaseModule;
        this.repositoryModule = repositoryModule;
        this.fragmentModule = fragmentModule;
        // After this call, both provider fields are non-null for the component's lifetime, because
        // nothing else assigns them.
        initialize(databaseModule, domainModule, useCaseModule, repositoryModule, sourceModule, fragmentModule, appComponent3);
    }

    /**
     * Defers fetching the auth token info until get is called. get returns whatever the app
     * component hands back, including null, unlike the locale wrapper below.
     */
    public static class GetAuthTokenInfoProvider implements Provider<AuthTokenInfo> {
        public final AppComponent3 appComponent;

        public GetAuthTokenInfoProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthTokenInfo get() {
            // Queries the app component on each call. A token info that changes in the parent is
            // seen by the next call.
            return appComponent.getAuthTokenInfo();
        }
    }

    /**
     * Defers fetching the locale provider until get. Each get queries the app component again and
     * rejects null.
     */
    public static class GetLocaleProviderProvider implements Provider<LocaleProvider> {
        public final AppComponent3 appComponent;

        public GetLocaleProviderProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocaleProvider get() {
            LocaleProvider localeProvider = appComponent.getLocaleProvider();
            // Rejects null with NullPointerException, so RequestExecutor never receives a null
            // LocaleProvider from this wrapper.
            Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
            return localeProvider;
        }
    }

    /**
     * Mutable holder for the seven constructor inputs. Only two have setters. The rest are
     * defaulted in build unless assigned beforehand through these public fields.
     */
    public static final class Builder {
        public DatabaseModule databaseModule;
        public ProtocolMapperFactory domainModule;
        public StageModule useCaseModule;
        public PhaseModule repositoryModule;
        public NetworkModule sourceModule;
        public ProtocolViewModelProvider fragmentModule;
        public AppComponent3 dependencies;

        public Builder appComponent3(AppComponent3 appComponent3) {
            // Rejects null immediately with NullPointerException, instead of deferring the failure
            // to build.
            Preconditions.checkNotNull(appComponent3);
            dependencies = appComponent3;
            return this;
        }

        /**
         * Defaults the five optional modules first, then requires the view-model provider and the
         * app component, then constructs. Calling build twice reuses the same module instances in
         * both components.
         */
        public ProtocolInjector build() {
            // Each default is created only when the field is still null, so a module assigned
            // earlier through the field is kept.
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (domainModule == null) {
                domainModule = new ProtocolMapperFactory();
            }
            if (useCaseModule == null) {
                useCaseModule = new StageModule();
            }
            if (repositoryModule == null) {
                repositoryModule = new PhaseModule();
            }
            if (sourceModule == null) {
                sourceModule = new NetworkModule();
            }
            // Dagger's requirement check throws IllegalStateException naming the class when the
            // value was never set. The two checks run in this order, so a missing view-model
            // provider is reported first.
            Preconditions.checkBuilderRequirement(fragmentModule, ProtocolViewModelProvider.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent3.class);
            // The argument order must match the constructor: database, mapper, stage, phase,
            // network, view-model provider, app component.
            return new ProtocolComponent5(databaseModule, domainModule, useCaseModule, repositoryModule, sourceModule, fragmentModule, dependencies);
        }

        public Builder protocolViewModelProvider(ProtocolViewModelProvider protocolViewModelProvider) {
            // Null is rejected here with NullPointerException. A Builder whose setter was never
            // called fails in build instead, with IllegalStateException.
            Preconditions.checkNotNull(protocolViewModelProvider);
            fragmentModule = protocolViewModelProvider;
            return this;
        }

        /**
         * Every field starts null until a setter, a direct assignment or the defaults in build
         * fill it.
         */
        public Builder() {}
    }
}
