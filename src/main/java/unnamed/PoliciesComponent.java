/*
 * Dependency-injection component for the policies screen. It fills a PoliciesFragment with app
 * preferences, a policies ViewModel factory and an auth ViewModel factory. Each object graph is
 * built on demand by chains of methods that end either in the modules passed to the constructor or
 * in the parent AppComponent, whose results are null-checked. Apart from the two providers made in
 * initialize, nothing is stored, so a call such as requestExecutor() builds new instances of
 * everything beneath it. Create it through Builder, which defaults the optional modules and
 * requires the ViewModel module and the AppComponent.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.ui.screen.auth.policies.PoliciesFragment;

public final class PoliciesComponent implements PoliciesInjector {
    /**
     * Assigned by initialize during construction. It defers each AppPreferences lookup to
     * AppComponent until the consumer calls get().
     */
    public Provider<AppPreferences> appPreferencesProvider;
    /**
     * Also assigned in initialize. It is handed, unresolved, to PolicyApi, UserApi and
     * OrganizationApi.
     */
    public Provider<ServerConfig> serverConfigProvider;
    /**
     * Parent component that supplies application-wide objects. These include the Application,
     * Context, database, HTTP client, preferences, server config, and the auth, agreement and
     * policy repositories.
     */
    public final AppComponent appComponent;
    public final MapperModule mapperModule;
    public final DatabaseModule databaseModule;
    public final SyncModule syncModule;
    public final PoliciesViewModelModule policiesViewModelModule;
    public final NetworkModule networkModule;
    public final DataSourceModule dataSourceModule;
    public final DataModule dataModule;
    public final UserModule userModule;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Combines a new SyncRepository over its own local sources with the module's sync sender and a
     * fresh DispatcherProvider. syncPolicies is its only caller here.
     */
    public final SendSyncRequests sendSyncRequests() {
        return new SendSyncRequests(syncRepository(), ProvideSyncSenderFactory.provideSyncSender(syncModule), new DispatcherProvider());
    }

    /**
     * Each API method here builds its own RequestExecutor and ConnectivityChecker, so the account,
     * user, organization and policy APIs never share an instance of either.
     */
    public final AccountApi accountApi() {
        return new AccountApi(requestExecutor(), connectivityChecker(), ProvideJsonParserFactory.provideJsonParser(networkModule));
    }

    public final AccountRemoteSource accountRemoteSource() {
        return new AccountRemoteSource(accountApi());
    }

    /**
     * Account data source used by loadAccount. The module decides what to return from the remote
     * source and the dispatcher.
     */
    public final AccountDataSource accountDataSource() {
        return ProvideAccountDataSourceFactory.provideAccountDataSource(dataSourceModule, accountRemoteSource(), new DispatcherProvider());
    }

    public final AuthViewModelFactory authViewModelFactory() {
        return ProvideAuthViewModelFactoryFactory.provideAuthViewModelFactory(policiesViewModelModule, authInteractor());
    }

    /**
     * Builds the interactor behind the auth ViewModel factory. The Application from AppComponent
     * is null-checked before the module receives it along with loadAccount, loadUserData and a
     * fresh dispatcher.
     */
    public final AuthInteractor authInteractor() {
        PoliciesViewModelModule policiesViewModelModule = this.policiesViewModelModule;
        LoadAccount loadAccount = loadAccount();
        LoadUserData loadUserData = loadUserData();
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        Application application = appComponent.application();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return ProvideAuthInteractorFactory.provideAuthInteractor(policiesViewModelModule, loadAccount, loadUserData, dispatcherProvider, application);
    }

    /**
     * Pairs the app-wide AuthRepository, null-checked first, with a newly built SyncUserData
     * chain.
     */
    public final LoadUserData loadUserData() {
        AuthRepository authRepository = appComponent.authRepository();
        Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable component method");
        SyncUserData syncUserData = syncUserData();
        return new LoadUserData(authRepository, syncUserData);
    }

    /**
     * Every DAO method in this class follows the same steps. It fetches the database from
     * AppComponent, fails fast at checkNotNull if that is null, and lets a module build the DAO.
     * The request, header, file and query DAOs come from databaseModule. The policy, settings,
     * user, profile, organization, role and permission DAOs come from dataModule.
     */
    public final RequestHeaderDao requestHeaderDao() {
        DatabaseModule databaseModule = this.databaseModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideRequestHeaderDaoFactory.provideRequestHeaderDao(databaseModule, database);
    }

    public final RequestHeaderLocalSource requestHeaderLocalSource() {
        return new RequestHeaderLocalSource(requestHeaderDao());
    }

    /**
     * The preferences provider is passed itself, not a resolved AppPreferences, so the executor
     * reaches preferences through AppComponent only when it asks. The HTTP client is null-checked
     * here, at build time.
     */
    public final RequestExecutor requestExecutor() {
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        JsonParser jsonParser = ProvideJsonParserFactory.provideJsonParser(networkModule);
        Provider<AppPreferences> appPreferencesProvider = this.appPreferencesProvider;
        HttpClient httpClient = appComponent.httpClient();
        Preconditions.checkNotNull(httpClient, "Cannot return null from a non-@Nullable component method");
        return new RequestExecutor(dispatcherProvider, jsonParser, appPreferencesProvider, httpClient);
    }

    public final RequestFileDao requestFileDao() {
        DatabaseModule databaseModule = this.databaseModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideRequestFileDaoFactory.provideRequestFileDao(databaseModule, database);
    }

    public final RequestFileLocalSource requestFileLocalSource() {
        return new RequestFileLocalSource(requestFileDao());
    }

    /**
     * Assembles the save chain for UI sync requests. UiSyncRequestSaver gets the UI-to-domain
     * mapper and a SaveSyncRequest, which in turn gets a new SyncRepository and the domain-to-data
     * mapper. acceptPolicies uses this chain.
     */
    public final SaveUiSyncRequest saveUiSyncRequest() {
        return new SaveUiSyncRequest(uiSyncRequestSaver());
    }

    public final UiSyncRequestSaver uiSyncRequestSaver() {
        return new UiSyncRequestSaver(saveSyncRequest(), uiToDomainRequestMapper());
    }

    public final SaveSyncRequest saveSyncRequest() {
        return new SaveSyncRequest(syncRepository(), domainToDataRequestMapper());
    }

    /**
     * Combines a new UserDataRepository, with its remote and local sources, and the user module's
     * mapper.
     */
    public final SyncUserData syncUserData() {
        return new SyncUserData(userDataRepository(), ProvideUserMapperFactory.provideUserMapper(userModule));
    }

    public final RequestQueryDao requestQueryDao() {
        DatabaseModule databaseModule = this.databaseModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideRequestQueryDaoFactory.provideRequestQueryDao(databaseModule, database);
    }

    /**
     * Groups the four request-related local sources (requests, headers, files, queries), each over
     * a freshly obtained DAO.
     */
    public final SyncLocalDataSource syncLocalDataSource() {
        return new SyncLocalDataSource(requestLocalSource(), requestHeaderLocalSource(), requestFileLocalSource(), requestQueryLocalSource());
    }

    /**
     * Returns a new SyncRepository on each call, so saveSyncRequest and sendSyncRequests each get
     * their own repository instance.
     */
    public final SyncRepository syncRepository() {
        return new SyncRepository(syncLocalDataSource());
    }

    public final RequestQueryLocalSource requestQueryLocalSource() {
        return new RequestQueryLocalSource(requestQueryDao());
    }

    public final PolicyDao policyDao() {
        DataModule dataModule = this.dataModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvidePolicyDaoFactory.providePolicyDao(dataModule, database);
    }

    public final PolicyLocalSource policyLocalSource() {
        return new PolicyLocalSource(policyDao());
    }

    /**
     * Like userApi and organizationApi, this API also receives the server-config provider;
     * accountApi does not.
     */
    public final PolicyApi policyApi() {
        return new PolicyApi(requestExecutor(), connectivityChecker(), ProvideJsonParserFactory.provideJsonParser(networkModule), serverConfigProvider);
    }

    public final SettingsDao settingsDao() {
        DataModule dataModule = this.dataModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideSettingsDaoFactory.provideSettingsDao(dataModule, database);
    }

    /**
     * Seven local sources, each over its own DAO from dataModule, in the order the
     * UserLocalDataSource constructor takes them.
     */
    public final UserLocalDataSource userLocalDataSource() {
        return new UserLocalDataSource(userLocalSource(), profileLocalSource(), organizationLocalSource(), roleLocalSource(), permissionLocalSource(), policyLocalSource(), settingsLocalSource());
    }

    /**
     * Remote side of user data, built from new user, organization and policy APIs.
     */
    public final UserRemoteDataSource userRemoteDataSource() {
        return new UserRemoteDataSource(userApi(), organizationApi(), policyApi());
    }

    /**
     * Joins the remote and local user sources; syncUserData is the only caller here.
     */
    public final UserDataRepository userDataRepository() {
        return new UserDataRepository(userRemoteDataSource(), userLocalDataSource());
    }

    public final SettingsLocalSource settingsLocalSource() {
        return new SettingsLocalSource(settingsDao());
    }

    public final UserApi userApi() {
        return new UserApi(requestExecutor(), connectivityChecker(), ProvideJsonParserFactory.provideJsonParser(networkModule), serverConfigProvider);
    }

    /**
     * Creates the two providers that read from AppComponent. The constructor calls this after
     * storing the module fields.
     */
    public final void initialize(MapperModule mapperModule, DataSourceModule dataSourceModule, NetworkModule networkModule, DatabaseModule databaseModule, SyncModule syncModule, DataModule dataModule, UserModule userModule, PoliciesViewModelModule policiesViewModelModule, AppComponent appComponent) {
        appPreferencesProvider = new AppPreferencesProvider(appComponent);
        serverConfigProvider = new ServerConfigProvider(appComponent);
    }

    public final OrganizationApi organizationApi() {
        return new OrganizationApi(requestExecutor(), connectivityChecker(), ProvideJsonParserFactory.provideJsonParser(networkModule), serverConfigProvider);
    }

    /**
     * Injection entry point declared by PoliciesInjector; the work happens in
     * injectPoliciesFragment.
     */
    @Override
    public void inject(PoliciesFragment fragment) {
        injectPoliciesFragment(fragment);
    }

    public final UserDao userDao() {
        DataModule dataModule = this.dataModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideUserDaoFactory.provideUserDao(dataModule, database);
    }

    /**
     * Sets three members in order: the null-checked AppPreferences, the policies ViewModel factory
     * and the auth ViewModel factory. Each factory call builds its whole object graph anew, and
     * the same fragment is returned.
     */
    public final PoliciesFragment injectPoliciesFragment(PoliciesFragment fragment) {
        AppPreferences appPreferences = appComponent.appPreferences();
        Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
        PoliciesFragmentMembersInjector.injectAppPreferences(fragment, appPreferences);
        PoliciesFragmentMembersInjector.injectPoliciesViewModelFactory(fragment, policiesViewModelFactory());
        PoliciesFragmentMembersInjector.injectAuthViewModelFactory(fragment, authViewModelFactory());
        return fragment;
    }

    public final UserLocalSource userLocalSource() {
        return new UserLocalSource(userDao());
    }

    public final ProfileDao profileDao() {
        DataModule dataModule = this.dataModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideProfileDaoFactory.provideProfileDao(dataModule, database);
    }

    public final ProfileLocalSource profileLocalSource() {
        return new ProfileLocalSource(profileDao());
    }

    public final OrganizationDao organizationDao() {
        DataModule dataModule = this.dataModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideOrganizationDaoFactory.provideOrganizationDao(dataModule, database);
    }

    public final OrganizationLocalSource organizationLocalSource() {
        return new OrganizationLocalSource(organizationDao());
    }

    public final RoleDao roleDao() {
        DataModule dataModule = this.dataModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideRoleDaoFactory.provideRoleDao(dataModule, database);
    }

    public final RoleLocalSource roleLocalSource() {
        return new RoleLocalSource(roleDao());
    }

    public final PermissionDao permissionDao() {
        DataModule dataModule = this.dataModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvidePermissionDaoFactory.providePermissionDao(dataModule, database);
    }

    public final PermissionLocalSource permissionLocalSource() {
        return new PermissionLocalSource(permissionDao());
    }

    /**
     * Pairs the app-wide AgreementRepository, null-checked, with the save chain for UI sync
     * requests.
     */
    public final AcceptPolicies acceptPolicies() {
        AgreementRepository agreementRepository = appComponent.agreementRepository();
        Preconditions.checkNotNull(agreementRepository, "Cannot return null from a non-@Nullable component method");
        SaveUiSyncRequest saveUiSyncRequest = saveUiSyncRequest();
        return new AcceptPolicies(agreementRepository, saveUiSyncRequest);
    }

    /**
     * Combines the null-checked AuthRepository with an account data source built over a new
     * AccountApi.
     */
    public final LoadAccount loadAccount() {
        AuthRepository authRepository = appComponent.authRepository();
        Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable component method");
        AccountDataSource accountDataSource = accountDataSource();
        return new LoadAccount(authRepository, accountDataSource);
    }

    public final RequestDao requestDao() {
        DatabaseModule databaseModule = this.databaseModule;
        ABADatabase database = appComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        return ProvideRequestDaoFactory.provideRequestDao(databaseModule, database);
    }

    public final RequestLocalSource requestLocalSource() {
        return new RequestLocalSource(requestDao());
    }

    /**
     * The module wraps the interactor into the factory that injectPoliciesFragment places on the
     * fragment.
     */
    public final PoliciesViewModelFactory policiesViewModelFactory() {
        return ProvidePoliciesViewModelFactoryFactory.providePoliciesViewModelFactory(policiesViewModelModule, policiesInteractor());
    }

    /**
     * Builds five collaborators in argument order: the module's policy mapper, getAuthState,
     * getPolicies, syncPolicies and acceptPolicies. syncPolicies and acceptPolicies each build a
     * separate sync repository chain.
     */
    public final PoliciesInteractor policiesInteractor() {
        return new PoliciesInteractor(ProvidePolicyMapperFactory.providePolicyMapper(mapperModule), getAuthState(), getPolicies(), syncPolicies(), acceptPolicies());
    }

    /**
     * The request mapper is built around a body mapper from the same syncModule.
     * uiToDomainRequestMapper follows the same pattern for the other direction.
     */
    public final Mapper<Request, online.solvomex.data.synchronization.model.Request> domainToDataRequestMapper() {
        SyncModule syncModule = this.syncModule;
        return ProvideRequestMapperFactory.provideRequestMapper(syncModule, ProvideRequestBodyMapperFactory.provideRequestBodyMapper(syncModule));
    }

    public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> uiToDomainRequestMapper() {
        SyncModule syncModule = this.syncModule;
        return ProvideUiRequestMapperFactory.provideUiRequestMapper(syncModule, ProvideUiRequestBodyMapperFactory.provideUiRequestBodyMapper(syncModule));
    }

    /**
     * Builds a new checker on each call, over the Context from AppComponent; a null Context throws
     * at checkNotNull.
     */
    public final ConnectivityChecker connectivityChecker() {
        Context context = appComponent.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return new ConnectivityChecker(context);
    }

    /**
     * getAuthState and getPolicies both pair an app-wide repository from AppComponent with a fresh
     * DispatcherProvider.
     */
    public final GetAuthState getAuthState() {
        AuthRepository authRepository = appComponent.authRepository();
        Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable component method");
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        return new GetAuthState(authRepository, dispatcherProvider);
    }

    public final GetPolicies getPolicies() {
        PolicyRepository policyRepository = appComponent.policyRepository();
        Preconditions.checkNotNull(policyRepository, "Cannot return null from a non-@Nullable component method");
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        return new GetPolicies(policyRepository, dispatcherProvider);
    }

    /**
     * Sends queued requests through sendSyncRequests and converts their results with the module's
     * sync result mapper.
     */
    public final SyncPolicies syncPolicies() {
        return new SyncPolicies(sendSyncRequests(), ProvideSyncResultMapperFactory.provideSyncResultMapper(syncModule), new DispatcherProvider());
    }

    /**
     * Stores the parent and every module, then calls initialize to create the two providers.
     */
    public PoliciesComponent(MapperModule mapperModule, DataSourceModule dataSourceModule, NetworkModule networkModule, DatabaseModule databaseModule, SyncModule syncModule, DataModule dataModule, UserModule userModule, PoliciesViewModelModule policiesViewModelModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.mapperModule = mapperModule;
        this.databaseModule = databaseModule;
        this.syncModule = syncModule;
        this.policiesViewModelModule = policiesViewModelModule;
        this.networkModule = networkModule;
        this.dataSourceModule = dataSourceModule;
        this.dataModule = dataModule;
        this.userModule = userModule;
        initialize(mapperModule, dataSourceModule, networkModule, databaseModule, syncModule, dataModule, userModule, policiesViewModelModule, appComponent);
    }

    /**
     * Fetches ServerConfig from AppComponent at every get() and returns it as is.
     */
    public static class ServerConfigProvider implements Provider<ServerConfig> {
        public final AppComponent appComponent;

        public ServerConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServerConfig get() {
            return appComponent.serverConfig();
        }
    }

    /**
     * Fetches AppPreferences from AppComponent at every get(). A null result throws at
     * checkNotNull instead of reaching the caller.
     */
    public static class AppPreferencesProvider implements Provider<AppPreferences> {
        public final AppComponent appComponent;

        public AppPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppPreferences get() {
            AppPreferences appPreferences = appComponent.appPreferences();
            Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
            return appPreferences;
        }
    }

    /**
     * Setters exist only for policiesViewModelModule and appComponent. Any other module still null
     * when build runs gets a new default instance.
     */
    public static final class Builder {
        public MapperModule mapperModule;
        public DataSourceModule dataSourceModule;
        public NetworkModule networkModule;
        public DatabaseModule databaseModule;
        public SyncModule syncModule;
        public DataModule dataModule;
        public UserModule userModule;
        public PoliciesViewModelModule policiesViewModelModule;
        public AppComponent appComponent;

        /**
         * A null argument throws here. Never calling this setter fails later, in build.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Gives every unset optional module a fresh default. It then throws if
         * policiesViewModelModule or appComponent was never set, before constructing the
         * component.
         */
        public PoliciesInjector build() {
            if (mapperModule == null) {
                mapperModule = new MapperModule();
            }
            if (dataSourceModule == null) {
                dataSourceModule = new DataSourceModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (syncModule == null) {
                syncModule = new SyncModule();
            }
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            if (userModule == null) {
                userModule = new UserModule();
            }
            Preconditions.checkBuilderRequirement(policiesViewModelModule, PoliciesViewModelModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PoliciesComponent(mapperModule, dataSourceModule, networkModule, databaseModule, syncModule, dataModule, userModule, policiesViewModelModule, appComponent);
        }

        public Builder policiesViewModelModule(PoliciesViewModelModule policiesViewModelModule) {
            Preconditions.checkNotNull(policiesViewModelModule);
            this.policiesViewModelModule = policiesViewModelModule;
            return this;
        }

        public Builder() {}
    }
}
