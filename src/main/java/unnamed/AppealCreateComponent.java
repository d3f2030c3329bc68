/*
 * Wires the appeal-creation screen from the modules and the parent AppComponent3, and builds the
 * fragment's view model on demand by chaining factory methods. inject fills the fragment's
 * viewModel and locale. The view model comes from a factory that combines appeal-type lookup,
 * appeal creation and sync-execution use cases. Each of these is assembled from remote and local
 * data sources over the parent's database, network and scheduler. Nothing is cached: every factory
 * method builds new instances on each call, so one injection creates several separate repositories
 * and Gson objects. The Builder must supply appealModule and appComponent.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.ui.screen.appeal.create.AppealCreateFragment;

public final class AppealCreateComponent implements AppealCreateFragmentComponent {
  /**
   * Assigned by initialize rather than at declaration, so it stays null until the constructor
   * reaches that call.
   */
  public Provider<LocaleProvider> localeProvider;

  /**
   * Yields the token from the parent's time provider on each get, not once when the component is
   * wired.
   */
  public Provider<AuthAccount> sessionProvider;

  public final ClientComponent authModule;

  public final AppealMappersModule contextModule;

  public final SyncModule protocolModule;

  public final ApiServiceModule appealModule;

  public final AppComponent3 appComponent;

  /**
   * The Builder fills the three optional modules with defaults and checks the two required ones
   * before calling this.
   */
  public AppealCreateComponent(AppealMappersModule contextModuleParam,
      ApiServiceModule appealModuleParam, SyncModule protocolModuleParam,
      ClientComponent authModuleParam, AppComponent3 appComponentParam) {
    appealModule = appealModuleParam;

    appComponent = appComponentParam;

    contextModule = contextModuleParam;

    authModule = authModuleParam;

    protocolModule = protocolModuleParam;

    // Runs last, but nothing before it reads localeProvider or sessionProvider.
    initialize(appComponentParam);
  }

  public static AppealCreateComponent.Builder builder() {
    return new AppealCreateComponent.Builder();
  }

  /**
   * Asks the parent on every call; a null database fails here with a NullPointerException rather
   * than later in a DAO call.
   */
  public final ABADatabase database() {
    return Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  public final ApiRequest createAppealCreateUseCase() {
    // The locale is passed as a Provider, so strings are read on each get rather than here.
    return new ApiRequest(new DispatcherProvider(), new Gson(), localeProvider, Preconditions.checkNotNull(appComponent.getLog(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AppealApi createAppealApi() {
    return new AppealApi(createAppealCreateUseCase(), createContextHolder(), new Gson(), sessionProvider);
  }

  public final AppealRemoteDataSource createAppealRemoteDataSource() {
    return new AppealRemoteDataSource(createAppealApi());
  }

  /**
   * Reads the syncer from the database on each call, and the returned repository is new each time.
   */
  public final AppealRepository2 createAppealLocalDataSource() {
    return new AppealRepository2(database().getAppealSyncer2());
  }

  public final NetworkManager createContextHolder() {
    return Preconditions.checkNotNull(appComponent.getNetwork(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls database() four times, so each DAO lookup gets its own null check.
   */
  public final SynchronizationRepository createAppealSyncSource() {
    // Task logs, processes, requests and counters, in the order SynchronizationStore takes them.
    return new SynchronizationRepository(new SynchronizationStore(new LogStore(database().getTaskLocalSource()), new ProcessStore(database().getProcessDao()), new UserLocalRepository(database().getRequestDao()), new CountRepository(database().getProtocolLocalSource())));
  }

  /**
   * The detailed-to-entity mapper is built from fresh domain-to-data and type mappers, so
   * appealTypeDomainToDataMapper is requested twice: once as its own argument and once inside that
   * mapper.
   */
  public final CreateAppealsUseCase createAppealSyncCoordinator() {
    return new CreateAppealsUseCase(createAppealCacheRepository(), createSyncStatusObserver(), contextModule.appealTypeDomainToDataMapper(), contextModule.appealDetailedToEntityMapper(contextModule.appealDomainToDataMapper(), contextModule.appealTypeDomainToDataMapper()));
  }

  /**
   * Pairs the parent's scheduler with a new request-saving workflow from createAppealWorkflow.
   */
  public final ExecuteSync createAppealStatusTracker() {
    return new ExecuteSync(Preconditions.checkNotNull(appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method"), createAppealWorkflow());
  }

  public final GetAppealTypesByClient createStimulusStateRepository() {
    return new GetAppealTypesByClient(createAppealCacheRepository(), contextModule.appealTypeDataToDomainMapper());
  }

  /**
   * Combines the client mapper derived from authModule with the parent's user repository, which
   * must not be null.
   */
  public final GetClientUseCase createSyncStatusObserver() {
    return new GetClientUseCase(ClientMapperFactory.provideClientMapper(authModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the inner insert step from the sync source and the request model mapper, then wraps it
   * with the request mapper.
   */
  public final SaveRequestUseCase createAppealWorkflow() {
    return new SaveRequestUseCase(new RequestInsertUseCase(createAppealSyncSource(), protocolModule.requestModelMapper()), protocolModule.requestMapper());
  }

  /**
   * Both providers defer to the parent, so strings and session are resolved when get is called,
   * not now.
   */
  public final void initialize(final AppComponent3 appComponentParam) {
    localeProvider = new AppealCreateComponent.StringsProvider(appComponentParam);

    sessionProvider = new AppealCreateComponent.SessionProvider(appComponentParam);
  }

  @Override
  public void inject(AppealCreateFragment fragment) {
    injectAppealCreateFragment(fragment);
  }

  /**
   * Sets viewModel before locale, both as public fields. Each call builds a whole new view model
   * graph.
   */
  public final AppealCreateFragment injectAppealCreateFragment(AppealCreateFragment instance) {
    instance.viewModel = createAppealCreatePresenter();

    instance.locale = Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");

    return instance;
  }

  public final AppealCreateViewModel createAppealCreatePresenter() {
    return ProvideNonNullServiceModule.provideNonNull(appealModule, createPresenterFactory());
  }

  /**
   * Argument order follows AppealTypesViewModelFactory's constructor: params, appeal-type lookup,
   * appeal creation, strings, dispatchers, two type mappers, sync execution. The lookup and
   * creation arguments each build their own AppealRepository.
   */
  public final AppealTypesViewModelFactory createPresenterFactory() {
    return new AppealTypesViewModelFactory(appealModule.provideParams(), createStimulusStateRepository(), createAppealSyncCoordinator(), Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider(), contextModule.appealTypeDomainToUiMapper(), contextModule.appealTypeUiToDomainMapper(), createAppealStatusTracker());
  }

  /**
   * Called twice per injection, through createStimulusStateRepository and
   * createAppealSyncCoordinator, so those two use cases do not share a repository.
   */
  public final AppealRepository createAppealCacheRepository() {
    return new AppealRepository(createAppealRemoteDataSource(), createAppealLocalDataSource());
  }

  /**
   * Looks up LocaleProvider from the parent on each get and fails with a NullPointerException if
   * the parent returns null.
   */
  public static class StringsProvider implements Provider<LocaleProvider> {
    public final AppComponent3 appComponent;

    public StringsProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionProvider implements Provider<AuthAccount> {
    public final AppComponent3 appComponent;

    public SessionProvider(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthAccount get() {
      // Unlike StringsProvider, this has no null check: signed out, the Api gets null.
      return appComponent.getTimeProvider().getValidPasswordToken();
    }
  }

  /**
   * Only appealModule and appComponent have setters; the other three modules stay null and get
   * defaults in build unless their public fields are assigned directly.
   */
  public static final class Builder {
    public AppealMappersModule contextModule;

    public ClientComponent authModule;

    public SyncModule protocolModule;

    public ApiServiceModule appealModule;

    public AppComponent3 appComponent;

    public Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, at the call site, instead of at build.
     */
    public Builder appealModule(ApiServiceModule appealModuleParam) {
      this.appealModule = Preconditions.checkNotNull(appealModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent3 appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Defaults are stored back on the Builder, so a second build on the same Builder reuses those
     * module instances.
     */
    public AppealCreateFragmentComponent build() {
      if (contextModule == null) {
        this.contextModule = new AppealMappersModule();
      }
      if (authModule == null) {
        this.authModule = new ClientComponent();
      }
      if (protocolModule == null) {
        this.protocolModule = new SyncModule();
      }
      // Throws IllegalStateException naming the class if either required value was never set.
      Preconditions.checkBuilderRequirement(appealModule, ApiServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      return new AppealCreateComponent(contextModule, appealModule, protocolModule, authModule, appComponent);
    }
  }
}
