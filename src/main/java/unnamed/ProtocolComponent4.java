/*
 * Builds the object graph behind PhaseFragment. The fragment receives a stage provider and a
 * PhaseViewModelFactory, and that factory wraps a PhaseViewModel assembled from nineteen
 * collaborators that are built here. Data reaches those collaborators through repositories that
 * each wrap a DataRepository. A DataRepository joins one RemoteDataSource with 51 local data
 * sources, whose DAOs come from the ABADatabase held by appComponent. Two mapper trees turn
 * entities into domain models and domain models into UI models. No method stores what it builds,
 * so each call runs its whole construction chain again. The only state is the twelve references
 * given to the constructor and the two Provider fields set by initProviders.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.google.gson.Gson;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.maintenance.PhaseFragment;

/**
 * Dagger component that builds the dependency graph of the phase screen.
 */
public final class ProtocolComponent4 implements ProtocolComponentInjector {
  /**
   * Lazy handle on the StageProvider, assigned by initProviders and read by apiServiceFactory.
   * Each get() asks appComponent again and fails with a NullPointerException if the parent returns
   * null. It is assigned in a method rather than in the constructor body, so it cannot be final.
   */
  public Provider<StageProvider> stageProvider;

  /**
   * Lazy handle on the SessionProvider, assigned by initProviders. It is passed unresolved into
   * each ApiService built by apiService, so the lookup in appComponent happens only when its
   * holder calls get(), not while this graph is being wired.
   */
  public Provider<SessionProvider> sessionProvider;

  /**
   * Parent graph that supplies the database, Context, AppSettings, ApiSettings, application scope,
   * synchronization scheduler, account repository and the stage and session providers. Most call
   * sites check each result for null before use; GetSessionProvider returns its value unchecked.
   */
  public final AppComponent3 appComponent;

  /**
   * Read only by NetworkClientProvider, which yields the Gson instance used by apiService and
   * apiServiceFactory. Each of those methods asks the provider separately.
   */
  public final NetworkModule protocolDatabase;

  /**
   * Module handed, together with the ABADatabase, to each DatabaseDaoNProvider from 1 through 51.
   * The request-queue DAOs use sessionModule instead, and ClientDao uses syncModule.
   */
  public final DatabaseModule protocolModule;

  /**
   * Module passed to almost every protocol mapper provider, in both the entity-to-domain tree and
   * the domain-to-UI tree. It also goes to the therapist, session record, answer and session note
   * mappers used by the use cases.
   */
  public final ProtocolMapperFactory dataModule;

  /**
   * Read only by StageModuleMapperProvider and StageModuleUiMapperProvider, inside
   * assignedStageDetailedMapper and its UI twin.
   */
  public final StageModule stageModule;

  /**
   * Read only by PhaseModuleMapperProvider and PhaseModuleUiMapperProvider, inside the two
   * assigned-stage detail mappers.
   */
  public final PhaseModule phaseModule;

  /**
   * Its only use is SettingsMapperProvider in getSettingsUseCase.
   */
  public final MapperModule mapperModule;

  /**
   * Its only use is clientDao, which makes client reads go through a different module than the
   * protocol DAOs.
   */
  public final DataModule syncModule;

  /**
   * Feeds the client, contact, therapist and settings mappers on both the domain and UI sides. The
   * client request mapper inside those same composites comes from requestModule.
   */
  public final ClientComponent userModule;

  /**
   * Supplies the request and request-body mappers used by synchronization, as well as the client
   * request mappers used inside the client detail mappers.
   */
  public final SyncModule requestModule;

  /**
   * Supplies the screen arguments through PhaseArgumentsProvider and wraps the view model through
   * ViewModelFactoryProvider. Builder.build refuses to run without it.
   */
  public final ActivityModule activityModule;

  /**
   * Source of the four request-queue DAOs: request, parameter, file and result. They back
   * RequestStore and so the synchronization path.
   */
  public final DatabaseModule3 sessionModule;

  /**
   * Parameters arrive in the order Builder.build passes them, which differs from the order in
   * which the fields are declared. The fields are all assigned before initProviders runs, so any
   * later factory call sees a complete set of modules and both Provider fields.
   */
  public ProtocolComponent4(MapperModule mapperModule, DatabaseModule protocolModule,
      ProtocolMapperFactory dataModule, StageModule stageModule, PhaseModule phaseModule,
      NetworkModule protocolDatabase, DatabaseModule3 sessionModule, SyncModule requestModule,
      DataModule syncModule, ClientComponent userModule, ActivityModule activityModule,
      AppComponent3 appComponent) {
    this.appComponent = appComponent;
    this.protocolDatabase = protocolDatabase;
    this.protocolModule = protocolModule;
    this.dataModule = dataModule;
    this.stageModule = stageModule;
    this.phaseModule = phaseModule;
    this.mapperModule = mapperModule;
    this.syncModule = syncModule;
    this.userModule = userModule;
    this.requestModule = requestModule;
    this.activityModule = activityModule;
    this.sessionModule = sessionModule;

    // Only the appComponent argument is read. Without this call, stageProvider and sessionProvider
    // would stay null and be handed on as null to ApiServiceFactory and ApiService.
    initProviders(mapperModule, protocolModule,dataModule,stageModule,phaseModule,protocolDatabase,sessionModule,requestModule,syncModule,userModule,activityModule,appComponent);
  }

  /**
   * Creation goes through this Builder. activityModule and appComponent must be set on it before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looks up the ABADatabase on every call. Dagger's Preconditions.checkNotNull throws a
   * NullPointerException with the given message if the parent returns null, before any provider
   * runs. Each DatabaseDaoN method below repeats this pattern with its own provider and
   * protocolModule.
   */
  public final DatabaseDao13 databaseDao13() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao13Provider.provide(protocolModule,database);
  }

  /**
   * The status repository underneath reads both AssignedProtocolRepository and its own
   * DataRepository. One call therefore builds two separate DataRepository instances, each with its
   * own remote source and 51 local sources.
   */
  public final AssignedProtocolStatusUseCase assignedProtocolStatusUseCase() {
    return new AssignedProtocolStatusUseCase(assignedProtocolStatusRepository());
  }

  /**
   * Composes the domain-to-UI stimulus detail mapper around the plain stimulus UI mapper. Both
   * phaseDetailedUiMapper and stageDetailedUiMapper call it, and each call runs both providers
   * again.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedUiMapper() {
    return StimulusDetailedUiMapperProvider.provide(dataModule,StimulusUiMapperProvider.provide(dataModule));
  }

  /**
   * Backs saveIntervalStimulusUseCase. Records are written through its own DataRepository and
   * converted with the interval stimulus record mapper.
   */
  public final IntervalStimulusRepository intervalStimulusRepository() {
    return new IntervalStimulusRepository(dataRepository(),IntervalStimulusRecordMapperProvider.provide(dataModule));
  }

  /**
   * Wraps one DAO lookup. Every DatabaseLocalDataSourceN method follows this one-to-one pattern,
   * and dataRepository is their only caller.
   */
  public final DatabaseLocalDataSource13 databaseLocalDataSource13() {
    return new DatabaseLocalDataSource13(databaseDao13());
  }

  /**
   * Combines an AssignedProtocolRepository, which has its own DataRepository inside, with a second
   * DataRepository passed in directly. The two do not share instances.
   */
  public final AssignedProtocolStatusRepository assignedProtocolStatusRepository() {
    return new AssignedProtocolStatusRepository(assignedProtocolRepository(),dataRepository());
  }

  /**
   * Protocol-level status, as opposed to assignedProtocolStatusUseCase. Its repository holds a
   * DataRepository and no mapper.
   */
  public final ProtocolStatusUseCase protocolStatusUseCase() {
    return new ProtocolStatusUseCase(protocolStatusRepository());
  }

  /**
   * Synchronization converts in two steps. requestDomainMapper turns UI requests into domain
   * requests here, and the repository's requestMapper then turns domain requests into data-layer
   * requests before they reach RequestStore.
   */
  public final SynchronizationUseCase synchronizationUseCase() {
    return new SynchronizationUseCase(synchronizationRepository(),requestDomainMapper());
  }

  public final DatabaseDao14 databaseDao14() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao14Provider.provide(protocolModule,database);
  }

  /**
   * Used by sessionCompletionProcessor. It pairs its DataRepository with the same
   * ProtocolMapperProvider output used inside protocolDetailedMapper.
   */
  public final ProtocolRepository protocolRepository() {
    return new ProtocolRepository(dataRepository(),ProtocolMapperProvider.provide(dataModule));
  }

  public final ProtocolStatusRepository protocolStatusRepository() {
    return new ProtocolStatusRepository(dataRepository());
  }

  /**
   * The one repository here that does not sit on DataRepository. It stores requests through
   * RequestLocalRepository and RequestStore, whose DAOs come from sessionModule.
   */
  public final SynchronizationRepository synchronizationRepository() {
    return new SynchronizationRepository(requestLocalRepository(),requestMapper());
  }

  public final DatabaseLocalDataSource14 databaseLocalDataSource14() {
    return new DatabaseLocalDataSource14(databaseDao14());
  }

  /**
   * Consumed only by virtualStageSessionCompletion. It uses the stage-state mapper, not the stage
   * mapper.
   */
  public final StageStateRepository stageStateRepository() {
    return new StageStateRepository(dataRepository(),StageStateMapperProvider.provide(dataModule));
  }

  /**
   * Wraps the application Context from appComponent and throws if that Context is null. apiService
   * is its only consumer.
   */
  public final NetworkStateProvider networkStateProvider() {
    Context context = appComponent.getContext();
    Preconditions.checkNotNull(context,"Cannot return null from a non-@Nullable component method");
    return new NetworkStateProvider(context);
  }

  /**
   * Builds the repository first, then the UI-to-domain stimulus mapper, then looks up the
   * application scope. If the scope is null, the NullPointerException comes after the whole
   * repository chain has been built, and that chain is discarded. The other three Save use cases
   * share this shape: repository, mapper, new DispatcherProvider and application scope.
   */
  public final SaveStimulusUseCase saveStimulusUseCase() {
    StimulusRecordRepository repository = stimulusRecordRepository();
    Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> stimulusMapper = StimulusDomainMapperProvider.provide(dataModule);
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    CoroutineScope applicationScope = appComponent.getApplicationScope();
    Preconditions.checkNotNull(applicationScope,"Cannot return null from a non-@Nullable component method");
    return new SaveStimulusUseCase(repository,stimulusMapper,dispatcherProvider,applicationScope);
  }

  public final DatabaseDao15 databaseDao15() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao15Provider.provide(protocolModule,database);
  }

  /**
   * Read by intervalSessionCompletion and phaseSessionCompletion only. Each of them gets its own
   * instance.
   */
  public final PhaseRepository phaseRepository() {
    return new PhaseRepository(dataRepository(),PhaseMapperProvider.provide(dataModule));
  }

  /**
   * The only place mapperModule is used. The settings read from AppSettings are converted by
   * SettingsMapperProvider, with a dispatcher of their own.
   */
  public final GetSettingsUseCase getSettingsUseCase() {
    return new GetSettingsUseCase(settingsRepository(),SettingsMapperProvider.provide(mapperModule),new DispatcherProvider());
  }

  /**
   * Reached only through saveStimulusUseCase. It converts domain stimuli into records with
   * StimulusRecordMapperProvider.
   */
  public final StimulusRecordRepository stimulusRecordRepository() {
    return new StimulusRecordRepository(dataRepository(),StimulusRecordMapperProvider.provide(dataModule));
  }

  public final DatabaseLocalDataSource15 databaseLocalDataSource15() {
    return new DatabaseLocalDataSource15(databaseDao15());
  }

  /**
   * Shared by the DTT, interval, shaping, sentence and phase completion handlers. Each handler
   * gets a separate instance with its own DataRepository.
   */
  public final StimulusRepository stimulusRepository() {
    return new StimulusRepository(dataRepository(),StimulusMapperProvider.provide(dataModule));
  }

  /**
   * Reads AppSettings from appComponent and throws if it is null. Unlike the completion handlers,
   * it keeps the settings behind a repository with its own DispatcherProvider.
   */
  public final SettingsRepository settingsRepository() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new SettingsRepository(appSettings,new DispatcherProvider());
  }

  public final DatabaseDao44 databaseDao44() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao44Provider.provide(protocolModule,database);
  }

  public final DatabaseDao16 databaseDao16() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao16Provider.provide(protocolModule,database);
  }

  /**
   * Uses the same StimulusMapperProvider output as stimulusRepository but a different repository
   * class. It is consumed by the virtual-stage, VCD and group completion handlers.
   */
  public final StimulusUpdateRepository stimulusUpdateRepository() {
    return new StimulusUpdateRepository(dataRepository(),StimulusMapperProvider.provide(dataModule));
  }

  /**
   * Lists therapists through therapistListRepository and converts them with
   * TherapistUiMapperProvider. The use case and the repository each get a new DispatcherProvider.
   */
  public final GetTherapistsUseCase getTherapistsUseCase() {
    return new GetTherapistsUseCase(therapistListRepository(),TherapistUiMapperProvider.provide(dataModule),new DispatcherProvider());
  }

  public final DatabaseLocalDataSource44 databaseLocalDataSource44() {
    return new DatabaseLocalDataSource44(databaseDao44());
  }

  public final DatabaseLocalDataSource16 databaseLocalDataSource16() {
    return new DatabaseLocalDataSource16(databaseDao16());
  }

  public final DatabaseDao32 databaseDao32() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao32Provider.provide(protocolModule,database);
  }

  /**
   * Takes its own DispatcherProvider, unlike therapistRepository, which uses the same
   * TherapistMapperProvider without one. The list variant feeds the UI, and therapistRepository
   * feeds the completion handlers.
   */
  public final TherapistListRepository therapistListRepository() {
    return new TherapistListRepository(dataRepository(),TherapistMapperProvider.provide(dataModule),new DispatcherProvider());
  }

  public final DatabaseDao45 databaseDao45() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao45Provider.provide(protocolModule,database);
  }

  public final DatabaseDao17 databaseDao17() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao17Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource32 databaseLocalDataSource32() {
    return new DatabaseLocalDataSource32(databaseDao32());
  }

  /**
   * Client data skips DataRepository. clientRepository reads ClientDao directly, and the result
   * passes through the domain and then the UI client detail mappers.
   */
  public final GetClientUseCase getClientUseCase() {
    return new GetClientUseCase(clientRepository(),clientDetailedUiMapper(),new DispatcherProvider());
  }

  public final DatabaseLocalDataSource45 databaseLocalDataSource45() {
    return new DatabaseLocalDataSource45(databaseDao45());
  }

  public final DatabaseLocalDataSource17 databaseLocalDataSource17() {
    return new DatabaseLocalDataSource17(databaseDao17());
  }

  public final DatabaseDao33 databaseDao33() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao33Provider.provide(protocolModule,database);
  }

  /**
   * Converts ClientDao entities with clientDetailedMapper, which mixes userModule and
   * requestModule providers.
   */
  public final ClientRepository clientRepository() {
    return new ClientRepository(clientDao(),clientDetailedMapper(),new DispatcherProvider());
  }

  public final DatabaseDao46 databaseDao46() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao46Provider.provide(protocolModule,database);
  }

  public final DatabaseDao18 databaseDao18() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao18Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource33 databaseLocalDataSource33() {
    return new DatabaseLocalDataSource33(databaseDao33());
  }

  /**
   * The account repository is not built here; it comes from appComponent and is checked for null
   * before the use case is built.
   */
  public final GetAccountUseCase getAccountUseCase() {
    AccountRepository accountRepository = appComponent.getAccountRepository();
    Preconditions.checkNotNull(accountRepository,"Cannot return null from a non-@Nullable component method");
    return new GetAccountUseCase(accountRepository,new DispatcherProvider());
  }

  public final DatabaseLocalDataSource46 databaseLocalDataSource46() {
    return new DatabaseLocalDataSource46(databaseDao46());
  }

  public final DatabaseLocalDataSource18 databaseLocalDataSource18() {
    return new DatabaseLocalDataSource18(databaseDao18());
  }

  public final DatabaseDao34 databaseDao34() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao34Provider.provide(protocolModule,database);
  }

  /**
   * Wraps sessionDataRepository with its own DispatcherProvider.
   */
  public final SessionDataUseCase sessionDataUseCase() {
    return new SessionDataUseCase(sessionDataRepository(),new DispatcherProvider());
  }

  public final DatabaseDao47 databaseDao47() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao47Provider.provide(protocolModule,database);
  }

  public final DatabaseDao19 databaseDao19() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao19Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource34 databaseLocalDataSource34() {
    return new DatabaseLocalDataSource34(databaseDao34());
  }

  /**
   * One of the few repositories with no mapper. It receives a DataRepository and a new
   * DispatcherProvider.
   */
  public final SessionDataRepository sessionDataRepository() {
    return new SessionDataRepository(dataRepository(),new DispatcherProvider());
  }

  public final DatabaseLocalDataSource47 databaseLocalDataSource47() {
    return new DatabaseLocalDataSource47(databaseDao47());
  }

  public final DatabaseLocalDataSource19 databaseLocalDataSource19() {
    return new DatabaseLocalDataSource19(databaseDao19());
  }

  public final DatabaseDao35 databaseDao35() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao35Provider.provide(protocolModule,database);
  }

  public final DatabaseDao39 databaseDao39() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao39Provider.provide(protocolModule,database);
  }

  public final DatabaseDao48 databaseDao48() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao48Provider.provide(protocolModule,database);
  }

  public final DatabaseDao20 databaseDao20() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao20Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource35 databaseLocalDataSource35() {
    return new DatabaseLocalDataSource35(databaseDao35());
  }

  public final DatabaseLocalDataSource39 databaseLocalDataSource39() {
    return new DatabaseLocalDataSource39(databaseDao39());
  }

  public final DatabaseLocalDataSource48 databaseLocalDataSource48() {
    return new DatabaseLocalDataSource48(databaseDao48());
  }

  public final DatabaseLocalDataSource20 databaseLocalDataSource20() {
    return new DatabaseLocalDataSource20(databaseDao20());
  }

  public final DatabaseDao36 databaseDao36() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao36Provider.provide(protocolModule,database);
  }

  public final DatabaseDao41 databaseDao41() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao41Provider.provide(protocolModule,database);
  }

  public final DatabaseDao49 databaseDao49() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao49Provider.provide(protocolModule,database);
  }

  public final DatabaseDao21 databaseDao21() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao21Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource36 databaseLocalDataSource36() {
    return new DatabaseLocalDataSource36(databaseDao36());
  }

  public final DatabaseLocalDataSource41 databaseLocalDataSource41() {
    return new DatabaseLocalDataSource41(databaseDao41());
  }

  public final DatabaseLocalDataSource49 databaseLocalDataSource49() {
    return new DatabaseLocalDataSource49(databaseDao49());
  }

  public final DatabaseLocalDataSource21 databaseLocalDataSource21() {
    return new DatabaseLocalDataSource21(databaseDao21());
  }

  public final DatabaseDao37 databaseDao37() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao37Provider.provide(protocolModule,database);
  }

  /**
   * phaseViewModel() is an argument here, so the whole view model graph is built before
   * ViewModelFactoryProvider sees activityModule. Each call to this method builds a complete new
   * PhaseViewModel.
   */
  public final PhaseViewModelFactory viewModelFactory() {
    return ViewModelFactoryProvider.provide(activityModule,phaseViewModel());
  }

  public final DatabaseDao50 databaseDao50() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao50Provider.provide(protocolModule,database);
  }

  public final DatabaseDao22 databaseDao22() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao22Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource37 databaseLocalDataSource37() {
    return new DatabaseLocalDataSource37(databaseDao37());
  }

  /**
   * Nineteen arguments, in the position order of PhaseViewModel's constructor. Java evaluates them
   * left to right, so a null AppSettings, scope or scheduler further along throws after the
   * earlier use cases already exist. PhaseArgumentsProvider supplies the screen arguments from
   * activityModule.
   */
  public final PhaseViewModel phaseViewModel() {
    return new PhaseViewModel(getAssignedProtocolUseCase(),assignedProtocolStatusUseCase(),protocolStatusUseCase(),getSettingsUseCase(),getTherapistsUseCase(),getClientUseCase(),getAccountUseCase(),sessionDataUseCase(),PhaseArgumentsProvider.provide(activityModule),sessionRecordUseCase(),answerUseCase(),saveAssignedDTTDaySessionStimulusStateUseCase(),saveAssignedDTTSessionStimulusStateUseCase(),sessionNoteUseCase(),saveStimulusUseCase(),
        saveIntervalStimulusUseCase(),completeSessionUseCase(),pendingChangesUseCase(),synchronizationController());
  }

  public final DatabaseLocalDataSource50 databaseLocalDataSource50() {
    return new DatabaseLocalDataSource50(databaseDao50());
  }

  public final DatabaseLocalDataSource22 databaseLocalDataSource22() {
    return new DatabaseLocalDataSource22(databaseDao22());
  }

  public final DatabaseDao38 databaseDao38() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao38Provider.provide(protocolModule,database);
  }

  /**
   * Request-queue DAOs take sessionModule rather than protocolModule. This one feeds
   * requestParameterLocalDataSource.
   */
  public final RequestParameterDao requestParameterDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return RequestParameterDaoProvider.provide(sessionModule,database);
  }

  /**
   * Feeds requestResultLocalDataSource, the fourth and last source passed to RequestStore.
   */
  public final RequestResultDao requestResultDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return RequestResultDaoProvider.provide(sessionModule,database);
  }

  public final DatabaseDao23 databaseDao23() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao23Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource38 databaseLocalDataSource38() {
    return new DatabaseLocalDataSource38(databaseDao38());
  }

  /**
   * DTT, shaping and sentence completion take the same seven arguments: AppSettings and the
   * stimulus-state, stage, stimulus, progress, trial and therapist repositories. AppSettings is
   * checked for null before any repository is built.
   */
  public final DttSessionCompletion dttSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new DttSessionCompletion(appSettings,assignedSessionStimulusStateRepository(),stageRepository(),stimulusRepository(),progressRepository(),trialRepository(),therapistRepository());
  }

  /**
   * Joins the four request-queue sources in the order request, parameter, file, result. Each of
   * these comes from a DAO provided through sessionModule.
   */
  public final RequestStore requestStore() {
    return new RequestStore(requestLocalDataSource(),requestParameterLocalDataSource(),requestFileLocalDataSource(),requestResultLocalDataSource());
  }

  public final DatabaseLocalDataSource23 databaseLocalDataSource23() {
    return new DatabaseLocalDataSource23(databaseDao23());
  }

  /**
   * Base request DAO behind requestLocalDataSource, looked up through sessionModule.
   */
  public final RequestDao requestDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return RequestDaoProvider.provide(sessionModule,database);
  }

  /**
   * The widest handler, with ten arguments. Beyond the DTT set it adds the assigned session
   * stimulus, phase and session record repositories.
   */
  public final IntervalSessionCompletion intervalSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new IntervalSessionCompletion(appSettings,assignedSessionStimulusRepository(),assignedSessionStimulusStateRepository(),stageRepository(),phaseRepository(),stimulusRepository(),sessionRecordRepository(),progressRepository(),trialRepository(),therapistRepository());
  }

  /**
   * Thin layer over a new RequestStore, used only by synchronizationRepository.
   */
  public final RequestLocalRepository requestLocalRepository() {
    return new RequestLocalRepository(requestStore());
  }

  public final DatabaseDao24 databaseDao24() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao24Provider.provide(protocolModule,database);
  }

  /**
   * Wraps requestDao, the first of RequestStore's four sources.
   */
  public final RequestLocalDataSource requestLocalDataSource() {
    return new RequestLocalDataSource(requestDao());
  }

  /**
   * Same seven-part argument list as dttSessionCompletion.
   */
  public final ShapingSessionCompletion shapingSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new ShapingSessionCompletion(appSettings,assignedSessionStimulusStateRepository(),stageRepository(),stimulusRepository(),progressRepository(),trialRepository(),therapistRepository());
  }

  public final RequestResultLocalDataSource requestResultLocalDataSource() {
    return new RequestResultLocalDataSource(requestResultDao());
  }

  public final DatabaseLocalDataSource24 databaseLocalDataSource24() {
    return new DatabaseLocalDataSource24(databaseDao24());
  }

  /**
   * Entity-to-domain day session mapper built from nine sub-mappers. Three of them (assigned
   * session, simple virtual stage and VCD session) are composite methods that build their own
   * sub-mappers on each call. assignedStageDetailedMapper calls this method.
   */
  public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> assignedDaySessionDetailedMapper() {
    return AssignedDaySessionDetailedMapperProvider.provide(dataModule,AssignedDaySessionMapperProvider.provide(dataModule),assignedSessionDetailedMapper(),AssignedDaySessionStimulusStateMapperProvider.provide(dataModule),AssignedDaySessionStateMapperProvider.provide(dataModule),AssignedDaySessionMetaMapperProvider.provide(dataModule),assignedSimpleVirtualStageDetailedMapper(),assignedVCDSessionDetailedMapper(),AssignedDaySessionBlockMapperProvider.provide(dataModule),AssignedDaySessionIntervalMapperProvider.provide(dataModule));
  }

  /**
   * Virtual-stage completion uses the stage-state and stimulus-update repositories. It also uses
   * simpleVirtualStageStimulusRepository, which no other handler uses, and it takes no trial
   * repository.
   */
  public final VirtualStageSessionCompletion virtualStageSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new VirtualStageSessionCompletion(appSettings,assignedSessionStimulusRepository(),simpleVirtualStageStimulusRepository(),assignedStageUpdateRepository(),therapistRepository(),masteryRepository(),stageStateRepository(),stimulusUpdateRepository(),sessionRecordRepository(),progressRepository());
  }

  /**
   * Used by the DTT, interval, shaping, sentence and phase handlers; the virtual-stage, VCD and
   * group handlers do not take it.
   */
  public final TrialRepository trialRepository() {
    return new TrialRepository(dataRepository(),TrialMapperProvider.provide(dataModule));
  }

  public final DatabaseDao25 databaseDao25() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao25Provider.provide(protocolModule,database);
  }

  /**
   * UI twin of assignedDaySessionDetailedMapper, with its arguments in the same order. The
   * composite sub-mappers are swapped for their UI counterparts.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedUiMapper() {
    return AssignedDaySessionDetailedUiMapperProvider.provide(dataModule,AssignedDaySessionUiMapperProvider.provide(dataModule),assignedSessionDetailedUiMapper(),AssignedDaySessionStimulusStateUiMapperProvider.provide(dataModule),AssignedDaySessionStateUiMapperProvider.provide(dataModule),AssignedDaySessionMetaUiMapperProvider.provide(dataModule),assignedSimpleVirtualStageDetailedUiMapper(),assignedVCDSessionDetailedUiMapper(),AssignedDaySessionBlockUiMapperProvider.provide(dataModule),AssignedDaySessionIntervalUiMapperProvider.provide(dataModule));
  }

  /**
   * Same seven-part argument list as dttSessionCompletion.
   */
  public final SentenceSessionCompletion sentenceSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new SentenceSessionCompletion(appSettings,assignedSessionStimulusStateRepository(),stageRepository(),stimulusRepository(),progressRepository(),trialRepository(),therapistRepository());
  }

  /**
   * All session completion goes through one SessionCompletionProcessor. Building this use case
   * therefore builds all eight handlers.
   */
  public final CompleteSessionUseCase completeSessionUseCase() {
    return new CompleteSessionUseCase(sessionCompletionProcessor());
  }

  public final DatabaseLocalDataSource25 databaseLocalDataSource25() {
    return new DatabaseLocalDataSource25(databaseDao25());
  }

  /**
   * Top of the entity-to-domain tree. Both assignedStageDetailedMapper and protocolDetailedMapper
   * call stageDetailedMapper, so one call builds the stage, phase, stimulus and interval mapper
   * chain twice.
   */
  public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> assignedProtocolDetailedMapper() {
    return AssignedProtocolDetailedMapperProvider.provide(dataModule,AssignedProtocolMapperProvider.provide(dataModule),assignedStageDetailedMapper(),protocolDetailedMapper());
  }

  /**
   * Takes the DTT set of repositories with phaseRepository inserted after stageRepository.
   */
  public final PhaseSessionCompletion phaseSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new PhaseSessionCompletion(appSettings,assignedSessionStimulusStateRepository(),stageRepository(),phaseRepository(),stimulusRepository(),progressRepository(),trialRepository(),therapistRepository());
  }

  /**
   * Builds one completion handler per session kind: DTT, interval, shaping, virtual stage,
   * sentence, phase, VCD and group, eight in all. It also builds the four repositories it uses
   * directly. Locals are built in the order written, and the scope lookup sits between the
   * virtual-stage and sentence handlers, so a null scope throws only after four repositories and
   * four handlers exist. In the constructor call, applicationScope is the tenth argument.
   */
  public final SessionCompletionProcessor sessionCompletionProcessor() {
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    AssignedDaySessionRepository assignedDaySessionRepository = assignedDaySessionRepository();
    AssignedStageRepository assignedStageRepository = assignedStageRepository();
    MasteryRepository masteryRepository = masteryRepository();
    ProtocolRepository protocolRepository = protocolRepository();
    DttSessionCompletion dttSessionCompletion = dttSessionCompletion();
    IntervalSessionCompletion intervalSessionCompletion = intervalSessionCompletion();
    ShapingSessionCompletion shapingSessionCompletion = shapingSessionCompletion();
    VirtualStageSessionCompletion virtualStageSessionCompletion = virtualStageSessionCompletion();
    CoroutineScope applicationScope = appComponent.getApplicationScope();
    Preconditions.checkNotNull(applicationScope,"Cannot return null from a non-@Nullable component method");
    SentenceSessionCompletion sentenceSessionCompletion = sentenceSessionCompletion();
    PhaseSessionCompletion phaseSessionCompletion = phaseSessionCompletion();
    VcdSessionCompletion vcdSessionCompletion = vcdSessionCompletion();
    GroupSessionCompletion groupSessionCompletion = groupSessionCompletion();
    return new SessionCompletionProcessor(dispatcherProvider,assignedDaySessionRepository,assignedStageRepository,masteryRepository,protocolRepository,dttSessionCompletion,intervalSessionCompletion,shapingSessionCompletion,virtualStageSessionCompletion,applicationScope,sentenceSessionCompletion,phaseSessionCompletion,vcdSessionCompletion,groupSessionCompletion);
  }

  public final DatabaseDao26 databaseDao26() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao26Provider.provide(protocolModule,database);
  }

  /**
   * UI twin of assignedProtocolDetailedMapper. It too reaches stageDetailedUiMapper twice, once
   * through assignedStageDetailedUiMapper and once through protocolDetailedUiMapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedUiMapper() {
    return AssignedProtocolDetailedUiMapperProvider.provide(dataModule,AssignedProtocolUiMapperProvider.provide(dataModule),assignedStageDetailedUiMapper(),protocolDetailedUiMapper());
  }

  /**
   * VCD and group completion take the same eight arguments. Both use the stage-update and
   * stimulus-update repositories and take no stage or trial repository.
   */
  public final VcdSessionCompletion vcdSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new VcdSessionCompletion(appSettings,assignedSessionStimulusRepository(),assignedStageUpdateRepository(),therapistRepository(),masteryRepository(),stimulusUpdateRepository(),sessionRecordRepository(),progressRepository());
  }

  /**
   * Reports pending changes through a repository that holds only a DataRepository.
   */
  public final PendingChangesUseCase pendingChangesUseCase() {
    return new PendingChangesUseCase(pendingChangesRepository());
  }

  public final DatabaseLocalDataSource26 databaseLocalDataSource26() {
    return new DatabaseLocalDataSource26(databaseDao26());
  }

  /**
   * Entity-to-domain session mapper made of five providers: session, stimulus, stimulus state,
   * group state and session state. None of them is composite.
   */
  public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> assignedSessionDetailedMapper() {
    return AssignedSessionDetailedMapperProvider.provide(dataModule,AssignedSessionMapperProvider.provide(dataModule),AssignedSessionStimulusMapperProvider.provide(dataModule),AssignedSessionStimulusStateMapperProvider.provide(dataModule),AssignedSessionGroupStateMapperProvider.provide(dataModule),AssignedSessionStateMapperProvider.provide(dataModule));
  }

  /**
   * Same eight-part argument list as vcdSessionCompletion.
   */
  public final GroupSessionCompletion groupSessionCompletion() {
    AppSettings appSettings = appComponent.getAppSettings();
    Preconditions.checkNotNull(appSettings,"Cannot return null from a non-@Nullable component method");
    return new GroupSessionCompletion(appSettings,assignedSessionStimulusRepository(),assignedStageUpdateRepository(),therapistRepository(),masteryRepository(),stimulusUpdateRepository(),sessionRecordRepository(),progressRepository());
  }

  public final PendingChangesRepository pendingChangesRepository() {
    return new PendingChangesRepository(dataRepository());
  }

  public final DatabaseDao1 databaseDao1() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao1Provider.provide(protocolModule,database);
  }

  public final DatabaseDao27 databaseDao27() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao27Provider.provide(protocolModule,database);
  }

  /**
   * UI twin of assignedSessionDetailedMapper, with the five providers in the same order.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedUiMapper() {
    return AssignedSessionDetailedUiMapperProvider.provide(dataModule,AssignedSessionUiMapperProvider.provide(dataModule),AssignedSessionStimulusUiMapperProvider.provide(dataModule),AssignedSessionStimulusStateUiMapperProvider.provide(dataModule),AssignedSessionGroupStateUiMapperProvider.provide(dataModule),AssignedSessionStateUiMapperProvider.provide(dataModule));
  }

  public final RequestParameterLocalDataSource requestParameterLocalDataSource() {
    return new RequestParameterLocalDataSource(requestParameterDao());
  }

  public final DatabaseDao40 databaseDao40() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao40Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource1 databaseLocalDataSource1() {
    return new DatabaseLocalDataSource1(databaseDao1());
  }

  public final DatabaseLocalDataSource27 databaseLocalDataSource27() {
    return new DatabaseLocalDataSource27(databaseDao27());
  }

  /**
   * Built from the simple-virtual-stage, stimulus and stage mappers.
   * assignedDaySessionDetailedMapper is its only caller.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedMapper() {
    return AssignedSimpleVirtualStageDetailedMapperProvider.provide(dataModule,AssignedSimpleVirtualStageMapperProvider.provide(dataModule),SimpleVirtualStageStimulusMapperProvider.provide(dataModule),StageMapperProvider.provide(dataModule));
  }

  public final DatabaseDao42 databaseDao42() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao42Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource40 databaseLocalDataSource40() {
    return new DatabaseLocalDataSource40(databaseDao40());
  }

  public final DatabaseDao2 databaseDao2() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao2Provider.provide(protocolModule,database);
  }

  public final DatabaseDao28 databaseDao28() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao28Provider.provide(protocolModule,database);
  }

  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedUiMapper() {
    return AssignedSimpleVirtualStageDetailedUiMapperProvider.provide(dataModule,AssignedSimpleVirtualStageUiMapperProvider.provide(dataModule),SimpleVirtualStageStimulusUiMapperProvider.provide(dataModule),StageUiMapperProvider.provide(dataModule));
  }

  public final DatabaseLocalDataSource42 databaseLocalDataSource42() {
    return new DatabaseLocalDataSource42(databaseDao42());
  }

  public final DatabaseDao51 databaseDao51() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao51Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource2 databaseLocalDataSource2() {
    return new DatabaseLocalDataSource2(databaseDao2());
  }

  public final DatabaseLocalDataSource28 databaseLocalDataSource28() {
    return new DatabaseLocalDataSource28(databaseDao28());
  }

  /**
   * Besides its UI twin, this is the only place stageModule and phaseModule are used. It nests
   * assignedDaySessionDetailedMapper, which in turn nests the session, simple-virtual-stage and
   * VCD mappers, and stageDetailedMapper, which nests the phase mapper.
   */
  public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> assignedStageDetailedMapper() {
    return AssignedStageDetailedMapperProvider.provide(dataModule,assignedDaySessionDetailedMapper(),AssignedStageMapperProvider.provide(dataModule),stageDetailedMapper(),AssignedStageStateMapperProvider.provide(dataModule),StageModuleMapperProvider.provide(stageModule),PhaseModuleMapperProvider.provide(phaseModule));
  }

  /**
   * Combines the Gson from NetworkClientProvider, a NetworkStateProvider, a new ApiServiceFactory
   * and the unresolved sessionProvider. remoteDataSource calls this, so every DataRepository gets
   * a separate ApiService.
   */
  public final ApiService apiService() {
    return new ApiService(NetworkClientProvider.provide(protocolDatabase),networkStateProvider(),apiServiceFactory(),sessionProvider);
  }

  public final DatabaseLocalDataSource51 databaseLocalDataSource51() {
    return new DatabaseLocalDataSource51(databaseDao51());
  }

  public final DatabaseDao3 databaseDao3() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao3Provider.provide(protocolModule,database);
  }

  /**
   * The one DAO taken from syncModule. Its result goes straight to clientRepository, not to a
   * local data source.
   */
  public final ClientDao clientDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return ClientDaoProvider.provide(syncModule,database);
  }

  /**
   * UI twin of assignedStageDetailedMapper, with its arguments in the same order.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedUiMapper() {
    return AssignedStageDetailedUiMapperProvider.provide(dataModule,assignedDaySessionDetailedUiMapper(),AssignedStageUiMapperProvider.provide(dataModule),stageDetailedUiMapper(),AssignedStageStateUiMapperProvider.provide(dataModule),StageModuleUiMapperProvider.provide(stageModule),PhaseModuleUiMapperProvider.provide(phaseModule));
  }

  public final DatabaseDao43 databaseDao43() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao43Provider.provide(protocolModule,database);
  }

  /**
   * Both Provider implementations keep appComponent and look up their value again on every get().
   * They therefore return whatever the parent graph holds at call time, not at construction.
   */
  public final void initProviders(MapperModule mapperModule, DatabaseModule protocolModule,
      ProtocolMapperFactory dataModule, StageModule stageModule, PhaseModule phaseModule,
      NetworkModule protocolDatabase, DatabaseModule3 sessionModule, SyncModule requestModule,
      DataModule syncModule, ClientComponent userModule, ActivityModule activityModule,
      AppComponent3 appComponent) {
    this.stageProvider = new GetStageProvider(appComponent);
    sessionProvider = new GetSessionProvider(appComponent);
  }

  public final DatabaseLocalDataSource3 databaseLocalDataSource3() {
    return new DatabaseLocalDataSource3(databaseDao3());
  }

  public final DatabaseDao29 databaseDao29() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao29Provider.provide(protocolModule,database);
  }

  /**
   * Entity-to-domain VCD session mapper made of the session and block providers.
   */
  public final Mapper<AssignedVCDSessionDetailedEntity, AssignedVCDSessionDetailed> assignedVCDSessionDetailedMapper() {
    return AssignedVCDSessionDetailedMapperProvider.provide(dataModule,AssignedVCDSessionMapperProvider.provide(dataModule),AssignedVCDSessionBlockMapperProvider.provide(dataModule));
  }

  public final DatabaseLocalDataSource43 databaseLocalDataSource43() {
    return new DatabaseLocalDataSource43(databaseDao43());
  }

  /**
   * PhaseFragmentInjector is the injection entry point for PhaseFragment and hands the work to
   * injectPhaseFragment.
   */
  @Override
  public void inject(PhaseFragment fragment) {
    injectPhaseFragment(fragment);
  }

  public final DatabaseDao4 databaseDao4() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao4Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource29 databaseLocalDataSource29() {
    return new DatabaseLocalDataSource29(databaseDao29());
  }

  /**
   * UI twin of assignedVCDSessionDetailedMapper.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVCDSessionDetailedUiMapper() {
    return AssignedVCDSessionDetailedUiMapperProvider.provide(dataModule,AssignedVCDSessionUiMapperProvider.provide(dataModule),AssignedVCDSessionBlockUiMapperProvider.provide(dataModule));
  }

  /**
   * Every call builds a new ApiService and therefore a new ApiServiceFactory and
   * NetworkStateProvider. dataRepository is its only caller.
   */
  public final RemoteDataSource remoteDataSource() {
    return new RemoteDataSource(apiService());
  }

  /**
   * The stage provider comes straight from appComponent, not through the stageProvider field, and
   * a null one throws before anything is injected. The view model factory is injected second, and
   * the whole view model graph is built at that point. The same fragment is returned after both
   * injections.
   */
  public final PhaseFragment injectPhaseFragment(PhaseFragment fragment) {
    StageProvider provider = appComponent.getStageProvider();
    Preconditions.checkNotNull(provider,"Cannot return null from a non-@Nullable component method");
    PhaseFragmentInjector.injectStageProvider(fragment,provider);
    PhaseFragmentInjector.injectViewModelFactory(fragment,viewModelFactory());
    return fragment;
  }

  public final DatabaseLocalDataSource4 databaseLocalDataSource4() {
    return new DatabaseLocalDataSource4(databaseDao4());
  }

  public final DatabaseDao30 databaseDao30() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao30Provider.provide(protocolModule,database);
  }

  /**
   * Client entity-to-domain mapper. Client, contact, therapist and settings mappers come from
   * userModule, and only the request mapper comes from requestModule.
   */
  public final Mapper<ClientDetailedEntity, ClientDetailed> clientDetailedMapper() {
    return ClientDetailedMapperProvider.provide(userModule,ClientMapperProvider.provide(userModule),ClientContactMapperProvider.provide(userModule),ClientTherapistMapperProvider.provide(userModule),ClientRequestMapperProvider.provide(requestModule),ClientSettingsMapperProvider.provide(userModule));
  }

  /**
   * Passes the remote source first, then all 51 local sources in the position order of the
   * constructor, which is not numeric: 1, 4, 5, 2, 3, then 27, 28, 31, 29, 30, with 43 before 38
   * and 24 to 26 just before 51. Almost every repository here calls this method. Each call builds
   * a new RemoteDataSource and 51 local sources with 51 DAO lookups.
   */
  public final DataRepository dataRepository() {
    return new DataRepository(remoteDataSource(),databaseLocalDataSource1(),databaseLocalDataSource4(),databaseLocalDataSource5(),databaseLocalDataSource2(),databaseLocalDataSource3(),databaseLocalDataSource6(),databaseLocalDataSource7(),databaseLocalDataSource8(),databaseLocalDataSource9(),databaseLocalDataSource10(),databaseLocalDataSource11(),databaseLocalDataSource12(),databaseLocalDataSource13(),databaseLocalDataSource14(),databaseLocalDataSource15(),databaseLocalDataSource16(),databaseLocalDataSource17(),databaseLocalDataSource18(),
        databaseLocalDataSource19(),databaseLocalDataSource20(),databaseLocalDataSource21(),databaseLocalDataSource22(),databaseLocalDataSource23(),databaseLocalDataSource27(),databaseLocalDataSource28(),databaseLocalDataSource31(),databaseLocalDataSource29(),databaseLocalDataSource30(),databaseLocalDataSource32(),databaseLocalDataSource33(),databaseLocalDataSource34(),databaseLocalDataSource35(),databaseLocalDataSource36(),databaseLocalDataSource37(),databaseLocalDataSource43(),databaseLocalDataSource38(),
        databaseLocalDataSource39(),databaseLocalDataSource42(),databaseLocalDataSource40(),databaseLocalDataSource41(),databaseLocalDataSource44(),databaseLocalDataSource45(),databaseLocalDataSource46(),databaseLocalDataSource47(),databaseLocalDataSource48(),databaseLocalDataSource49(),databaseLocalDataSource50(),databaseLocalDataSource24(),databaseLocalDataSource25(),databaseLocalDataSource26(),databaseLocalDataSource51());
  }

  public final DatabaseDao5 databaseDao5() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao5Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource30 databaseLocalDataSource30() {
    return new DatabaseLocalDataSource30(databaseDao30());
  }

  /**
   * UI twin of clientDetailedMapper, with the request mapper again taken from requestModule.
   */
  public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> clientDetailedUiMapper() {
    return ClientDetailedUiMapperProvider.provide(userModule,ClientUiMapperProvider.provide(userModule),ClientContactUiMapperProvider.provide(userModule),ClientTherapistUiMapperProvider.provide(userModule),ClientRequestUiMapperProvider.provide(requestModule),ClientSettingsUiMapperProvider.provide(userModule));
  }

  /**
   * Passes the stageProvider field as a Provider rather than resolving it, so the stage is looked
   * up later, when get() is called. ApiSettings is checked for null here, after the Gson has
   * already been obtained.
   */
  public final ApiServiceFactory apiServiceFactory() {
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    Gson networkClient = NetworkClientProvider.provide(protocolDatabase);
    Provider<StageProvider> stageProvider = this.stageProvider;
    ApiSettings apiSettings = appComponent.getApiSettings();
    Preconditions.checkNotNull(apiSettings,"Cannot return null from a non-@Nullable component method");
    return new ApiServiceFactory(dispatcherProvider,networkClient,stageProvider,apiSettings);
  }

  public final DatabaseLocalDataSource5 databaseLocalDataSource5() {
    return new DatabaseLocalDataSource5(databaseDao5());
  }

  public final DatabaseDao31 databaseDao31() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao31Provider.provide(protocolModule,database);
  }

  /**
   * Maps the data-layer DTTPhaseMasteringCondition, not an entity class, to its domain type, using
   * a mastering-condition sub-mapper. phaseDetailedMapper is its only caller.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper() {
    return DTTPhaseMasteringConditionMapperProvider.provide(dataModule,MasteringConditionMapperProvider.provide(dataModule));
  }

  /**
   * Request-file DAO from sessionModule, the third source of RequestStore.
   */
  public final RequestFileDao requestFileDao() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return RequestFileDaoProvider.provide(sessionModule,database);
  }

  public final DatabaseDao6 databaseDao6() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao6Provider.provide(protocolModule,database);
  }

  public final DatabaseLocalDataSource31 databaseLocalDataSource31() {
    return new DatabaseLocalDataSource31(databaseDao31());
  }

  /**
   * UI twin of dttPhaseMasteringConditionMapper, used only by phaseDetailedUiMapper.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionUiMapper() {
    return DTTPhaseMasteringConditionUiMapperProvider.provide(dataModule,MasteringConditionUiMapperProvider.provide(dataModule));
  }

  public final RequestFileLocalDataSource requestFileLocalDataSource() {
    return new RequestFileLocalDataSource(requestFileDao());
  }

  public final DatabaseLocalDataSource6 databaseLocalDataSource6() {
    return new DatabaseLocalDataSource6(databaseDao6());
  }

  /**
   * Checks the scheduler from appComponent for null before synchronizationHandler is built. The
   * handler in turn builds the whole synchronization use case and repository chain.
   */
  public final SynchronizationController synchronizationController() {
    SynchronizationScheduler synchronizationScheduler = appComponent.getSynchronizationScheduler();
    Preconditions.checkNotNull(synchronizationScheduler,"Cannot return null from a non-@Nullable component method");
    return new SynchronizationController(synchronizationScheduler,synchronizationHandler());
  }

  /**
   * Interval detail mapper made of the interval, meta and interval-stimulus detail mappers.
   * phaseDetailedMapper is its only caller.
   */
  public final Mapper<IntervalDetailedEntity, IntervalDetailed> intervalDetailedMapper() {
    return IntervalDetailedMapperProvider.provide(dataModule,IntervalMapperProvider.provide(dataModule),IntervalMetaMapperProvider.provide(dataModule),intervalStimulusDetailedMapper());
  }

  /**
   * Holds a new SynchronizationUseCase, so each controller gets its own request-store chain.
   */
  public final SynchronizationHandler synchronizationHandler() {
    return new SynchronizationHandler(synchronizationUseCase());
  }

  public final DatabaseDao7 databaseDao7() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao7Provider.provide(protocolModule,database);
  }

  /**
   * Used by the interval, virtual-stage, VCD and group completion handlers.
   */
  public final AssignedSessionStimulusRepository assignedSessionStimulusRepository() {
    return new AssignedSessionStimulusRepository(dataRepository(),AssignedSessionStimulusMapperProvider.provide(dataModule));
  }

  /**
   * UI twin of intervalDetailedMapper, used only by phaseDetailedUiMapper.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedUiMapper() {
    return IntervalDetailedUiMapperProvider.provide(dataModule,IntervalUiMapperProvider.provide(dataModule),IntervalMetaUiMapperProvider.provide(dataModule),intervalStimulusDetailedUiMapper());
  }

  /**
   * Reads session records through sessionRecordRepository and converts them with
   * SessionRecordUiMapperProvider for the view model.
   */
  public final SessionRecordUseCase sessionRecordUseCase() {
    return new SessionRecordUseCase(sessionRecordRepository(),SessionRecordUiMapperProvider.provide(dataModule));
  }

  public final DatabaseLocalDataSource7 databaseLocalDataSource7() {
    return new DatabaseLocalDataSource7(databaseDao7());
  }

  /**
   * Used only by sessionCompletionProcessor.
   */
  public final AssignedDaySessionRepository assignedDaySessionRepository() {
    return new AssignedDaySessionRepository(dataRepository(),AssignedDaySessionMapperProvider.provide(dataModule));
  }

  /**
   * Builds the interval stimulus entity mapper from the interval-stimulus and plain stimulus
   * mappers.
   */
  public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> intervalStimulusDetailedMapper() {
    return IntervalStimulusDetailedMapperProvider.provide(dataModule,IntervalStimulusMapperProvider.provide(dataModule),StimulusMapperProvider.provide(dataModule));
  }

  /**
   * Shared by the interval, virtual-stage, VCD and group handlers and by sessionRecordUseCase,
   * each with a separate instance.
   */
  public final SessionRecordRepository sessionRecordRepository() {
    return new SessionRecordRepository(dataRepository(),SessionRecordMapperProvider.provide(dataModule));
  }

  public final DatabaseDao8 databaseDao8() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao8Provider.provide(protocolModule,database);
  }

  /**
   * Reached only through assignedProtocolStatusRepository.
   */
  public final AssignedProtocolRepository assignedProtocolRepository() {
    return new AssignedProtocolRepository(dataRepository(),AssignedProtocolMapperProvider.provide(dataModule));
  }

  /**
   * Uses the same StimulusUiMapperProvider as stimulusDetailedUiMapper, composed here with the
   * interval-stimulus UI mapper.
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedUiMapper() {
    return IntervalStimulusDetailedUiMapperProvider.provide(dataModule,IntervalStimulusUiMapperProvider.provide(dataModule),StimulusUiMapperProvider.provide(dataModule));
  }

  /**
   * Same shape as saveStimulusUseCase. The UI-to-domain day-session stimulus state mapper runs
   * before the repository, and the application scope is checked last.
   */
  public final SaveAssignedDTTDaySessionStimulusStateUseCase saveAssignedDTTDaySessionStimulusStateUseCase() {
    AssignedDTTDaySessionStimulusStateRepository repository = assignedDTTDaySessionStimulusStateRepository();
    Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState> stateMapper = AssignedDTTDaySessionStimulusStateDomainMapperProvider.provide(dataModule);
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    CoroutineScope applicationScope = appComponent.getApplicationScope();
    Preconditions.checkNotNull(applicationScope,"Cannot return null from a non-@Nullable component method");
    return new SaveAssignedDTTDaySessionStimulusStateUseCase(repository,stateMapper,dispatcherProvider,applicationScope);
  }

  public final DatabaseLocalDataSource8 databaseLocalDataSource8() {
    return new DatabaseLocalDataSource8(databaseDao8());
  }

  /**
   * Loads through assignedProtocolDetailedRepository, which holds the entity-to-domain tree, and
   * converts with the domain-to-UI tree. One call therefore builds both full mapper trees.
   */
  public final GetAssignedProtocolUseCase getAssignedProtocolUseCase() {
    return new GetAssignedProtocolUseCase(assignedProtocolDetailedRepository(),assignedProtocolDetailedUiMapper());
  }

  /**
   * Nine sub-mappers. Their order here (stage, phase, meta, prompt, then stimulus, interval,
   * criterion, mastering condition and state) differs from phaseDetailedUiMapper (phase, meta,
   * prompt, stage, …), so each list has to follow its own provider's parameter order.
   */
  public final Mapper<PhaseDetailedEntity, PhaseDetailed> phaseDetailedMapper() {
    return PhaseDetailedMapperProvider.provide(dataModule,StageMapperProvider.provide(dataModule),PhaseMapperProvider.provide(dataModule),PhaseMetaMapperProvider.provide(dataModule),PromptMapperProvider.provide(dataModule),stimulusDetailedMapper(),intervalDetailedMapper(),PhaseCriterionMapperProvider.provide(dataModule),dttPhaseMasteringConditionMapper(),PhaseStateMapperProvider.provide(dataModule));
  }

  public final AssignedDTTDaySessionStimulusStateRepository assignedDTTDaySessionStimulusStateRepository() {
    return new AssignedDTTDaySessionStimulusStateRepository(dataRepository(),AssignedDTTDaySessionStimulusStateMapperProvider.provide(dataModule));
  }

  public final DatabaseDao9 databaseDao9() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao9Provider.provide(protocolModule,database);
  }

  /**
   * Pairs its DataRepository with the full assignedProtocolDetailedMapper tree and a new
   * DispatcherProvider.
   */
  public final AssignedProtocolDetailedRepository assignedProtocolDetailedRepository() {
    return new AssignedProtocolDetailedRepository(dataRepository(),assignedProtocolDetailedMapper(),new DispatcherProvider());
  }

  /**
   * Nine sub-mappers, with stage placed fourth rather than first as in phaseDetailedMapper.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedUiMapper() {
    return PhaseDetailedUiMapperProvider.provide(dataModule,PhaseUiMapperProvider.provide(dataModule),PhaseMetaUiMapperProvider.provide(dataModule),PromptUiMapperProvider.provide(dataModule),StageUiMapperProvider.provide(dataModule),stimulusDetailedUiMapper(),intervalDetailedUiMapper(),PhaseCriterionUiMapperProvider.provide(dataModule),dttPhaseMasteringConditionUiMapper(),PhaseStateUiMapperProvider.provide(dataModule));
  }

  /**
   * Same shape as saveAssignedDTTDaySessionStimulusStateUseCase, applied to session-level stimulus
   * state.
   */
  public final SaveAssignedDTTSessionStimulusStateUseCase saveAssignedDTTSessionStimulusStateUseCase() {
    AssignedDTTSessionStimulusStateRepository repository = assignedDTTSessionStimulusStateRepository();
    Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> stateMapper = AssignedDTTSessionStimulusStateDomainMapperProvider.provide(dataModule);
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    CoroutineScope applicationScope = appComponent.getApplicationScope();
    Preconditions.checkNotNull(applicationScope,"Cannot return null from a non-@Nullable component method");
    return new SaveAssignedDTTSessionStimulusStateUseCase(repository,stateMapper,dispatcherProvider,applicationScope);
  }

  public final DatabaseLocalDataSource9 databaseLocalDataSource9() {
    return new DatabaseLocalDataSource9(databaseDao9());
  }

  /**
   * Used only by virtualStageSessionCompletion. It shares SimpleVirtualStageStimulusMapperProvider
   * with assignedSimpleVirtualStageDetailedMapper.
   */
  public final SimpleVirtualStageStimulusRepository simpleVirtualStageStimulusRepository() {
    return new SimpleVirtualStageStimulusRepository(dataRepository(),SimpleVirtualStageStimulusMapperProvider.provide(dataModule));
  }

  /**
   * Protocol entity mapper built from the protocol, category, stage detail and meta providers. It
   * builds its own stageDetailedMapper, apart from the one inside assignedStageDetailedMapper.
   */
  public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> protocolDetailedMapper() {
    return ProtocolDetailedMapperProvider.provide(dataModule,ProtocolMapperProvider.provide(dataModule),ProtocolCategoryMapperProvider.provide(dataModule),stageDetailedMapper(),ProtocolMetaMapperProvider.provide(dataModule));
  }

  public final AssignedDTTSessionStimulusStateRepository assignedDTTSessionStimulusStateRepository() {
    return new AssignedDTTSessionStimulusStateRepository(dataRepository(),AssignedDTTSessionStimulusStateMapperProvider.provide(dataModule));
  }

  public final DatabaseDao10 databaseDao10() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao10Provider.provide(protocolModule,database);
  }

  /**
   * Used by sessionCompletionProcessor. It has the same mapper as assignedStageUpdateRepository
   * but a different repository class.
   */
  public final AssignedStageRepository assignedStageRepository() {
    return new AssignedStageRepository(dataRepository(),AssignedStageMapperProvider.provide(dataModule));
  }

  /**
   * UI twin of protocolDetailedMapper, with its arguments in the same order.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedUiMapper() {
    return ProtocolDetailedUiMapperProvider.provide(dataModule,ProtocolUiMapperProvider.provide(dataModule),ProtocolCategoryUiMapperProvider.provide(dataModule),stageDetailedUiMapper(),ProtocolMetaUiMapperProvider.provide(dataModule));
  }

  public final AnswerUseCase answerUseCase() {
    return new AnswerUseCase(answerRepository(),AnswerUiMapperProvider.provide(dataModule));
  }

  public final DatabaseLocalDataSource10 databaseLocalDataSource10() {
    return new DatabaseLocalDataSource10(databaseDao10());
  }

  /**
   * Used by the virtual-stage, VCD and group handlers, each of which gets its own instance.
   */
  public final AssignedStageUpdateRepository assignedStageUpdateRepository() {
    return new AssignedStageUpdateRepository(dataRepository(),AssignedStageMapperProvider.provide(dataModule));
  }

  /**
   * Maps domain requests to data-layer requests, composed with the request-body mapper.
   * synchronizationRepository is its only consumer.
   */
  public final Mapper<Request, online.solvomex.data.synchronization.model.Request> requestMapper() {
    return RequestMapperProvider.provide(requestModule,RequestBodyMapperProvider.provide(requestModule));
  }

  public final AnswerRepository answerRepository() {
    return new AnswerRepository(dataRepository(),AnswerMapperProvider.provide(dataModule));
  }

  public final DatabaseDao11 databaseDao11() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao11Provider.provide(protocolModule,database);
  }

  /**
   * Shared by the DTT, interval, shaping, sentence and phase handlers.
   */
  public final AssignedSessionStimulusStateRepository assignedSessionStimulusStateRepository() {
    return new AssignedSessionStimulusStateRepository(dataRepository(),AssignedSessionStimulusStateMapperProvider.provide(dataModule));
  }

  /**
   * Runs opposite to requestMapper, from UI Request to domain Request. synchronizationUseCase
   * applies it before anything is stored.
   */
  public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> requestDomainMapper() {
    return RequestDomainMapperProvider.provide(requestModule,RequestBodyDomainMapperProvider.provide(requestModule));
  }

  public final SessionNoteUseCase sessionNoteUseCase() {
    return new SessionNoteUseCase(sessionNoteRepository(),SessionNoteUiMapperProvider.provide(dataModule));
  }

  public final DatabaseLocalDataSource11 databaseLocalDataSource11() {
    return new DatabaseLocalDataSource11(databaseDao11());
  }

  /**
   * All eight completion handlers take one of these, and each call builds a new DataRepository
   * underneath.
   */
  public final TherapistRepository therapistRepository() {
    return new TherapistRepository(dataRepository(),TherapistMapperProvider.provide(dataModule));
  }

  /**
   * Stage entity mapper. Its order (stage, phase detail, prompt, skill field, stimulus detail,
   * state, meta, type) differs from stageDetailedUiMapper, where state comes before stimulus
   * detail and skill field after it.
   */
  public final Mapper<StageDetailedEntity, StageDetailed> stageDetailedMapper() {
    return StageDetailedMapperProvider.provide(dataModule,StageMapperProvider.provide(dataModule),phaseDetailedMapper(),PromptMapperProvider.provide(dataModule),SkillFieldMapperProvider.provide(dataModule),stimulusDetailedMapper(),StageStateMapperProvider.provide(dataModule),StageMetaMapperProvider.provide(dataModule),StageTypeMapperProvider.provide(dataModule));
  }

  public final SessionNoteRepository sessionNoteRepository() {
    return new SessionNoteRepository(dataRepository(),SessionNoteMapperProvider.provide(dataModule));
  }

  public final DatabaseDao12 databaseDao12() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database,"Cannot return null from a non-@Nullable component method");
    return DatabaseDao12Provider.provide(protocolModule,database);
  }

  public final StageRepository stageRepository() {
    return new StageRepository(dataRepository(),StageMapperProvider.provide(dataModule));
  }

  /**
   * Positions follow the UI provider's own signature, not stageDetailedMapper, so keep the two
   * lists apart when editing.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedUiMapper() {
    return StageDetailedUiMapperProvider.provide(dataModule,StageUiMapperProvider.provide(dataModule),phaseDetailedUiMapper(),PromptUiMapperProvider.provide(dataModule),StageStateUiMapperProvider.provide(dataModule),stimulusDetailedUiMapper(),SkillFieldUiMapperProvider.provide(dataModule),StageMetaUiMapperProvider.provide(dataModule),StageTypeUiMapperProvider.provide(dataModule));
  }

  /**
   * All eight completion handlers take one of these.
   */
  public final ProgressRepository progressRepository() {
    return new ProgressRepository(dataRepository(),ProgressMapperProvider.provide(dataModule));
  }

  public final DatabaseLocalDataSource12 databaseLocalDataSource12() {
    return new DatabaseLocalDataSource12(databaseDao12());
  }

  /**
   * Used by sessionCompletionProcessor and by the virtual-stage, VCD and group handlers.
   */
  public final MasteryRepository masteryRepository() {
    return new MasteryRepository(dataRepository(),MasteryMapperProvider.provide(dataModule));
  }

  /**
   * Single-level composite around the plain stimulus entity mapper. phaseDetailedMapper and
   * stageDetailedMapper each call it.
   */
  public final Mapper<StimulusDetailedEntity, StimulusDetailed> stimulusDetailedMapper() {
    return StimulusDetailedMapperProvider.provide(dataModule,StimulusMapperProvider.provide(dataModule));
  }

  /**
   * Same four-part shape as saveStimulusUseCase, built over intervalStimulusRepository.
   */
  public final SaveIntervalStimulusUseCase saveIntervalStimulusUseCase() {
    IntervalStimulusRepository repository = intervalStimulusRepository();
    Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> intervalStimulusMapper = IntervalStimulusDomainMapperProvider.provide(dataModule);
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    CoroutineScope applicationScope = appComponent.getApplicationScope();
    Preconditions.checkNotNull(applicationScope,"Cannot return null from a non-@Nullable component method");
    return new SaveIntervalStimulusUseCase(repository,intervalStimulusMapper,dispatcherProvider,applicationScope);
  }

  /**
   * Deferred lookup of the session provider in the parent graph. Each get() returns the value from
   * appComponent as given, with no null check.
   */
  public static class GetSessionProvider implements Provider<SessionProvider> {
    public final AppComponent3 appComponent;

    public GetSessionProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionProvider get() {
      return appComponent.getSessionProvider();
    }
  }

  /**
   * Deferred lookup of the stage provider. Each get() asks appComponent again and throws a
   * NullPointerException with the component message if the result is null.
   */
  public static class GetStageProvider implements Provider<StageProvider> {
    public final AppComponent3 appComponent;

    public GetStageProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StageProvider get() {
      StageProvider provider = appComponent.getStageProvider();
      Preconditions.checkNotNull(provider,"Cannot return null from a non-@Nullable component method");
      return provider;
    }
  }

  /**
   * Collects the twelve inputs for ProtocolComponent4. Ten of them fall back to new module
   * instances, and appComponent and activityModule must be supplied.
   */
  public static final class Builder {
    public MapperModule mapperModule;

    public DatabaseModule protocolModule;

    public ProtocolMapperFactory dataModule;

    public StageModule stageModule;

    public PhaseModule phaseModule;

    public NetworkModule protocolDatabase;

    public DatabaseModule3 sessionModule;

    public SyncModule requestModule;

    public DataModule syncModule;

    public ClientComponent userModule;

    public ActivityModule activityModule;

    public AppComponent3 appComponent;

    /**
     * Rejects null at once with a NullPointerException, so a missing parent shows up where it is
     * set rather than in build().
     */
    public Builder appComponent(AppComponent3 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Returns the ProtocolComponentInjector interface, not the concrete class.
     */
    public ProtocolComponentInjector build() {
      // Any of the ten modules still null is created with its no-arg constructor. The fields are
      // public, so a caller can assign one before build() to supply its own instance.
      if (mapperModule == null) {
        mapperModule = new MapperModule();
      }
      if (protocolModule == null) {
        protocolModule = new DatabaseModule();
      }
      if (dataModule == null) {
        dataModule = new ProtocolMapperFactory();
      }
      if (stageModule == null) {
        stageModule = new StageModule();
      }
      if (phaseModule == null) {
        phaseModule = new PhaseModule();
      }
      if (protocolDatabase == null) {
        protocolDatabase = new NetworkModule();
      }
      if (sessionModule == null) {
        sessionModule = new DatabaseModule3();
      }
      if (requestModule == null) {
        requestModule = new SyncModule();
      }
      if (syncModule == null) {
        syncModule = new DataModule();
      }
      if (userModule == null) {
        userModule = new ClientComponent();
      }
      // checkBuilderRequirement throws an IllegalStateException naming the class when
      // activityModule or appComponent was never set. These are the only two inputs without a
      // default.
      Preconditions.checkBuilderRequirement(activityModule,ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent,AppComponent3.class);
      return new ProtocolComponent4(mapperModule,protocolModule,dataModule,stageModule,phaseModule,protocolDatabase,sessionModule,requestModule,syncModule,userModule,activityModule,appComponent);
    }

    /**
     * Rejects null immediately, as the appComponent setter does.
     */
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      this.activityModule = activityModule;
      return this;
    }

    public Builder() {}
  }
}
