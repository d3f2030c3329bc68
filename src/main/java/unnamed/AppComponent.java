/*
 * Builds the object graph behind ClientDetailFragment. App-wide objects (database, auth manager,
 * scheduler, connection manager, strings, protocol repository) are read from an AppComponent3 on
 * each use, and the module instances supply mappers, DAOs and the view model. Nothing is scoped.
 * Every provideX call creates new objects, so one injection makes fresh DAOs, stores, use cases
 * and mappers. Data flows from the database through the DAOs, the stores, SynchronizationStore,
 * the repositories, the use cases and ClientViewModelFactory to uiModule's ClientDetailViewModel,
 * which is set on the fragment. Instances come only from Builder, which needs uiModule and
 * dependencies.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.user.client.detail.ClientDetailFragment;

public final class AppComponent implements RemoteSource {

    /**
     * Set once in initialize to a SessionProvider; each get call asks dependencies for the
     * LocaleProvider again.
     */
    private Provider<LocaleProvider> sessionStoreProvider;
    /**
     * The field names do not follow the types. roomModule holds DatabaseModule3, storageModule
     * holds DataModule. Go by the type when wiring.
     */
    private final MapperModule authModule;
    private final DatabaseModule3 roomModule;
    private final SyncModule syncModule;
    private final DataModule storageModule;
    private final ClientComponent clientModule;
    private final ClientDetailModule uiModule;
    /**
     * Supplies every app-wide object. Providers fetch from it on each call and never keep the
     * result.
     */
    private final AppComponent3 dependencies;

    /**
     * Private, so instances come only from Builder.build, after the required parts are checked.
     */
    private AppComponent(
            MapperModule authModule,
            DatabaseModule3 roomModule,
            SyncModule syncModule,
            DataModule storageModule,
            ClientComponent clientModule,
            ClientDetailModule uiModule,
            AppComponent3 dependencies) {
        this.dependencies = dependencies;
        this.authModule = authModule;
        this.clientModule = clientModule;
        this.syncModule = syncModule;
        this.storageModule = storageModule;
        this.uiModule = uiModule;
        this.roomModule = roomModule;

        initialize(authModule, roomModule, syncModule, storageModule, clientModule, uiModule, dependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            MapperModule authModule,
            DatabaseModule3 roomModule,
            SyncModule syncModule,
            DataModule storageModule,
            ClientComponent clientModule,
            ClientDetailModule uiModule,
            AppComponent3 dependencies) {
        this.sessionStoreProvider = new SessionProvider(dependencies);
    }

    /**
     * Each call builds a full new object graph for the fragment over the app's protocol
     * repository.
     */
    @Override
    public void inject(ClientDetailFragment fragment) {
        injectClientDetailFragment(fragment);
    }

    /**
     * Hands the fragment the LocaleProvider and a newly built ClientDetailViewModel, then returns
     * the same fragment. A null LocaleProvider throws NullPointerException before anything is
     * injected.
     */
    private ClientDetailFragment injectClientDetailFragment(ClientDetailFragment fragment) {
        LocaleProvider localeProvider = dependencies.getStrings();
        Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
        ClientDetailFragmentInjector.injectPresenter(fragment, localeProvider);
        ClientDetailFragmentInjector.injectNavigator(fragment, provideClientDetailViewModel());
        return fragment;
    }

    /**
     * Each call fetches the database again, and a null database throws NullPointerException with
     * the message shown. provideAuthDao, provideClientDao, provideRequestDao and
     * provideTaskLocalSource follow the same pattern.
     */
    private ProtocolLocalSource provideAssignedCmDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ModuleProvideFactory.provide(roomModule, database);
    }

    private ProcessDao provideAuthDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseProviderFactory2.proxyProvideProcessDao(roomModule, database);
    }

    private Mapper<Request, online.solvomex.data.synchronization.model.Request> provideRequestMapper() {
        // Maps the domain Request to the data-layer Request; syncModule builds it on every call.
        return syncModule.requestModelMapper();
    }

    private Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> provideSynchronizationRequestMapper() {
        // The opposite step to provideRequestMapper. It maps the UI Request to the domain Request.
        return syncModule.requestMapper();
    }

    private ExecuteSync provideDeviceProtocol() {
        // The scheduler must come from dependencies; the message states it must not be null. The
        // sync chain below it is ExecuteSync → SaveRequestUseCase → RequestInsertUseCase →
        // SynchronizationRepository → SynchronizationStore.
        SyncScheduler scheduler = dependencies.getScheduler();
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
        // The scheduler comes first and the SaveRequestUseCase second, which must match
        // ExecuteSync's constructor order.
        return new ExecuteSync(
                scheduler,
                provideProtocolReader());
    }

    private Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> provideClientDetailMapper() {
        // Maps domain ClientDetailed to the UI model through clientModule.
        return clientModule.clientDetailedUiMapper();
    }

    private Mapper<ClientWithDetails, ClientDetailed> provideClientDetailMapper2() {
        // The entity-side counterpart. It maps ClientWithDetails to domain ClientDetailed and
        // is used by ObserveClientUseCase.
        return ClientDetailedProvider.provideClientDetailed(
                clientModule,
                ClientMapperFactory.provideClientMapper(clientModule),
                clientModule.clinicalCenterDomainMapper(),
                CuratorProviderFactory.provideCurator(clientModule),
                SynchronizationCountersFactory.provideSynchronizationCounters(syncModule),
                clientModule.therapistMapper());
    }

    private ClientDao provideClientDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        // Uses storageModule (DataModule). The other DAO providers here go through roomModule
        // (DatabaseModule3).
        return ClientDaoFactory.provideClientDao(storageModule, database);
    }

    private LogStore provideLogStore() {
        // Each LogStore gets its own TaskLocalSource, so each one causes another database lookup.
        return new LogStore(provideTaskLocalSource());
    }

    private ObserveAssignedProtocols provideRequestSender() {
        // Combines the repository taken from dependencies with a new mapper and a new
        // DispatcherProvider.
        return new ObserveAssignedProtocols(
                provideSyncPipeline(),
                new AssignedProtocolPartialResultModelToModelMapper(),
                new DispatcherProvider()
        );
    }

    private ObserveAuthStateUseCase provideSessionHolder() {
        // Fetched separately from the AuthManager in provideClientSessionState, so a single
        // injection asks dependencies for it twice.
        AuthManager authManager = dependencies.getAuthManager();
        Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
        return new ObserveAuthStateUseCase(
                authManager,
                new DispatcherProvider()
        );
    }

    private ObserveClientUseCase provideSessionCoordinator() {
        // Reads clients through the DataModule-backed ClientDao and maps each ClientWithDetails
        // with provideClientDetailMapper2.
        return new ObserveClientUseCase(
                provideClientDao(),
                provideClientDetailMapper2(),
                new DispatcherProvider()
        );
    }

    private SaveRequestUseCase provideRequestInsertUseCase() {
        return new SaveRequestUseCase(
                provideStimulusPresenter(),
                provideSynchronizationRequestMapper()
        );
    }

    private ObserveConnectionState provideStimulusCoordinator() {
        // A null ConnectionManager throws NullPointerException with the message shown.
        ConnectionManager connectionManager = dependencies.getConnectionManager();
        Preconditions.checkNotNull(connectionManager, "Cannot return null from a non-@Nullable component method");
        return new ObserveConnectionState(
                connectionManager,
                new DispatcherProvider()
        );
    }

    private ProcessStore provideProcessStore() {
        return new ProcessStore(provideAuthDao());
    }

    private ClientDetailViewModel provideClientDetailViewModel() {
        // uiModule makes the final view model from the factory. Each call rebuilds the whole
        // factory and all its use cases.
        return uiModule.provideClientDetailViewModel(provideClientSessionState());
    }

    private ClientViewModelFactory provideClientSessionState() {
        AuthManager authManager = dependencies.getAuthManager();
        Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
        // Ten arguments whose positions must match ClientViewModelFactory's constructor. Each
        // provideX call and each DispatcherProvider here is a fresh instance.
        return new ClientViewModelFactory(
                authManager,
                AuthStateMapperModule.provideAuthStateMapper(authModule),
                provideClientDetailMapper(),
                new DispatcherProvider(),
                provideRequestSender(),
                provideSessionHolder(),
                provideSessionCoordinator(),
                provideStimulusCoordinator(),
                CoreModuleProviderFactory.provideCoreComponent(uiModule),
                provideDeviceProtocol()
        );
    }

    private ProtocolRepository2 provideSyncPipeline() {
        // The app's one protocol repository, over the same database.
        return dependencies.getProtocolRepository();
    }

    private SaveRequestUseCase provideProtocolReader() {
        // A new SaveRequestUseCase, which in turn builds a new SynchronizationStore.
        return provideRequestInsertUseCase();
    }

    private RequestDao provideRequestDao() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return RequestDaoFactory.provideRequestDao(roomModule, database);
    }

    private UserLocalRepository provideRepository() {
        return new UserLocalRepository(provideRequestDao());
    }

    private RequestInsertUseCase provideStimulusPresenter() {
        return new RequestInsertUseCase(
                provideStimulusPresenterRepository(),
                provideRequestMapper()
        );
    }

    private SynchronizationRepository provideStimulusPresenterRepository() {
        return new SynchronizationRepository(provideSynchronizationLocalDataSource());
    }

    private SynchronizationStore provideSynchronizationLocalDataSource() {
        // Four collaborators are built here, and each opens its own DAO, so one
        // SynchronizationStore causes four database lookups.
        return new SynchronizationStore(
                provideLogStore(),
                provideProcessStore(),
                provideRepository(),
                provideCountRepository()
        );
    }

    private TaskLocalSource provideTaskLocalSource() {
        ABADatabase database = dependencies.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return UserLocalStoreFactory.provideUserLocalStore(roomModule, database);
    }

    private CountRepository provideCountRepository() {
        return new CountRepository(provideAssignedCmDao());
    }

    /**
     * Only dependencies and uiModule can be set. The other modules have no setters, so build
     * always creates them with their no-argument constructors.
     */
    public static final class Builder {
        private MapperModule appModule;
        private DatabaseModule3 roomModule;
        private SyncModule syncModule;
        private DataModule storageModule;
        private ClientComponent clientModule;
        private ClientDetailModule uiModule;
        private AppComponent3 dependencies;

        private Builder() {
        }

        public Builder dependencies(AppComponent3 dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        /**
         * Fills in the modules that have defaults, then requires uiModule and dependencies.
         * checkBuilderRequirement throws IllegalStateException if either one was never set.
         */
        public RemoteSource build() {
            if (appModule == null) {
                appModule = new MapperModule();
            }
            if (roomModule == null) roomModule = new DatabaseModule3();
            if (syncModule == null) syncModule = new SyncModule();
            if (storageModule == null) storageModule = new DataModule();
            if (clientModule == null) clientModule = new ClientComponent();
            Preconditions.checkBuilderRequirement(uiModule, ClientDetailModule.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent3.class);
            // The order matches the constructor's parameters, not the field names.
            return new AppComponent(
                    appModule, roomModule,
                    syncModule, storageModule, clientModule, uiModule, dependencies);
        }

        public Builder uiModule(ClientDetailModule uiModule) {
            Preconditions.checkNotNull(uiModule);
            this.uiModule = uiModule;
            return this;
        }

    }

    /**
     * Reads strings lazily, so the LocaleProvider is fetched from dependencies on each get and
     * never cached.
     */
    private static final class SessionProvider implements Provider<LocaleProvider> {
        private final AppComponent3 appDependencies;

        SessionProvider(AppComponent3 dependencies) {
            this.appDependencies = dependencies;
        }

        /**
         * Returns whatever dependencies gives on this call, and throws NullPointerException with
         * the message shown if it is null.
         */
        @Override
        public LocaleProvider get() {
            LocaleProvider localeProvider = appDependencies.getStrings();
            Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
            return localeProvider;
        }
    }
}
