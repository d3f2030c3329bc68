/*
 * Builds the object graph for the assigned protocol result screen and injects it into a
 * ResultFragment. inject hands the fragment three things: a navigator, a LocaleManager, and a view
 * model whose factory is assembled from mappers, a user repository and three use cases. Each use
 * case gets its own DataRepository, which combines one remote source (Gson, connectivity checker,
 * API client) with 51 local data sources, each wrapping a DAO obtained from the parent's database.
 * No create or provide method caches anything, so every call builds new objects; the state kept is
 * the seven modules and parent set in the constructor plus two Provider fields that read the
 * parent on demand. Instances come from ComponentBuilder, whose build() supplies default modules
 * and requires a ResultModule and the parent component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import android.content.Context;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.ui.screen.protocol.assigned.simple.result.ResultFragment;

// Dagger component wiring the dependencies of the assigned protocol result screen.
public final class ResultFragmentComponent implements ResultComponent {
  /**
   * Despite the field name, get() on this Provider returns the parent's LocaleManager from
   * getStrings(). createApiClient hands the Provider itself to ApiClient, so the lookup happens
   * whenever the client calls get(), not when the client is built. It is assigned once, in
   * initProviders.
   */
  public Provider<LocaleManager> providePreferencesProvider;

  /**
   * Provider of the parent's AuthAccount via getNetwork(). It is passed unresolved into every
   * ApiService, so the account is read each time that service calls get(), not while the graph is
   * being built.
   */
  public Provider<AuthAccount> provideApiProvider;

  /**
   * Parent component supplying the app-wide objects: navigator, LocaleManager, UserRepository,
   * Context, PreferencesStore and the database. Most reads below go through a non-null check that
   * throws NullPointerException with the quoted message. A missing binding therefore fails at the
   * moment a dependency is built, not later when it is used.
   */
  public final AppComponent4 appComponent;

  /**
   * Source of nearly every mapper factory below, on both the UI side and the DTO-to-domain side.
   * There are three exceptions: AssignedStage field 5 uses stageModule, field 6 uses
   * intervalModule, and the day-mensuration mapper uses resultModule.
   */
  public final ProtocolModule protocolModule;

  /**
   * Read only by the two AssignedStageField5 mapper factories, one on the UI side and one on the
   * domain side.
   */
  public final StageModule stageModule;

  /**
   * Holds a PhaseModule. It is read only by the two AssignedStageField6 mapper factories.
   */
  public final PhaseModule intervalModule;

  /**
   * Feeds three view-model steps: the day-mensuration UI mapper, the
   * ResultViewModelFactory.Options value, and the final view-model creation in
   * provideResultViewModel.
   */
  public final ResultModule resultModule;

  /**
   * Source of the Gson instance. NetworkClientFactory.provide is called with it twice per
   * ApiService: once directly in createApiService and once inside createApiClient.
   */
  public final NetworkModule networkModule;

  /**
   * Passed together with the parent's database to every TableNNDaoFactory, so all 51 DAOs are
   * produced through this one module.
   */
  public final DatabaseModule databaseModule;

  /**
   * Reached from ComponentBuilder.build. That path has already replaced missing modules with
   * defaults and rejected a null ResultModule or parent, so on that path no parameter here is
   * null.
   */
  public ResultFragmentComponent(DatabaseModule databaseModuleParam,
      ProtocolModule protocolModuleParam, StageModule stageModuleParam, PhaseModule intervalModuleParam,
      NetworkModule networkModuleParam, ResultModule resultModuleParam,
      AppComponent4 appComponentParam) {
    this.appComponent = appComponentParam;
    this.protocolModule = protocolModuleParam;
    this.stageModule = stageModuleParam;
    this.intervalModule = intervalModuleParam;
    this.resultModule = resultModuleParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    // Provider creation comes after the field stores. Both providers only keep a reference to the
    // parent and read from it when get() is called, so nothing is fetched from the parent during
    // construction.
    initProviders(databaseModuleParam, protocolModuleParam, stageModuleParam, intervalModuleParam,
        networkModuleParam, resultModuleParam, appComponentParam);
  }

  /**
   * Entry point for creating the component. Set appComponent and resultModule on the returned
   * builder before calling build(); otherwise build() throws IllegalStateException from Dagger's
   * builder-requirement check.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Wraps the parent component in two Provider objects, so that LocaleManager and AuthAccount are
   * looked up on every get() rather than captured once. The constructor calls this before any
   * create or provide method can run.
   */
  public final void initProviders(DatabaseModule databaseModuleParam,
      ProtocolModule protocolModuleParam, StageModule stageModuleParam, PhaseModule intervalModuleParam,
      NetworkModule networkModuleParam, ResultModule resultModuleParam,
      final AppComponent4 appComponentParam) {
    this.providePreferencesProvider = new ResultFragmentComponent_ProvidePreferencesProvider(appComponentParam);
    this.provideApiProvider = new ResultFragmentComponent_ProvideApiProvider(appComponentParam);
  }

  /**
   * Implements ResultComponent.inject by delegating to injectResultFragment and ignoring its
   * return value; the fragment is filled in place.
   */
  @Override
  public void inject(ResultFragment fragment) {
    injectResultFragment(fragment);
  }

  /**
   * Sets the fragment's three injected members in a fixed order: navigator, then LocaleManager,
   * then view model. Each parent read is null-checked just before use. For example, a null
   * navigator throws NullPointerException before getStrings() is called or any part of the
   * view-model graph is built. Returns the same fragment it received.
   */
  public final ResultFragment injectResultFragment(ResultFragment fragment) {
    Navigator navigator = appComponent.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    ResultFragment_MembersInjector.injectNavigator(fragment, navigator);
    LocaleManager localeManager = appComponent.getStrings();
    Preconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
    ResultFragment_MembersInjector.injectLocaleManager(fragment, localeManager);
    // Building the view model here runs the whole createResultViewModelFactory graph, including
    // three DataRepository instances. Every injection, even of a second fragment, repeats that
    // work.
    ResultFragment_MembersInjector.injectViewModel(fragment, provideResultViewModel());
    return fragment;
  }

  /**
   * Hands the final step to ResultModule through ResultViewModelProviderFactory. The factory
   * argument is newly built on each call, so two calls never share a ResultViewModelFactory.
   */
  public final ResultViewModel provideResultViewModel() {
    return ResultViewModelProviderFactory.provide(resultModule, createResultViewModelFactory());
  }

  /**
   * Gathers the ten arguments of the ResultViewModelFactory constructor in its parameter order.
   * The three use cases each call createDataRepository on their own. One call therefore produces
   * three DataRepository objects with separate remote and local sources: 3 × 51 = 153 local data
   * sources, 153 database reads from the parent, and three ApiService objects.
   */
  public final ResultViewModelFactory createResultViewModelFactory() {
    // Builds the entire assigned-protocol UI mapper tree. Per the trace at
    // createAssignedProtocolUiMapper, that includes two stage mappers and four stimulus mappers.
    Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolMapper = createAssignedProtocolUiMapper();
    UserRepository userRepository = appComponent.getUserRepository();
    Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
    // Only the UI-side checklist mapper is created here. The DTO-to-domain checklist mapper is
    // built inside createGetChecklistAnswersUseCase.
    Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper = ChecklistAnswerUiMapperFactory.provide(protocolModule);
    // Taken from resultModule rather than protocolModule. It maps the domain DayMensuration to the
    // result screen's own DayMensuration model, which is named by its full package to avoid a
    // clash with the imported domain type.
    Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration> dayMensurationMapper = DayMensurationUiMapperFactory.provide(resultModule);
    GetChecklistAnswersUseCase getChecklistAnswersUseCase = createGetChecklistAnswersUseCase();
    LoadAssignedProtocolUseCase loadAssignedProtocolUseCase = createLoadAssignedProtocolUseCase();
    ProtocolResultUseCase protocolResultUseCase = createProtocolResultUseCase();
    // A second getStrings() read in this injection, separate from the one in injectResultFragment.
    // Each read gets its own null check.
    LocaleManager localeManager = appComponent.getStrings();
    Preconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
    // A fresh SchedulerProvider for the view-model factory. The load and result use cases and the
    // API client also create their own instances, so one factory build makes six SchedulerProvider
    // objects: one here, one in each of the two use cases, and one in each of the three API
    // clients.
    SchedulerProvider schedulerProvider = new SchedulerProvider();
    // Options come from resultModule, so the module decides how the factory is configured.
    ResultViewModelFactory.Options options = ResultViewModelOptionsFactory.provide(resultModule);
    return new ResultViewModelFactory(assignedProtocolMapper, userRepository, checklistAnswerMapper, dayMensurationMapper,
        getChecklistAnswersUseCase, loadAssignedProtocolUseCase, protocolResultUseCase, localeManager, schedulerProvider, options);
  }

  /**
   * Pairs its own DataRepository with the DTO-to-domain checklist mapper. Unlike the other two use
   * cases, it receives no SchedulerProvider.
   */
  public final GetChecklistAnswersUseCase createGetChecklistAnswersUseCase() {
    return new GetChecklistAnswersUseCase(createDataRepository(), ChecklistAnswerDomainMapperFactory.provide(protocolModule));
  }

  /**
   * Uses a newly built domain mapper tree from createAssignedProtocolDomainMapper to turn
   * AssignedProtocolDetailedDto values into domain objects, plus its own DataRepository and
   * SchedulerProvider.
   */
  public final LoadAssignedProtocolUseCase createLoadAssignedProtocolUseCase() {
    return new LoadAssignedProtocolUseCase(createDataRepository(), createAssignedProtocolDomainMapper(), new SchedulerProvider());
  }

  /**
   * Gets its own DataRepository and SchedulerProvider, plus a protocol-result mapper taken from
   * protocolModule.
   */
  public final ProtocolResultUseCase createProtocolResultUseCase() {
    return new ProtocolResultUseCase(createDataRepository(), ProtocolResultMapperFactory.provide(protocolModule), new SchedulerProvider());
  }

  /**
   * Arguments are positional and follow the DataRepository constructor, not the table numbering.
   * The remote source comes first, then 51 local sources in this order: Table01, 04, 05, 02, 03;
   * 06 through 23; then 27, 28, 31, 29, 30; then 43 before 38; then 42 before 40 and 41; Table24
   * to 26 near the end; Table51 last. Keep this order when adding or removing a source. Each call
   * creates the remote chain plus 51 DAO-backed sources.
   */
  public final DataRepository createDataRepository() {
    return new DataRepository(createRemoteDataSource(), createTable01LocalDataSource(), createTable04LocalDataSource(),
        createTable05LocalDataSource(), createTable02LocalDataSource(), createTable03LocalDataSource(),
        createTable06LocalDataSource(), createTable07LocalDataSource(), createTable08LocalDataSource(),
        createTable09LocalDataSource(), createTable10LocalDataSource(), createTable11LocalDataSource(),
        createTable12LocalDataSource(), createTable13LocalDataSource(), createTable14LocalDataSource(),
        createTable15LocalDataSource(), createTable16LocalDataSource(), createTable17LocalDataSource(),
        createTable18LocalDataSource(), createTable19LocalDataSource(), createTable20LocalDataSource(),
        createTable21LocalDataSource(), createTable22LocalDataSource(), createTable23LocalDataSource(),
        createTable27LocalDataSource(), createTable28LocalDataSource(), createTable31LocalDataSource(),
        createTable29LocalDataSource(), createTable30LocalDataSource(), createTable32LocalDataSource(),
        createTable33LocalDataSource(), createTable34LocalDataSource(), createTable35LocalDataSource(),
        createTable36LocalDataSource(), createTable37LocalDataSource(), createTable43LocalDataSource(),
        createTable38LocalDataSource(), createTable39LocalDataSource(), createTable42LocalDataSource(),
        createTable40LocalDataSource(), createTable41LocalDataSource(), createTable44LocalDataSource(),
        createTable45LocalDataSource(), createTable46LocalDataSource(), createTable47LocalDataSource(),
        createTable48LocalDataSource(), createTable49LocalDataSource(), createTable50LocalDataSource(),
        createTable24LocalDataSource(), createTable25LocalDataSource(), createTable26LocalDataSource(),
        createTable51LocalDataSource());
  }

  /**
   * Wraps a newly built ApiService, so each DataRepository has its own remote source and network
   * chain.
   */
  public final RemoteDataSource createRemoteDataSource() {
    return new RemoteDataSource(createApiService());
  }

  /**
   * Combines four pieces: the Gson instance from networkModule, a connectivity checker, an API
   * client, and the AuthAccount Provider. The Provider field is passed as is, so ApiService
   * resolves the account itself when it calls get().
   */
  public final ApiService createApiService() {
    return new ApiService(NetworkClientFactory.provide(networkModule), createConnectivityChecker(), createApiClient(), provideApiProvider);
  }

  /**
   * Reads the Context from the parent on every call and throws NullPointerException if it is null.
   * The checker is built fresh for each ApiService.
   */
  public final ConnectivityChecker createConnectivityChecker() {
    Context context = appComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return new ConnectivityChecker(context);
  }

  /**
   * Builds the API client from a new SchedulerProvider, a second Gson lookup, the LocaleManager
   * Provider and the parent's PreferencesStore. providePreferencesProvider is already set at this
   * point, because initProviders runs inside the constructor before any create method can be
   * reached.
   */
  public final ApiClient createApiClient() {
    SchedulerProvider schedulerProvider = new SchedulerProvider();
    Gson networkClient = NetworkClientFactory.provide(networkModule);
    Provider<LocaleManager> localeManagerProvider = this.providePreferencesProvider;
    PreferencesStore preferencesStore = appComponent.getPreferencesStore();
    Preconditions.checkNotNull(preferencesStore, "Cannot return null from a non-@Nullable component method");
    return new ApiClient(schedulerProvider, networkClient, localeManagerProvider, preferencesStore);
  }

  /**
   * The nine slots after the module take field providers, with composite mappers at slots 2, 6 and
   * 7: session, simple virtual stage and VCD session. Each of these composites is built fresh on
   * every call.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> createAssignedDaySessionUiMapper() {
    return AssignedDaySessionUiMapperFactory.provide(protocolModule, AssignedDaySessionField1UiMapperFactory.provide(protocolModule),
        createAssignedSessionUiMapper(), AssignedDaySessionField3UiMapperFactory.provide(protocolModule),
        AssignedDaySessionField4UiMapperFactory.provide(protocolModule), AssignedDaySessionField5UiMapperFactory.provide(protocolModule),
        createAssignedSimpleVirtualStageUiMapper(), createAssignedVcdSessionUiMapper(),
        AssignedDaySessionField8UiMapperFactory.provide(protocolModule), AssignedDaySessionField9UiMapperFactory.provide(protocolModule));
  }

  /**
   * DTO-to-domain mirror of the day-session UI mapper, with the same nine slots. The session,
   * simple-virtual-stage and VCD-session domain mappers sit at slots 2, 6 and 7.
   */
  public final Mapper<AssignedDaySessionDetailedDto, AssignedDaySessionDetailed> createAssignedDaySessionDomainMapper() {
    return AssignedDaySessionDomainMapperFactory.provide(protocolModule, AssignedDaySessionField1DomainMapperFactory.provide(protocolModule),
        createAssignedSessionDomainMapper(), AssignedDaySessionField3DomainMapperFactory.provide(protocolModule),
        AssignedDaySessionField4DomainMapperFactory.provide(protocolModule), AssignedDaySessionField5DomainMapperFactory.provide(protocolModule),
        createAssignedSimpleVirtualStageDomainMapper(), createAssignedVcdSessionDomainMapper(),
        AssignedDaySessionField8DomainMapperFactory.provide(protocolModule), AssignedDaySessionField9DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Top of the UI mapper tree used by the view-model factory. Both createAssignedStageUiMapper and
   * createProtocolUiMapper call createStageUiMapper, so one call builds two independent stage
   * mappers, each with its own phase mapper. Each stage branch holds two stimulus mappers (one in
   * the stage, one in its phase), which gives four stimulus mappers in total.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> createAssignedProtocolUiMapper() {
    return AssignedProtocolUiMapperFactory.provide(protocolModule, AssignedProtocolField1UiMapperFactory.provide(protocolModule),
        createAssignedStageUiMapper(), createProtocolUiMapper());
  }

  /**
   * Same shape in the DTO-to-domain direction, used by LoadAssignedProtocolUseCase. Stage and
   * phase domain mappers are likewise built twice per call, through the assigned-stage branch and
   * the protocol branch.
   */
  public final Mapper<AssignedProtocolDetailedDto, AssignedProtocolDetailed> createAssignedProtocolDomainMapper() {
    return AssignedProtocolDomainMapperFactory.provide(protocolModule, AssignedProtocolField1DomainMapperFactory.provide(protocolModule),
        createAssignedStageDomainMapper(), createProtocolDomainMapper());
  }

  /**
   * Takes five field mappers, all from protocolModule, and nests no composite mapper, so this is
   * where the day-session UI branch ends.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> createAssignedSessionUiMapper() {
    return AssignedSessionUiMapperFactory.provide(protocolModule, AssignedSessionField1UiMapperFactory.provide(protocolModule),
        AssignedSessionField2UiMapperFactory.provide(protocolModule), AssignedSessionField3UiMapperFactory.provide(protocolModule),
        AssignedSessionField4UiMapperFactory.provide(protocolModule), AssignedSessionField5UiMapperFactory.provide(protocolModule));
  }

  /**
   * DTO-to-domain counterpart of the session UI mapper, with the same five field slots.
   */
  public final Mapper<AssignedSessionDetailedDto, AssignedSessionDetailed> createAssignedSessionDomainMapper() {
    return AssignedSessionDomainMapperFactory.provide(protocolModule, AssignedSessionField1DomainMapperFactory.provide(protocolModule),
        AssignedSessionField2DomainMapperFactory.provide(protocolModule), AssignedSessionField3DomainMapperFactory.provide(protocolModule),
        AssignedSessionField4DomainMapperFactory.provide(protocolModule), AssignedSessionField5DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Takes three field mappers. The third, AssignedSimpleVirtualStageField3UiMapperFactory, is also
   * passed into the phase and stage UI mappers, so this provider appears in three different
   * composite mappers.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> createAssignedSimpleVirtualStageUiMapper() {
    return AssignedSimpleVirtualStageUiMapperFactory.provide(protocolModule, AssignedSimpleVirtualStageField1UiMapperFactory.provide(protocolModule),
        AssignedSimpleVirtualStageField2UiMapperFactory.provide(protocolModule), AssignedSimpleVirtualStageField3UiMapperFactory.provide(protocolModule));
  }

  /**
   * Takes three field mappers. Its third field provider is also the first field argument of both
   * the phase and the stage domain mappers.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedDto, AssignedSimpleVirtualStageDetailed> createAssignedSimpleVirtualStageDomainMapper() {
    return AssignedSimpleVirtualStageDomainMapperFactory.provide(protocolModule, AssignedSimpleVirtualStageField1DomainMapperFactory.provide(protocolModule),
        AssignedSimpleVirtualStageField2DomainMapperFactory.provide(protocolModule), AssignedSimpleVirtualStageField3DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Draws on three modules: protocolModule for most parts, stageModule for field 5 and
   * intervalModule for field 6. It also builds a day-session mapper and a stage mapper of its own;
   * the stage mapper is separate from the one under createProtocolUiMapper.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> createAssignedStageUiMapper() {
    return AssignedStageUiMapperFactory.provide(protocolModule, createAssignedDaySessionUiMapper(), AssignedStageField2UiMapperFactory.provide(protocolModule),
        createStageUiMapper(), AssignedStageField4UiMapperFactory.provide(protocolModule), AssignedStageField5UiMapperFactory.provide(stageModule),
        AssignedStageField6UiMapperFactory.provide(intervalModule));
  }

  /**
   * Domain mirror of the assigned-stage UI mapper, with the same split across protocolModule,
   * stageModule and intervalModule, and its own day-session and stage domain mappers.
   */
  public final Mapper<AssignedStageDetailedDto, AssignedStageDetailed> createAssignedStageDomainMapper() {
    return AssignedStageDomainMapperFactory.provide(protocolModule, createAssignedDaySessionDomainMapper(), AssignedStageField2DomainMapperFactory.provide(protocolModule),
        createStageDomainMapper(), AssignedStageField4DomainMapperFactory.provide(protocolModule), AssignedStageField5DomainMapperFactory.provide(stageModule),
        AssignedStageField6DomainMapperFactory.provide(intervalModule));
  }

  /**
   * Two field mappers and no nested composite. It is reached only through the day-session UI
   * mapper.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> createAssignedVcdSessionUiMapper() {
    return AssignedVcdSessionUiMapperFactory.provide(protocolModule, AssignedVcdSessionField1UiMapperFactory.provide(protocolModule),
        AssignedVcdSessionField2UiMapperFactory.provide(protocolModule));
  }

  /**
   * DTO-to-domain counterpart of the VCD session UI mapper, with the same two field slots.
   */
  public final Mapper<AssignedVCDSessionDetailedDto, AssignedVCDSessionDetailed> createAssignedVcdSessionDomainMapper() {
    return AssignedVcdSessionDomainMapperFactory.provide(protocolModule, AssignedVcdSessionField1DomainMapperFactory.provide(protocolModule),
        AssignedVcdSessionField2DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Wraps a single field mapper. It is used only as slot 8 of the phase UI mapper.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> createDttPhaseMasteringConditionUiMapper() {
    return DttPhaseMasteringConditionUiMapperFactory.provide(protocolModule, DttPhaseMasteringConditionField1UiMapperFactory.provide(protocolModule));
  }

  /**
   * Its source type is the data-layer DTTPhaseMasteringCondition, spelled out by full package
   * because the imported name refers to the domain type.
   */
  public final Mapper<online.solvomex.data.protocol.model.DTTPhaseMasteringCondition, DTTPhaseMasteringCondition> createDttPhaseMasteringConditionDomainMapper() {
    return DttPhaseMasteringConditionDomainMapperFactory.provide(protocolModule, DttPhaseMasteringConditionField1DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Built fresh inside every phase UI mapper, together with its own interval-stimulus mapper.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> createIntervalUiMapper() {
    return IntervalUiMapperFactory.provide(protocolModule, IntervalField1UiMapperFactory.provide(protocolModule),
        IntervalField2UiMapperFactory.provide(protocolModule), createIntervalStimulusUiMapper());
  }

  /**
   * DTO-to-domain interval mapper with two field slots and a nested interval-stimulus domain
   * mapper.
   */
  public final Mapper<IntervalDetailedDto, IntervalDetailed> createIntervalDomainMapper() {
    return IntervalDomainMapperFactory.provide(protocolModule, IntervalField1DomainMapperFactory.provide(protocolModule),
        IntervalField2DomainMapperFactory.provide(protocolModule), createIntervalStimulusDomainMapper());
  }

  /**
   * Its second field provider, IntervalStimulusField2UiMapperFactory, is the same provider that
   * createStimulusUiMapper passes as its only field.
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> createIntervalStimulusUiMapper() {
    return IntervalStimulusUiMapperFactory.provide(protocolModule, IntervalStimulusField1UiMapperFactory.provide(protocolModule),
        IntervalStimulusField2UiMapperFactory.provide(protocolModule));
  }

  /**
   * DTO-to-domain interval-stimulus mapper. Its second field provider is shared by type with
   * createStimulusDomainMapper.
   */
  public final Mapper<IntervalStimulusDetailedDto, IntervalStimulusDetailed> createIntervalStimulusDomainMapper() {
    return IntervalStimulusDomainMapperFactory.provide(protocolModule, IntervalStimulusField1DomainMapperFactory.provide(protocolModule),
        IntervalStimulusField2DomainMapperFactory.provide(protocolModule));
  }

  /**
   * The nine slots after the module hold field providers at 1 to 4, 7 and 9, and composite mappers
   * at 5, 6 and 8: stimulus, interval and mastering condition. Every call builds a new stimulus
   * and interval subtree, so each stage mapper carries its own copies.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> createPhaseUiMapper() {
    return PhaseUiMapperFactory.provide(protocolModule, PhaseField1UiMapperFactory.provide(protocolModule),
        PhaseField2UiMapperFactory.provide(protocolModule), PhaseField3UiMapperFactory.provide(protocolModule),
        AssignedSimpleVirtualStageField3UiMapperFactory.provide(protocolModule), createStimulusUiMapper(), createIntervalUiMapper(),
        PhaseField7UiMapperFactory.provide(protocolModule), createDttPhaseMasteringConditionUiMapper(),
        PhaseField9UiMapperFactory.provide(protocolModule));
  }

  /**
   * DTO-side phase mapper with nine slots. The stimulus, interval and mastering-condition domain
   * mappers are at slots 5, 6 and 8, and the simple-virtual-stage field-3 provider fills slot 1.
   */
  public final Mapper<PhaseDetailedDto, PhaseDetailed> createPhaseDomainMapper() {
    return PhaseDomainMapperFactory.provide(protocolModule, AssignedSimpleVirtualStageField3DomainMapperFactory.provide(protocolModule),
        PhaseField2DomainMapperFactory.provide(protocolModule), PhaseField3DomainMapperFactory.provide(protocolModule),
        PhaseField4DomainMapperFactory.provide(protocolModule), createStimulusDomainMapper(), createIntervalDomainMapper(),
        PhaseField7DomainMapperFactory.provide(protocolModule), createDttPhaseMasteringConditionDomainMapper(),
        PhaseField9DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Includes its own stage UI mapper, which is independent of the one built inside
   * createAssignedStageUiMapper.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> createProtocolUiMapper() {
    return ProtocolUiMapperFactory.provide(protocolModule, ProtocolField1UiMapperFactory.provide(protocolModule),
        ProtocolField2UiMapperFactory.provide(protocolModule), createStageUiMapper(), ProtocolField4UiMapperFactory.provide(protocolModule));
  }

  /**
   * DTO-to-domain protocol mapper. Like the UI one, it builds a separate stage subtree, at slot 3.
   */
  public final Mapper<ProtocolDetailedDto, ProtocolDetailed> createProtocolDomainMapper() {
    return ProtocolDomainMapperFactory.provide(protocolModule, ProtocolField1DomainMapperFactory.provide(protocolModule),
        ProtocolField2DomainMapperFactory.provide(protocolModule), createStageDomainMapper(), ProtocolField4DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Each call builds one phase UI mapper and one stimulus UI mapper, and the phase mapper builds
   * another stimulus mapper, so one stage mapper holds two stimulus mappers.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> createStageUiMapper() {
    return StageUiMapperFactory.provide(protocolModule, AssignedSimpleVirtualStageField3UiMapperFactory.provide(protocolModule), createPhaseUiMapper(),
        PhaseField3UiMapperFactory.provide(protocolModule), StageField4UiMapperFactory.provide(protocolModule), createStimulusUiMapper(),
        StageField6UiMapperFactory.provide(protocolModule), StageField7UiMapperFactory.provide(protocolModule),
        StageField8UiMapperFactory.provide(protocolModule));
  }

  /**
   * DTO-side stage mapper. Slots 2 and 5 build a phase domain mapper and a stimulus domain mapper,
   * so each call again yields two stimulus domain mappers.
   */
  public final Mapper<StageDetailedDto, StageDetailed> createStageDomainMapper() {
    return StageDomainMapperFactory.provide(protocolModule, AssignedSimpleVirtualStageField3DomainMapperFactory.provide(protocolModule), createPhaseDomainMapper(),
        PhaseField4DomainMapperFactory.provide(protocolModule), StageField4DomainMapperFactory.provide(protocolModule), createStimulusDomainMapper(),
        StageField6DomainMapperFactory.provide(protocolModule), StageField7DomainMapperFactory.provide(protocolModule),
        StageField8DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Smallest composite here: a single field provider, the same one used as the interval-stimulus
   * mapper's second field.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> createStimulusUiMapper() {
    return StimulusUiMapperFactory.provide(protocolModule, IntervalStimulusField2UiMapperFactory.provide(protocolModule));
  }

  /**
   * Domain counterpart of the stimulus UI mapper, again with a single shared field provider.
   */
  public final Mapper<StimulusDetailedDto, StimulusDetailed> createStimulusDomainMapper() {
    return StimulusDomainMapperFactory.provide(protocolModule, IntervalStimulusField2DomainMapperFactory.provide(protocolModule));
  }

  /**
   * Reads the database from the parent on every call and throws NullPointerException if it is
   * null; the DAO itself comes from databaseModule. All 51 provideTableNNDao methods follow this
   * exact pattern.
   */
  public final Table01Dao provideTable01Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table01DaoFactory.provide(databaseModule, database);
  }

  /**
   * Each local data source wraps exactly one DAO, fetched afresh. Calling this twice gives two
   * data sources and two database reads.
   */
  public final Table01LocalDataSource createTable01LocalDataSource() {
    return new Table01LocalDataSource(provideTable01Dao());
  }

  public final Table02Dao provideTable02Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table02DaoFactory.provide(databaseModule, database);
  }

  public final Table02LocalDataSource createTable02LocalDataSource() {
    return new Table02LocalDataSource(provideTable02Dao());
  }

  public final Table03Dao provideTable03Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table03DaoFactory.provide(databaseModule, database);
  }

  /**
   * Table03 is the fifth local source in the DataRepository argument list, placed after Table05
   * and Table02.
   */
  public final Table03LocalDataSource createTable03LocalDataSource() {
    return new Table03LocalDataSource(provideTable03Dao());
  }

  public final Table04Dao provideTable04Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table04DaoFactory.provide(databaseModule, database);
  }

  public final Table04LocalDataSource createTable04LocalDataSource() {
    return new Table04LocalDataSource(provideTable04Dao());
  }

  public final Table05Dao provideTable05Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table05DaoFactory.provide(databaseModule, database);
  }

  public final Table05LocalDataSource createTable05LocalDataSource() {
    return new Table05LocalDataSource(provideTable05Dao());
  }

  public final Table06Dao provideTable06Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table06DaoFactory.provide(databaseModule, database);
  }

  public final Table06LocalDataSource createTable06LocalDataSource() {
    return new Table06LocalDataSource(provideTable06Dao());
  }

  public final Table07Dao provideTable07Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table07DaoFactory.provide(databaseModule, database);
  }

  public final Table07LocalDataSource createTable07LocalDataSource() {
    return new Table07LocalDataSource(provideTable07Dao());
  }

  public final Table08Dao provideTable08Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table08DaoFactory.provide(databaseModule, database);
  }

  public final Table08LocalDataSource createTable08LocalDataSource() {
    return new Table08LocalDataSource(provideTable08Dao());
  }

  public final Table09Dao provideTable09Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table09DaoFactory.provide(databaseModule, database);
  }

  public final Table09LocalDataSource createTable09LocalDataSource() {
    return new Table09LocalDataSource(provideTable09Dao());
  }

  public final Table10Dao provideTable10Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table10DaoFactory.provide(databaseModule, database);
  }

  public final Table10LocalDataSource createTable10LocalDataSource() {
    return new Table10LocalDataSource(provideTable10Dao());
  }

  public final Table11Dao provideTable11Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table11DaoFactory.provide(databaseModule, database);
  }

  public final Table11LocalDataSource createTable11LocalDataSource() {
    return new Table11LocalDataSource(provideTable11Dao());
  }

  public final Table12Dao provideTable12Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table12DaoFactory.provide(databaseModule, database);
  }

  public final Table12LocalDataSource createTable12LocalDataSource() {
    return new Table12LocalDataSource(provideTable12Dao());
  }

  public final Table13Dao provideTable13Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table13DaoFactory.provide(databaseModule, database);
  }

  public final Table13LocalDataSource createTable13LocalDataSource() {
    return new Table13LocalDataSource(provideTable13Dao());
  }

  public final Table14Dao provideTable14Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table14DaoFactory.provide(databaseModule, database);
  }

  public final Table14LocalDataSource createTable14LocalDataSource() {
    return new Table14LocalDataSource(provideTable14Dao());
  }

  public final Table15Dao provideTable15Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table15DaoFactory.provide(databaseModule, database);
  }

  public final Table15LocalDataSource createTable15LocalDataSource() {
    return new Table15LocalDataSource(provideTable15Dao());
  }

  public final Table16Dao provideTable16Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table16DaoFactory.provide(databaseModule, database);
  }

  public final Table16LocalDataSource createTable16LocalDataSource() {
    return new Table16LocalDataSource(provideTable16Dao());
  }

  public final Table17Dao provideTable17Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table17DaoFactory.provide(databaseModule, database);
  }

  public final Table17LocalDataSource createTable17LocalDataSource() {
    return new Table17LocalDataSource(provideTable17Dao());
  }

  public final Table18Dao provideTable18Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table18DaoFactory.provide(databaseModule, database);
  }

  public final Table18LocalDataSource createTable18LocalDataSource() {
    return new Table18LocalDataSource(provideTable18Dao());
  }

  public final Table19Dao provideTable19Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table19DaoFactory.provide(databaseModule, database);
  }

  public final Table19LocalDataSource createTable19LocalDataSource() {
    return new Table19LocalDataSource(provideTable19Dao());
  }

  public final Table20Dao provideTable20Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table20DaoFactory.provide(databaseModule, database);
  }

  public final Table20LocalDataSource createTable20LocalDataSource() {
    return new Table20LocalDataSource(provideTable20Dao());
  }

  public final Table21Dao provideTable21Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table21DaoFactory.provide(databaseModule, database);
  }

  public final Table21LocalDataSource createTable21LocalDataSource() {
    return new Table21LocalDataSource(provideTable21Dao());
  }

  public final Table22Dao provideTable22Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table22DaoFactory.provide(databaseModule, database);
  }

  public final Table22LocalDataSource createTable22LocalDataSource() {
    return new Table22LocalDataSource(provideTable22Dao());
  }

  public final Table23Dao provideTable23Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table23DaoFactory.provide(databaseModule, database);
  }

  public final Table23LocalDataSource createTable23LocalDataSource() {
    return new Table23LocalDataSource(provideTable23Dao());
  }

  public final Table24Dao provideTable24Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table24DaoFactory.provide(databaseModule, database);
  }

  /**
   * Table24 is the 48th local source passed to DataRepository, after Table50, despite its lower
   * number.
   */
  public final Table24LocalDataSource createTable24LocalDataSource() {
    return new Table24LocalDataSource(provideTable24Dao());
  }

  public final Table25Dao provideTable25Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table25DaoFactory.provide(databaseModule, database);
  }

  public final Table25LocalDataSource createTable25LocalDataSource() {
    return new Table25LocalDataSource(provideTable25Dao());
  }

  public final Table26Dao provideTable26Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table26DaoFactory.provide(databaseModule, database);
  }

  public final Table26LocalDataSource createTable26LocalDataSource() {
    return new Table26LocalDataSource(provideTable26Dao());
  }

  public final Table27Dao provideTable27Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table27DaoFactory.provide(databaseModule, database);
  }

  /**
   * Table27 is the 24th local source, directly after Table23; Table24 to 26 are moved to the end
   * of the list.
   */
  public final Table27LocalDataSource createTable27LocalDataSource() {
    return new Table27LocalDataSource(provideTable27Dao());
  }

  public final Table28Dao provideTable28Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table28DaoFactory.provide(databaseModule, database);
  }

  public final Table28LocalDataSource createTable28LocalDataSource() {
    return new Table28LocalDataSource(provideTable28Dao());
  }

  public final Table29Dao provideTable29Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table29DaoFactory.provide(databaseModule, database);
  }

  public final Table29LocalDataSource createTable29LocalDataSource() {
    return new Table29LocalDataSource(provideTable29Dao());
  }

  public final Table30Dao provideTable30Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table30DaoFactory.provide(databaseModule, database);
  }

  public final Table30LocalDataSource createTable30LocalDataSource() {
    return new Table30LocalDataSource(provideTable30Dao());
  }

  public final Table31Dao provideTable31Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table31DaoFactory.provide(databaseModule, database);
  }

  /**
   * Table31 is placed between Table28 and Table29 in the DataRepository argument list.
   */
  public final Table31LocalDataSource createTable31LocalDataSource() {
    return new Table31LocalDataSource(provideTable31Dao());
  }

  public final Table32Dao provideTable32Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table32DaoFactory.provide(databaseModule, database);
  }

  public final Table32LocalDataSource createTable32LocalDataSource() {
    return new Table32LocalDataSource(provideTable32Dao());
  }

  public final Table33Dao provideTable33Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table33DaoFactory.provide(databaseModule, database);
  }

  public final Table33LocalDataSource createTable33LocalDataSource() {
    return new Table33LocalDataSource(provideTable33Dao());
  }

  public final Table34Dao provideTable34Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table34DaoFactory.provide(databaseModule, database);
  }

  public final Table34LocalDataSource createTable34LocalDataSource() {
    return new Table34LocalDataSource(provideTable34Dao());
  }

  public final Table35Dao provideTable35Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table35DaoFactory.provide(databaseModule, database);
  }

  public final Table35LocalDataSource createTable35LocalDataSource() {
    return new Table35LocalDataSource(provideTable35Dao());
  }

  public final Table36Dao provideTable36Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table36DaoFactory.provide(databaseModule, database);
  }

  public final Table36LocalDataSource createTable36LocalDataSource() {
    return new Table36LocalDataSource(provideTable36Dao());
  }

  public final Table37Dao provideTable37Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table37DaoFactory.provide(databaseModule, database);
  }

  public final Table37LocalDataSource createTable37LocalDataSource() {
    return new Table37LocalDataSource(provideTable37Dao());
  }

  public final Table38Dao provideTable38Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table38DaoFactory.provide(databaseModule, database);
  }

  public final Table38LocalDataSource createTable38LocalDataSource() {
    return new Table38LocalDataSource(provideTable38Dao());
  }

  public final Table39Dao provideTable39Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table39DaoFactory.provide(databaseModule, database);
  }

  public final Table39LocalDataSource createTable39LocalDataSource() {
    return new Table39LocalDataSource(provideTable39Dao());
  }

  public final Table40Dao provideTable40Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table40DaoFactory.provide(databaseModule, database);
  }

  public final Table40LocalDataSource createTable40LocalDataSource() {
    return new Table40LocalDataSource(provideTable40Dao());
  }

  public final Table41Dao provideTable41Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table41DaoFactory.provide(databaseModule, database);
  }

  public final Table41LocalDataSource createTable41LocalDataSource() {
    return new Table41LocalDataSource(provideTable41Dao());
  }

  public final Table42Dao provideTable42Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table42DaoFactory.provide(databaseModule, database);
  }

  public final Table42LocalDataSource createTable42LocalDataSource() {
    return new Table42LocalDataSource(provideTable42Dao());
  }

  public final Table43Dao provideTable43Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table43DaoFactory.provide(databaseModule, database);
  }

  /**
   * Table43 is the 35th local source, passed before Table38 rather than after Table42.
   */
  public final Table43LocalDataSource createTable43LocalDataSource() {
    return new Table43LocalDataSource(provideTable43Dao());
  }

  public final Table44Dao provideTable44Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table44DaoFactory.provide(databaseModule, database);
  }

  public final Table44LocalDataSource createTable44LocalDataSource() {
    return new Table44LocalDataSource(provideTable44Dao());
  }

  public final Table45Dao provideTable45Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table45DaoFactory.provide(databaseModule, database);
  }

  public final Table45LocalDataSource createTable45LocalDataSource() {
    return new Table45LocalDataSource(provideTable45Dao());
  }

  public final Table46Dao provideTable46Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table46DaoFactory.provide(databaseModule, database);
  }

  public final Table46LocalDataSource createTable46LocalDataSource() {
    return new Table46LocalDataSource(provideTable46Dao());
  }

  public final Table47Dao provideTable47Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table47DaoFactory.provide(databaseModule, database);
  }

  public final Table47LocalDataSource createTable47LocalDataSource() {
    return new Table47LocalDataSource(provideTable47Dao());
  }

  public final Table48Dao provideTable48Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table48DaoFactory.provide(databaseModule, database);
  }

  public final Table48LocalDataSource createTable48LocalDataSource() {
    return new Table48LocalDataSource(provideTable48Dao());
  }

  public final Table49Dao provideTable49Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table49DaoFactory.provide(databaseModule, database);
  }

  public final Table49LocalDataSource createTable49LocalDataSource() {
    return new Table49LocalDataSource(provideTable49Dao());
  }

  public final Table50Dao provideTable50Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table50DaoFactory.provide(databaseModule, database);
  }

  public final Table50LocalDataSource createTable50LocalDataSource() {
    return new Table50LocalDataSource(provideTable50Dao());
  }

  /**
   * Last of the DAO providers. Across one view-model factory build, this method and its 50
   * siblings run three times each, once per DataRepository.
   */
  public final Table51Dao provideTable51Dao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return Table51DaoFactory.provide(databaseModule, database);
  }

  /**
   * Table51 is the final DataRepository argument, in both table numbering and position.
   */
  public final Table51LocalDataSource createTable51LocalDataSource() {
    return new Table51LocalDataSource(provideTable51Dao());
  }

  /**
   * Collects the modules and the parent component before creating the component. Only appComponent
   * and resultModule have setter methods; the other five module fields stay null unless assigned
   * directly, and build() then fills them with default instances.
   */
  public static final class ComponentBuilder {
    public DatabaseModule databaseModule;

    public ProtocolModule protocolModule;

    public StageModule stageModule;

    public PhaseModule intervalModule;

    public NetworkModule networkModule;

    public ResultModule resultModule;

    public AppComponent4 appComponent;

    public ComponentBuilder() {
    }

    /**
     * Rejects null at once with NullPointerException, so a missing parent is reported at the
     * setter rather than in build(). Returns this for chaining.
     */
    public ComponentBuilder appComponent(AppComponent4 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Fills each still-null module with a no-argument instance, in the order database, protocol,
     * stage, phase (stored as intervalModule), network. The defaults are written back into the
     * builder fields, so calling build() twice reuses them and both components share those module
     * objects, along with resultModule and the parent.
     */
    public ResultComponent build() {
      if(databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if(protocolModule == null) {
        this.protocolModule = new ProtocolModule();
      }
      if(stageModule == null) {
        this.stageModule = new StageModule();
      }
      if(intervalModule == null) {
        this.intervalModule = new PhaseModule();
      }
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Neither value has a default, so both setters must have been called first. Each value is
      // passed to Preconditions.a together with its class before the component is constructed.
      Preconditions.checkBuilderRequirement(resultModule, ResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent4.class);
      // The arguments must follow the constructor's order: database, protocol, stage, phase,
      // network, result, parent. The return type is the ResultComponent interface.
      return new ResultFragmentComponent(databaseModule, protocolModule, stageModule, intervalModule, networkModule, resultModule, appComponent);
    }

    /**
     * Required, since build() fails without it. Null is rejected here with NullPointerException,
     * and a later call replaces the stored module.
     */
    public ComponentBuilder resultModule(ResultModule resultModule) {
      Preconditions.checkNotNull(resultModule);
      this.resultModule = resultModule;
      return this;
    }
  }

  public static class ResultFragmentComponent_ProvidePreferencesProvider implements Provider<LocaleManager> {
    public final AppComponent4 appComponent;

    public ResultFragmentComponent_ProvidePreferencesProvider(AppComponent4 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleManager get() {
      LocaleManager localeManager = appComponent.getStrings();
      Preconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
      return localeManager;
    }
  }

  /**
   * get() returns appComponent.getNetwork() as given. Unlike the other appComponent reads in this
   * class, it does not pass through Preconditions.c, so a null is handed on to ApiService.
   */
  public static class ResultFragmentComponent_ProvideApiProvider implements Provider<AuthAccount> {
    /**
     * Captured at construction. get() queries it on every call, so it returns whatever the parent
     * yields at that moment.
     */
    public final AppComponent4 appComponent;

    public ResultFragmentComponent_ProvideApiProvider(AppComponent4 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthAccount get() {
      // Nothing is cached, so each get() by ApiService queries the parent again.
      return appComponent.getNetwork();
    }
  }
}
