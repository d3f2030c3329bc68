/*
 * Dagger-style component that injects BidCreateFragment: it holds the modules and the parent
 * AppComponent3, and on inject it sets the fragment's locale strings, formatter and view model.
 * Each create method builds a fresh object on every call, with no caching, so building the view
 * model factory pulls together repositories, use cases and mappers by calling the other create
 * methods, which reach the database, dispatchers and context through appComponent. Only the three
 * Provider fields are built once, in initialize, and they defer to appComponent on each get(). The
 * Builder must receive a fragment module and an app component; the other modules default to new
 * instances.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.bid.create.BidCreateFragment;

public final class BidCreateComponent implements SessionEventListener {
    /**
     * Created once in initialize; each get() asks appComponent for the auth state again, and a
     * null there throws.
     */
    public Provider<AuthState> authStateProvider;

    /**
     * get() returns appComponent.getStrings(); ApiRequest receives this provider itself, so the
     * strings are read when it calls get(), not when the graph is built.
     */
    public Provider<LocaleProvider> localeProviderProvider;

    /**
     * get() returns appComponent.getNetwork() as is; unlike the other two providers it has no null
     * check, so a null would reach BidCreateUseCase.
     */
    public Provider<AuthTokenInfo> authTokenInfoProvider;

    /**
     * Parent component supplying the database, dispatchers, context, scheduler, strings and
     * preferences; every getter read here except getNetwork() is wrapped in a null check that
     * throws.
     */
    public final AppComponent3 appComponent;

    public final BidModule bidModule;

    public final ClientComponent userModule;

    public final SyncModule syncModule;

    public final DataModule dataModule;

    public final DatabaseModule2 authModule;

    public final CreateBidFragmentModule fragmentModule;

    public final NetworkModule localModule;

    public final DatabaseModule3 databaseModule;

    /**
     * The Builder fills in every module before calling this, so the create methods can read these
     * fields without null checks; initialize then builds the three provider fields.
     */
    public BidCreateComponent(CreateBidFragmentModule fragmentModuleParam,
            DatabaseModule2 authModuleParam, BidModule bidModuleParam,
            NetworkModule localModuleParam, DatabaseModule3 databaseModuleParam,
            SyncModule syncModuleParam, DataModule dataModuleParam,
            ClientComponent userModuleParam, AppComponent3 appComponentParam) {
        this.appComponent = appComponentParam;
        this.bidModule = bidModuleParam;
        this.userModule = userModuleParam;
        this.syncModule = syncModuleParam;
        this.dataModule = dataModuleParam;
        this.authModule = authModuleParam;
        this.fragmentModule = fragmentModuleParam;
        this.localModule = localModuleParam;
        this.databaseModule = databaseModuleParam;
        initialize(fragmentModuleParam, authModuleParam, bidModuleParam, localModuleParam, databaseModuleParam, syncModuleParam, dataModuleParam, userModuleParam, appComponentParam);
    }

    /**
     * Set the fragment module and app component before build(), which throws if either is missing.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Pairs the BidDao from createProtocolRemoteSource with the BidDetailedResult-to-domain mapper
     * and a new DispatcherProvider.
     */
    public final ObserveLatestBid createBidSyncer() {
        return new ObserveLatestBid(createProtocolRemoteSource(), createBidMapper(), new DispatcherProvider());
    }

    /**
     * Reads through the UserDao returned by createBidRemoteSource; the last argument is whatever
     * the user module's client component provider returns.
     */
    public final BidDetailRepository createBidDetailRepository() {
        return new BidDetailRepository(new DispatcherProvider(), createBidRemoteSource(), ClientComponentProvider.provideClientComponent(userModule));
    }

    public final AuthDao createAuthDao() {
        return DatabaseProviderFactory2.provideInstance(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a new AuthDao taken from the database module on each call.
     */
    public final ProcessStore createAuthDataRepository() {
        return new ProcessStore(createAuthDao());
    }

    /**
     * Takes the locale provider itself rather than its value, together with Gson from the network
     * module and the app localizer.
     */
    public final ApiRequest createProtocolUseCase() {
        return new ApiRequest(new DispatcherProvider(), NetworkModuleProvider.provideGson(localModule), localeProviderProvider, Preconditions.checkNotNull(appComponent.getLocalizer(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RequestDao createUserDao() {
        return RequestDaoFactory.provideRequestDao(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UserLocalRepository createUserLocalRepository() {
        return new UserLocalRepository(createUserDao());
    }

    /**
     * Request-saving chain: SaveRequestUseCase wraps SaveRequestUseCase2, which holds the
     * UI-to-domain request mapper and a RequestInsertUseCase, which in turn holds the
     * domain-to-data mapper and the synchronization repository.
     */
    public final SaveRequestUseCase createClientRepository() {
        return new SaveRequestUseCase(createClientDataRepository());
    }

    public final SaveBidUseCase createBidLocalRepository() {
        return new SaveBidUseCase(BidEntityMapperProvider.provideBidEntityMapper(bidModule), createBidDataRepository(), new DispatcherProvider(), Preconditions.checkNotNull(appComponent.getSaveBidDependency(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SaveRequestUseCase2 createClientDataRepository() {
        return new SaveRequestUseCase2(createSyncRemoteRepository(), createRequestModelMapper());
    }

    public final RequestInsertUseCase createSyncRemoteRepository() {
        return new RequestInsertUseCase(createSyncRepository(), createRequestEntityMapper());
    }

    /**
     * Client search over the UserDataRepository from the data module, with a fresh client model
     * mapper.
     */
    public final SearchClients createClientRemoteRepository() {
        return new SearchClients(createClientModelMapper(), createUserRepository(), new DispatcherProvider());
    }

    public final ProtocolLocalSource createProtocolLocalSource() {
        return ModuleProvideFactory.proxyProvide(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Four local stores, each over its own DAO from the app database: task log, auth, user and
     * protocol count; every call builds all four again.
     */
    public final SynchronizationStore createSyncLocalRepository() {
        return new SynchronizationStore(createTaskLocalRepository(), createAuthDataRepository(), createUserLocalRepository(), createProtocolLocalRepository());
    }

    public final SynchronizationRepository createSyncRepository() {
        return new SynchronizationRepository(createSyncLocalRepository());
    }

    public final CountRepository createProtocolLocalRepository() {
        return new CountRepository(createProtocolLocalSource());
    }

    /**
     * Returns a UserDao from the data module over the app database; createBidDetailRepository is
     * its only caller here.
     */
    public final UserDao createBidRemoteSource() {
        return UserDaoFactory.provideUserDao(dataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only appComponentParam is used; the other parameters mirror the constructor. The provider
     * fields must exist before any create method reads them, which the constructor ensures by
     * calling this last.
     */
    public final void initialize(final CreateBidFragmentModule fragmentModuleParam,
            final DatabaseModule2 authModuleParam, final BidModule bidModuleParam,
            final NetworkModule localModuleParam, final DatabaseModule3 databaseModuleParam,
            final SyncModule syncModuleParam, final DataModule dataModuleParam,
            final ClientComponent userModuleParam, final AppComponent3 appComponentParam) {
        this.authStateProvider = new AuthStateProvider(appComponentParam);
        this.localeProviderProvider = new LocaleProviderProvider(appComponentParam);
        this.authTokenInfoProvider = new AuthTokenInfoProvider(appComponentParam);
    }

    @Override
    public void inject(BidCreateFragment fragment) {
        injectBidCreateFragment(fragment);
    }

    /**
     * Sets the locale strings, then preferences as the formatter, then the view model; the last
     * step builds the whole dependency graph anew, so each injection gets its own repositories and
     * mappers.
     */
    public final BidCreateFragment injectBidCreateFragment(BidCreateFragment instance) {
        BidCreateFragmentInjector.injectLocale(instance, Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"));
        BidCreateFragmentInjector.injectFormatter(instance, Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
        BidCreateFragmentInjector.injectViewModel(instance, this.createViewModelFactory());
        return instance;
    }

    /**
     * Combines Gson, a NetworkManager over the app context, a new ApiRequest and the token
     * provider.
     */
    public final BidCreateUseCase createBidCreateUseCase() {
        return new BidCreateUseCase(NetworkModuleProvider.provideGson(localModule), createPreferenceManager(), createProtocolUseCase(), authTokenInfoProvider);
    }

    public final AuthRemoteDataSource createAuthRemoteSource() {
        return AuthRemoteSourceFactory.provideAuthRemoteSource(authModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * BidCommentStore is built over the auth remote source from the auth module.
     */
    public final BidCommentStore createAuthRepository() {
        return new BidCommentStore(createAuthRemoteSource());
    }

    /**
     * The fragment module turns the view model factory into the BidCreateViewModel given to the
     * fragment.
     */
    public final BidCreateViewModel createViewModelFactory() {
        return BidCreateViewModelProvider.provideBidCreateViewModel(fragmentModule, this.createBidCreateViewModel());
    }

    public final BidViewModelFactory createBidCreateViewModel() {
        // Thirteen dependencies; the bid comes from the bid module and the create params from the
        // fragment module, the rest are built here. createClientMapper runs twice per call, once
        // directly and once inside createBidDetailMapper, giving two separate mapper instances.
        return new BidViewModelFactory(authStateProvider, createBidDetailMapper(), BidProvider.provideBid(bidModule), createClientMapper(), createClientUseCase(), createAuthUseCase(), createBidSyncer(), createBidDetailRepository(), CreateBidParamsProvider.provideParams(fragmentModule), createBidLocalRepository(), createClientRemoteRepository(), createBidDetailUseCase(), UserMapperProvider.provideUserMapper(userModule));
    }

    public final BidDao createProtocolRemoteSource() {
        return BidDaoFactory.provideBidDao(authModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Local side of bid data: a BidStore over the BidDao plus the comment store.
     */
    public final BidLocalSource createBidLocalSource() {
        return new BidLocalSource(createSyncRemoteSource(), createAuthRepository());
    }

    public final BidRemoteDataSource createBidUserRepository() {
        return new BidRemoteDataSource(createBidCreateUseCase());
    }

    /**
     * Joins the local bid source with the remote one built on BidCreateUseCase; SaveBidUseCase
     * writes through this repository.
     */
    public final BidDataRepository createBidDataRepository() {
        return new BidDataRepository(createBidLocalSource(), createBidUserRepository());
    }

    public final BidStore createSyncRemoteSource() {
        return new BidStore(createProtocolRemoteSource());
    }

    public final ClientDao createUserRemoteSource() {
        return ClientDaoFactory.provideClientDao(dataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UserDataRepository createUserRepository() {
        // Returns a UserDataRepository taken directly from the data module rather than constructed
        // here.
        return ProvideDaoFactory.provideDao2(dataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs the request-saving chain on the app component's dispatchers, which must not be null.
     */
    public final ExecuteSync createBidDetailUseCase() {
        return new ExecuteSync(Preconditions.checkNotNull(appComponent.getDispatchers(), "Cannot return null from a non-@Nullable component method"), createClientRepository());
    }

    public final TaskLocalSource createTaskLocalSource() {
        return TaskLocalSourceFactory.provideTaskLocalSource(databaseModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LogStore createTaskLocalRepository() {
        return new LogStore(createTaskLocalSource());
    }

    /**
     * Domain-to-UI bid mapper built by the bid module from its own detail and bid mappers plus a
     * fresh client mapper.
     */
    public final Mapper<BidDetailed, online.solvomex.ui.screen.common.bid.model.BidDetailed> createBidDetailMapper() {
        return BidDetailedMapperFactory.provideBidDetailed(bidModule, BidDetailedProvider2.provideBidDetailedDependency(bidModule), BidMapperFactory.provideBidMapperForDetailed(bidModule), createClientMapper());
    }

    /**
     * Maps BidDetailedResult to domain BidDetailed using the bid module's detail and comment
     * mappers and a fresh client model mapper.
     */
    public final Mapper<BidDetailedResult, BidDetailed> createBidMapper() {
        return BidDetailedUiMapperFactory.provideBidDetailedUiMapper(bidModule, BidDetailedMapperProvider.provideBidDetailedMapper(bidModule), BidCommentMapperProvider.provideBidCommentMapper(bidModule), createClientModelMapper());
    }

    /**
     * Domain-to-UI client mapper assembled from five user- and sync-module mappers, including the
     * synchronization counters mapper.
     */
    public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> createClientMapper() {
        return ClientDetailedFactory.provideClientDetailed(userModule, ClientMapperProvider2.provideClientMapper(userModule), ClientDetailedMapperProvider.provideClientDetailedMapper(userModule), CuratorMapperFactory.provideCurator(userModule), SynchronizationCountersMapperProvider.provideSynchronizationCountersMapper(syncModule), ClientDataMapperProvider.provideClientDataMapper(userModule));
    }

    /**
     * Counterpart that maps ClientWithDetails rows to domain ClientDetailed, also assembled from
     * five mappers.
     */
    public final Mapper<ClientWithDetails, ClientDetailed> createClientModelMapper() {
        return ClientDetailedProvider.provideClientDetailed(userModule, ClientMapperFactory.provideClientMapper(userModule), ClientModelMapperProvider.provideClientModelMapper(userModule), CuratorProviderFactory.provideCurator(userModule), SynchronizationCountersFactory.provideSynchronizationCounters(syncModule), UserClientMapperProvider.provideUserClientMapper(userModule));
    }

    /**
     * Domain-to-data request mapper, wrapping the sync module's request data mapper.
     */
    public final Mapper<Request, online.solvomex.data.synchronization.model.Request> createRequestEntityMapper() {
        return RequestMapperProvider.provideRequestMapper(syncModule, RequestDataMapperProvider.provideRequestDataMapper(syncModule));
    }

    public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> createRequestModelMapper() {
        return RequestModelMapperProvider.provideRequestModelMapper(syncModule, RequestModelDataMapperProvider.provideRequestModelDataMapper(syncModule));
    }

    public final NetworkManager createPreferenceManager() {
        return new NetworkManager(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ObserveClientUseCase createClientUseCase() {
        return new ObserveClientUseCase(createUserRemoteSource(), createClientModelMapper(), new DispatcherProvider());
    }

    /**
     * Uses the app component's scheduler and throws if it is null.
     */
    public final ObserveConnectionState createAuthUseCase() {
        return new ObserveConnectionState(Preconditions.checkNotNull(appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method"), new DispatcherProvider());
    }

    /**
     * Only setAppComponent and setFragmentModule exist, so the other module fields stay null until
     * build() fills them with new defaults.
     */
    public static final class Builder {
        public CreateBidFragmentModule fragmentModule;

        public DatabaseModule2 authModule;

        public BidModule bidModule;

        public NetworkModule localModule;

        public DatabaseModule3 databaseModule;

        public SyncModule syncModule;

        public DataModule dataModule;

        public ClientComponent userModule;

        public AppComponent3 appComponent;

        public Builder() {
        }

        public Builder setAppComponent(AppComponent3 appComponent) {
            // Rejects null at once, so a bad value fails at the setter rather than later.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setFragmentModule(CreateBidFragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public SessionEventListener build() {
            // Throws naming CreateBidFragmentModule if it was never set; this check runs before
            // any default module is created.
            Preconditions.checkBuilderRequirement(fragmentModule, CreateBidFragmentModule.class);
            if (authModule == null) {
                this.authModule = new DatabaseModule2();
            }
            if (bidModule == null) {
                this.bidModule = new BidModule();
            }
            if (localModule == null) {
                this.localModule = new NetworkModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule3();
            }
            if (syncModule == null) {
                this.syncModule = new SyncModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (userModule == null) {
                this.userModule = new ClientComponent();
            }
            // The app component is checked only after the defaults are made; it has no default and
            // must be set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
            return new BidCreateComponent(fragmentModule, authModule, bidModule, localModule, databaseModule, syncModule, dataModule, userModule, appComponent);
        }
    }

    /**
     * Each of the three nested providers reads appComponent on every get() instead of keeping a
     * value.
     */
    public static class AuthStateProvider implements Provider<AuthState> {
        public final AppComponent3 appComponent;

        public AuthStateProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthState get() {
            return Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class LocaleProviderProvider implements Provider<LocaleProvider> {
        public final AppComponent3 appComponent;

        public LocaleProviderProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocaleProvider get() {
            return Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AuthTokenInfoProvider implements Provider<AuthTokenInfo> {
        public final AppComponent3 appComponent;

        public AuthTokenInfoProvider(AppComponent3 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthTokenInfo get() {
            return appComponent.getNetwork();
        }
    }
}
