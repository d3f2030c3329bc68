/*
 * Dependency graph for the sign-in screen: it holds four modules plus the app-level component and
 * builds each dependency of the sign-in fragment on demand. injectSigninFragment takes the
 * scheduler and strings from the app component, then builds two view models through chains of
 * create methods that reach down to database DAOs, synchronization sources and request mappers. No
 * create method caches its result, so each injection builds a fresh object graph. Pieces such as
 * the remote synchronization source are built more than once per injection. Instances come from
 * the nested Builder, which fills in default modules and requires the auth module and app
 * component.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.app.Application;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.ui.screen.auth.signin.SigninFragment;

public final class SigninComponentImpl implements SigninComponent {
    public final MapperModule mapperModule;

    public final DatabaseModule databaseModule;

    public final SyncModule syncModule;

    public final AuthModule authModule;

    public final AppComponent appComponent;

    public SigninComponentImpl(MapperModule mapperModuleParam,
                               DatabaseModule databaseModuleParam, SyncModule syncModuleParam,
                               AuthModule authModuleParam,
                               AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.mapperModule = mapperModuleParam;
        this.databaseModule = databaseModuleParam;
        this.syncModule = syncModuleParam;
        this.authModule = authModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectMembers(SigninFragment signinFragment) {
        injectSigninFragment(signinFragment);
    }

    public final SigninFragment injectSigninFragment(SigninFragment instance) {
        SchedulerProvider scheduler = appComponent.getScheduler();
        // Each app-component getter is checked because a null would otherwise fail later inside
        // the fragment; the check throws NullPointerException with this message.
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
        SigninFragmentInjector.injectScheduler(instance, scheduler);
        LocaleProvider strings = appComponent.getStrings();
        Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable component method");
        SigninFragmentInjector.injectStrings(instance, strings);
        // createSyncUseCase yields the MainViewModel and createAuthRepository the SigninViewModel;
        // these two calls build the whole graph below.
        SigninFragmentInjector.injectMainViewModel(instance, createSyncUseCase());
        SigninFragmentInjector.injectSigninViewModel(instance, createAuthRepository());
        return instance;
    }

    public final AuthFactory createAuthFactory() {
        TimeProvider timeProvider = appComponent.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        LocaleProvider strings = appComponent.getStrings();
        Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable component method");
        // A new dispatcher provider is made on each call, not taken from the app component.
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        Application application = appComponent.getApplication();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        // The argument order must match the AuthFactory constructor: time provider, strings,
        // dispatchers, application.
        return new AuthFactory(timeProvider, strings, dispatcherProvider, application);
    }

    public final AppSettingsDao createSettingsDao() {
        ABADatabase database = appComponent.getDatabase();
        // Each DAO method repeats this null check on the shared database and then asks a
        // module-backed factory for its DAO.
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ModuleProvideFactory.proxyProvide(databaseModule, database);
    }

    public final ProtocolLocalSource createLocalSource() {
        return new ProtocolLocalSource(createSettingsDao());
    }

    public final AuthDao createUserDao() {
        ABADatabase database = appComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return DatabaseProviderFactory2.provideInstance(databaseModule, database);
    }

    public final AuthLocalRepository createUserDaoWrapper() {
        return new AuthLocalRepository(createUserDao());
    }

    public final RequestDao createRequestDao() {
        ABADatabase database = appComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return TaskLocalSourceFactory.provideInstance(databaseModule, database);
    }

    public final LogLocalSource createRequestDataSource() {
        return new LogLocalSource(createRequestDao());
    }

    public final ProtocolDao createProtocolDao() {
        ABADatabase database = appComponent.getDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return RequestDaoFactory.provideInstance(databaseModule, database);
    }

    public final UserLocalRepository createProtocolDaoWrapper() {
        return new UserLocalRepository(createProtocolDao());
    }

    public final SynchronizationStore createRepositoryBundle() {
        // Builds all four DAOs anew on every call and combines the request log source, the two
        // wrapped DAOs and the settings-backed local source.
        return new SynchronizationStore(createRequestDataSource(), createUserDaoWrapper(), createProtocolDaoWrapper(), createLocalSource());
    }

    public final RemoteSynchronizationDataSource createRemoteApi() {
        // Builds a new repository bundle each time. Per injection it is reached twice: once
        // through createSyncApi and once through createRemoteSource.
        return new RemoteSynchronizationDataSource(createRepositoryBundle());
    }

    public final ObserveLatestProcess2 createNetworkSyncRepository() {
        // Wraps the process pipeline from createSyncApi with the sync module's observer and a
        // fresh dispatcher provider.
        return new ObserveLatestProcess2(createSyncApi(), ProcessObserverProvider.provideObserver(syncModule), new DispatcherProvider());
    }

    public final ObserveLatestProcess createSyncApi() {
        // Combines the remote synchronization source with the sync module's process mapper.
        return new ObserveLatestProcess(createRemoteApi(), ProcessMapperProvider.provideProcessMapper(syncModule), new DispatcherProvider());
    }

    public final ObserveAuthStateUseCase createSyncProvider() {
        TimeProvider timeProvider = appComponent.getTimeProvider();
        Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        // Built from the app's time provider; the result feeds the auth view model factory.
        return new ObserveAuthStateUseCase(timeProvider, dispatcherProvider);
    }

    public final ObserveConnectionState createSigninProvider() {
        SchedulerProvider scheduler = appComponent.getScheduler();
        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        // Built from the app's scheduler; the result also feeds the auth view model factory.
        return new ObserveConnectionState(scheduler, dispatcherProvider);
    }

    public final AuthViewModelFactory createSyncHandler() {
        // Arguments in order: the auth state mapper, the auth-state observer from
        // createSyncProvider, the connection observer from createSigninProvider, the network sync
        // pipeline and the sync executor.
        return new AuthViewModelFactory(AuthStateMapperModule.provideAuthStateMapper(mapperModule), createSyncProvider(), createSigninProvider(), createNetworkSyncRepository(), createSyncRepository());
    }

    public final MainViewModel createSyncUseCase() {
        // The auth module decides how the main view model is produced from this factory.
        return MainViewModelProvider.provideMainViewModel(authModule, createSyncHandler());
    }

    public final SigninViewModel createAuthRepository() {
        return ModuleProvidesFactory.provideFromModule(authModule, createAuthFactory());
    }

    public final ExecuteSync createSyncRepository() {
        CoroutineDispatchers dispatchers = appComponent.getDispatchers();
        Preconditions.checkNotNull(dispatchers, "Cannot return null from a non-@Nullable component method");
        // Dispatchers here come from the app component, unlike the fresh DispatcherProvider
        // instances used elsewhere.
        return new ExecuteSync(dispatchers, createSyncRepositoryImpl());
    }

    public final SaveRequestUseCase createSyncRepositoryImpl() {
        return new SaveRequestUseCase(createStore());
    }

    public final SaveRequestUseCase2 createStore() {
        // Save chain: ExecuteSync, SaveRequestUseCase, SaveRequestUseCase2, RequestInsertUseCase,
        // then the remote source. The local mapper turns UI requests into domain requests, and the
        // remote mapper turns domain requests into data-layer requests.
        return new SaveRequestUseCase2(createRemoteSource(), createLocalRequestMapper());
    }

    public final RequestInsertUseCase createRemoteSource() {
        return new RequestInsertUseCase(createRemoteApi(), createRemoteRequestMapper());
    }

    public final Mapper<Request, online.solvomex.data.synchronization.model.Request> createRemoteRequestMapper() {
        // The sync module both creates the base mapper and provides the final mapper from it.
        return RemoteRequestMapperProvider.provideRemoteRequestMapper(syncModule, RemoteRequestMapperFactory.createRequestMapper(syncModule));
    }

    public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> createLocalRequestMapper() {
        return LocalRequestMapperProvider.provideLocalRequestMapper(syncModule, LocalRequestMapperFactory.createRequestMapper(syncModule));
    }

    /**
     * Collects the modules before build. Only the auth module and app component have setters; the
     * other three modules get defaults in build when left unset.
     */
    public static final class Builder {
        public MapperModule mapperModule;

        public DatabaseModule databaseModule;

        public SyncModule syncModule;

        public AuthModule authModule;

        public AppComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, so build never receives a null that was set explicitly.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public SigninComponent build() {
            if (mapperModule == null) {
                this.mapperModule = new MapperModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (syncModule == null) {
                this.syncModule = new SyncModule();
            }
            // Throws IllegalStateException if the auth module or app component was never set; the
            // three defaulted modules cannot trigger this.
            Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SigninComponentImpl(mapperModule, databaseModule, syncModule, authModule, appComponent);
        }

        public Builder authModule(AuthModule module) {
            Preconditions.checkNotNull(module);
            this.authModule = module;
            return this;
        }
    }
}
