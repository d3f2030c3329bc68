/*
 * Wires the undesirable-behaviour list screen's view model by hand. inject installs it through a
 * ViewModelProvider, whose factory calls createViewModel only when the fragment's store holds no
 * list view model yet. The repository is borrowed from a create component built with the list
 * module's clientId, so both screens build it the same way. The view model observes the client,
 * the connection and the records. It is given the module's state and the application's sync.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import online.solvomex.ui.screen.undesirablebehavior.list.UndesirableBehaviorListFragment;

/**
 * Builds the undesirable-behaviour list screen's object graph over the application's component:
 * the client's records of a date range observed page by page, the client, the connection state,
 * and the sync that a refresh asks for.
 */
public final class DaggerUndesirableBehaviorListComponent {
    public final AppComponent3 appComponent;
    public final UndesirableBehaviorListModule module;
    public final ClientComponent clientModule = new ClientComponent();
    public final SyncModule syncModule = new SyncModule();

    private DaggerUndesirableBehaviorListComponent(AppComponent3 appComponent, UndesirableBehaviorListModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The factory returns the list view model for whatever class is asked for. Only the get call
     * below asks, with the matching class.
     */
    @SuppressWarnings("unchecked")
    public void inject(UndesirableBehaviorListFragment fragment) {
        fragment.viewModel = new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Runs only when the store is empty, so rotating or recreating the fragment keeps
                // the existing view model.
                return (T) createViewModel();
            }
        }).get(UndesirableBehaviorListViewModel.class);
        fragment.locale = appComponent.getStrings();
    }

    public UndesirableBehaviorListViewModel createViewModel() {
        DispatcherProvider dispatchers = new DispatcherProvider();
        // Only createRepository of that component is used, so three of the create module's
        // arguments are null. The builder still requires the module object itself.
        UndesirableBehaviorRepository repository = DaggerUndesirableBehaviorCreateComponent.builder().applicationComponent(appComponent)
                .undesirableBehaviorCreateModule(new UndesirableBehaviorCreateModule(module.clientId, null, null, null)).build().createRepository();
        // The client observer reads the database's client DAO. Its detailed mapper is assembled
        // from this component's ClientComponent and SyncModule fields.
        ObserveClientUseCase observeClient = new ObserveClientUseCase(appComponent.getDatabase().getClientDao(),
                ClientDetailedProvider.provideClientDetailed(clientModule, ClientMapperFactory.provideClientMapper(clientModule),
                        clientModule.clinicalCenterDomainMapper(), CuratorProviderFactory.provideCurator(clientModule),
                        SynchronizationCountersFactory.provideSynchronizationCounters(syncModule), clientModule.therapistMapper()),
                dispatchers);
        ExecuteSync executeSync = appComponent.getExecuteSync();
        // All three observers and the view model share the same dispatchers. The records' detailed
        // mapper comes from a BehaviorModule made just here.
        return new UndesirableBehaviorListViewModel(appComponent.getAuthManager(), clientModule.clientDetailedUiMapper(), dispatchers,
                appComponent.getStrings(), observeClient, new ObserveConnectionState(appComponent.getConnectionManager(), dispatchers),
                new ObserveUndesirableBehaviors(repository, new BehaviorModule().undesirableBehaviorDetailedMapper(), dispatchers),
                module.provideState(), executeSync, module.undesirableBehaviorDetailedUiMapper());
    }

    public static final class Builder {
        private AppComponent3 appComponent;
        private UndesirableBehaviorListModule module;

        public Builder appComponent(AppComponent3 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(UndesirableBehaviorListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if appComponent or module was never
         * set.
         */
        public DaggerUndesirableBehaviorListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
            Preconditions.checkBuilderRequirement(module, UndesirableBehaviorListModule.class);
            return new DaggerUndesirableBehaviorListComponent(appComponent, module);
        }
    }
}
