/*
 * Wires the stages screen: inject hands a StagesFragment a StagesViewModel, built from a tree of
 * use cases, repositories, data sources and mappers that the provision methods below assemble on
 * every call. The module objects passed in at construction act as factory holders. The app-wide
 * AppComponent3 supplies the database, context, app scope, app state, strings and network
 * settings. Nothing is cached except two Provider wrappers created in initialize, so each
 * provision call builds a new object graph. The Builder supplies default instances for all modules
 * except the fragment module and the app component, which it requires.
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
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStage;
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.StagesFragment;

/**
 * inject(StagesFragment) is the entry point used by the fragment. The public provision methods can
 * also be called directly, and each one returns a newly built object.
 */
public final class StagesFragmentComponent implements UiEffect {
  /**
   * Source of the default provider passed first to AssignedProtocolViewModelFactory. Builder.build
   * creates one when it is unset.
   */
  public final DefaultProviderHolder sharedModule;

  /**
   * Handed to NetworkClientFactory twice per RemoteApiClient: once directly and once inside
   * remoteRequestHandler.
   */
  public final NetworkModule appModule;

  /**
   * App-wide lookup point for the database, context, app scope, app state, strings and network
   * settings. Builder.build refuses to construct the component without it.
   */
  public final AppComponent3 appComponent;

  /**
   * Passed, together with the database, to every one of the 51 LocalDaoNN factories.
   */
  public final DatabaseModule databaseModule;

  /**
   * Holder for nearly all mapper factories here, on both the entity-to-domain side and the
   * domain-to-UI side.
   */
  public final ProtocolMapperFactory domainModule;

  /**
   * Used only by the StageModule mapper factories inside the two assigned stage detailed mappers.
   */
  public final StageModule repositoryModule;

  /**
   * Used only by the PhaseModule mapper factories inside the two assigned stage detailed mappers.
   */
  public final PhaseModule useCaseModule;

  /**
   * Used only by clientDao, which passes it to the DAO factory where the local DAOs use
   * databaseModule.
   */
  public final DataModule networkModule;

  /**
   * Supplies the client detailed mapper and four of its field mappers.
   */
  public final ClientComponent clientModule;

  /**
   * Used only for the SyncModule mapper, which fills the fourth sub-mapper slot of
   * clientDetailedMapper.
   */
  public final SyncModule cacheModule;

  /**
   * Feeds StagesViewModelFactory and the StagesModuleProvider argument of the view model factory.
   * The Builder has no default for it, so it must be supplied.
   */
  public final StagesModule2 fragmentModule;

  /**
   * Set once by initialize during construction. It is passed to RemoteRequestHandler uncalled, so
   * strings are fetched from appComponent only when that handler calls get.
   */
  public Provider<LocaleProvider> clientProvider;

  /**
   * Set by initialize. RemoteApiClient receives the wrapper itself, so the network settings are
   * read from appComponent on each get rather than when the client is built.
   */
  public Provider<AuthTokenInfo> settingsProvider;

  /**
   * All eleven parameters have distinct types, so passing them in the wrong order fails to compile
   * instead of silently swapping modules.
   */
  public StagesFragmentComponent(DatabaseModule databaseModuleParam,
      ProtocolMapperFactory domainModuleParam, StageModule repositoryModuleParam,
      PhaseModule useCaseModuleParam, DefaultProviderHolder sharedModuleParam,
      NetworkModule appModuleParam, SyncModule cacheModuleParam,
      DataModule networkModuleParam, ClientComponent clientModuleParam,
      StagesModule2 fragmentModuleParam, AppComponent3 appComponentParam) {
    this.sharedModule = sharedModuleParam;
    this.appModule = appModuleParam;
    this.appComponent = appComponentParam;
    this.databaseModule = databaseModuleParam;
    this.domainModule = domainModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.useCaseModule = useCaseModuleParam;
    this.networkModule = networkModuleParam;
    this.clientModule = clientModuleParam;
    this.cacheModule = cacheModuleParam;
    this.fragmentModule = fragmentModuleParam;
    // Runs after every field is assigned and before any provision method can be called, so
    // clientProvider and settingsProvider are never null when remoteRequestHandler or
    // remoteApiClient reads them.
    initialize(databaseModuleParam, domainModuleParam, repositoryModuleParam, useCaseModuleParam,
        sharedModuleParam, appModuleParam, cacheModuleParam, networkModuleParam, clientModuleParam,
        fragmentModuleParam, appComponentParam);
  }

  /**
   * Returns an empty Builder. Only the app component and fragment module setters exist; build
   * fills in the rest.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the two Provider wrappers over appComponentParam. Neither wrapper calls the component
   * here, so a null string or network value shows up only when get is called later.
   */
  public final void initialize(final DatabaseModule databaseModuleParam,
      final ProtocolMapperFactory domainModuleParam,
      final StageModule repositoryModuleParam, final PhaseModule useCaseModuleParam,
      final DefaultProviderHolder sharedModuleParam, final NetworkModule appModuleParam,
      final SyncModule cacheModuleParam, final DataModule networkModuleParam,
      final ClientComponent clientModuleParam, final StagesModule2 fragmentModuleParam,
      final AppComponent3 appComponentParam) {
    this.clientProvider = new ClientProvider(appComponentParam);
    this.settingsProvider = new SettingsProvider(appComponentParam);
  }

  /**
   * Builds a complete view model graph for the fragment. Calling it twice on one fragment builds
   * and injects a second, unrelated graph.
   */
  @Override
  public void inject(StagesFragment fragment) {
    injectStagesFragment(fragment);
  }

  /**
   * Passes the fragment and a freshly built view model to StageFragmentInjector, then returns the
   * same instance it received.
   */
  public final StagesFragment injectStagesFragment(StagesFragment instance) {
    StageFragmentInjector.inject(instance, stageFragmentPresenter());
    return instance;
  }

  /**
   * Returns a StagesViewModel made by StagesViewModelFactory from the fragment module and a new
   * AssignedProtocolViewModelFactory.
   */
  public final StagesViewModel stageFragmentPresenter() {
    return StagesViewModelFactory.provideStagesViewModel(fragmentModule, assignedProtocolViewModelFactory());
  }

  /**
   * Ten positional arguments: the default provider, eight use cases with the StagesModuleProvider
   * value in slot eight, then the repository use case. One call reaches protocolRepository seven
   * times, once for every use case chain except clientUseCase.
   */
  public final AssignedProtocolViewModelFactory assignedProtocolViewModelFactory() {
    return new AssignedProtocolViewModelFactory(DefaultProviderFactory.provide(sharedModule),
        assignedProtocolUiUseCase(), assignedStageUiUseCase(), clientUseCase(), stagesUiUseCase(),
        daySessionUiUseCase(), sessionUiUseCase(), StagesModuleProvider.provide(fragmentModule),
        updateAssignedStageUiUseCase(), protocolRepositoryUiUseCase());
  }

  /**
   * Pairs the domain use case with the detailed domain-to-UI mapper. The entity-side and UI-side
   * mapper trees are built independently of each other.
   */
  public final AssignedProtocolUiUseCase assignedProtocolUiUseCase() {
    return new AssignedProtocolUiUseCase(assignedProtocolUseCase(), assignedProtocolDetailedUiMapper());
  }

  /**
   * Gets a new repository, the detailed entity-to-domain protocol mapper and its own new
   * DispatcherProvider.
   */
  public final AssignedProtocolUseCase assignedProtocolUseCase() {
    return new AssignedProtocolUseCase(protocolRepository(), assignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  /**
   * Uses the single-level AssignedStageUiMapperFactory from domainModule rather than the detailed
   * stage mapper tree.
   */
  public final AssignedStageUiUseCase assignedStageUiUseCase() {
    return new AssignedStageUiUseCase(assignedStageUseCase(), AssignedStageUiMapperFactory.provide(domainModule));
  }

  /**
   * Builds its own ProtocolRepository, which is separate from the one in every sibling use case.
   */
  public final AssignedStageUseCase assignedStageUseCase() {
    return new AssignedStageUseCase(protocolRepository(), AssignedStageMapperFactory.provide(domainModule));
  }

  /**
   * The one use case in the view model factory that reads through clientDao instead of a
   * ProtocolRepository.
   */
  public final ClientUseCase clientUseCase() {
    return new ClientUseCase(clientDao(), clientDetailedMapper(), new DispatcherProvider());
  }

  /**
   * The database is fetched from appComponent on every call. If it is null, NullPointerException
   * with the given message is thrown before the DAO factory runs.
   */
  public final ClientDao clientDao() {
    DataModule networkModuleParam = networkModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return ClientDaoFactory.provide(networkModuleParam, database);
  }

  /**
   * Neither layer of this chain takes a mapper, and each layer gets its own DispatcherProvider.
   */
  public final StagesUiUseCase stagesUiUseCase() {
    return new StagesUiUseCase(stagesUseCase(), new DispatcherProvider());
  }

  /**
   * Builds its own ProtocolRepository.
   */
  public final StagesUseCase stagesUseCase() {
    return new StagesUseCase(protocolRepository(), new DispatcherProvider());
  }

  /**
   * Wraps the domain use case with a single-level day session UI mapper from domainModule.
   */
  public final DaySessionUiUseCase daySessionUiUseCase() {
    return new DaySessionUiUseCase(daySessionUseCase(), DaySessionUiMapperFactory.provide(domainModule));
  }

  /**
   * Builds its own ProtocolRepository, paired with a single-level day session mapper.
   */
  public final DaySessionUseCase daySessionUseCase() {
    return new DaySessionUseCase(protocolRepository(), DaySessionMapperFactory.provide(domainModule));
  }

  /**
   * Same two-layer pattern as the day session chain, using session mappers.
   */
  public final SessionUiUseCase sessionUiUseCase() {
    return new SessionUiUseCase(sessionUseCase(), SessionUiMapperFactory.provide(domainModule));
  }

  /**
   * Builds its own ProtocolRepository.
   */
  public final SessionUseCase sessionUseCase() {
    return new SessionUseCase(protocolRepository(), SessionMapperFactory.provide(domainModule));
  }

  /**
   * Its mapper runs from the UI AssignedStage to the domain AssignedStage, the reverse of the
   * other UI use cases. It is also the only use case given the app scope.
   */
  public final UpdateAssignedStageUiUseCase updateAssignedStageUiUseCase() {
    UpdateAssignedStageUseCase useCase = updateAssignedStageUseCase();
    Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> mapper =
        AssignedStageDomainMapperFactory.provide(domainModule);
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    // The app scope is fetched on every call. A null from appComponent throws here, before the use
    // case is constructed.
    AppScope appScope = appComponent.getAppScope();
    Preconditions.checkNotNull(appScope, "Cannot return null from a non-@Nullable component method");
    return new UpdateAssignedStageUiUseCase(useCase, mapper, dispatcherProvider, appScope);
  }

  /**
   * Its mapper comes from AssignedStageEntityMapperFactory, not the AssignedStageMapperFactory
   * that assignedStageUseCase uses.
   */
  public final UpdateAssignedStageUseCase updateAssignedStageUseCase() {
    return new UpdateAssignedStageUseCase(protocolRepository(), AssignedStageEntityMapperFactory.provide(domainModule));
  }

  /**
   * The thinnest chain: the repository is wrapped twice, with no mapper and no dispatcher.
   */
  public final ProtocolRepositoryUiUseCase protocolRepositoryUiUseCase() {
    return new ProtocolRepositoryUiUseCase(protocolRepositoryUseCase());
  }

  /**
   * Builds its own ProtocolRepository.
   */
  public final ProtocolRepositoryUseCase protocolRepositoryUseCase() {
    return new ProtocolRepositoryUseCase(protocolRepository());
  }

  /**
   * The context is read from appComponent and null-checked on each call. One ResourceProvider is
   * made per RemoteApiClient.
   */
  public final ResourceProvider resourceProvider() {
    Context context = appComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return new ResourceProvider(context);
  }

  /**
   * Receives the clientProvider wrapper rather than a LocaleProvider value, so strings are looked
   * up lazily.
   */
  public final RemoteRequestHandler remoteRequestHandler() {
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    // NetworkClientFactory is invoked here and again in remoteApiClient, so one RemoteApiClient
    // triggers two provide calls on appModule.
    NetworkClient networkClient = NetworkClientFactory.provide(appModule);
    Provider<LocaleProvider> localeProvider = this.clientProvider;
    // A null app state throws NullPointerException here, before RemoteRequestHandler is built.
    AppStateHolder appStateHolder = appComponent.getAppStateHolder();
    Preconditions.checkNotNull(appStateHolder, "Cannot return null from a non-@Nullable component method");
    return new RemoteRequestHandler(dispatcherProvider, networkClient, localeProvider, appStateHolder);
  }

  /**
   * Java evaluates the arguments left to right, so the lookups on appComponent happen in a fixed
   * order: the network client first, then the context, then the app state. settingsProvider is
   * passed unevaluated.
   */
  public final RemoteApiClient remoteApiClient() {
    return new RemoteApiClient(NetworkClientFactory.provide(appModule), resourceProvider(), remoteRequestHandler(), settingsProvider);
  }

  /**
   * Wraps a new RemoteApiClient, so every repository owns a separate remote chain.
   */
  public final RemoteProtocolSource remoteProtocolSource() {
    return new RemoteProtocolSource(remoteApiClient());
  }

  /**
   * Takes 52 arguments: the remote source, then localDataSource01 to localDataSource51 in numeric
   * order, so localDataSourceN fills slot N+1. One injection calls this seven times, which gives 7
   * × 51 = 357 data sources, DAOs and database lookups, plus one more lookup for clientDao.
   */
  public final ProtocolRepository protocolRepository() {
    return new ProtocolRepository(remoteProtocolSource(), localDataSource01(), localDataSource02(),
        localDataSource03(), localDataSource04(), localDataSource05(), localDataSource06(),
        localDataSource07(), localDataSource08(), localDataSource09(), localDataSource10(),
        localDataSource11(), localDataSource12(), localDataSource13(), localDataSource14(),
        localDataSource15(), localDataSource16(), localDataSource17(), localDataSource18(),
        localDataSource19(), localDataSource20(), localDataSource21(), localDataSource22(),
        localDataSource23(), localDataSource24(), localDataSource25(), localDataSource26(),
        localDataSource27(), localDataSource28(), localDataSource29(), localDataSource30(),
        localDataSource31(), localDataSource32(), localDataSource33(), localDataSource34(),
        localDataSource35(), localDataSource36(), localDataSource37(), localDataSource38(),
        localDataSource39(), localDataSource40(), localDataSource41(), localDataSource42(),
        localDataSource43(), localDataSource44(), localDataSource45(), localDataSource46(),
        localDataSource47(), localDataSource48(), localDataSource49(), localDataSource50(),
        localDataSource51());
  }

  /**
   * Composes nine sub-mappers. Slots 2, 6 and 7 are full detailed trees (session, simple virtual
   * stage, VCD session); the other six are single mappers from domainModule.
   */
  public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> assignedDaySessionDetailedMapper() {
    return AssignedDaySessionDetailedMapperFactory.provide(domainModule,
        AssignedDaySessionMapperFactory.provide(domainModule), assignedSessionDetailedMapper(),
        DaySessionField3MapperFactory.provide(domainModule), DaySessionField4MapperFactory.provide(domainModule),
        DaySessionField5MapperFactory.provide(domainModule), assignedSimpleVirtualStageDetailedMapper(),
        assignedVcdSessionDetailedMapper(), DaySessionField8MapperFactory.provide(domainModule),
        DaySessionField9MapperFactory.provide(domainModule));
  }

  /**
   * Mirrors the entity-side tree slot for slot, mapping domain models to UI models.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedUiMapper() {
    return AssignedDaySessionDetailedUiMapperFactory.provide(domainModule,
        AssignedDaySessionUiMapperFactory.provide(domainModule), assignedSessionDetailedUiMapper(),
        DaySessionField3UiMapperFactory.provide(domainModule), DaySessionField4UiMapperFactory.provide(domainModule),
        DaySessionField5UiMapperFactory.provide(domainModule), assignedSimpleVirtualStageDetailedUiMapper(),
        assignedVcdSessionDetailedUiMapper(), DaySessionField8UiMapperFactory.provide(domainModule),
        DaySessionField9UiMapperFactory.provide(domainModule));
  }

  /**
   * stageDetailedMapper is reached twice here, inside assignedStageDetailedMapper and inside
   * protocolDetailedMapper, so each call holds two separate stage mapper trees.
   */
  public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> assignedProtocolDetailedMapper() {
    return AssignedProtocolDetailedMapperFactory.provide(domainModule,
        AssignedProtocolMapperFactory.provide(domainModule), assignedStageDetailedMapper(), protocolDetailedMapper());
  }

  /**
   * UI counterpart. stageDetailedUiMapper is likewise built twice per call, through the stage slot
   * and the protocol slot.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedUiMapper() {
    return AssignedProtocolDetailedUiMapperFactory.provide(domainModule,
        AssignedProtocolUiMapperFactory.provide(domainModule), assignedStageDetailedUiMapper(), protocolDetailedUiMapper());
  }

  /**
   * A leaf of the detailed tree: all five parts come straight from domainModule factories.
   */
  public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> assignedSessionDetailedMapper() {
    return AssignedSessionDetailedMapperFactory.provide(domainModule,
        AssignedSessionMapperFactory.provide(domainModule), SessionField2MapperFactory.provide(domainModule),
        SessionField3MapperFactory.provide(domainModule), SessionField4MapperFactory.provide(domainModule),
        SessionField5MapperFactory.provide(domainModule));
  }

  /**
   * Same five-slot shape as the entity-side session mapper.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedUiMapper() {
    return AssignedSessionDetailedUiMapperFactory.provide(domainModule,
        AssignedSessionUiMapperFactory.provide(domainModule), SessionField2UiMapperFactory.provide(domainModule),
        SessionField3UiMapperFactory.provide(domainModule), SessionField4UiMapperFactory.provide(domainModule),
        SessionField5UiMapperFactory.provide(domainModule));
  }

  /**
   * Its third part comes from SharedStageFieldMapperFactory, which the phase and stage mappers
   * also call, each time as a separate call.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedMapper() {
    return AssignedSimpleVirtualStageDetailedMapperFactory.provide(domainModule,
        AssignedSimpleVirtualStageMapperFactory.provide(domainModule),
        SimpleVirtualStageField2MapperFactory.provide(domainModule),
        SharedStageFieldMapperFactory.provide(domainModule));
  }

  /**
   * UI counterpart, with the shared stage field mapper in the same third slot.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedUiMapper() {
    return AssignedSimpleVirtualStageDetailedUiMapperFactory.provide(domainModule,
        AssignedSimpleVirtualStageUiMapperFactory.provide(domainModule),
        SimpleVirtualStageField2UiMapperFactory.provide(domainModule),
        SharedStageFieldUiMapperFactory.provide(domainModule));
  }

  /**
   * The deepest entity-side tree. It includes the day session tree and the stage tree, which in
   * turn builds phase, stimulus, interval and mastering-condition mappers, plus one mapper each
   * from repositoryModule and useCaseModule.
   */
  public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> assignedStageDetailedMapper() {
    return AssignedStageDetailedMapperFactory.provide(domainModule, assignedDaySessionDetailedMapper(),
        AssignedStageMapperFactory.provide(domainModule), stageDetailedMapper(),
        AssignedStageField4MapperFactory.provide(domainModule), StageModuleMapperFactory.provide(repositoryModule),
        PhaseModuleMapperFactory.provide(useCaseModule));
  }

  /**
   * Mirrors the entity-side tree slot for slot, with the StageModule and PhaseModule UI mappers in
   * slots 5 and 6.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedUiMapper() {
    return AssignedStageDetailedUiMapperFactory.provide(domainModule, assignedDaySessionDetailedUiMapper(),
        AssignedStageUiMapperFactory.provide(domainModule), stageDetailedUiMapper(),
        AssignedStageField4UiMapperFactory.provide(domainModule), StageModuleUiMapperFactory.provide(repositoryModule),
        PhaseModuleUiMapperFactory.provide(useCaseModule));
  }

  /**
   * Two parts: the assigned VCD session mapper and a single field mapper.
   */
  public final Mapper<AssignedVcdSessionDetailedEntity, AssignedVCDSessionDetailed> assignedVcdSessionDetailedMapper() {
    return AssignedVcdSessionDetailedMapperFactory.provide(domainModule,
        AssignedVcdSessionMapperFactory.provide(domainModule), VcdSessionField2MapperFactory.provide(domainModule));
  }

  /**
   * UI counterpart, with the same two slots.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVcdSessionDetailedUiMapper() {
    return AssignedVcdSessionDetailedUiMapperFactory.provide(domainModule,
        AssignedVcdSessionUiMapperFactory.provide(domainModule), VcdSessionField2UiMapperFactory.provide(domainModule));
  }

  /**
   * The only mapper built from clientModule and cacheModule rather than domainModule. The
   * SyncModule mapper sits in the fourth sub-mapper slot.
   */
  public final Mapper<ClientDetailedEntity, ClientDetailed> clientDetailedMapper() {
    return ClientDetailedMapperFactory.provide(clientModule, ClientField1MapperFactory.provide(clientModule),
        ClientField2MapperFactory.provide(clientModule), ClientField3MapperFactory.provide(clientModule),
        SyncModuleMapperFactory.provide(cacheModule), ClientField5MapperFactory.provide(clientModule));
  }

  /**
   * The source and target types share a simple name, so the domain type is fully qualified.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper() {
    return DttPhaseMasteringConditionMapperFactory.provide(domainModule,
        DttPhaseMasteringConditionBaseMapperFactory.provide(domainModule));
  }

  /**
   * Both ends are fully qualified because the domain and UI types share a simple name.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionUiMapper() {
    return DttPhaseMasteringConditionUiMapperFactory.provide(domainModule,
        DttPhaseMasteringConditionBaseUiMapperFactory.provide(domainModule));
  }

  /**
   * Its third part is a full interval stimulus tree, rebuilt on every call.
   */
  public final Mapper<IntervalDetailedEntity, IntervalDetailed> intervalDetailedMapper() {
    return IntervalDetailedMapperFactory.provide(domainModule, IntervalMapperFactory.provide(domainModule),
        IntervalField2MapperFactory.provide(domainModule), intervalStimulusDetailedMapper());
  }

  /**
   * UI counterpart, with the interval stimulus UI tree in the third slot.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedUiMapper() {
    return IntervalDetailedUiMapperFactory.provide(domainModule, IntervalUiMapperFactory.provide(domainModule),
        IntervalField2UiMapperFactory.provide(domainModule), intervalStimulusDetailedUiMapper());
  }

  /**
   * Uses StimulusMapperFactory, the same factory that stimulusDetailedMapper calls, but through a
   * separate call.
   */
  public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> intervalStimulusDetailedMapper() {
    return IntervalStimulusDetailedMapperFactory.provide(domainModule,
        IntervalStimulusMapperFactory.provide(domainModule), StimulusMapperFactory.provide(domainModule));
  }

  /**
   * UI counterpart, with the stimulus UI mapper in the second slot.
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedUiMapper() {
    return IntervalStimulusDetailedUiMapperFactory.provide(domainModule,
        IntervalStimulusUiMapperFactory.provide(domainModule), StimulusUiMapperFactory.provide(domainModule));
  }

  /**
   * Nine slots. Slots 5, 6 and 8 are the stimulus, interval and mastering-condition trees, so one
   * phase mapper builds three sub-trees.
   */
  public final Mapper<PhaseDetailedEntity, PhaseDetailed> phaseDetailedMapper() {
    return PhaseDetailedMapperFactory.provide(domainModule, SharedStageFieldMapperFactory.provide(domainModule),
        PhaseField2MapperFactory.provide(domainModule), PhaseField3MapperFactory.provide(domainModule),
        PhaseField4MapperFactory.provide(domainModule), stimulusDetailedMapper(), intervalDetailedMapper(),
        PhaseField7MapperFactory.provide(domainModule), dttPhaseMasteringConditionMapper(),
        PhaseField9MapperFactory.provide(domainModule));
  }

  /**
   * The stimulus, interval and mastering-condition UI trees again sit in slots 5, 6 and 8.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedUiMapper() {
    return PhaseDetailedUiMapperFactory.provide(domainModule, PhaseField2UiMapperFactory.provide(domainModule),
        PhaseField3UiMapperFactory.provide(domainModule), PhaseField4UiMapperFactory.provide(domainModule),
        SharedStageFieldUiMapperFactory.provide(domainModule), stimulusDetailedUiMapper(), intervalDetailedUiMapper(),
        PhaseField7UiMapperFactory.provide(domainModule), dttPhaseMasteringConditionUiMapper(),
        PhaseField9UiMapperFactory.provide(domainModule));
  }

  /**
   * Embeds a full stage tree in its third slot, so each protocol mapper also builds phase and
   * stimulus sub-trees.
   */
  public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> protocolDetailedMapper() {
    return ProtocolDetailedMapperFactory.provide(domainModule, ProtocolBaseMapperFactory.provide(domainModule),
        ProtocolField2MapperFactory.provide(domainModule), stageDetailedMapper(),
        ProtocolField4MapperFactory.provide(domainModule));
  }

  /**
   * UI counterpart, with the stage UI tree in the third slot.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedUiMapper() {
    return ProtocolDetailedUiMapperFactory.provide(domainModule, ProtocolBaseUiMapperFactory.provide(domainModule),
        ProtocolField2UiMapperFactory.provide(domainModule), stageDetailedUiMapper(),
        ProtocolField4UiMapperFactory.provide(domainModule));
  }

  /**
   * PhaseField4MapperFactory is called here and again inside phaseDetailedMapper. The phase and
   * stimulus sub-trees in slots 2 and 5 are rebuilt on every call.
   */
  public final Mapper<StageDetailedEntity, StageDetailed> stageDetailedMapper() {
    return StageDetailedMapperFactory.provide(domainModule, SharedStageFieldMapperFactory.provide(domainModule),
        phaseDetailedMapper(), PhaseField4MapperFactory.provide(domainModule),
        StageField4MapperFactory.provide(domainModule), stimulusDetailedMapper(),
        StageField6MapperFactory.provide(domainModule), StageField7MapperFactory.provide(domainModule),
        StageField8MapperFactory.provide(domainModule));
  }

  /**
   * The phase and stimulus UI sub-trees sit in slots 2 and 5, matching the entity-side stage
   * mapper.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedUiMapper() {
    return StageDetailedUiMapperFactory.provide(domainModule, SharedStageFieldUiMapperFactory.provide(domainModule),
        phaseDetailedUiMapper(), PhaseField4UiMapperFactory.provide(domainModule),
        StageField6UiMapperFactory.provide(domainModule), stimulusDetailedUiMapper(),
        StageField4UiMapperFactory.provide(domainModule), StageField7UiMapperFactory.provide(domainModule),
        StageField8UiMapperFactory.provide(domainModule));
  }

  /**
   * The smallest detailed mapper: one StimulusMapperFactory part wrapped by
   * StimulusDetailedMapperFactory.
   */
  public final Mapper<StimulusDetailedEntity, StimulusDetailed> stimulusDetailedMapper() {
    return StimulusDetailedMapperFactory.provide(domainModule, StimulusMapperFactory.provide(domainModule));
  }

  /**
   * UI counterpart, with a single StimulusUiMapperFactory part.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedUiMapper() {
    return StimulusDetailedUiMapperFactory.provide(domainModule, StimulusUiMapperFactory.provide(domainModule));
  }

  /**
   * Same shape as clientDao but uses databaseModule. The database is fetched on each call, and a
   * null throws NullPointerException before the factory runs. All 51 DAO methods differ only in
   * their factory.
   */
  public final LocalDao01 localDao01() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao01Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 2 of ProtocolRepository. Each data source wraps one newly provided DAO, so seven are made
   * per injection.
   */
  public final LocalDataSource01 localDataSource01() {
    return new LocalDataSource01(localDao01());
  }

  public final LocalDao02 localDao02() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao02Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 3 of ProtocolRepository.
   */
  public final LocalDataSource02 localDataSource02() {
    return new LocalDataSource02(localDao02());
  }

  public final LocalDao03 localDao03() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao03Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 4 of ProtocolRepository.
   */
  public final LocalDataSource03 localDataSource03() {
    return new LocalDataSource03(localDao03());
  }

  public final LocalDao04 localDao04() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao04Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 5 of ProtocolRepository.
   */
  public final LocalDataSource04 localDataSource04() {
    return new LocalDataSource04(localDao04());
  }

  public final LocalDao05 localDao05() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao05Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 6 of ProtocolRepository.
   */
  public final LocalDataSource05 localDataSource05() {
    return new LocalDataSource05(localDao05());
  }

  public final LocalDao06 localDao06() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao06Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 7 of ProtocolRepository.
   */
  public final LocalDataSource06 localDataSource06() {
    return new LocalDataSource06(localDao06());
  }

  public final LocalDao07 localDao07() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao07Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 8 of ProtocolRepository.
   */
  public final LocalDataSource07 localDataSource07() {
    return new LocalDataSource07(localDao07());
  }

  public final LocalDao08 localDao08() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao08Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 9 of ProtocolRepository.
   */
  public final LocalDataSource08 localDataSource08() {
    return new LocalDataSource08(localDao08());
  }

  public final LocalDao09 localDao09() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao09Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 10 of ProtocolRepository.
   */
  public final LocalDataSource09 localDataSource09() {
    return new LocalDataSource09(localDao09());
  }

  public final LocalDao10 localDao10() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao10Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 11 of ProtocolRepository.
   */
  public final LocalDataSource10 localDataSource10() {
    return new LocalDataSource10(localDao10());
  }

  public final LocalDao11 localDao11() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao11Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 12 of ProtocolRepository.
   */
  public final LocalDataSource11 localDataSource11() {
    return new LocalDataSource11(localDao11());
  }

  public final LocalDao12 localDao12() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao12Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 13 of ProtocolRepository.
   */
  public final LocalDataSource12 localDataSource12() {
    return new LocalDataSource12(localDao12());
  }

  public final LocalDao13 localDao13() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao13Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 14 of ProtocolRepository.
   */
  public final LocalDataSource13 localDataSource13() {
    return new LocalDataSource13(localDao13());
  }

  public final LocalDao14 localDao14() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao14Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 15 of ProtocolRepository.
   */
  public final LocalDataSource14 localDataSource14() {
    return new LocalDataSource14(localDao14());
  }

  public final LocalDao15 localDao15() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao15Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 16 of ProtocolRepository.
   */
  public final LocalDataSource15 localDataSource15() {
    return new LocalDataSource15(localDao15());
  }

  public final LocalDao16 localDao16() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao16Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 17 of ProtocolRepository.
   */
  public final LocalDataSource16 localDataSource16() {
    return new LocalDataSource16(localDao16());
  }

  public final LocalDao17 localDao17() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao17Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 18 of ProtocolRepository.
   */
  public final LocalDataSource17 localDataSource17() {
    return new LocalDataSource17(localDao17());
  }

  public final LocalDao18 localDao18() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao18Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 19 of ProtocolRepository.
   */
  public final LocalDataSource18 localDataSource18() {
    return new LocalDataSource18(localDao18());
  }

  public final LocalDao19 localDao19() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao19Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 20 of ProtocolRepository.
   */
  public final LocalDataSource19 localDataSource19() {
    return new LocalDataSource19(localDao19());
  }

  public final LocalDao20 localDao20() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao20Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 21 of ProtocolRepository.
   */
  public final LocalDataSource20 localDataSource20() {
    return new LocalDataSource20(localDao20());
  }

  public final LocalDao21 localDao21() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao21Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 22 of ProtocolRepository.
   */
  public final LocalDataSource21 localDataSource21() {
    return new LocalDataSource21(localDao21());
  }

  public final LocalDao22 localDao22() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao22Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 23 of ProtocolRepository.
   */
  public final LocalDataSource22 localDataSource22() {
    return new LocalDataSource22(localDao22());
  }

  public final LocalDao23 localDao23() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao23Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 24 of ProtocolRepository.
   */
  public final LocalDataSource23 localDataSource23() {
    return new LocalDataSource23(localDao23());
  }

  public final LocalDao24 localDao24() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao24Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 25 of ProtocolRepository.
   */
  public final LocalDataSource24 localDataSource24() {
    return new LocalDataSource24(localDao24());
  }

  public final LocalDao25 localDao25() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao25Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 26 of ProtocolRepository.
   */
  public final LocalDataSource25 localDataSource25() {
    return new LocalDataSource25(localDao25());
  }

  public final LocalDao26 localDao26() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao26Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 27 of ProtocolRepository.
   */
  public final LocalDataSource26 localDataSource26() {
    return new LocalDataSource26(localDao26());
  }

  public final LocalDao27 localDao27() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao27Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 28 of ProtocolRepository.
   */
  public final LocalDataSource27 localDataSource27() {
    return new LocalDataSource27(localDao27());
  }

  public final LocalDao28 localDao28() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao28Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 29 of ProtocolRepository.
   */
  public final LocalDataSource28 localDataSource28() {
    return new LocalDataSource28(localDao28());
  }

  public final LocalDao29 localDao29() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao29Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 30 of ProtocolRepository.
   */
  public final LocalDataSource29 localDataSource29() {
    return new LocalDataSource29(localDao29());
  }

  public final LocalDao30 localDao30() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao30Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 31 of ProtocolRepository.
   */
  public final LocalDataSource30 localDataSource30() {
    return new LocalDataSource30(localDao30());
  }

  public final LocalDao31 localDao31() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao31Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 32 of ProtocolRepository.
   */
  public final LocalDataSource31 localDataSource31() {
    return new LocalDataSource31(localDao31());
  }

  public final LocalDao32 localDao32() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao32Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 33 of ProtocolRepository.
   */
  public final LocalDataSource32 localDataSource32() {
    return new LocalDataSource32(localDao32());
  }

  public final LocalDao33 localDao33() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao33Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 34 of ProtocolRepository.
   */
  public final LocalDataSource33 localDataSource33() {
    return new LocalDataSource33(localDao33());
  }

  public final LocalDao34 localDao34() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao34Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 35 of ProtocolRepository.
   */
  public final LocalDataSource34 localDataSource34() {
    return new LocalDataSource34(localDao34());
  }

  public final LocalDao35 localDao35() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao35Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 36 of ProtocolRepository.
   */
  public final LocalDataSource35 localDataSource35() {
    return new LocalDataSource35(localDao35());
  }

  public final LocalDao36 localDao36() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao36Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 37 of ProtocolRepository.
   */
  public final LocalDataSource36 localDataSource36() {
    return new LocalDataSource36(localDao36());
  }

  public final LocalDao37 localDao37() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao37Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 38 of ProtocolRepository.
   */
  public final LocalDataSource37 localDataSource37() {
    return new LocalDataSource37(localDao37());
  }

  public final LocalDao38 localDao38() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao38Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 39 of ProtocolRepository.
   */
  public final LocalDataSource38 localDataSource38() {
    return new LocalDataSource38(localDao38());
  }

  public final LocalDao39 localDao39() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao39Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 40 of ProtocolRepository.
   */
  public final LocalDataSource39 localDataSource39() {
    return new LocalDataSource39(localDao39());
  }

  public final LocalDao40 localDao40() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao40Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 41 of ProtocolRepository.
   */
  public final LocalDataSource40 localDataSource40() {
    return new LocalDataSource40(localDao40());
  }

  public final LocalDao41 localDao41() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao41Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 42 of ProtocolRepository.
   */
  public final LocalDataSource41 localDataSource41() {
    return new LocalDataSource41(localDao41());
  }

  public final LocalDao42 localDao42() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao42Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 43 of ProtocolRepository.
   */
  public final LocalDataSource42 localDataSource42() {
    return new LocalDataSource42(localDao42());
  }

  public final LocalDao43 localDao43() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao43Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 44 of ProtocolRepository.
   */
  public final LocalDataSource43 localDataSource43() {
    return new LocalDataSource43(localDao43());
  }

  public final LocalDao44 localDao44() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao44Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 45 of ProtocolRepository.
   */
  public final LocalDataSource44 localDataSource44() {
    return new LocalDataSource44(localDao44());
  }

  public final LocalDao45 localDao45() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao45Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 46 of ProtocolRepository.
   */
  public final LocalDataSource45 localDataSource45() {
    return new LocalDataSource45(localDao45());
  }

  public final LocalDao46 localDao46() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao46Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 47 of ProtocolRepository.
   */
  public final LocalDataSource46 localDataSource46() {
    return new LocalDataSource46(localDao46());
  }

  public final LocalDao47 localDao47() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao47Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 48 of ProtocolRepository.
   */
  public final LocalDataSource47 localDataSource47() {
    return new LocalDataSource47(localDao47());
  }

  public final LocalDao48 localDao48() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao48Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 49 of ProtocolRepository.
   */
  public final LocalDataSource48 localDataSource48() {
    return new LocalDataSource48(localDao48());
  }

  public final LocalDao49 localDao49() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao49Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 50 of ProtocolRepository.
   */
  public final LocalDataSource49 localDataSource49() {
    return new LocalDataSource49(localDao49());
  }

  public final LocalDao50 localDao50() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao50Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 51 of ProtocolRepository.
   */
  public final LocalDataSource50 localDataSource50() {
    return new LocalDataSource50(localDao50());
  }

  public final LocalDao51 localDao51() {
    DatabaseModule databaseModuleParam = databaseModule;
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao51Factory.provide(databaseModuleParam, database);
  }

  /**
   * Slot 52, the last ProtocolRepository argument. Adding a data source means adding a method pair
   * like this and extending the constructor call in the same order.
   */
  public final LocalDataSource51 localDataSource51() {
    return new LocalDataSource51(localDao51());
  }

  /**
   * Looks up strings lazily. Each get asks appComponent again, and a null answer throws
   * NullPointerException with the given message.
   */
  public static class ClientProvider implements Provider<LocaleProvider> {
    public final AppComponent3 appComponent;

    public ClientProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleProvider get() {
      LocaleProvider localeProvider = appComponent.getStrings();
      Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
      return localeProvider;
    }
  }

  /**
   * Holds no value between calls; each get returns whatever appComponent.getNetwork() gives at
   * that moment.
   */
  public static class SettingsProvider implements Provider<AuthTokenInfo> {
    public final AppComponent3 appComponent;

    public SettingsProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthTokenInfo get() {
      return appComponent.getNetwork();
    }
  }

  /**
   * A builder for the {@link UiEffect}.
   */
  public static final class Builder {
    /**
     * Only appComponent and fragmentModule have setters here. The other nine fields start null,
     * and build fills them with no-argument instances.
     */
    public DefaultProviderHolder sharedModule;

    public NetworkModule appModule;

    public DatabaseModule databaseModule;

    public ProtocolMapperFactory domainModule;

    public StageModule repositoryModule;

    public PhaseModule useCaseModule;

    public DataModule networkModule;

    public ClientComponent clientModule;

    public SyncModule cacheModule;

    public StagesModule2 fragmentModule;

    /**
     * Required. build throws if it is still null.
     */
    public AppComponent3 appComponent;

    public Builder() {
    }

    /**
     * sets the appComponent.
     */
    public Builder builder(AppComponent3 appComponentParam) {
      // Throws NullPointerException on null right away, so build's later requirement check fires
      // only when this setter was never called.
      Preconditions.checkNotNull(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    /**
     * sets the fragmentModule.
     */
    public Builder fragmentModule(StagesModule2 fragmentModuleParam) {
      // Throws NullPointerException on null right away, so a missing fragment module is reported
      // by build only when this setter was never called.
      Preconditions.checkNotNull(fragmentModuleParam);
      this.fragmentModule = fragmentModuleParam;
      return this;
    }

    /**
     * Returns a new {@link UiEffect} described by this builder.
     */
    public UiEffect build() {
      // Defaults are created in the constructor's parameter order. Once set, a module is kept, so
      // repeated build calls share the same module instances.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (domainModule == null) {
        this.domainModule = new ProtocolMapperFactory();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new StageModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new PhaseModule();
      }
      if (sharedModule == null) {
        this.sharedModule = new DefaultProviderHolder();
      }
      if (appModule == null) {
        this.appModule = new NetworkModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new SyncModule();
      }
      if (networkModule == null) {
        this.networkModule = new DataModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientComponent();
      }
      // Throws IllegalStateException naming the missing class when fragmentModule or appComponent
      // is unset. fragmentModule is checked first.
      Preconditions.checkBuilderRequirement(fragmentModule, StagesModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      // Each build returns a new component, but it reuses this Builder's module objects.
      return new StagesFragmentComponent(databaseModule, domainModule, repositoryModule, useCaseModule, sharedModule, appModule, cacheModule, networkModule, clientModule, fragmentModule, appComponent);
    }
  }
}
