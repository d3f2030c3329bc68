/*
 * Dagger component that injects BidListFragment with a router and error handler from AppComponent,
 * plus a view-model factory wrapped around BidListViewModel. The getters keep nothing in fields,
 * and the ones that use new build a fresh object on each call. The repositories, DAOs, mappers and
 * the sync chain beneath the view model are therefore rebuilt on every factory request. DAOs are
 * taken from AppComponent's database through one of three modules. Only the auth-state provider is
 * held, and it is created once during construction.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.auth.model.AuthState;
import online.solvomex.domain.common.bid.model.BidDetailed;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.bid.list.BidListFragment;

public final class DaggerBidListComponent implements BidListComponent {
	/**
	 * This field is not final because initialize assigns it rather than the constructor body; the
	 * constructor calls initialize before any getter can run.
	 */
	public Provider<AuthState> authStateProvider;
	public final AppComponent appComponent;
	public final DatabaseModule databaseModule;
	public final BidModule bidModule;
	public final PatientModule patientModule;
	public final SyncModule syncModule;
	public final DataModule dataModule;
	public final FragmentModule fragmentModule;
	public final TaskListModule taskListModule;

	public DaggerBidListComponent(FragmentModule fragmentModule, DatabaseModule databaseModule, BidModule bidModule,
			TaskListModule taskListModule, SyncModule syncModule, DataModule dataModule, PatientModule patientModule,
			AppComponent appComponent) {
		this.appComponent = appComponent;
		this.databaseModule = databaseModule;
		this.bidModule = bidModule;
		this.patientModule = patientModule;
		this.syncModule = syncModule;
		this.dataModule = dataModule;
		this.fragmentModule = fragmentModule;
		this.taskListModule = taskListModule;
		// This runs after every field is assigned, although initialize only uses appComponent.
		initialize(fragmentModule, databaseModule, bidModule, taskListModule, syncModule, dataModule, patientModule,
				appComponent);
	}

	public static Builder builder() {
		return new Builder();
	}

	public final TaskStorage getTaskStorage() {
		return new TaskStorage(getTaskLocalDataSource());
	}

	public final TaskRequestLocalSource getTaskRequestLocalSource() {
		return new TaskRequestLocalSource(getTaskRequestDao());
	}

	public final SessionDao getSessionDao() {
		// A null database from AppComponent throws a NullPointerException with this message
		// instead of reaching the DAO provider; every DAO getter below repeats this check.
		ABADatabase database = Preconditions.checkNotNull(appComponent.database(),
				"Cannot return null from a non-@Nullable component method");
		// Session and client DAOs come from dataModule, the bid DAO from databaseModule, and the
		// four task DAOs from taskListModule.
		return SessionDaoProvider.provideSessionDao(dataModule, database);
	}

	public final void initialize(FragmentModule fragmentModule, DatabaseModule databaseModule, BidModule bidModule,
			TaskListModule taskListModule, SyncModule syncModule, DataModule dataModule, PatientModule patientModule,
			AppComponent appComponent) {
		// The provider stores only appComponent and calls authState() on each get, so the view
		// model reads the state at the moment it asks rather than at construction.
		authStateProvider = new AuthStateProvider(appComponent);
	}

	@Override
	public void inject(BidListFragment fragment) {
		injectBidListFragment(fragment);
	}

	/**
	 * Steps run in order: router, then error handler, then view-model factory. A null router or
	 * error handler from AppComponent throws before the factory graph is built. The same fragment
	 * is returned.
	 */
	public final BidListFragment injectBidListFragment(BidListFragment fragment) {
		BidListFragmentInjector.injectRouter(fragment, Preconditions.checkNotNull(appComponent.router(),
				"Cannot return null from a non-@Nullable component method"));
		BidListFragmentInjector.injectErrorHandler(fragment, Preconditions.checkNotNull(appComponent.errorHandler(),
				"Cannot return null from a non-@Nullable component method"));
		BidListFragmentInjector.injectViewModelFactory(fragment, getViewModelFactory());
		return fragment;
	}

	public final BidDao getBidDao() {
		ABADatabase database = Preconditions.checkNotNull(appComponent.database(),
				"Cannot return null from a non-@Nullable component method");
		return BidDaoProvider.provideBidDao(databaseModule, database);
	}

	public final ViewModelFactory getViewModelFactory() {
		// Each call constructs a new BidListViewModel together with its whole dependency graph,
		// and hands it to the fragment module's factory provider.
		return ViewModelFactoryProvider.provideViewModelFactory(fragmentModule, getBidListViewModel());
	}

	public final BidListViewModel getBidListViewModel() {
		return new BidListViewModel(authStateProvider, getSettingsRepository(), getBidRepository(),
				getClientRepository(), getSessionRepository(), ListParamsProvider.provideListParams(fragmentModule),
				getSyncManager(), ClientUiMapperProvider.provideClientUiMapper(patientModule));
	}

	public final ClientDao getClientDao() {
		ABADatabase database = Preconditions.checkNotNull(appComponent.database(),
				"Cannot return null from a non-@Nullable component method");
		return ClientDaoProvider.provideClientDao(dataModule, database);
	}

	public final SyncManager getSyncManager() {
		// Sync chain: the use case wraps the interactor, the interactor wraps the repository and
		// the UI request mapper, and the repository wraps TaskStorage and the entity request
		// mapper.
		return new SyncManager(Preconditions.checkNotNull(appComponent.syncService(),
				"Cannot return null from a non-@Nullable component method"), getSyncRequestUseCase());
	}

	public final TaskDao getTaskDao() {
		ABADatabase database = Preconditions.checkNotNull(appComponent.database(),
				"Cannot return null from a non-@Nullable component method");
		return TaskDaoProvider.provideTaskDao(taskListModule, database);
	}

	public final TaskLocalSource getTaskLocalSource() {
		return new TaskLocalSource(getTaskDao());
	}

	public final Mapper<BidWithRelations, BidDetailed> getBidDetailedMapper() {
		// The client-detailed mapper is rebuilt here, so the bid repository and the client
		// repository each receive separate instances.
		return BidDetailedMapperProvider.provideBidDetailedMapper(bidModule,
				BidMapperProvider.provideBidMapper(bidModule), BidStatusMapperProvider.provideBidStatusMapper(bidModule),
				getClientDetailedMapper());
	}

	public final Mapper<ClientWithRelations, ClientDetailed> getClientDetailedMapper() {
		// This mixes modules: five of the inner mappers come from patientModule and the protocol
		// mapper comes from syncModule.
		return ClientDetailedMapperProvider.provideClientDetailedMapper(patientModule,
				ClientMapperProvider.provideClientMapper(patientModule),
				ClientParentMapperProvider.provideClientParentMapper(patientModule),
				ClientDiagnosisMapperProvider.provideClientDiagnosisMapper(patientModule),
				ClientProtocolMapperProvider.provideClientProtocolMapper(syncModule),
				ClientSpecialistMapperProvider.provideClientSpecialistMapper(patientModule));
	}

	public final Mapper<Request, online.solvomex.data.synchronization.model.Request> getRequestEntityMapper() {
		// The item mapper is built first and passed into the request mapper, so both come from
		// syncModule in two steps; getRequestUiMapper follows the same pattern.
		return RequestEntityMapperProvider.provideRequestEntityMapper(syncModule,
				RequestItemEntityMapperProvider.provideRequestItemEntityMapper(syncModule));
	}

	public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> getRequestUiMapper() {
		return RequestUiMapperProvider.provideRequestUiMapper(syncModule,
				RequestItemUiMapperProvider.provideRequestItemUiMapper(syncModule));
	}

	public final SettingsRepository getSettingsRepository() {
		return new SettingsRepository(Preconditions.checkNotNull(appComponent.settingsStorage(),
				"Cannot return null from a non-@Nullable component method"), new SchedulersProvider());
	}

	public final BidRepository getBidRepository() {
		// Each repository receives its own new SchedulersProvider, and none is shared between
		// them.
		return new BidRepository(getBidDao(), new SchedulersProvider(), getBidDetailedMapper());
	}

	public final ClientRepository getClientRepository() {
		return new ClientRepository(getClientDao(), getClientDetailedMapper(), new SchedulersProvider());
	}

	public final SessionRepository getSessionRepository() {
		return new SessionRepository(new SchedulersProvider(), getSessionDao(),
				SessionMapperProvider.provideSessionMapper(patientModule));
	}

	public final TaskStepDao getTaskStepDao() {
		ABADatabase database = Preconditions.checkNotNull(appComponent.database(),
				"Cannot return null from a non-@Nullable component method");
		return TaskStepDaoProvider.provideTaskStepDao(taskListModule, database);
	}

	public final TaskStepLocalSource getTaskStepLocalSource() {
		return new TaskStepLocalSource(getTaskStepDao());
	}

	public final TaskResultDao getTaskResultDao() {
		ABADatabase database = Preconditions.checkNotNull(appComponent.database(),
				"Cannot return null from a non-@Nullable component method");
		return TaskResultDaoProvider.provideTaskResultDao(taskListModule, database);
	}

	public final TaskResultLocalSource getTaskResultLocalSource() {
		return new TaskResultLocalSource(getTaskResultDao());
	}

	public final SyncRequestUseCase getSyncRequestUseCase() {
		return new SyncRequestUseCase(getSyncRequestInteractor());
	}

	public final SyncRequestInteractor getSyncRequestInteractor() {
		return new SyncRequestInteractor(getSyncRequestRepository(), getRequestUiMapper());
	}

	public final SyncRequestRepository getSyncRequestRepository() {
		return new SyncRequestRepository(getTaskStorage(), getRequestEntityMapper());
	}

	public final TaskRequestDao getTaskRequestDao() {
		ABADatabase database = Preconditions.checkNotNull(appComponent.database(),
				"Cannot return null from a non-@Nullable component method");
		return TaskRequestDaoProvider.provideTaskRequestDao(taskListModule, database);
	}

	public final TaskLocalDataSource getTaskLocalDataSource() {
		// Groups four local sources (tasks, steps, results and requests), each wrapping its own
		// DAO from the same database; the result feeds TaskStorage.
		return new TaskLocalDataSource(getTaskLocalSource(), getTaskStepLocalSource(), getTaskResultLocalSource(),
				getTaskRequestLocalSource());
	}

	/**
	 * Calls AppComponent.authState() on every get and throws a NullPointerException if it is null.
	 */
	public static class AuthStateProvider implements Provider<AuthState> {
		public final AppComponent appComponent;

		public AuthStateProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AuthState get() {
			return Preconditions.checkNotNull(appComponent.authState(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Only appComponent and the fragment module (set through sessionModule) have setters here, and
	 * both reject null immediately through checkNotNull.
	 */
	public static final class Builder {
		public FragmentModule fragmentModule;
		public DatabaseModule databaseModule;
		public BidModule bidModule;
		public TaskListModule taskListModule;
		public SyncModule syncModule;
		public DataModule dataModule;
		public PatientModule patientModule;
		public AppComponent appComponent;

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public Builder sessionModule(FragmentModule sessionModule) {
			this.fragmentModule = Preconditions.checkNotNull(sessionModule);
			return this;
		}

		public BidListComponent build() {
			// build fails when the fragment module or AppComponent was never set. The six other
			// modules fall back to fresh instances made with their no-argument constructors.
			Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
			if (databaseModule == null) {
				databaseModule = new DatabaseModule();
			}
			if (bidModule == null) {
				bidModule = new BidModule();
			}
			if (taskListModule == null) {
				taskListModule = new TaskListModule();
			}
			if (syncModule == null) {
				syncModule = new SyncModule();
			}
			if (dataModule == null) {
				dataModule = new DataModule();
			}
			if (patientModule == null) {
				patientModule = new PatientModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerBidListComponent(fragmentModule, databaseModule, bidModule, taskListModule, syncModule,
					dataModule, patientModule, appComponent);
		}

		public Builder() {}
	}
}
