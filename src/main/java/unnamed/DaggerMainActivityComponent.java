/*
 * Fills MainActivity's fields from the application's component plus one view model obtained
 * through the module. authViewModelFactory builds the auth-state, connection and latest-process
 * observers and an ExecuteSync, over one new DispatcherProvider. The builder requires both the
 * module and the app component.
 */
package unnamed;

import dagger.internal.Preconditions;

import online.solvomex.ui.screen.main.MainActivity;

/**
 * The graph that MainActivity is injected with (MainActivityInjector builds it), as Dagger would
 * generate it. The app-wide objects come from the application's component; the view model comes
 * through MainViewModelModule, so that the activity's ViewModelStore keeps one MainViewModel.
 * The view model's use cases are built over the synchronisation store as the other screens build them.
 */
public final class DaggerMainActivityComponent {
    public final MainViewModelModule protocolModule;
    public final AppComponent3 coreDependencies;
    public final SyncModule syncModule = new SyncModule();

    private DaggerMainActivityComponent(MainViewModelModule protocolModule, AppComponent3 coreDependencies) {
        this.protocolModule = protocolModule;
        this.coreDependencies = coreDependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * In order, the field injector receives the auth manager, a new dispatcher provider, the
     * locale manager, the sync manager, the scheduler and the module's view model.
     */
    public void injectMainActivity(MainActivity activity) {
        MainActivityFieldInjector.injectMainViewModel(activity, coreDependencies.getAuthManager());
        MainActivityFieldInjector.injectNavigationState(activity, new DispatcherProvider());
        MainActivityFieldInjector.injectDialogState(activity, coreDependencies.getStrings());
        MainActivityFieldInjector.injectToolbarState(activity, coreDependencies.getSyncManager());
        MainActivityFieldInjector.injectSnackbarState(activity, coreDependencies.getScheduler());
        // A new factory is built on each injection, and the module uses it to obtain the view
        // model.
        MainActivityFieldInjector.injectDrawerState(activity, protocolModule.getMainViewModel(authViewModelFactory()));
    }

    /**
     * One DispatcherProvider is shared by every observer built here. The latest-process stream
     * passes through syncModule.processUiMapper() inside ObserveLatestProcess2.
     */
    public AuthViewModelFactory authViewModelFactory() {
        DispatcherProvider dispatchers = new DispatcherProvider();
        return new AuthViewModelFactory(new AuthStateMapper(),
                new ObserveAuthStateUseCase(coreDependencies.getAuthManager(), dispatchers),
                new ObserveConnectionState(coreDependencies.getConnectionManager(), dispatchers),
                new ObserveLatestProcess2(new ObserveLatestProcess(coreDependencies.getSynchronizationRepository(), syncModule.processMapper(), dispatchers),
                        syncModule.processUiMapper(), dispatchers),
                coreDependencies.getExecuteSync());
    }

    public static final class Builder {
        private MainViewModelModule protocolModule;
        private AppComponent3 coreDependencies;

        public Builder protocolModule(MainViewModelModule protocolModule) {
            this.protocolModule = Preconditions.checkNotNull(protocolModule);
            return this;
        }

        public Builder coreDependencies(AppComponent3 coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        /**
         * checkNotNull in the setters rejects nulls. checkBuilderRequirement throws an
         * IllegalStateException if either value was never set.
         */
        public DaggerMainActivityComponent build() {
            Preconditions.checkBuilderRequirement(protocolModule, MainViewModelModule.class);
            Preconditions.checkBuilderRequirement(coreDependencies, AppComponent3.class);
            return new DaggerMainActivityComponent(protocolModule, coreDependencies);
        }
    }
}
