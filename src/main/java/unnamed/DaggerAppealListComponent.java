/*
 * Builds the appeal list screen's view model from the application's component and hands it to the
 * fragment through the module. Each view model gets its own DispatcherProvider, Gson and
 * ApiRequest. The builder requires both the app component and the module before build succeeds.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.ui.screen.appeal.list.AppealListFragment;

/**
 * Builds the appeal list screen's object graph over the application's component: the client's
 * appeals observed with their types, the client, the connection state, and the sync that a refresh
 * asks for.
 */
public final class DaggerAppealListComponent {
    public final AppComponent3 appComponent;
    public final AppealListModule module;
    /**
     * These mapper and module instances live as long as this component and are reused by every
     * createViewModel call.
     */
    public final AppealMappersModule mappers = new AppealMappersModule();
    public final ClientComponent clientModule = new ClientComponent();
    public final SyncModule syncModule = new SyncModule();

    private DaggerAppealListComponent(AppComponent3 appComponent, AppealListModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes createViewModel as a reference, so the module decides whether and when a view model
     * is built.
     */
    public void inject(AppealListFragment fragment) {
        fragment.viewModel = module.provideViewModel(this::createViewModel);
    }

    /**
     * Builds a new graph on each call. The ApiRequest takes appComponent::getStrings as its locale
     * source, and the AppealApi asks the auth manager for the password token only when a request
     * runs. The DispatcherProvider created here is shared by these use cases and the view model,
     * but not with the app component.
     */
    public AppealListViewModel createViewModel() {
        DispatcherProvider dispatchers = new DispatcherProvider();
        AppealRepository repository = new AppealRepository(
                new AppealRemoteDataSource(new AppealApi(new ApiRequest(dispatchers, new com.google.gson.Gson(), appComponent::getStrings, appComponent.getLog()),
                        appComponent.getNetwork(), new com.google.gson.Gson(), () -> appComponent.getAuthManager().getValidPasswordToken())),
                new AppealRepository2(appComponent.getDatabase().getAppealSyncer2()));
        ObserveAppeals observeAppeals = new ObserveAppeals(repository,
                mappers.appealDetailedFromEntityMapper(mappers.appealDataToDomainMapper(), mappers.appealTypeDataToDomainMapper()), dispatchers);
        ObserveClientUseCase observeClient = new ObserveClientUseCase(appComponent.getDatabase().getClientDao(),
                ClientDetailedProvider.provideClientDetailed(clientModule, ClientMapperFactory.provideClientMapper(clientModule),
                        clientModule.clinicalCenterDomainMapper(), CuratorProviderFactory.provideCurator(clientModule),
                        SynchronizationCountersFactory.provideSynchronizationCounters(syncModule), clientModule.therapistMapper()),
                dispatchers);
        ExecuteSync executeSync = appComponent.getExecuteSync();
        return new AppealListViewModel(
                mappers.appealDetailedToUiMapper(mappers.appealDomainToUiMapper(), mappers.appealTypeDomainToUiMapper()),
                appComponent.getAuthManager(), clientModule.clientDetailedUiMapper(), dispatchers, appComponent.getStrings(),
                observeAppeals, observeClient, new ObserveConnectionState(appComponent.getConnectionManager(), dispatchers),
                module.provideState(), executeSync);
    }

    public static final class Builder {
        private AppComponent3 appComponent;
        private AppealListModule module;

        public Builder appComponent(AppComponent3 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(AppealListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The setters' checkNotNull rejects null values. checkBuilderRequirement throws an
         * IllegalStateException here if either setter was never called.
         */
        public DaggerAppealListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
            Preconditions.checkBuilderRequirement(module, AppealListModule.class);
            return new DaggerAppealListComponent(appComponent, module);
        }
    }
}
