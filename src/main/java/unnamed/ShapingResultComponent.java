/*
 * Builds, on request, the object graph behind the shaping result screen and injects it into a
 * ResultFragment. The path starts at injectFragment, which gives the fragment preferences, strings
 * and an analytics object; the analytics object wraps a view model made from three use cases and
 * three UI mappers. Each use case gets its own ProtocolRepository, built from a remote source
 * (network client, connectivity checker, request interceptor) and a local data source per DAO
 * type. Every DAO comes from the application database through DatabaseModule. Mappers are nested
 * trees: one set converts database entities to domain models, the other converts domain models to
 * UI models. Apart from the two providers set in initialize, the class keeps no reference to
 * anything its getters build, so each call constructs new objects.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment;

/**
 * Holds the seven modules it was built with and reads them again on every getter call. Instances
 * normally come from createBuilder().
 */
public final class ShapingResultComponent implements ResultComponent {
  /**
   * Passed, together with the application database, to every DAO factory call below.
   */
  public final DatabaseModule databaseModule;

  /**
   * Receives the Builder's mapperModule. It is the module argument to most of the entity, domain
   * and UI mapper factories below.
   */
  public final ProtocolMapperFactory repositoryModule;

  /**
   * Receives the Builder's stageModule. Only the StageState data and UI mapper factories read it.
   */
  public final StageModule cacheModule;

  /**
   * Receives the Builder's phaseModule. Only the PhaseState data and UI mapper factories read it.
   */
  public final PhaseModule mapperModule;

  /**
   * Read by the view model factory, the analytics factory and the day-mensuration UI mapper
   * factory. The Builder refuses to build without it.
   */
  public final ResultScreenModule sessionModule;

  /**
   * Source of the NetworkClient. getProtocolApiClient and getRequestInterceptor each make their
   * own provideNetworkClient call with it.
   */
  public final NetworkModule serviceModule;

  /**
   * Parent component that supplies the database, context, preferences, strings, user session,
   * error handler and token info. Most reads go through Preconditions.checkNotNull, which throws
   * NullPointerException with the quoted message when a getter returns null.
   */
  public final AppComponent3 appComponent;

  /**
   * Set once in initialize and handed to every RequestInterceptor. The LocaleProvider is fetched
   * from appComponent on each get(), not when the interceptor is wired.
   */
  public Provider<LocaleProvider> stateProvider;

  /**
   * Set once in initialize and handed to every ProtocolApiClient. AuthTokenInfo is therefore read
   * from appComponent on each get(), not when the client is built.
   */
  public Provider<AuthTokenInfo> valueProvider;

  /**
   * Assigns every module field first and calls initialize last. Because of that order,
   * getRequestInterceptor and getProtocolApiClient see non-null provider fields once construction
   * returns.
   */
  public ShapingResultComponent(DatabaseModule databaseModuleParam,
      ProtocolMapperFactory repositoryModuleParam, StageModule cacheModuleParam,
      PhaseModule mapperModuleParam, ResultScreenModule sessionModuleParam,
      NetworkModule serviceModuleParam, AppComponent3 appComponentParam) {
    this.appComponent = appComponentParam;
    this.serviceModule = serviceModuleParam;
    this.databaseModule = databaseModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.cacheModule = cacheModuleParam;
    this.mapperModule = mapperModuleParam;
    this.sessionModule = sessionModuleParam;
    // Of all these arguments, initialize reads only appComponentParam, to create the two
    // providers.
    initialize(databaseModuleParam, repositoryModuleParam, cacheModuleParam, mapperModuleParam, sessionModuleParam, serviceModuleParam, appComponentParam);

  }

  /**
   * Starts a fluent setup. Builder.build decides which modules get defaults and which must be
   * supplied.
   */
  public static Builder createBuilder() {
    return new Builder();
  }

  /**
   * Pattern shared by every DAO getter here: the database from appComponent is null-checked, then
   * passed with databaseModule to the matching factory. A missing database therefore fails with
   * NullPointerException while the graph is being built, not at the first query.
   */
  public final AssignedWithoutDiscriminationSessionStimulusStateDao getAssignedWithoutDiscriminationSessionStimulusStateDao() {
    return AssignedWithoutDiscriminationSessionStimulusStateDaoFactory.provideAssignedWithoutDiscriminationSessionStimulusStateDao(
        databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pattern shared by every LocalDataSource getter: it wraps a DAO obtained just now, so no two
   * calls share a DAO or a data source.
   */
  public final StageStimulusLocalDataSource getStageStimulusLocalDataSource() {
    return new StageStimulusLocalDataSource(getStageStimulusDao());
  }

  public final VcdPhaseMasteringConditionDao getVcdPhaseMasteringConditionDao() {
    return VcdPhaseMasteringConditionDaoFactory.provideVcdPhaseMasteringConditionDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fed only into getProtocolRepository, as one of its positional local data sources.
   */
  public final AssignedWithoutDiscriminationSessionStimulusStateLocalDataSource getAssignedWithoutDiscriminationSessionStimulusStateLocalDataSource() {
    return new AssignedWithoutDiscriminationSessionStimulusStateLocalDataSource(getAssignedWithoutDiscriminationSessionStimulusStateDao());
  }

  /**
   * Composes the day-session mapper from one sub-mapper per session kind. The session-detailed,
   * simple-virtual-stage and VCD sub-mappers are composites built by getters in this class; the
   * others come straight from factories with repositoryModule. Arguments are positional and must
   * follow the factory's parameter list.
   */
  public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> getAssignedDaySessionDetailedMapper() {
    return AssignedDaySessionDetailedMapperFactory.provideAssignedDaySessionDetailedMapper(repositoryModule,
        AssignedDaySessionMapperFactory.provideAssignedDaySessionMapper(repositoryModule),
        getAssignedSessionDetailedMapper(),
        AssignedDiscriminationSessionMapperFactory.provideAssignedDiscriminationSessionMapper(repositoryModule),
        AssignedDttSessionMapperFactory.provideAssignedDttSessionMapper(repositoryModule),
        AssignedSimpleSessionMapperFactory.provideAssignedSimpleSessionMapper(repositoryModule),
        getAssignedSimpleVirtualStageDetailedMapper(),
        getAssignedVcdSessionDetailedMapper(),
        AssignedSentenceStructureSessionMapperFactory.provideAssignedSentenceStructureSessionMapper(repositoryModule),
        AssignedWithoutDiscriminationSessionMapperFactory.provideAssignedWithoutDiscriminationSessionMapper(repositoryModule));
  }

  /**
   * Like the other data sources, it gets a new VcdPhaseMasteringConditionDao on each call.
   */
  public final VcdPhaseMasteringConditionLocalDataSource getVcdPhaseMasteringConditionLocalDataSource() {
    return new VcdPhaseMasteringConditionLocalDataSource(getVcdPhaseMasteringConditionDao());
  }

  public final BehaviorDao getBehaviorDao() {
    return BehaviorDaoFactory.provideBehaviorDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI counterpart of getAssignedDaySessionDetailedMapper. It has the same shape but is built from
   * the UiMapperFactory classes and converts domain session models into the common UI models.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> getAssignedDaySessionDetailedUiMapper() {
    return AssignedDaySessionDetailedUiMapperFactory.provideAssignedDaySessionDetailedUiMapper(repositoryModule,
        AssignedDaySessionUiMapperFactory.provideAssignedDaySessionUiMapper(repositoryModule),
        getAssignedSessionDetailedUiMapper(),
        AssignedDiscriminationSessionUiMapperFactory.provideAssignedDiscriminationSessionUiMapper(repositoryModule),
        AssignedDttSessionUiMapperFactory.provideAssignedDttSessionUiMapper(repositoryModule),
        AssignedSimpleSessionUiMapperFactory.provideAssignedSimpleSessionUiMapper(repositoryModule),
        getAssignedSimpleVirtualStageDetailedUiMapper(),
        getAssignedVcdSessionDetailedUiMapper(),
        AssignedSentenceStructureSessionUiMapperFactory.provideAssignedSentenceStructureSessionUiMapper(repositoryModule),
        AssignedWithoutDiscriminationSessionUiMapperFactory.provideAssignedWithoutDiscriminationSessionUiMapper(repositoryModule));
  }

  /**
   * Its only consumer is getVcdStimulusLocalDataSource.
   */
  public final VcdStimulusDao getVcdStimulusDao() {
    return VcdStimulusDaoFactory.provideVcdStimulusDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BehaviorLocalDataSource getBehaviorLocalDataSource() {
    return new BehaviorLocalDataSource(getBehaviorDao());
  }

  /**
   * Root of the entity-to-domain tree handed to GetAssignedProtocolUseCase. It nests
   * getAssignedStageDetailedMapper and getProtocolDetailedMapper, and both of those call
   * getStageDetailedMapper. One call here therefore builds two separate StageDetailed mapper
   * trees, each with its own phase, stimulus and interval mappers.
   */
  public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> getAssignedProtocolDetailedMapper() {
    return AssignedProtocolDetailedMapperFactory.provideAssignedProtocolDetailedMapper(repositoryModule,
        AssignedProtocolMapperFactory.provideAssignedProtocolMapper(repositoryModule),
        getAssignedStageDetailedMapper(), getProtocolDetailedMapper());
  }

  public final VcdStimulusLocalDataSource getVcdStimulusLocalDataSource() {
    return new VcdStimulusLocalDataSource(getVcdStimulusDao());
  }

  public final ChecklistDao getChecklistDao() {
    return ChecklistDaoFactory.provideChecklistDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Root of the domain-to-UI tree given to the result view model. The StageDetailed UI subtree is
   * built twice, once under the assigned-stage UI mapper and once under the protocol UI mapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> getAssignedProtocolDetailedUiMapper() {
    return AssignedProtocolDetailedUiMapperFactory.provideAssignedProtocolDetailedUiMapper(repositoryModule,
        AssignedProtocolUiMapperFactory.provideAssignedProtocolUiMapper(repositoryModule),
        getAssignedStageDetailedUiMapper(), getProtocolDetailedUiMapper());
  }

  /**
   * Used only by getVirtualStageLocalDataSource.
   */
  public final VirtualStageDao getVirtualStageDao() {
    return VirtualStageDaoFactory.provideVirtualStageDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistLocalDataSource getChecklistLocalDataSource() {
    return new ChecklistLocalDataSource(getChecklistDao());
  }

  /**
   * Joins the base session mapper with the applicator, stimulus-state, group-state and
   * simple-stimulus-state mappers. All of them are direct factory calls, so this subtree nests no
   * further.
   */
  public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> getAssignedSessionDetailedMapper() {
    return AssignedSessionDetailedMapperFactory.provideAssignedSessionDetailedMapper(repositoryModule,
        AssignedSessionMapperFactory.provideAssignedSessionMapper(repositoryModule),
        ApplicatorMapperFactory.provideApplicatorMapper(repositoryModule),
        AssignedStimulusStateMapperFactory.provideAssignedStimulusStateMapper(repositoryModule),
        AssignedGroupStateMapperFactory.provideAssignedGroupStateMapper(repositoryModule),
        AssignedSimpleStimulusStateMapperFactory.provideAssignedSimpleStimulusStateMapper(repositoryModule));
  }

  public final VirtualStageLocalDataSource getVirtualStageLocalDataSource() {
    return new VirtualStageLocalDataSource(getVirtualStageDao());
  }

  public final ChecklistAnswerDao getChecklistAnswerDao() {
    return ChecklistAnswerDaoFactory.provideChecklistAnswerDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI mirror of getAssignedSessionDetailedMapper, with the same argument order and sub-mapper
   * kinds.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> getAssignedSessionDetailedUiMapper() {
    return AssignedSessionDetailedUiMapperFactory.provideAssignedSessionDetailedUiMapper(repositoryModule,
        AssignedSessionUiMapperFactory.provideAssignedSessionUiMapper(repositoryModule),
        ApplicatorUiMapperFactory.provideApplicatorUiMapper(repositoryModule),
        AssignedStimulusStateUiMapperFactory.provideAssignedStimulusStateUiMapper(repositoryModule),
        AssignedGroupStateUiMapperFactory.provideAssignedGroupStateUiMapper(repositoryModule),
        AssignedSimpleStimulusStateUiMapperFactory.provideAssignedSimpleStimulusStateUiMapper(repositoryModule));
  }

  public final VirtualStageStimulusDao getVirtualStageStimulusDao() {
    return VirtualStageStimulusDaoFactory.provideVirtualStageStimulusDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistAnswerLocalDataSource getChecklistAnswerLocalDataSource() {
    return new ChecklistAnswerLocalDataSource(getChecklistAnswerDao());
  }

  /**
   * Called only from getAssignedDaySessionDetailedMapper. CriterionMapper is also requested in the
   * phase and stage mappers, each time through a separate factory call.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedMapper() {
    return AssignedSimpleVirtualStageDetailedMapperFactory.provideAssignedSimpleVirtualStageDetailedMapper(repositoryModule,
        AssignedSimpleVirtualStageMapperFactory.provideAssignedSimpleVirtualStageMapper(repositoryModule),
        AssignedSimpleVirtualStageStimulusStateMapperFactory.provideAssignedSimpleVirtualStageStimulusStateMapper(repositoryModule),
        CriterionMapperFactory.provideCriterionMapper(repositoryModule));
  }

  public final VirtualStageStimulusLocalDataSource getVirtualStageStimulusLocalDataSource() {
    return new VirtualStageStimulusLocalDataSource(getVirtualStageStimulusDao());
  }

  public final ChecklistItemDao getChecklistItemDao() {
    return ChecklistItemDaoFactory.provideChecklistItemDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI mirror of the simple-virtual-stage mapper. It is called only from the day-session UI
   * mapper.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedUiMapper() {
    return AssignedSimpleVirtualStageDetailedUiMapperFactory.provideAssignedSimpleVirtualStageDetailedUiMapper(repositoryModule,
        AssignedSimpleVirtualStageUiMapperFactory.provideAssignedSimpleVirtualStageUiMapper(repositoryModule),
        AssignedSimpleVirtualStageStimulusStateUiMapperFactory.provideAssignedSimpleVirtualStageStimulusStateUiMapper(repositoryModule),
        CriterionUiMapperFactory.provideCriterionUiMapper(repositoryModule));
  }

  public final WithoutDiscriminationStimulusDao getWithoutDiscriminationStimulusDao() {
    return WithoutDiscriminationStimulusDaoFactory.provideWithoutDiscriminationStimulusDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistItemLocalDataSource getChecklistItemLocalDataSource() {
    return new ChecklistItemLocalDataSource(getChecklistItemDao());
  }

  /**
   * Uses three different modules: cacheModule for StageState, mapperModule for PhaseState and
   * repositoryModule for the rest. It also nests the full day-session mapper and the full stage
   * mapper, so changing either of those changes what this builds.
   */
  public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> getAssignedStageDetailedMapper() {
    return AssignedStageDetailedMapperFactory.provideAssignedStageDetailedMapper(repositoryModule,
        getAssignedDaySessionDetailedMapper(),
        AssignedStageMapperFactory.provideAssignedStageMapper(repositoryModule),
        getStageDetailedMapper(),
        AssignedStageHistoryMapperFactory.provideAssignedStageHistoryMapper(repositoryModule),
        StageStateMapperFactory.provideStageStateMapper(cacheModule),
        PhaseStateMapperFactory.providePhaseStateMapper(mapperModule));
  }

  /**
   * Sits among the data sources passed last to getProtocolRepository.
   */
  public final WithoutDiscriminationStimulusLocalDataSource getWithoutDiscriminationStimulusLocalDataSource() {
    return new WithoutDiscriminationStimulusLocalDataSource(getWithoutDiscriminationStimulusDao());
  }

  public final ClientDao getClientDao() {
    return ClientDaoFactory.provideClientDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI mirror of getAssignedStageDetailedMapper. It uses the same split of cacheModule and
   * mapperModule for the StageState and PhaseState UI mappers.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> getAssignedStageDetailedUiMapper() {
    return AssignedStageDetailedUiMapperFactory.provideAssignedStageDetailedUiMapper(repositoryModule,
        getAssignedDaySessionDetailedUiMapper(),
        AssignedStageUiMapperFactory.provideAssignedStageUiMapper(repositoryModule),
        getStageDetailedUiMapper(),
        AssignedStageHistoryUiMapperFactory.provideAssignedStageHistoryUiMapper(repositoryModule),
        StageStateUiMapperFactory.provideStageStateUiMapper(cacheModule),
        PhaseStateUiMapperFactory.providePhaseStateUiMapper(mapperModule));
  }

  /**
   * Creates the two lazy providers once per component; the other parameters are accepted but not
   * read. Calling it again would replace the provider fields, but interceptors and API clients
   * already built keep the providers they were given.
   */
  public final void initialize(final DatabaseModule databaseModuleParam,
      final ProtocolMapperFactory repositoryModuleParam, final StageModule cacheModuleParam,
      final PhaseModule mapperModuleParam, final ResultScreenModule sessionModuleParam,
      final NetworkModule serviceModuleParam, final AppComponent3 appComponentParam) {
    this.stateProvider = new StateProvider(appComponentParam);
    this.valueProvider = new ValueProvider(appComponentParam);
  }

  /**
   * Wraps a new ClientDao. The ClientDao, like every DAO, is tied to the database appComponent
   * returns at call time.
   */
  public final ClientLocalDataSource getClientLocalDataSource() {
    return new ClientLocalDataSource(getClientDao());
  }

  /**
   * Combines only the VCD session and VCD block mappers, so it contains no further composites.
   */
  public final Mapper<AssignedVCDSessionDetailedEntity, AssignedVCDSessionDetailed> getAssignedVcdSessionDetailedMapper() {
    return AssignedVcdSessionDetailedMapperFactory.provideAssignedVcdSessionDetailedMapper(repositoryModule,
        AssignedVcdSessionMapperFactory.provideAssignedVcdSessionMapper(repositoryModule),
        AssignedVcdBlockMapperFactory.provideAssignedVcdBlockMapper(repositoryModule));
  }

  /**
   * Entry point on the component interface. It delegates so that the injecting logic can also
   * return the fragment.
   */
  @Override
  public void injectFragment(ResultFragment result) {
    injectResultFragment(result);
  }

  /**
   * Consumed only by getDayMensurationLocalDataSource.
   */
  public final DayMensurationDao getDayMensurationDao() {
    return DayMensurationDaoFactory.provideDayMensurationDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain-to-UI counterpart of the VCD session mapper, with the same two-part shape.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> getAssignedVcdSessionDetailedUiMapper() {
    return AssignedVcdSessionDetailedUiMapperFactory.provideAssignedVcdSessionDetailedUiMapper(repositoryModule,
        AssignedVcdSessionUiMapperFactory.provideAssignedVcdSessionUiMapper(repositoryModule),
        AssignedVcdBlockUiMapperFactory.provideAssignedVcdBlockUiMapper(repositoryModule));
  }

  /**
   * Injects in a fixed order: preferences, then strings, then analytics. Preferences and strings
   * are null-checked first, so a missing one throws before the heavy analytics graph (view model,
   * use cases, repositories, mappers) is constructed. Returns the same fragment it received.
   */
  public final ResultFragment injectResultFragment(ResultFragment instance) {
    ResultFragmentInjector3.injectFirst(instance,
        Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ResultFragmentInjector3.injectSecond(instance,
        Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"));
    // createResultAnalytics builds a new view model graph on every injection, including three
    // repositories and all their DAOs.
    ResultFragmentInjector3.injectThird(instance, createResultAnalytics());
    return instance;
  }

  /**
   * Passed into getProtocolRepository; the day mensuration use case reads through that repository.
   */
  public final DayMensurationLocalDataSource getDayMensurationLocalDataSource() {
    return new DayMensurationLocalDataSource(getDayMensurationDao());
  }

  /**
   * Converts the data-layer DTTPhaseMasteringCondition imported above into the domain type that
   * has the same simple name. That shared name is why the domain type is written fully qualified.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> getDttPhaseMasteringConditionMapper() {
    return DttPhaseMasteringConditionMapperFactory.provideDttPhaseMasteringConditionMapper(repositoryModule,
        DttMasteringCriterionMapperFactory.provideDttMasteringCriterionMapper(repositoryModule));
  }

  /**
   * Feeds only getDttPhaseMasteringConditionLocalDataSource.
   */
  public final DttPhaseMasteringConditionDao getDttPhaseMasteringConditionDao() {
    return DttPhaseMasteringConditionDaoFactory.provideDttPhaseMasteringConditionDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Domain-to-UI step for the same condition. Both types share the simple name
   * DTTPhaseMasteringCondition, which forces full qualification on both.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> getDttPhaseMasteringConditionUiMapper() {
    return DttPhaseMasteringConditionUiMapperFactory.provideDttPhaseMasteringConditionUiMapper(repositoryModule,
        DttMasteringCriterionUiMapperFactory.provideDttMasteringCriterionUiMapper(repositoryModule));
  }

  /**
   * Each call produces a data source over its own DAO instance.
   */
  public final DttPhaseMasteringConditionLocalDataSource getDttPhaseMasteringConditionLocalDataSource() {
    return new DttPhaseMasteringConditionLocalDataSource(getDttPhaseMasteringConditionDao());
  }

  /**
   * Nested in getPhaseDetailedMapper. Its stimulus part comes from
   * getIntervalStimulusDetailedMapper, which in turn wraps a plain StimulusMapper.
   */
  public final Mapper<IntervalDetailedEntity, IntervalDetailed> getIntervalDetailedMapper() {
    return IntervalDetailedMapperFactory.provideIntervalDetailedMapper(repositoryModule,
        IntervalMapperFactory.provideIntervalMapper(repositoryModule),
        IntervalTypeMapperFactory.provideIntervalTypeMapper(repositoryModule),
        getIntervalStimulusDetailedMapper());
  }

  /**
   * Used only to back getGoalLocalDataSource.
   */
  public final GoalDao getGoalDao() {
    return GoalDaoFactory.provideGoalDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI mirror of the interval mapper. It nests getIntervalStimulusDetailedUiMapper the same way.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> getIntervalDetailedUiMapper() {
    return IntervalDetailedUiMapperFactory.provideIntervalDetailedUiMapper(repositoryModule,
        IntervalUiMapperFactory.provideIntervalUiMapper(repositoryModule),
        IntervalTypeUiMapperFactory.provideIntervalTypeUiMapper(repositoryModule),
        getIntervalStimulusDetailedUiMapper());
  }

  public final GoalLocalDataSource getGoalLocalDataSource() {
    return new GoalLocalDataSource(getGoalDao());
  }

  /**
   * Innermost composite of the interval branch. It combines only the interval-stimulus and
   * stimulus mappers.
   */
  public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> getIntervalStimulusDetailedMapper() {
    return IntervalStimulusDetailedMapperFactory.provideIntervalStimulusDetailedMapper(repositoryModule,
        IntervalStimulusMapperFactory.provideIntervalStimulusMapper(repositoryModule),
        StimulusMapperFactory.provideStimulusMapper(repositoryModule));
  }

  /**
   * Feeds only getIntervalLocalDataSource.
   */
  public final IntervalDao getIntervalDao() {
    return IntervalDaoFactory.provideIntervalDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI mirror of the interval-stimulus mapper, with the same two inputs in the same order.
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> getIntervalStimulusDetailedUiMapper() {
    return IntervalStimulusDetailedUiMapperFactory.provideIntervalStimulusDetailedUiMapper(repositoryModule,
        IntervalStimulusUiMapperFactory.provideIntervalStimulusUiMapper(repositoryModule),
        StimulusUiMapperFactory.provideStimulusUiMapper(repositoryModule));
  }

  public final IntervalLocalDataSource getIntervalLocalDataSource() {
    return new IntervalLocalDataSource(getIntervalDao());
  }

  /**
   * Rebuilds the stimulus, interval and DTT mastering condition subtrees on each call, and is
   * itself rebuilt for every StageDetailed mapper. Parameter positions differ from the UI version:
   * CriterionMapper is first here and fourth there. Each list follows its own factory, so keep the
   * orders independent.
   */
  public final Mapper<PhaseDetailedEntity, PhaseDetailed> getPhaseDetailedMapper() {
    return PhaseDetailedMapperFactory.providePhaseDetailedMapper(repositoryModule,
        CriterionMapperFactory.provideCriterionMapper(repositoryModule),
        PhaseMapperFactory.providePhaseMapper(repositoryModule),
        PromptMapperFactory.providePromptMapper(repositoryModule),
        PromptLevelMapperFactory.providePromptLevelMapper(repositoryModule),
        getStimulusDetailedMapper(),
        getIntervalDetailedMapper(),
        DttPhaseSettingsMapperFactory.provideDttPhaseSettingsMapper(repositoryModule),
        getDttPhaseMasteringConditionMapper(),
        VcdPhaseMasteringConditionMapperFactory.provideVcdPhaseMasteringConditionMapper(repositoryModule));
  }

  public final IntervalStimulusDao getIntervalStimulusDao() {
    return IntervalStimulusDaoFactory.provideIntervalStimulusDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Positions follow the UI factory: phase, prompt and prompt-level mappers come before the
   * criterion mapper, the reverse of the data-side order.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> getPhaseDetailedUiMapper() {
    return PhaseDetailedUiMapperFactory.providePhaseDetailedUiMapper(repositoryModule,
        PhaseUiMapperFactory.providePhaseUiMapper(repositoryModule),
        PromptUiMapperFactory.providePromptUiMapper(repositoryModule),
        PromptLevelUiMapperFactory.providePromptLevelUiMapper(repositoryModule),
        CriterionUiMapperFactory.provideCriterionUiMapper(repositoryModule),
        getStimulusDetailedUiMapper(),
        getIntervalDetailedUiMapper(),
        DttPhaseSettingsUiMapperFactory.provideDttPhaseSettingsUiMapper(repositoryModule),
        getDttPhaseMasteringConditionUiMapper(),
        VcdPhaseMasteringConditionUiMapperFactory.provideVcdPhaseMasteringConditionUiMapper(repositoryModule));
  }

  public final IntervalStimulusLocalDataSource getIntervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(getIntervalStimulusDao());
  }

  /**
   * The plain protocol mapper comes from ProtocolMapperFactoryProvider, while repositoryModule is
   * the module type ProtocolMapperFactory. These are two distinct classes despite the similar
   * names.
   */
  public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> getProtocolDetailedMapper() {
    return ProtocolDetailedMapperFactory.provideProtocolDetailedMapper(repositoryModule,
        ProtocolMapperFactoryProvider.provideProtocolMapper(repositoryModule),
        SkillMapperFactory.provideSkillMapper(repositoryModule),
        getStageDetailedMapper(),
        GoalMapperFactory.provideGoalMapper(repositoryModule));
  }

  /**
   * Backs only getLevelLocalDataSource.
   */
  public final LevelDao getLevelDao() {
    return LevelDaoFactory.provideLevelDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI mirror of getProtocolDetailedMapper. It also nests a full StageDetailed UI mapper.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> getProtocolDetailedUiMapper() {
    return ProtocolDetailedUiMapperFactory.provideProtocolDetailedUiMapper(repositoryModule,
        ProtocolUiMapperFactory.provideProtocolUiMapper(repositoryModule),
        SkillUiMapperFactory.provideSkillUiMapper(repositoryModule),
        getStageDetailedUiMapper(),
        GoalUiMapperFactory.provideGoalUiMapper(repositoryModule));
  }

  public final LevelLocalDataSource getLevelLocalDataSource() {
    return new LevelLocalDataSource(getLevelDao());
  }

  /**
   * Builds a new phase mapper and a new stimulus mapper. The phase mapper also builds its own
   * stimulus mapper, so one stage mapper holds two independent StimulusDetailed mappers.
   * StageMapper is the sixth argument here but the fourth in the UI version; each order matches
   * its own factory.
   */
  public final Mapper<StageDetailedEntity, StageDetailed> getStageDetailedMapper() {
    return StageDetailedMapperFactory.provideStageDetailedMapper(repositoryModule,
        CriterionMapperFactory.provideCriterionMapper(repositoryModule),
        getPhaseDetailedMapper(),
        PromptLevelMapperFactory.providePromptLevelMapper(repositoryModule),
        ReinforcementScheduleMapperFactory.provideReinforcementScheduleMapper(repositoryModule),
        getStimulusDetailedMapper(),
        StageMapperFactory.provideStageMapper(repositoryModule),
        ReinforcerMapperFactory.provideReinforcerMapper(repositoryModule),
        TargetMapperFactory.provideTargetMapper(repositoryModule));
  }

  /**
   * Used only by getMeasuredActionLocalDataSource.
   */
  public final MeasuredActionDao getMeasuredActionDao() {
    return MeasuredActionDaoFactory.provideMeasuredActionDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order differs from getStageDetailedMapper: the stage UI mapper comes before the
   * stimulus and reinforcement-schedule UI mappers.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> getStageDetailedUiMapper() {
    return StageDetailedUiMapperFactory.provideStageDetailedUiMapper(repositoryModule,
        CriterionUiMapperFactory.provideCriterionUiMapper(repositoryModule),
        getPhaseDetailedUiMapper(),
        PromptLevelUiMapperFactory.providePromptLevelUiMapper(repositoryModule),
        StageUiMapperFactory.provideStageUiMapper(repositoryModule),
        getStimulusDetailedUiMapper(),
        ReinforcementScheduleUiMapperFactory.provideReinforcementScheduleUiMapper(repositoryModule),
        ReinforcerUiMapperFactory.provideReinforcerUiMapper(repositoryModule),
        TargetUiMapperFactory.provideTargetUiMapper(repositoryModule));
  }

  public final MeasuredActionLocalDataSource getMeasuredActionLocalDataSource() {
    return new MeasuredActionLocalDataSource(getMeasuredActionDao());
  }

  /**
   * Leaf composite that wraps only StimulusMapper.
   */
  public final Mapper<StimulusDetailedEntity, StimulusDetailed> getStimulusDetailedMapper() {
    return StimulusDetailedMapperFactory.provideStimulusDetailedMapper(repositoryModule,
        StimulusMapperFactory.provideStimulusMapper(repositoryModule));
  }

  /**
   * Backs only getNoteLocalDataSource.
   */
  public final NoteDao getNoteDao() {
    return NoteDaoFactory.provideNoteDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UI leaf composite that wraps only StimulusUiMapper.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> getStimulusDetailedUiMapper() {
    return StimulusDetailedUiMapperFactory.provideStimulusDetailedUiMapper(repositoryModule,
        StimulusUiMapperFactory.provideStimulusUiMapper(repositoryModule));
  }

  public final NoteLocalDataSource getNoteLocalDataSource() {
    return new NoteLocalDataSource(getNoteDao());
  }

  /**
   * Built from the application context via appComponent. Each API client gets its own checker.
   */
  public final ConnectivityChecker getConnectivityChecker() {
    return new ConnectivityChecker(
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs getAssignedDaySessionLocalDataSource, the first local source in the repository's
   * argument list.
   */
  public final AssignedDaySessionDao getAssignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provideAssignedDaySessionDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseDao getPhaseDao() {
    return PhaseDaoFactory.providePhaseDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets its own ProtocolRepository and a new DispatcherProvider. Its mapper converts
   * AssignedProtocolDetailedEntity into the domain AssignedProtocolDetailed.
   */
  public final GetAssignedProtocolUseCase getAssignedProtocolUseCase() {
    return new GetAssignedProtocolUseCase(getProtocolRepository(), getAssignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  public final AssignedDaySessionLocalDataSource getAssignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(getAssignedDaySessionDao());
  }

  public final PhaseLocalDataSource getPhaseLocalDataSource() {
    return new PhaseLocalDataSource(getPhaseDao());
  }

  /**
   * Uses a single flat DayMensurationMapper from repositoryModule rather than a composite tree,
   * and gets its own repository and DispatcherProvider.
   */
  public final GetDayMensurationsUseCase getDayMensurationsUseCase() {
    return new GetDayMensurationsUseCase(getProtocolRepository(),
        DayMensurationMapperFactory.provideDayMensurationMapper(repositoryModule), new DispatcherProvider());
  }

  /**
   * Consumed only by getAssignedDttSessionStimulusStateLocalDataSource.
   */
  public final AssignedDttSessionStimulusStateDao getAssignedDttSessionStimulusStateDao() {
    return AssignedDttSessionStimulusStateDaoFactory.provideAssignedDttSessionStimulusStateDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseStimulusDao getPhaseStimulusDao() {
    return PhaseStimulusDaoFactory.providePhaseStimulusDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusDao getStimulusDao() {
    return StimulusDaoFactory.provideStimulusDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDttSessionStimulusStateLocalDataSource getAssignedDttSessionStimulusStateLocalDataSource() {
    return new AssignedDttSessionStimulusStateLocalDataSource(getAssignedDttSessionStimulusStateDao());
  }

  public final PhaseStimulusLocalDataSource getPhaseStimulusLocalDataSource() {
    return new PhaseStimulusLocalDataSource(getPhaseStimulusDao());
  }

  public final StimulusLocalDataSource getStimulusLocalDataSource() {
    return new StimulusLocalDataSource(getStimulusDao());
  }

  /**
   * Consumed only by getAssignedGroupStateLocalDataSource.
   */
  public final AssignedGroupStateDao getAssignedGroupStateDao() {
    return AssignedGroupStateDaoFactory.provideAssignedGroupStateDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PromptDao getPromptDao() {
    return PromptDaoFactory.providePromptDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusGroupDao getStimulusGroupDao() {
    return StimulusGroupDaoFactory.provideStimulusGroupDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedGroupStateLocalDataSource getAssignedGroupStateLocalDataSource() {
    return new AssignedGroupStateLocalDataSource(getAssignedGroupStateDao());
  }

  public final PromptLocalDataSource getPromptLocalDataSource() {
    return new PromptLocalDataSource(getPromptDao());
  }

  public final StimulusGroupLocalDataSource getStimulusGroupLocalDataSource() {
    return new StimulusGroupLocalDataSource(getStimulusGroupDao());
  }

  /**
   * Feeds getAssignedProtocolLocalDataSource, which getProtocolRepository takes as its third
   * argument.
   */
  public final AssignedProtocolDao getAssignedProtocolDao() {
    return AssignedProtocolDaoFactory.provideAssignedProtocolDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolDao getProtocolDao() {
    return ProtocolDaoFactory.provideProtocolDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TargetDao getTargetDao() {
    return TargetDaoFactory.provideTargetDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedProtocolLocalDataSource getAssignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(getAssignedProtocolDao());
  }

  public final ProtocolLocalDataSource getProtocolLocalDataSource() {
    return new ProtocolLocalDataSource(getProtocolDao());
  }

  public final TargetLocalDataSource getTargetLocalDataSource() {
    return new TargetLocalDataSource(getTargetDao());
  }

  /**
   * Consumed only by getAssignedSentenceStructureStimulusStateLocalDataSource.
   */
  public final AssignedSentenceStructureStimulusStateDao getAssignedSentenceStructureStimulusStateDao() {
    return AssignedSentenceStructureStimulusStateDaoFactory.provideAssignedSentenceStructureStimulusStateDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolCategoryDao getProtocolCategoryDao() {
    return ProtocolCategoryDaoFactory.provideProtocolCategoryDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles a network client, a connectivity checker, a full RequestInterceptor and the token
   * provider. The interceptor gets its NetworkClient from a second provideNetworkClient call, so
   * whether the two are one object depends on NetworkModule.
   */
  public final ProtocolApiClient getProtocolApiClient() {
    return new ProtocolApiClient(NetworkClientFactory.provideNetworkClient(serviceModule), getConnectivityChecker(),
        getRequestInterceptor(), valueProvider);
  }

  public final AssignedSentenceStructureStimulusStateLocalDataSource getAssignedSentenceStructureStimulusStateLocalDataSource() {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(getAssignedSentenceStructureStimulusStateDao());
  }

  public final ProtocolCategoryLocalDataSource getProtocolCategoryLocalDataSource() {
    return new ProtocolCategoryLocalDataSource(getProtocolCategoryDao());
  }

  public final TherapistDao getTherapistDao() {
    return TherapistDaoFactory.provideTherapistDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Consumed only by getAssignedSessionLocalDataSource.
   */
  public final AssignedSessionDao getAssignedSessionDao() {
    return AssignedSessionDaoFactory.provideAssignedSessionDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other two use cases, this one is built without a DispatcherProvider.
   */
  public final GetChecklistAnswersUseCase getChecklistAnswersUseCase() {
    return new GetChecklistAnswersUseCase(getProtocolRepository(),
        ChecklistAnswerMapperFactory.provideChecklistAnswerMapper(repositoryModule));
  }

  public final TherapistLocalDataSource getTherapistLocalDataSource() {
    return new TherapistLocalDataSource(getTherapistDao());
  }

  public final AssignedSessionLocalDataSource getAssignedSessionLocalDataSource() {
    return new AssignedSessionLocalDataSource(getAssignedSessionDao());
  }

  /**
   * Backs only getReinforcerLocalDataSource.
   */
  public final ReinforcerDao getReinforcerDao() {
    return ReinforcerDaoFactory.provideReinforcerDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Holds the only network path into ProtocolRepository. Each call builds a new API client and
   * interceptor.
   */
  public final ProtocolRemoteDataSource getProtocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(getProtocolApiClient());
  }

  /**
   * Consumed only by getAssignedSimpleSessionStimulusStateLocalDataSource.
   */
  public final AssignedSimpleSessionStimulusStateDao getAssignedSimpleSessionStimulusStateDao() {
    return AssignedSimpleSessionStimulusStateDaoFactory.provideAssignedSimpleSessionStimulusStateDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ReinforcerLocalDataSource getReinforcerLocalDataSource() {
    return new ReinforcerLocalDataSource(getReinforcerDao());
  }

  /**
   * Combines one remote source with a local data source for each DAO type, each wrapping a newly
   * made DAO. Arguments are positional and must match ProtocolRepository's constructor. Each use
   * case calls this once, so one view model build creates three repositories and three full sets
   * of data sources, all over the database appComponent returns.
   */
  public final ProtocolRepository getProtocolRepository() {
    return new ProtocolRepository(getProtocolRemoteDataSource(), getAssignedDaySessionLocalDataSource(),
        getAssignedProtocolLocalDataSource(), getAssignedSentenceStructureStimulusStateLocalDataSource(),
        getAssignedDttSessionStimulusStateLocalDataSource(), getAssignedGroupStateLocalDataSource(),
        getAssignedSessionLocalDataSource(), getAssignedSimpleSessionStimulusStateLocalDataSource(),
        getAssignedSimpleVirtualStageLocalDataSource(), getAssignedSimpleVirtualStageStimulusStateLocalDataSource(),
        getAssignedStageLocalDataSource(), getAssignedVcdSessionLocalDataSource(),
        getAssignedVcdSessionBlockLocalDataSource(), getAssignedWithoutDiscriminationSessionStimulusStateLocalDataSource(),
        getBehaviorLocalDataSource(), getChecklistLocalDataSource(), getChecklistAnswerLocalDataSource(),
        getChecklistItemLocalDataSource(), getClientLocalDataSource(), getDayMensurationLocalDataSource(),
        getDttPhaseMasteringConditionLocalDataSource(), getGoalLocalDataSource(), getIntervalLocalDataSource(),
        getIntervalStimulusLocalDataSource(), getPhaseLocalDataSource(), getPhaseStimulusLocalDataSource(),
        getProtocolCategoryLocalDataSource(), getPromptLocalDataSource(), getProtocolLocalDataSource(),
        getReinforcerLocalDataSource(), getSessionLocalDataSource(), getSessionStateLocalDataSource(),
        getSkillLocalDataSource(), getStageLocalDataSource(), getStageSettingsLocalDataSource(),
        getTherapistLocalDataSource(), getStageStimulusLocalDataSource(), getStimulusLocalDataSource(),
        getTargetLocalDataSource(), getVirtualStageStimulusLocalDataSource(), getStimulusGroupLocalDataSource(),
        getTrialLocalDataSource(), getTrialEventLocalDataSource(), getUserLocalDataSource(),
        getVcdBlockLocalDataSource(), getVcdPhaseMasteringConditionLocalDataSource(), getVcdStimulusLocalDataSource(),
        getVirtualStageLocalDataSource(), getLevelLocalDataSource(), getMeasuredActionLocalDataSource(),
        getNoteLocalDataSource(), getWithoutDiscriminationStimulusLocalDataSource());
  }

  public final AssignedSimpleSessionStimulusStateLocalDataSource getAssignedSimpleSessionStimulusStateLocalDataSource() {
    return new AssignedSimpleSessionStimulusStateLocalDataSource(getAssignedSimpleSessionStimulusStateDao());
  }

  /**
   * Backs only getSessionLocalDataSource.
   */
  public final SessionDao getSessionDao() {
    return SessionDaoFactory.provideSessionDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines a new DispatcherProvider, a NetworkClient, the shared stateProvider and the
   * null-checked user session. stateProvider is read from the field, so it depends on initialize
   * having run; before that the field is null.
   */
  public final RequestInterceptor getRequestInterceptor() {
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    NetworkClient networkClient = NetworkClientFactory.provideNetworkClient(serviceModule);
    // The provider itself is passed, not its value, so strings are resolved each time the
    // interceptor calls get().
    Provider<LocaleProvider> localeProvider = this.stateProvider;
    UserSession userSession = Preconditions.checkNotNull(appComponent.getUserSession(),
        "Cannot return null from a non-@Nullable component method");
    return new RequestInterceptor(dispatcherProvider, networkClient, localeProvider, userSession);
  }

  /**
   * Consumed only by getAssignedSimpleVirtualStageLocalDataSource.
   */
  public final AssignedSimpleVirtualStageDao getAssignedSimpleVirtualStageDao() {
    return AssignedSimpleVirtualStageDaoFactory.provideAssignedSimpleVirtualStageDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionLocalDataSource getSessionLocalDataSource() {
    return new SessionLocalDataSource(getSessionDao());
  }

  /**
   * Analytics wraps the view model, so building analytics builds the whole use case, repository
   * and mapper graph beneath it.
   */
  public final ResultAnalytics createResultAnalytics() {
    return ResultAnalyticsFactory.provideResultAnalytics(sessionModule, createResultViewModel());
  }

  public final AssignedSimpleVirtualStageLocalDataSource getAssignedSimpleVirtualStageLocalDataSource() {
    return new AssignedSimpleVirtualStageLocalDataSource(getAssignedSimpleVirtualStageDao());
  }

  /**
   * Backs only getSessionStateLocalDataSource.
   */
  public final SessionStateDao getSessionStateDao() {
    return SessionStateDaoFactory.provideSessionStateDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gathers the inputs in the order provideResultViewModel expects: three use cases, three UI
   * mappers, the error handler, strings and a new DispatcherProvider. The error handler and
   * strings are null-checked only after the use cases and their repositories have been built.
   */
  public final ResultViewModel createResultViewModel() {
    ResultScreenModule module = this.sessionModule;
    GetChecklistAnswersUseCase checklistAnswersUseCase = getChecklistAnswersUseCase();
    GetAssignedProtocolUseCase assignedProtocolUseCase = getAssignedProtocolUseCase();
    GetDayMensurationsUseCase dayMensurationsUseCase = getDayMensurationsUseCase();
    Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolMapper = getAssignedProtocolDetailedUiMapper();
    // A flat mapper from repositoryModule with no nested sub-mappers.
    Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper =
        ChecklistAnswerUiMapperFactory.provideChecklistAnswerUiMapper(repositoryModule);
    // The only mapper built from sessionModule. Its target is the screen-local DayMensuration
    // model, not the common protocol UI model.
    Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> dayMensurationMapper =
        DayMensurationUiMapperFactory.provideDayMensurationUiMapper(this.sessionModule);
    ErrorHandler errorHandler = Preconditions.checkNotNull(appComponent.getErrorHandler(),
        "Cannot return null from a non-@Nullable component method");
    LocaleProvider strings = Preconditions.checkNotNull(appComponent.getStrings(),
        "Cannot return null from a non-@Nullable component method");
    return ResultViewModelFactory.provideResultViewModel(module, checklistAnswersUseCase, assignedProtocolUseCase,
        dayMensurationsUseCase, assignedProtocolMapper, checklistAnswerMapper, dayMensurationMapper, errorHandler, strings,
        new DispatcherProvider());
  }

  /**
   * Consumed only by getAssignedSimpleVirtualStageStimulusStateLocalDataSource.
   */
  public final AssignedSimpleVirtualStageStimulusStateDao getAssignedSimpleVirtualStageStimulusStateDao() {
    return AssignedSimpleVirtualStageStimulusStateDaoFactory.provideAssignedSimpleVirtualStageStimulusStateDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionStateLocalDataSource getSessionStateLocalDataSource() {
    return new SessionStateLocalDataSource(getSessionStateDao());
  }

  /**
   * Backs only getTrialLocalDataSource.
   */
  public final TrialDao getTrialDao() {
    return TrialDaoFactory.provideTrialDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSimpleVirtualStageStimulusStateLocalDataSource getAssignedSimpleVirtualStageStimulusStateLocalDataSource() {
    return new AssignedSimpleVirtualStageStimulusStateLocalDataSource(getAssignedSimpleVirtualStageStimulusStateDao());
  }

  /**
   * Backs only getSkillLocalDataSource.
   */
  public final SkillDao getSkillDao() {
    return SkillDaoFactory.provideSkillDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TrialLocalDataSource getTrialLocalDataSource() {
    return new TrialLocalDataSource(getTrialDao());
  }

  /**
   * Feeds getAssignedStageLocalDataSource, which getProtocolRepository takes among its
   * assigned-state sources.
   */
  public final AssignedStageDao getAssignedStageDao() {
    return AssignedStageDaoFactory.provideAssignedStageDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SkillLocalDataSource getSkillLocalDataSource() {
    return new SkillLocalDataSource(getSkillDao());
  }

  /**
   * Backs only getTrialEventLocalDataSource.
   */
  public final TrialEventDao getTrialEventDao() {
    return TrialEventDaoFactory.provideTrialEventDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStageLocalDataSource getAssignedStageLocalDataSource() {
    return new AssignedStageLocalDataSource(getAssignedStageDao());
  }

  public final StageDao getStageDao() {
    return StageDaoFactory.provideStageDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TrialEventLocalDataSource getTrialEventLocalDataSource() {
    return new TrialEventLocalDataSource(getTrialEventDao());
  }

  /**
   * Consumed only by getAssignedVcdSessionLocalDataSource.
   */
  public final AssignedVcdSessionDao getAssignedVcdSessionDao() {
    return AssignedVcdSessionDaoFactory.provideAssignedVcdSessionDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageLocalDataSource getStageLocalDataSource() {
    return new StageLocalDataSource(getStageDao());
  }

  /**
   * Backs only getUserLocalDataSource.
   */
  public final UserDao getUserDao() {
    return UserDaoFactory.provideUserDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedVcdSessionLocalDataSource getAssignedVcdSessionLocalDataSource() {
    return new AssignedVcdSessionLocalDataSource(getAssignedVcdSessionDao());
  }

  /**
   * Backs only getStageSettingsLocalDataSource.
   */
  public final StageSettingsDao getStageSettingsDao() {
    return StageSettingsDaoFactory.provideStageSettingsDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final UserLocalDataSource getUserLocalDataSource() {
    return new UserLocalDataSource(getUserDao());
  }

  /**
   * Consumed only by getAssignedVcdSessionBlockLocalDataSource.
   */
  public final AssignedVcdSessionBlockDao getAssignedVcdSessionBlockDao() {
    return AssignedVcdSessionBlockDaoFactory.provideAssignedVcdSessionBlockDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageSettingsLocalDataSource getStageSettingsLocalDataSource() {
    return new StageSettingsLocalDataSource(getStageSettingsDao());
  }

  public final VcdBlockDao getVcdBlockDao() {
    return VcdBlockDaoFactory.provideVcdBlockDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedVcdSessionBlockLocalDataSource getAssignedVcdSessionBlockLocalDataSource() {
    return new AssignedVcdSessionBlockLocalDataSource(getAssignedVcdSessionBlockDao());
  }

  /**
   * Used by getStageStimulusLocalDataSource near the top of the class; members are not ordered by
   * dependency.
   */
  public final StageStimulusDao getStageStimulusDao() {
    return StageStimulusDaoFactory.provideStageStimulusDao(databaseModule,
        Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdBlockLocalDataSource getVcdBlockLocalDataSource() {
    return new VcdBlockLocalDataSource(getVcdBlockDao());
  }

  /**
   * Collects modules before construction. All fields are public, so any module may be assigned
   * directly. Only resultScreenModule and appComponent have fluent setters, and those reject null
   * at once with NullPointerException.
   */
  public static final class Builder {
    public DatabaseModule databaseModule;

    /**
     * Becomes the component's repositoryModule.
     */
    public ProtocolMapperFactory mapperModule;

    /**
     * Becomes the component's cacheModule.
     */
    public StageModule stageModule;

    /**
     * Becomes the component's mapperModule.
     */
    public PhaseModule phaseModule;

    public NetworkModule networkModule;

    /**
     * Becomes the component's sessionModule. It has no default, so it must be set.
     */
    public ResultScreenModule resultScreenModule;

    public AppComponent3 appComponent;

    public Builder() {
    }

    public Builder resultScreenModule(ResultScreenModule resultScreenModule) {
      this.resultScreenModule = Preconditions.checkNotNull(resultScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent3 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills any unset module that has a no-argument default, then enforces the two that have none.
     * checkBuilderRequirement throws IllegalStateException naming the class if one is still null.
     * For example, createBuilder().appComponent(c).build() fails on ResultScreenModule.
     */
    public ResultComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new ProtocolMapperFactory();
      }
      if (stageModule == null) {
        this.stageModule = new StageModule();
      }
      if (phaseModule == null) {
        this.phaseModule = new PhaseModule();
      }
      // Checked between the defaults; the order has no effect because no default depends on it.
      Preconditions.checkBuilderRequirement(resultScreenModule, ResultScreenModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      // Positional arguments put the builder's mapperModule into repositoryModule, stageModule
      // into cacheModule and phaseModule into mapperModule.
      return new ShapingResultComponent(databaseModule, mapperModule, stageModule, phaseModule, resultScreenModule, networkModule, appComponent);
    }
  }

  /**
   * Defers appComponent.getNetwork() until get(), so each call returns the value current at that
   * moment. Unlike StateProvider there is no null check, so a null result reaches the caller
   * unchanged.
   */
  public static class ValueProvider implements Provider<AuthTokenInfo> {
    public final AppComponent3 appComponent;

    public ValueProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthTokenInfo get() {
      return appComponent.getNetwork();
    }
  }

  /**
   * Defers appComponent.getStrings() to each get() and throws NullPointerException if it returns
   * null.
   */
  public static class StateProvider implements Provider<LocaleProvider> {
    public final AppComponent3 appComponent;

    public StateProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
