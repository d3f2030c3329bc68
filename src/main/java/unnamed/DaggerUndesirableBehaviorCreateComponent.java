/*
 * Wires the undesirable-behaviour create screen by hand, over the application component and the
 * create module. The builder needs both before build. inject asks createViewModelFactory for a
 * factory, that calls createRepository, and the module's provideViewModel turns the factory into
 * the fragment's view model. Nothing is cached: each call to createRepository or
 * createViewModelFactory builds new repositories, use cases and dispatchers. The list component
 * builds a component of this class only to call createRepository.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import online.solvomex.ui.screen.undesirablebehavior.create.UndesirableBehaviorCreateFragment;

/**
 * Builds the undesirable-behaviour create screen's object graph over the application's component:
 * the client's four type lists, the save of a record with its chosen types, and the sync that
 * sends it.
 */
public final class DaggerUndesirableBehaviorCreateComponent {
    public final AppComponent3 appComponent;
    public final UndesirableBehaviorCreateModule module;
    /**
     * One mapper module per component. Every save use case this component builds takes its nine
     * entity mappers from it.
     */
    public final BehaviorModule mappers = new BehaviorModule();
    public final SyncModule syncModule = new SyncModule();

    private DaggerUndesirableBehaviorCreateComponent(AppComponent3 appComponent, UndesirableBehaviorCreateModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(UndesirableBehaviorCreateFragment fragment) {
        // Each inject builds a new factory and, through it, a new repository. The fragment also
        // gets the application's strings.
        UndesirableBehaviorCreateFragmentInjector.injectViewModel(fragment, module.provideViewModel(createViewModelFactory()));
        UndesirableBehaviorCreateFragmentInjector.injectLocale(fragment, appComponent.getStrings());
    }

    public UndesirableBehaviorRepository createRepository() {
        DispatcherProvider dispatchers = new DispatcherProvider();
        // The token is read through a lambda, so the auth manager is asked for a valid password
        // token on each API request, not once here. The strings are likewise read through a method
        // reference. The remote source and the database DAO's source join in one repository.
        return new UndesirableBehaviorRepository(new UndesirableBehaviorRemoteDataSource(new UndesirableBehaviorApi(
                new ApiRequest(dispatchers, new Gson(), appComponent::getStrings, appComponent.getLog()), appComponent.getNetwork(), new Gson(),
                () -> appComponent.getAuthManager().getValidPasswordToken())),
                new UndesirableBehaviorRepository2(appComponent.getDatabase().getUndesirableBehaviorDaoBase()));
    }

    public UndesirableBehaviorViewModelFactory createViewModelFactory() {
        // One repository is shared by the save and the four type-list use cases, so one factory's
        // reads and writes go through the same object.
        UndesirableBehaviorRepository repository = createRepository();
        ClientComponent clientModule = new ClientComponent();
        SaveUndesirableBehavior save = new SaveUndesirableBehavior(repository,
                new GetClientUseCase(clientModule.clientMapper(), appComponent.getUserRepository()),
                mappers.antecedentEntityMapper(), mappers.antecedentTypeEntityMapper(), mappers.behaviorEntityMapper(),
                mappers.behaviorTypeEntityMapper(), mappers.consequenceEntityMapper(), mappers.consequenceTypeEntityMapper(),
                mappers.consequenceInBehaviorEntityMapper(), mappers.consequenceInBehaviorTypeEntityMapper(), mappers.undesirableBehaviorEntityMapper());
        // The sync comes ready-made from the application component; only its use is wired here.
        ExecuteSync executeSync = appComponent.getExecuteSync();
        // This DispatcherProvider is separate from the repository's. The factory and
        // ObserveAuthStateUseCase share it.
        DispatcherProvider dispatchers = new DispatcherProvider();
        // Most UI mappers come from the module. The behaviour and consequence-in-behaviour UI
        // mappers are created here as new instances.
        return new UndesirableBehaviorViewModelFactory(module.provideParams(),
                new GetUndesirableBehaviorAntecedentTypesUseCase(repository, module.antecedentTypeEntityToModelMapper()),
                new GetUndesirableBehaviorBehaviorTypesUseCase(repository, module.behaviorTypeEntityToModelMapper()),
                new GetUndesirableBehaviorConsequenceTypesUseCase(repository, module.consequenceTypeEntityToModelMapper()),
                new GetUndesirableBehaviorConsequenceInBehaviorTypesUseCase(repository, module.consequenceInBehaviorTypeEntityToModelMapper()),
                save, appComponent.getStrings(), dispatchers,
                module.antecedentTypeUiMapper(), module.antecedentTypeFromUiMapper(),
                new BehaviorTypeMapper2(), module.behaviorTypeFromUiMapper(),
                module.consequenceTypeUiMapper(), module.consequenceTypeFromUiMapper(),
                new ConsequenceInBehaviorTypeMapper2(), module.consequenceInBehaviorTypeFromUiMapper(),
                new AuthStateMapper(), new ObserveAuthStateUseCase(appComponent.getAuthManager(), dispatchers), executeSync);
    }

    public static final class Builder {
        private AppComponent3 appComponent;
        private UndesirableBehaviorCreateModule module;

        public Builder applicationComponent(AppComponent3 appComponent) {
            // checkNotNull throws NullPointerException right away on a null argument.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder undesirableBehaviorCreateModule(UndesirableBehaviorCreateModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fails with IllegalStateException if either setter was never called.
         */
        public DaggerUndesirableBehaviorCreateComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
            Preconditions.checkBuilderRequirement(module, UndesirableBehaviorCreateModule.class);
            return new DaggerUndesirableBehaviorCreateComponent(appComponent, module);
        }
    }
}
