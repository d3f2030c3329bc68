/*
 * Wires the object graph that PhaseFragment receives. Builder collects thirteen collaborators:
 * eleven get defaults, and PhaseParams and AppComponent3 are required. The constructor stores them
 * and creates two lazy providers, and inject sets the fragment's locale manager and its two
 * view-model factories. Each getter builds its result from other getters, in layers: DAOs from
 * appComponent's database, then local data sources, ProtocolRepository or
 * SynchronizationRepository, use cases, interactors, and finally PhaseViewModel and
 * SynchronizationViewModel. Mappers are nested the same way into "detailed" mappers for
 * relation-to-domain and domain-to-UI conversion. Nothing is cached, so every getter call rebuilds
 * its whole subtree; the constructor sets all fields and providers before any getter can run.
 */
package unnamed;

import android.content.Context;

import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.domain.common.user.model.ClientDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.PhaseFragment;

/**
 * Generated component that builds the object graph for {@link PhaseFragment}.
 */
public final class DaggerAppComponent implements PhaseFragmentComponent {
	/**
	 * Not final, because initialize assigns it after the final fields are set. It holds a Ctx2,
	 * which reads appComponent.getStrings() on every get() rather than once. getRequestExecutor
	 * hands over this provider rather than a LocaleManager value, so each RequestExecutor sees
	 * whatever the app component returns at the moment it asks.
	 */
	public InstanceProvider<LocaleManager> localeManagerProvider;

	/**
	 * Holds a Ctx set by initialize. getProtocolApiClient passes it to ProtocolApiClient as a
	 * provider, so the AuthAccount is looked up from appComponent.getNetwork() whenever the client
	 * calls get(), not when the client is built.
	 */
	public InstanceProvider<AuthAccount> authAccountProvider;

	/**
	 * The outer component supplies application-wide objects to this graph: database, context,
	 * application scope, user and settings repositories, work scheduler, error reporter and
	 * strings. Each getter that uses one of these results runs it through
	 * ComponentPreconditions.checkNotNull, whose message states that the method must not return
	 * null.
	 */
	public final AppComponent3 appComponent;

	/**
	 * Read in only one place: getPhaseViewModel takes the default provider from it and passes it
	 * as PhaseViewModel's first constructor argument.
	 */
	public final DefaultProviderHolder repositoryModule;

	/**
	 * Supplies the JsonConverter through NetworkModule_ProvideJsonConverterFactory. Both
	 * getRequestExecutor and getProtocolApiClient request a converter from it separately on each
	 * call.
	 */
	public final NetworkModule domainModule;

	/**
	 * Passed to each DatabaseModule_Provide...DaoFactory together with the database. Four DAOs use
	 * userModule instead: request, request parameter, request file and sync state. ClientDao uses
	 * systemModule.
	 */
	public final DatabaseModule databaseModule;

	/**
	 * The ProtocolMapperFactory that provides nearly every protocol mapper, for the use cases, the
	 * interactors and the nested detailed mappers. Several getters copy it into a local named
	 * dataModule and then mix that local with this.dataModule in one expression; both refer to
	 * this same object.
	 */
	public final ProtocolMapperFactory dataModule;

	/**
	 * Used only for the stage-level mappers inside getAssignedStageDetailedMapper and
	 * getAssignedStageDetailedUiMapper.
	 */
	public final StageModule networkModule;

	/**
	 * Used only for the stage-score mappers inside the two assigned-stage detailed mappers.
	 */
	public final PhaseModule syncModule;

	/**
	 * Provides the failure mapper that GetCurrentUserInteractor and SynchronizationViewModel each
	 * receive.
	 */
	public final MapperModule appModule;

	/**
	 * Consulted only by getClientDao.
	 */
	public final DataModule systemModule;

	/**
	 * Provides the client, client parent, client diagnosis and client therapist mappers for the
	 * client detailed mappers, both domain and UI.
	 */
	public final ClientComponent uiModule;

	/**
	 * Provides the request mappers for the synchronization path and the sync-status mappers nested
	 * inside both client detailed mappers.
	 */
	public final SyncModule cacheModule;

	/**
	 * Provides the phase arguments given to PhaseViewModel and wraps both view models in their
	 * factories. Builder.build has no default for it, so callers must supply one.
	 */
	public final PhaseParams screenModule;

	/**
	 * Used only by the four synchronization DAO getters: request, request parameter, request file
	 * and sync state.
	 */
	public final DatabaseModule3 userModule;

	/**
	 * Entry point for creating the component. Before build() the caller must set screenModule and
	 * appContextModule; the other eleven collaborators fall back to defaults.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The steps here are shared by every DAO getter. It copies the module into a local, asks
	 * appComponent for the database on every call, checks the result against null, and hands both
	 * to the matching static factory. Because nothing is cached, one getProtocolRepository call
	 * passes through this pattern once per local data source.
	 */
	public final IntervalDao getIntervalDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideIntervalDaoFactory.provideIntervalDao(databaseModule, database);
	}

	/**
	 * Wraps a use case in which the repository is reached twice: once through
	 * GetAssignedProtocolUseCase and once directly. Each route builds its own ProtocolRepository.
	 */
	public final CheckAssignedProtocolInteractor getCheckAssignedProtocolInteractor() {
		return new CheckAssignedProtocolInteractor(getCheckAssignedProtocolUseCase());
	}

	/**
	 * Builds the domain-to-UI stage mapper from dataModule plus eight sub-mappers. The arguments
	 * are positional, so their order must match the factory's signature.
	 * getStimulusDetailedUiMapper is built here and again inside getPhaseDetailedUiMapper, so the
	 * stage mapper holds two separate stimulus UI mappers.
	 */
	public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> getStageDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideStageDetailedUiMapperFactory.provideStageDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideStageTypeUiMapperFactory.provideStageTypeUiMapper(dataModule), getPhaseDetailedUiMapper(),
				ProtocolMapperFactory_ProvideStageStatusUiMapperFactory.provideStageStatusUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageSettingsUiMapperFactory.provideStageSettingsUiMapper(this.dataModule),
				getStimulusDetailedUiMapper(),
				ProtocolMapperFactory_ProvideStageUiMapperFactory.provideStageUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageInstructionUiMapperFactory.provideStageInstructionUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageMaterialUiMapperFactory.provideStageMaterialUiMapper(this.dataModule));
	}

	/**
	 * Maps twice: the use case turns repository data into domain statistics with the
	 * PhaseStatistics mapper, then this interactor converts those to UI models with the
	 * PhaseStatisticsUi mapper.
	 */
	public final GetPhaseStatisticsInteractor getGetPhaseStatisticsInteractor() {
		return new GetPhaseStatisticsInteractor(getGetPhaseStatisticsUseCase(),
				ProtocolMapperFactory_ProvidePhaseStatisticsUiMapperFactory.providePhaseStatisticsUiMapper(dataModule));
	}

	/**
	 * One of the fifty-one local data sources that getProtocolRepository passes in. Each wraps
	 * exactly one DAO, and a new DAO is requested for every new data source.
	 */
	public final IntervalLocalDataSource getIntervalLocalDataSource() {
		return new IntervalLocalDataSource(getIntervalDao());
	}

	public final CheckAssignedProtocolUseCase getCheckAssignedProtocolUseCase() {
		// getGetAssignedProtocolUseCase builds its own ProtocolRepository before the second
		// getProtocolRepository call builds another. A single CheckAssignedProtocolUseCase
		// therefore assembles two complete repositories, with 102 local data sources and two
		// ProtocolApiClients.
		return new CheckAssignedProtocolUseCase(getGetAssignedProtocolUseCase(), getProtocolRepository());
	}

	/**
	 * Wraps the plain StimulusMapper in the detailed stimulus mapper for StimulusRelation rows.
	 * getPhaseDetailedMapper and getStageDetailedMapper each call this to get their own copy.
	 */
	public final Mapper<StimulusRelation, StimulusDetailed> getStimulusDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideStimulusDetailedMapperFactory.provideStimulusDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideStimulusMapperFactory.provideStimulusMapper(dataModule));
	}

	/**
	 * The use case that GetPhaseStatisticsInteractor wraps. It pairs a fresh repository with the
	 * statistics mapper that produces domain values.
	 */
	public final GetPhaseStatisticsUseCase getGetPhaseStatisticsUseCase() {
		return new GetPhaseStatisticsUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvidePhaseStatisticsMapperFactory.providePhaseStatisticsMapper(dataModule));
	}

	/**
	 * Backs IntervalStimulusLocalDataSource. The mapping of interval stimuli is assembled
	 * separately, in getIntervalStimulusDetailedMapper.
	 */
	public final IntervalStimulusDao getIntervalStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideIntervalStimulusDaoFactory.provideIntervalStimulusDao(databaseModule, database);
	}

	/**
	 * Within this class, only getCompletePhaseUseCase requests this use case. It gets the plain
	 * ProtocolMapper, not the detailed protocol mapper.
	 */
	public final GetProtocolUseCase getGetProtocolUseCase() {
		return new GetProtocolUseCase(getProtocolRepository(), ProtocolMapperFactory_ProvideProtocolMapperFactory.provideProtocolMapper(dataModule));
	}

	/**
	 * Domain-to-UI counterpart of getStimulusDetailedMapper, built the same way from one plain
	 * stimulus UI mapper.
	 */
	public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> getStimulusDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideStimulusDetailedUiMapperFactory.provideStimulusDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideStimulusUiMapperFactory.provideStimulusUiMapper(dataModule));
	}

	/**
	 * Each of the eight completion handlers requests its own instance, so building
	 * CompletePhaseUseCase creates eight of these, each with its own repository.
	 */
	public final GetStimulusProgressUseCase getGetStimulusProgressUseCase() {
		return new GetStimulusProgressUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideStimulusProgressMapperFactory.provideStimulusProgressMapper(dataModule));
	}

	public final IntervalStimulusLocalDataSource getIntervalStimulusLocalDataSource() {
		return new IntervalStimulusLocalDataSource(getIntervalStimulusDao());
	}

	/**
	 * Among the completion handlers, only SimpleVirtualStageCompletionHandler asks for this use
	 * case.
	 */
	public final GetStageUseCase getGetStageUseCase() {
		return new GetStageUseCase(getProtocolRepository(), ProtocolMapperFactory_ProvideStageMapperFactory.provideStageMapper(dataModule));
	}

	/**
	 * Delegates to ClearProtocolCacheUseCase, which holds a ProtocolRepository and no mapper.
	 */
	public final ClearProtocolCacheInteractor getClearProtocolCacheInteractor() {
		return new ClearProtocolCacheInteractor(getClearProtocolCacheUseCase());
	}

	/**
	 * The save interactors share one shape: a use case, a mapper from the UI model to the domain
	 * model, a new AppDispatchers, and appComponent's ApplicationScope. The others with this shape
	 * are the interval stimulus, stimulus, day-session and session stimulus-state interactors.
	 */
	public final SaveGlobalStimulusInteractor getSaveGlobalStimulusInteractor() {
		SaveGlobalStimulusUseCase useCase = getSaveGlobalStimulusUseCase();
		Mapper<GlobalStimulus, online.solvomex.domain.common.protocol.model.GlobalStimulus> mapper = ProtocolMapperFactory_ProvideGlobalStimulusDomainMapperFactory
				.provideGlobalStimulusDomainMapper(dataModule);
		AppDispatchers dispatchers = new AppDispatchers();
		// The scope comes from the outer component rather than from this graph, and it is
		// null-checked before the constructor call.
		ApplicationScope applicationScope = appComponent.getApplicationScope();
		ComponentPreconditions.checkNotNull(applicationScope, "Cannot return null from a non-@Nullable component method");
		return new SaveGlobalStimulusInteractor(useCase, mapper, dispatchers, applicationScope);
	}

	public final MasteringConditionDao getMasteringConditionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideMasteringConditionDaoFactory.provideMasteringConditionDao(databaseModule, database);
	}

	/**
	 * Requested by DttSessionCompletionHandler and IntervalSessionCompletionHandler. It uses the
	 * plain PhaseMapper that is also nested inside getPhaseDetailedMapper.
	 */
	public final GetPhaseUseCase getGetPhaseUseCase() {
		return new GetPhaseUseCase(getProtocolRepository(), ProtocolMapperFactory_ProvidePhaseMapperFactory.providePhaseMapper(dataModule));
	}

	/**
	 * Backs ClearProtocolCacheInteractor; its only dependency is a newly built ProtocolRepository.
	 */
	public final ClearProtocolCacheUseCase getClearProtocolCacheUseCase() {
		return new ClearProtocolCacheUseCase(getProtocolRepository());
	}

	/**
	 * Second stage of the global-stimulus save path: the interactor's UI-to-domain mapper feeds
	 * this use case, which carries the entity mapper provided by dataModule.
	 */
	public final SaveGlobalStimulusUseCase getSaveGlobalStimulusUseCase() {
		return new SaveGlobalStimulusUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideGlobalStimulusEntityMapperFactory.provideGlobalStimulusEntityMapper(dataModule));
	}

	public final MasteringConditionLocalDataSource getMasteringConditionLocalDataSource() {
		return new MasteringConditionLocalDataSource(getMasteringConditionDao());
	}

	/**
	 * Carries the same plain StimulusMapper as GetStimuliUseCase and the interval-stimulus
	 * detailed mapper. Six completion handlers request it: both DTT handlers, both interval
	 * handlers, VcdPhaseCompletionHandler and SimpleVirtualStageCompletionHandler.
	 */
	public final GetStimulusUseCase getGetStimulusUseCase() {
		return new GetStimulusUseCase(getProtocolRepository(), ProtocolMapperFactory_ProvideStimulusMapperFactory.provideStimulusMapper(dataModule));
	}

	/**
	 * The application context is null-checked before it is wrapped. Within this class, only
	 * getProtocolApiClient consumes the resulting resource provider.
	 */
	public final ContextResourceProvider getContextResourceProvider() {
		Context context = appComponent.getApplicationContext();
		ComponentPreconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
		return new ContextResourceProvider(context);
	}

	/**
	 * Same four-part wiring as the global-stimulus save interactor, with the interval-stimulus
	 * domain mapper in place of the global one.
	 */
	public final SaveIntervalStimulusInteractor getSaveIntervalStimulusInteractor() {
		SaveIntervalStimulusUseCase useCase = getSaveIntervalStimulusUseCase();
		Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> mapper = ProtocolMapperFactory_ProvideIntervalStimulusDomainMapperFactory
				.provideIntervalStimulusDomainMapper(dataModule);
		AppDispatchers dispatchers = new AppDispatchers();
		ApplicationScope applicationScope = appComponent.getApplicationScope();
		ComponentPreconditions.checkNotNull(applicationScope, "Cannot return null from a non-@Nullable component method");
		return new SaveIntervalStimulusInteractor(useCase, mapper, dispatchers, applicationScope);
	}

	public final MaterialDao getMaterialDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideMaterialDaoFactory.provideMaterialDao(databaseModule, database);
	}

	/**
	 * Plural counterpart of GetStimulusUseCase with the same mapper. It is requested by the
	 * simple-virtual-stage, VCD-session and stage completion handlers.
	 */
	public final GetStimuliUseCase getGetStimuliUseCase() {
		return new GetStimuliUseCase(getProtocolRepository(), ProtocolMapperFactory_ProvideStimulusMapperFactory.provideStimulusMapper(dataModule));
	}

	/**
	 * Combines the current-user use case with appModule's failure mapper and its own
	 * AppDispatchers instance.
	 */
	public final GetCurrentUserInteractor getGetCurrentUserInteractor() {
		return new GetCurrentUserInteractor(getGetCurrentUserUseCase(), MapperModule_ProvideFailureMapperFactory.provideFailureMapper(appModule),
				new AppDispatchers());
	}

	/**
	 * Carries the interval-stimulus entity mapper for the second stage of the interval-stimulus
	 * save path.
	 */
	public final SaveIntervalStimulusUseCase getSaveIntervalStimulusUseCase() {
		return new SaveIntervalStimulusUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideIntervalStimulusEntityMapperFactory.provideIntervalStimulusEntityMapper(dataModule));
	}

	public final MaterialLocalDataSource getMaterialLocalDataSource() {
		return new MaterialLocalDataSource(getMaterialDao());
	}

	public final StageDao getStageDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStageDaoFactory.provideStageDao(databaseModule, database);
	}

	/**
	 * The UserRepository is taken from appComponent and null-checked, not built here.
	 * SynchronizationViewModel receives this use case directly, while PhaseViewModel receives it
	 * wrapped in GetCurrentUserInteractor.
	 */
	public final GetCurrentUserUseCase getGetCurrentUserUseCase() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		AppDispatchers dispatchers = new AppDispatchers();
		return new GetCurrentUserUseCase(userRepository, dispatchers);
	}

	/**
	 * First step of the add-request path: getRequestDomainMapper converts a UI Request to a domain
	 * Request before AddRequestUseCase handles it.
	 */
	public final AddRequestInteractor getAddRequestInteractor() {
		return new AddRequestInteractor(getAddRequestUseCase(), getRequestDomainMapper());
	}

	public final PhaseDao getPhaseDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvidePhaseDaoFactory.providePhaseDao(databaseModule, database);
	}

	public final StageLocalDataSource getStageLocalDataSource() {
		return new StageLocalDataSource(getStageDao());
	}

	/**
	 * Plural protocol-types interactor for the view model. It pairs GetProtocolTypesUseCase with
	 * the protocol-type UI mapper and a separate AppDispatchers.
	 */
	public final GetProtocolTypesInteractor getGetProtocolTypesInteractor() {
		return new GetProtocolTypesInteractor(getGetProtocolTypesUseCase(),
				ProtocolMapperFactory_ProvideProtocolTypeUiMapperFactory.provideProtocolTypeUiMapper(dataModule), new AppDispatchers());
	}

	/**
	 * Second step of the add-request path. getRequestDataMapper turns the domain Request into the
	 * data-layer Request, and a new SynchronizationRepository receives it.
	 */
	public final AddRequestUseCase getAddRequestUseCase() {
		return new AddRequestUseCase(getSynchronizationRepository(), getRequestDataMapper());
	}

	public final PhaseLocalDataSource getPhaseLocalDataSource() {
		return new PhaseLocalDataSource(getPhaseDao());
	}

	public final StageInstructionDao getStageInstructionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStageInstructionDaoFactory.provideStageInstructionDao(databaseModule, database);
	}

	/**
	 * Shares ProtocolTypeMapper with GetProtocolTypeUseCase; unlike that singular use case, it
	 * also takes an AppDispatchers.
	 */
	public final GetProtocolTypesUseCase getGetProtocolTypesUseCase() {
		return new GetProtocolTypesUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideProtocolTypeMapperFactory.provideProtocolTypeMapper(dataModule), new AppDispatchers());
	}

	/**
	 * Third save interactor with the shared four-part wiring, mapping the UI Stimulus to the
	 * domain Stimulus.
	 */
	public final SaveStimulusInteractor getSaveStimulusInteractor() {
		SaveStimulusUseCase useCase = getSaveStimulusUseCase();
		Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> mapper = ProtocolMapperFactory_ProvideStimulusDomainMapperFactory
				.provideStimulusDomainMapper(dataModule);
		AppDispatchers dispatchers = new AppDispatchers();
		ApplicationScope applicationScope = appComponent.getApplicationScope();
		ComponentPreconditions.checkNotNull(applicationScope, "Cannot return null from a non-@Nullable component method");
		return new SaveStimulusInteractor(useCase, mapper, dispatchers, applicationScope);
	}

	public final PhaseGlobalStimulusDao getPhaseGlobalStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvidePhaseGlobalStimulusDaoFactory.providePhaseGlobalStimulusDao(databaseModule, database);
	}

	public final StageInstructionLocalDataSource getStageInstructionLocalDataSource() {
		return new StageInstructionLocalDataSource(getStageInstructionDao());
	}

	/**
	 * The client UI path: GetClientUseCase produces a domain ClientDetailed, and
	 * getClientDetailedUiMapper converts it for the view.
	 */
	public final GetClientInteractor getGetClientInteractor() {
		return new GetClientInteractor(getGetClientUseCase(), getClientDetailedUiMapper(), new AppDispatchers());
	}

	/**
	 * Entity-mapper stage of the stimulus save path, requested by getSaveStimulusInteractor.
	 */
	public final SaveStimulusUseCase getSaveStimulusUseCase() {
		return new SaveStimulusUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideStimulusEntityMapperFactory.provideStimulusEntityMapper(dataModule));
	}

	public final PhaseGlobalStimulusLocalDataSource getPhaseGlobalStimulusLocalDataSource() {
		return new PhaseGlobalStimulusLocalDataSource(getPhaseGlobalStimulusDao());
	}

	public final StageMaterialDao getStageMaterialDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStageMaterialDaoFactory.provideStageMaterialDao(databaseModule, database);
	}

	/**
	 * Unlike the protocol use cases, this reads through ClientDao directly, with no repository in
	 * between. The DAO comes from systemModule.
	 */
	public final GetClientUseCase getGetClientUseCase() {
		return new GetClientUseCase(getClientDao(), getClientDetailedMapper(), new AppDispatchers());
	}

	public final TagDao getTagDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideTagDaoFactory.provideTagDao(databaseModule, database);
	}

	public final PhaseIntervalDao getPhaseIntervalDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvidePhaseIntervalDaoFactory.providePhaseIntervalDao(databaseModule, database);
	}

	public final StageMaterialLocalDataSource getStageMaterialLocalDataSource() {
		return new StageMaterialLocalDataSource(getStageMaterialDao());
	}

	/**
	 * Takes the SettingsRepository straight from appComponent with no use case in between.
	 * PhaseViewModel and SynchronizationViewModel each get a separate instance.
	 */
	public final GetSettingsInteractor getGetSettingsInteractor() {
		SettingsRepository settingsRepository = appComponent.getSettingsRepository();
		ComponentPreconditions.checkNotNull(settingsRepository, "Cannot return null from a non-@Nullable component method");
		AppDispatchers dispatchers = new AppDispatchers();
		return new GetSettingsInteractor(settingsRepository, dispatchers);
	}

	public final TagLocalDataSource getTagLocalDataSource() {
		return new TagLocalDataSource(getTagDao());
	}

	public final PhaseIntervalLocalDataSource getPhaseIntervalLocalDataSource() {
		return new PhaseIntervalLocalDataSource(getPhaseIntervalDao());
	}

	public final StagePhaseDao getStagePhaseDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStagePhaseDaoFactory.provideStagePhaseDao(databaseModule, database);
	}

	/**
	 * Lists pending requests for the synchronization screen, using cacheModule's request UI mapper
	 * on top of GetRequestsUseCase.
	 */
	public final GetRequestsInteractor getGetRequestsInteractor() {
		return new GetRequestsInteractor(getGetRequestsUseCase(), SyncModule_ProvideRequestUiMapperFactory.provideRequestUiMapper(cacheModule),
				new AppDispatchers());
	}

	public final TargetDao getTargetDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideTargetDaoFactory.provideTargetDao(databaseModule, database);
	}

	public final PhaseMasteringConditionDao getPhaseMasteringConditionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvidePhaseMasteringConditionDaoFactory.providePhaseMasteringConditionDao(databaseModule, database);
	}

	public final StagePhaseLocalDataSource getStagePhaseLocalDataSource() {
		return new StagePhaseLocalDataSource(getStagePhaseDao());
	}

	/**
	 * Reads through a SynchronizationRepository distinct from the one used on the add-request
	 * path, because each getSynchronizationRepository call builds a new one.
	 */
	public final GetRequestsUseCase getGetRequestsUseCase() {
		return new GetRequestsUseCase(getSynchronizationRepository(),
				SyncModule_ProvideRequestEntityMapperFactory.provideRequestEntityMapper(cacheModule), new AppDispatchers());
	}

	public final TargetLocalDataSource getTargetLocalDataSource() {
		return new TargetLocalDataSource(getTargetDao());
	}

	public final PhaseMasteringConditionLocalDataSource getPhaseMasteringConditionLocalDataSource() {
		return new PhaseMasteringConditionLocalDataSource(getPhaseMasteringConditionDao());
	}

	public final StageSettingsDao getStageSettingsDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStageSettingsDaoFactory.provideStageSettingsDao(databaseModule, database);
	}

	/**
	 * Saving protocol changes involves no mapper at either layer: the interactor takes only the
	 * use case and dispatchers.
	 */
	public final SaveProtocolChangesInteractor getSaveProtocolChangesInteractor() {
		return new SaveProtocolChangesInteractor(getSaveProtocolChangesUseCase(), new AppDispatchers());
	}

	public final TargetStimulusDao getTargetStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideTargetStimulusDaoFactory.provideTargetStimulusDao(databaseModule, database);
	}

	public final PhaseStimulusDao getPhaseStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvidePhaseStimulusDaoFactory.providePhaseStimulusDao(databaseModule, database);
	}

	public final StageSettingsLocalDataSource getStageSettingsLocalDataSource() {
		return new StageSettingsLocalDataSource(getStageSettingsDao());
	}

	/**
	 * Holds a fresh ProtocolRepository and its own AppDispatchers, separate from the interactor's.
	 */
	public final SaveProtocolChangesUseCase getSaveProtocolChangesUseCase() {
		return new SaveProtocolChangesUseCase(getProtocolRepository(), new AppDispatchers());
	}

	public final TargetStimulusLocalDataSource getTargetStimulusLocalDataSource() {
		return new TargetStimulusLocalDataSource(getTargetStimulusDao());
	}

	public final PhaseStimulusLocalDataSource getPhaseStimulusLocalDataSource() {
		return new PhaseStimulusLocalDataSource(getPhaseStimulusDao());
	}

	public final StageStimulusDao getStageStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStageStimulusDaoFactory.provideStageStimulusDao(databaseModule, database);
	}

	public final StimulusCategoryDao getStimulusCategoryDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStimulusCategoryDaoFactory.provideStimulusCategoryDao(databaseModule, database);
	}

	public final TherapistDao getTherapistDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideTherapistDaoFactory.provideTherapistDao(databaseModule, database);
	}

	public final PromptDao getPromptDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvidePromptDaoFactory.providePromptDao(databaseModule, database);
	}

	public final StageStimulusLocalDataSource getStageStimulusLocalDataSource() {
		return new StageStimulusLocalDataSource(getStageStimulusDao());
	}

	public final StimulusCategoryLocalDataSource getStimulusCategoryLocalDataSource() {
		return new StimulusCategoryLocalDataSource(getStimulusCategoryDao());
	}

	public final TherapistLocalDataSource getTherapistLocalDataSource() {
		return new TherapistLocalDataSource(getTherapistDao());
	}

	public final PromptLocalDataSource getPromptLocalDataSource() {
		return new PromptLocalDataSource(getPromptDao());
	}

	public final StimulusDao getStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStimulusDaoFactory.provideStimulusDao(databaseModule, database);
	}

	public final StimulusProgressDao getStimulusProgressDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStimulusProgressDaoFactory.provideStimulusProgressDao(databaseModule, database);
	}

	public final TrainingDayDao getTrainingDayDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideTrainingDayDaoFactory.provideTrainingDayDao(databaseModule, database);
	}

	public final ProtocolDao getProtocolDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideProtocolDaoFactory.provideProtocolDao(databaseModule, database);
	}

	public final StimulusLocalDataSource getStimulusLocalDataSource() {
		return new StimulusLocalDataSource(getStimulusDao());
	}

	public final StimulusProgressLocalDataSource getStimulusProgressLocalDataSource() {
		return new StimulusProgressLocalDataSource(getStimulusProgressDao());
	}

	public final TrainingDayLocalDataSource getTrainingDayLocalDataSource() {
		return new TrainingDayLocalDataSource(getTrainingDayDao());
	}

	public final ProtocolLocalDataSource getProtocolLocalDataSource() {
		return new ProtocolLocalDataSource(getProtocolDao());
	}

	/**
	 * One of the four synchronization DAOs; its factory takes userModule, not databaseModule.
	 */
	public final RequestDao getRequestDao() {
		DatabaseModule3 userModule = this.userModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule3_ProvideRequestDaoFactory.provideRequestDao(userModule, database);
	}

	/**
	 * Builds the complete PhaseViewModel at once and hands it to the factory. So injecting the
	 * fragment constructs the view model and its whole dependency tree immediately, not when the
	 * factory is first used.
	 */
	public final PhaseViewModelFactory getPhaseViewModelFactory() {
		return PhaseParams_ProvidePhaseViewModelFactoryFactory.providePhaseViewModelFactory(screenModule, getPhaseViewModel());
	}

	public final VcdSessionDao getVcdSessionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideVcdSessionDaoFactory.provideVcdSessionDao(databaseModule, database);
	}

	public final ProtocolCategoryDao getProtocolCategoryDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideProtocolCategoryDaoFactory.provideProtocolCategoryDao(databaseModule, database);
	}

	public final RequestLocalDataSource getRequestLocalDataSource() {
		return new RequestLocalDataSource(getRequestDao());
	}

	/**
	 * The arguments are positional and must follow PhaseViewModel's constructor order. It receives
	 * phase arguments from screenModule, the default provider from repositoryModule, and nineteen
	 * interactors and other objects built by this class, including its own RequestDispatcher.
	 */
	public final PhaseViewModel getPhaseViewModel() {
		return new PhaseViewModel(DefaultProviderHolder_ProvideDefaultProviderFactory.provideDefaultProvider(repositoryModule),
				getGetAssignedProtocolDetailedInteractor(), getCheckAssignedProtocolInteractor(), getClearProtocolCacheInteractor(),
				getGetCurrentUserInteractor(), getGetProtocolTypesInteractor(), getGetClientInteractor(), getGetSettingsInteractor(),
				getSaveProtocolChangesInteractor(), PhaseParams_ProvidePhaseArgumentsFactory.providePhaseArguments(screenModule),
				getGetSessionResultsInteractor(), getGetDaySessionProgressInteractor(), getSaveDaySessionStimulusStatesInteractor(),
				getSaveSessionStimulusStatesInteractor(), getGetPhaseStatisticsInteractor(), getSaveGlobalStimulusInteractor(),
				getSaveStimulusInteractor(), getSaveIntervalStimulusInteractor(), getCompletePhaseInteractor(),
				getRefreshProtocolsInteractor(), getRequestDispatcher());
	}

	public final VcdSessionLocalDataSource getVcdSessionLocalDataSource() {
		return new VcdSessionLocalDataSource(getVcdSessionDao());
	}

	public final ProtocolCategoryLocalDataSource getProtocolCategoryLocalDataSource() {
		return new ProtocolCategoryLocalDataSource(getProtocolCategoryDao());
	}

	/**
	 * Mirrors getPhaseViewModelFactory: the synchronization view model is built eagerly and
	 * wrapped by screenModule's factory method.
	 */
	public final SynchronizationViewModelFactory getSynchronizationViewModelFactory() {
		return PhaseParams_ProvideSynchronizationViewModelFactoryFactory.provideSynchronizationViewModelFactory(screenModule,
				getSynchronizationViewModel());
	}

	/**
	 * Synchronization DAO from userModule, wrapped by RequestParameterLocalDataSource inside the
	 * synchronization local data source.
	 */
	public final RequestParameterDao getRequestParameterDao() {
		DatabaseModule3 userModule = this.userModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule3_ProvideRequestParameterDaoFactory.provideRequestParameterDao(userModule, database);
	}

	public final VcdSessionStimulusDao getVcdSessionStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideVcdSessionStimulusDaoFactory.provideVcdSessionStimulusDao(databaseModule, database);
	}

	public final ProtocolStageDao getProtocolStageDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideProtocolStageDaoFactory.provideProtocolStageDao(databaseModule, database);
	}

	/**
	 * Builds a second, independent RequestDispatcher, RequestQueue and add-request chain. Calls
	 * made from this view model and from PhaseViewModel do not share a queue object.
	 */
	public final SynchronizationViewModel getSynchronizationViewModel() {
		return new SynchronizationViewModel(MapperModule_ProvideFailureMapperFactory.provideFailureMapper(appModule), getGetCurrentUserUseCase(),
				getGetSettingsInteractor(), getGetRequestsInteractor(), getRequestDispatcher());
	}

	/**
	 * The DTT, VCD and interval phase handlers take the same seven inputs in the same order: user
	 * repository, session state, stage type, stimulus, stimulus progress, session summary and
	 * protocol type. The locals are evaluated in constructor order, so each use case builds its
	 * own repository in that sequence.
	 */
	public final DttPhaseCompletionHandler getDttPhaseCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionStateUseCase sessionStateUseCase = getGetSessionStateUseCase();
		GetStageTypeUseCase stageTypeUseCase = getGetStageTypeUseCase();
		GetStimulusUseCase stimulusUseCase = getGetStimulusUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		GetSessionSummaryUseCase sessionSummaryUseCase = getGetSessionSummaryUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		return new DttPhaseCompletionHandler(userRepository, sessionStateUseCase, stageTypeUseCase, stimulusUseCase, stimulusProgressUseCase,
				sessionSummaryUseCase, protocolTypeUseCase);
	}

	public final VcdSessionStimulusLocalDataSource getVcdSessionStimulusLocalDataSource() {
		return new VcdSessionStimulusLocalDataSource(getVcdSessionStimulusDao());
	}

	public final ProtocolStageLocalDataSource getProtocolStageLocalDataSource() {
		return new ProtocolStageLocalDataSource(getProtocolStageDao());
	}

	/**
	 * Largest nested mapper, from dataModule plus ten sub-mappers. Three of them are themselves
	 * nested: the assigned-session, simple-virtual-stage and VCD-session detailed mappers.
	 * getAssignedStageDetailedMapper includes it for the day sessions of each stage.
	 */
	public final Mapper<AssignedDaySessionRelation, AssignedDaySessionDetailed> getAssignedDaySessionDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedDaySessionDetailedMapperFactory.provideAssignedDaySessionDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedDaySessionMapperFactory.provideAssignedDaySessionMapper(dataModule),
				getAssignedSessionDetailedMapper(),
				ProtocolMapperFactory_ProvideDaySessionStatusMapperFactory.provideDaySessionStatusMapper(this.dataModule),
				ProtocolMapperFactory_ProvideDaySessionStimulusStateMapperFactory.provideDaySessionStimulusStateMapper(this.dataModule),
				ProtocolMapperFactory_ProvideDaySessionTimeMapperFactory.provideDaySessionTimeMapper(this.dataModule),
				getAssignedSimpleVirtualStageDetailedMapper(), getAssignedVcdSessionDetailedMapper(),
				ProtocolMapperFactory_ProvideDaySessionResultMapperFactory.provideDaySessionResultMapper(this.dataModule),
				ProtocolMapperFactory_ProvideDaySessionTypeMapperFactory.provideDaySessionTypeMapper(this.dataModule));
	}

	/**
	 * Adds session type, phase and session results to the inputs of the phase-level DTT handler,
	 * giving ten constructor arguments in total.
	 */
	public final DttSessionCompletionHandler getDttSessionCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionTypeUseCase sessionTypeUseCase = getGetSessionTypeUseCase();
		GetSessionStateUseCase sessionStateUseCase = getGetSessionStateUseCase();
		GetStageTypeUseCase stageTypeUseCase = getGetStageTypeUseCase();
		GetPhaseUseCase phaseUseCase = getGetPhaseUseCase();
		GetStimulusUseCase stimulusUseCase = getGetStimulusUseCase();
		GetSessionResultsUseCase sessionResultsUseCase = getGetSessionResultsUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		GetSessionSummaryUseCase sessionSummaryUseCase = getGetSessionSummaryUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		return new DttSessionCompletionHandler(userRepository, sessionTypeUseCase, sessionStateUseCase, stageTypeUseCase, phaseUseCase,
				stimulusUseCase, sessionResultsUseCase, stimulusProgressUseCase, sessionSummaryUseCase, protocolTypeUseCase);
	}

	/**
	 * The sync-state DAO also comes from userModule, like the request DAOs.
	 */
	public final SyncStateDao getSyncStateDao() {
		DatabaseModule3 userModule = this.userModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule3_ProvideSyncStateDaoFactory.provideSyncStateDao(userModule, database);
	}

	public final ReinforcerDao getReinforcerDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideReinforcerDaoFactory.provideReinforcerDao(databaseModule, database);
	}

	/**
	 * UI counterpart of getAssignedDaySessionDetailedMapper. Its sub-mappers are in the same
	 * positions, each replaced by its UI variant.
	 */
	public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> getAssignedDaySessionDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedDaySessionDetailedUiMapperFactory.provideAssignedDaySessionDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedDaySessionUiMapperFactory.provideAssignedDaySessionUiMapper(dataModule),
				getAssignedSessionDetailedUiMapper(),
				ProtocolMapperFactory_ProvideDaySessionStatusUiMapperFactory.provideDaySessionStatusUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideDaySessionStimulusStateUiMapperFactory.provideDaySessionStimulusStateUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideDaySessionTimeUiMapperFactory.provideDaySessionTimeUiMapper(this.dataModule),
				getAssignedSimpleVirtualStageDetailedUiMapper(), getAssignedVcdSessionDetailedUiMapper(),
				ProtocolMapperFactory_ProvideDaySessionResultUiMapperFactory.provideDaySessionResultUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideDaySessionTypeUiMapperFactory.provideDaySessionTypeUiMapper(this.dataModule));
	}

	/**
	 * Same inputs and order as DttPhaseCompletionHandler; only the constructed handler type
	 * differs.
	 */
	public final VcdPhaseCompletionHandler getVcdPhaseCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionStateUseCase sessionStateUseCase = getGetSessionStateUseCase();
		GetStageTypeUseCase stageTypeUseCase = getGetStageTypeUseCase();
		GetStimulusUseCase stimulusUseCase = getGetStimulusUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		GetSessionSummaryUseCase sessionSummaryUseCase = getGetSessionSummaryUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		return new VcdPhaseCompletionHandler(userRepository, sessionStateUseCase, stageTypeUseCase, stimulusUseCase, stimulusProgressUseCase,
				sessionSummaryUseCase, protocolTypeUseCase);
	}

	/**
	 * Combines four local sources, all backed by userModule DAOs: requests, request parameters,
	 * request files and sync state. Two SynchronizationLocalDataSource objects built by separate
	 * calls hold separate DAO-wrapping sources.
	 */
	public final SynchronizationLocalDataSource getSynchronizationLocalDataSource() {
		return new SynchronizationLocalDataSource(getRequestLocalDataSource(), getRequestParameterLocalDataSource(),
				getRequestFileLocalDataSource(), getSyncStateLocalDataSource());
	}

	public final ReinforcerLocalDataSource getReinforcerLocalDataSource() {
		return new ReinforcerLocalDataSource(getReinforcerDao());
	}

	/**
	 * Combines the plain assigned-protocol mapper with the assigned-stage and protocol detailed
	 * mappers. Both of those nest getStageDetailedMapper, so one call builds two stage detailed
	 * mapper trees.
	 */
	public final Mapper<AssignedProtocolRelation, AssignedProtocolDetailed> getAssignedProtocolDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedProtocolDetailedMapperFactory.provideAssignedProtocolDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedProtocolMapperFactory.provideAssignedProtocolMapper(dataModule),
				getAssignedStageDetailedMapper(), getProtocolDetailedMapper());
	}

	/**
	 * Among the handlers, only this one uses GetVirtualStageStatusUseCase and GetStageUseCase. It
	 * builds nine use cases, each with its own ProtocolRepository.
	 */
	public final SimpleVirtualStageCompletionHandler getSimpleVirtualStageCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionTypeUseCase sessionTypeUseCase = getGetSessionTypeUseCase();
		GetVirtualStageStatusUseCase virtualStageStatusUseCase = getGetVirtualStageStatusUseCase();
		GetAssignedStageUseCase assignedStageUseCase = getGetAssignedStageUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		GetStageProgressUseCase stageProgressUseCase = getGetStageProgressUseCase();
		GetStageUseCase stageUseCase = getGetStageUseCase();
		GetStimuliUseCase stimuliUseCase = getGetStimuliUseCase();
		GetSessionResultsUseCase sessionResultsUseCase = getGetSessionResultsUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		return new SimpleVirtualStageCompletionHandler(userRepository, sessionTypeUseCase, virtualStageStatusUseCase, assignedStageUseCase,
				protocolTypeUseCase, stageProgressUseCase, stageUseCase, stimuliUseCase, sessionResultsUseCase, stimulusProgressUseCase);
	}

	/**
	 * New on every call; AddRequestUseCase and GetRequestsUseCase each get their own repository
	 * and local data source chain.
	 */
	public final SynchronizationRepository getSynchronizationRepository() {
		return new SynchronizationRepository(getSynchronizationLocalDataSource());
	}

	public final AssignedDaySessionDao getAssignedDaySessionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedDaySessionDaoFactory.provideAssignedDaySessionDao(databaseModule, database);
	}

	public final SessionDao getSessionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideSessionDaoFactory.provideSessionDao(databaseModule, database);
	}

	/**
	 * UI-side counterpart of getAssignedProtocolDetailedMapper. The view model gets this through
	 * GetAssignedProtocolDetailedInteractor.
	 */
	public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> getAssignedProtocolDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedProtocolDetailedUiMapperFactory.provideAssignedProtocolDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedProtocolUiMapperFactory.provideAssignedProtocolUiMapper(dataModule),
				getAssignedStageDetailedUiMapper(), getProtocolDetailedUiMapper());
	}

	/**
	 * Third handler with the seven-input phase signature shared with DttPhaseCompletionHandler and
	 * VcdPhaseCompletionHandler.
	 */
	public final IntervalPhaseCompletionHandler getIntervalPhaseCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionStateUseCase sessionStateUseCase = getGetSessionStateUseCase();
		GetStageTypeUseCase stageTypeUseCase = getGetStageTypeUseCase();
		GetStimulusUseCase stimulusUseCase = getGetStimulusUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		GetSessionSummaryUseCase sessionSummaryUseCase = getGetSessionSummaryUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		return new IntervalPhaseCompletionHandler(userRepository, sessionStateUseCase, stageTypeUseCase, stimulusUseCase,
				stimulusProgressUseCase, sessionSummaryUseCase, protocolTypeUseCase);
	}

	public final SyncStateLocalDataSource getSyncStateLocalDataSource() {
		return new SyncStateLocalDataSource(getSyncStateDao());
	}

	public final AssignedDaySessionLocalDataSource getAssignedDaySessionLocalDataSource() {
		return new AssignedDaySessionLocalDataSource(getAssignedDaySessionDao());
	}

	public final SessionLocalDataSource getSessionLocalDataSource() {
		return new SessionLocalDataSource(getSessionDao());
	}

	/**
	 * Assembled from the plain assigned-session mapper and the session type, state, stimulus-state
	 * and time mappers. The session-type mapper here comes from the same factory as the one in
	 * GetSessionTypeUseCase.
	 */
	public final Mapper<AssignedSessionRelation, AssignedSessionDetailed> getAssignedSessionDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedSessionDetailedMapperFactory.provideAssignedSessionDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedSessionMapperFactory.provideAssignedSessionMapper(dataModule),
				ProtocolMapperFactory_ProvideSessionTypeMapperFactory.provideSessionTypeMapper(this.dataModule),
				ProtocolMapperFactory_ProvideSessionStateMapperFactory.provideSessionStateMapper(this.dataModule),
				ProtocolMapperFactory_ProvideSessionStimulusStateMapperFactory.provideSessionStimulusStateMapper(this.dataModule),
				ProtocolMapperFactory_ProvideSessionTimeMapperFactory.provideSessionTimeMapper(this.dataModule));
	}

	/**
	 * Same inputs as DttSessionCompletionHandler minus session type and session results, leaving
	 * eight constructor arguments.
	 */
	public final IntervalSessionCompletionHandler getIntervalSessionCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionStateUseCase sessionStateUseCase = getGetSessionStateUseCase();
		GetStageTypeUseCase stageTypeUseCase = getGetStageTypeUseCase();
		GetPhaseUseCase phaseUseCase = getGetPhaseUseCase();
		GetStimulusUseCase stimulusUseCase = getGetStimulusUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		GetSessionSummaryUseCase sessionSummaryUseCase = getGetSessionSummaryUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		return new IntervalSessionCompletionHandler(userRepository, sessionStateUseCase, stageTypeUseCase, phaseUseCase, stimulusUseCase,
				stimulusProgressUseCase, sessionSummaryUseCase, protocolTypeUseCase);
	}

	/**
	 * Five handlers request this: both DTT handlers, both interval handlers and
	 * VcdPhaseCompletionHandler. The stage-level, VCD-session and simple-virtual-stage handlers do
	 * not.
	 */
	public final GetSessionSummaryUseCase getGetSessionSummaryUseCase() {
		return new GetSessionSummaryUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideSessionSummaryMapperFactory.provideSessionSummaryMapper(dataModule));
	}

	public final AssignedDaySessionStimulusStateDao getAssignedDaySessionStimulusStateDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedDaySessionStimulusStateDaoFactory.provideAssignedDaySessionStimulusStateDao(databaseModule,
				database);
	}

	public final SessionResultDao getSessionResultDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideSessionResultDaoFactory.provideSessionResultDao(databaseModule, database);
	}

	/**
	 * UI counterpart of getAssignedSessionDetailedMapper, with the same five sub-mapper positions.
	 */
	public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> getAssignedSessionDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedSessionDetailedUiMapperFactory.provideAssignedSessionDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedSessionUiMapperFactory.provideAssignedSessionUiMapper(dataModule),
				ProtocolMapperFactory_ProvideSessionTypeUiMapperFactory.provideSessionTypeUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideSessionStateUiMapperFactory.provideSessionStateUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideSessionStimulusStateUiMapperFactory.provideSessionStimulusStateUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideSessionTimeUiMapperFactory.provideSessionTimeUiMapper(this.dataModule));
	}

	/**
	 * Takes exactly the same eight inputs in the same order as StageCompletionHandler.
	 */
	public final VcdSessionCompletionHandler getVcdSessionCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionTypeUseCase sessionTypeUseCase = getGetSessionTypeUseCase();
		GetAssignedStageUseCase assignedStageUseCase = getGetAssignedStageUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		GetStageProgressUseCase stageProgressUseCase = getGetStageProgressUseCase();
		GetStimuliUseCase stimuliUseCase = getGetStimuliUseCase();
		GetSessionResultsUseCase sessionResultsUseCase = getGetSessionResultsUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		return new VcdSessionCompletionHandler(userRepository, sessionTypeUseCase, assignedStageUseCase, protocolTypeUseCase,
				stageProgressUseCase, stimuliUseCase, sessionResultsUseCase, stimulusProgressUseCase);
	}

	/**
	 * Wraps CompletePhaseUseCase, which itself builds all eight completion handlers. Requesting
	 * this interactor is the heaviest single step of building PhaseViewModel.
	 */
	public final CompletePhaseInteractor getCompletePhaseInteractor() {
		return new CompletePhaseInteractor(getCompletePhaseUseCase());
	}

	public final AssignedDaySessionStimulusStateLocalDataSource getAssignedDaySessionStimulusStateLocalDataSource() {
		return new AssignedDaySessionStimulusStateLocalDataSource(getAssignedDaySessionStimulusStateDao());
	}

	public final SessionResultLocalDataSource getSessionResultLocalDataSource() {
		return new SessionResultLocalDataSource(getSessionResultDao());
	}

	/**
	 * Combines the plain assigned simple-virtual-stage mapper with the virtual-stage status and
	 * stage-type mappers. The status mapper comes from the same factory method as the one in
	 * GetVirtualStageStatusUseCase.
	 */
	public final Mapper<AssignedSimpleVirtualStageRelation, AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedSimpleVirtualStageDetailedMapperFactory.provideAssignedSimpleVirtualStageDetailedMapper(
				dataModule, ProtocolMapperFactory_ProvideAssignedSimpleVirtualStageMapperFactory.provideAssignedSimpleVirtualStageMapper(dataModule),
				ProtocolMapperFactory_ProvideVirtualStageStatusMapperFactory.provideVirtualStageStatusMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageTypeMapperFactory.provideStageTypeMapper(this.dataModule));
	}

	/**
	 * Stage-level handler with the same inputs as VcdSessionCompletionHandler.
	 */
	public final StageCompletionHandler getStageCompletionHandler() {
		UserRepository userRepository = appComponent.getUserRepository();
		ComponentPreconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
		GetSessionTypeUseCase sessionTypeUseCase = getGetSessionTypeUseCase();
		GetAssignedStageUseCase assignedStageUseCase = getGetAssignedStageUseCase();
		GetProtocolTypeUseCase protocolTypeUseCase = getGetProtocolTypeUseCase();
		GetStageProgressUseCase stageProgressUseCase = getGetStageProgressUseCase();
		GetStimuliUseCase stimuliUseCase = getGetStimuliUseCase();
		GetSessionResultsUseCase sessionResultsUseCase = getGetSessionResultsUseCase();
		GetStimulusProgressUseCase stimulusProgressUseCase = getGetStimulusProgressUseCase();
		return new StageCompletionHandler(userRepository, sessionTypeUseCase, assignedStageUseCase, protocolTypeUseCase, stageProgressUseCase,
				stimuliUseCase, sessionResultsUseCase, stimulusProgressUseCase);
	}

	/**
	 * The hub that receives all eight completion handlers alongside four use cases, dispatchers
	 * and the application scope. The locals follow the constructor's parameter order, so the scope
	 * is fetched and null-checked between the simple-virtual-stage handler and the interval-phase
	 * handler.
	 */
	public final CompletePhaseUseCase getCompletePhaseUseCase() {
		AppDispatchers dispatchers = new AppDispatchers();
		GetAssignedDaySessionUseCase assignedDaySessionUseCase = getGetAssignedDaySessionUseCase();
		GetAssignedStagesUseCase assignedStagesUseCase = getGetAssignedStagesUseCase();
		GetStageProgressUseCase stageProgressUseCase = getGetStageProgressUseCase();
		GetProtocolUseCase protocolUseCase = getGetProtocolUseCase();
		DttPhaseCompletionHandler dttPhaseHandler = getDttPhaseCompletionHandler();
		DttSessionCompletionHandler dttSessionHandler = getDttSessionCompletionHandler();
		VcdPhaseCompletionHandler vcdPhaseHandler = getVcdPhaseCompletionHandler();
		SimpleVirtualStageCompletionHandler simpleVirtualStageHandler = getSimpleVirtualStageCompletionHandler();
		ApplicationScope applicationScope = appComponent.getApplicationScope();
		ComponentPreconditions.checkNotNull(applicationScope, "Cannot return null from a non-@Nullable component method");
		IntervalPhaseCompletionHandler intervalPhaseHandler = getIntervalPhaseCompletionHandler();
		IntervalSessionCompletionHandler intervalSessionHandler = getIntervalSessionCompletionHandler();
		VcdSessionCompletionHandler vcdSessionHandler = getVcdSessionCompletionHandler();
		StageCompletionHandler stageHandler = getStageCompletionHandler();
		return new CompletePhaseUseCase(dispatchers, assignedDaySessionUseCase, assignedStagesUseCase, stageProgressUseCase, protocolUseCase,
				dttPhaseHandler, dttSessionHandler, vcdPhaseHandler, simpleVirtualStageHandler, applicationScope, intervalPhaseHandler,
				intervalSessionHandler, vcdSessionHandler, stageHandler);
	}

	public final AssignedProtocolDao getAssignedProtocolDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedProtocolDaoFactory.provideAssignedProtocolDao(databaseModule, database);
	}

	/**
	 * Only DAO in this class taken from systemModule's DataModule factory. It is consumed by
	 * GetClientUseCase, not by ProtocolRepository.
	 */
	public final ClientDao getClientDao() {
		DataModule systemModule = this.systemModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DataModule_ProvideClientDaoFactory.provideClientDao(systemModule, database);
	}

	/**
	 * UI counterpart of getAssignedSimpleVirtualStageDetailedMapper, with the UI status and
	 * stage-type mappers in the same positions.
	 */
	public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> getAssignedSimpleVirtualStageDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedSimpleVirtualStageDetailedUiMapperFactory.provideAssignedSimpleVirtualStageDetailedUiMapper(
				dataModule,
				ProtocolMapperFactory_ProvideAssignedSimpleVirtualStageUiMapperFactory.provideAssignedSimpleVirtualStageUiMapper(dataModule),
				ProtocolMapperFactory_ProvideVirtualStageStatusUiMapperFactory.provideVirtualStageStatusUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageTypeUiMapperFactory.provideStageTypeUiMapper(this.dataModule));
	}

	public final RequestParameterLocalDataSource getRequestParameterLocalDataSource() {
		return new RequestParameterLocalDataSource(getRequestParameterDao());
	}

	/**
	 * Refreshes through RefreshProtocolsUseCase, whose ProtocolRepository carries a
	 * ProtocolRemoteDataSource as well as the local sources.
	 */
	public final RefreshProtocolsInteractor getRefreshProtocolsInteractor() {
		return new RefreshProtocolsInteractor(getRefreshProtocolsUseCase());
	}

	public final AssignedProtocolLocalDataSource getAssignedProtocolLocalDataSource() {
		return new AssignedProtocolLocalDataSource(getAssignedProtocolDao());
	}

	public final SessionStimulusDao getSessionStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideSessionStimulusDaoFactory.provideSessionStimulusDao(databaseModule, database);
	}

	/**
	 * Draws on three modules: dataModule for most sub-mappers, networkModule for stage level and
	 * syncModule for stage score. It nests the day-session detailed mapper and the stage detailed
	 * mapper, so one call builds both of those trees.
	 */
	public final Mapper<AssignedStageRelation, AssignedStageDetailed> getAssignedStageDetailedMapper() {
		return ProtocolMapperFactory_ProvideAssignedStageDetailedMapperFactory.provideAssignedStageDetailedMapper(dataModule,
				getAssignedDaySessionDetailedMapper(), ProtocolMapperFactory_ProvideAssignedStageMapperFactory.provideAssignedStageMapper(dataModule),
				getStageDetailedMapper(), ProtocolMapperFactory_ProvideAssignedStageStatusMapperFactory.provideAssignedStageStatusMapper(dataModule),
				StageModule_ProvideStageLevelMapperFactory.provideStageLevelMapper(networkModule),
				PhaseModule_ProvideStageScoreMapperFactory.provideStageScoreMapper(syncModule));
	}

	public final StimulusSoundDao getStimulusSoundDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStimulusSoundDaoFactory.provideStimulusSoundDao(databaseModule, database);
	}

	/**
	 * The use case behind RefreshProtocolsInteractor; its only dependency is a new
	 * ProtocolRepository.
	 */
	public final RefreshProtocolsUseCase getRefreshProtocolsUseCase() {
		return new RefreshProtocolsUseCase(getProtocolRepository());
	}

	public final AssignedSessionDao getAssignedSessionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedSessionDaoFactory.provideAssignedSessionDao(databaseModule, database);
	}

	public final SessionStimulusLocalDataSource getSessionStimulusLocalDataSource() {
		return new SessionStimulusLocalDataSource(getSessionStimulusDao());
	}

	/**
	 * UI twin of getAssignedStageDetailedMapper; the same three modules supply the UI variants in
	 * the same positions.
	 */
	public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> getAssignedStageDetailedUiMapper() {
		return ProtocolMapperFactory_ProvideAssignedStageDetailedUiMapperFactory.provideAssignedStageDetailedUiMapper(dataModule,
				getAssignedDaySessionDetailedUiMapper(),
				ProtocolMapperFactory_ProvideAssignedStageUiMapperFactory.provideAssignedStageUiMapper(dataModule), getStageDetailedUiMapper(),
				ProtocolMapperFactory_ProvideAssignedStageStatusUiMapperFactory.provideAssignedStageStatusUiMapper(dataModule),
				StageModule_ProvideStageLevelUiMapperFactory.provideStageLevelUiMapper(networkModule),
				PhaseModule_ProvideStageScoreUiMapperFactory.provideStageScoreUiMapper(syncModule));
	}

	public final StimulusSoundLocalDataSource getStimulusSoundLocalDataSource() {
		return new StimulusSoundLocalDataSource(getStimulusSoundDao());
	}

	public final StimulusImageDao getStimulusImageDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStimulusImageDaoFactory.provideStimulusImageDao(databaseModule, database);
	}

	public final AssignedSessionLocalDataSource getAssignedSessionLocalDataSource() {
		return new AssignedSessionLocalDataSource(getAssignedSessionDao());
	}

	public final SimpleVirtualStageDao getSimpleVirtualStageDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideSimpleVirtualStageDaoFactory.provideSimpleVirtualStageDao(databaseModule, database);
	}

	/**
	 * Combines the plain assigned VCD-session mapper with the VCD-session status mapper; the
	 * result is nested in the day-session detailed mapper.
	 */
	public final Mapper<AssignedVcdSessionRelation, AssignedVCDSessionDetailed> getAssignedVcdSessionDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedVcdSessionDetailedMapperFactory.provideAssignedVcdSessionDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedVcdSessionMapperFactory.provideAssignedVcdSessionMapper(dataModule),
				ProtocolMapperFactory_ProvideVcdSessionStatusMapperFactory.provideVcdSessionStatusMapper(this.dataModule));
	}

	/**
	 * Takes a JSON converter from domainModule, a fresh resource provider and RequestExecutor, and
	 * the authAccountProvider field itself. Passing the provider means the account is read from
	 * appComponent at request time. This getter relies on initialize having set
	 * authAccountProvider.
	 */
	public final ProtocolApiClient getProtocolApiClient() {
		return new ProtocolApiClient(NetworkModule_ProvideJsonConverterFactory.provideJsonConverter(domainModule), getContextResourceProvider(),
				getRequestExecutor(), authAccountProvider);
	}

	public final StimulusImageLocalDataSource getStimulusImageLocalDataSource() {
		return new StimulusImageLocalDataSource(getStimulusImageDao());
	}

	public final AssignedSessionStimulusStateDao getAssignedSessionStimulusStateDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedSessionStimulusStateDaoFactory.provideAssignedSessionStimulusStateDao(databaseModule, database);
	}

	public final SimpleVirtualStageLocalDataSource getSimpleVirtualStageLocalDataSource() {
		return new SimpleVirtualStageLocalDataSource(getSimpleVirtualStageDao());
	}

	/**
	 * UI twin of the VCD-session detailed mapper, nested in getAssignedDaySessionDetailedUiMapper.
	 */
	public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> getAssignedVcdSessionDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideAssignedVcdSessionDetailedUiMapperFactory.provideAssignedVcdSessionDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideAssignedVcdSessionUiMapperFactory.provideAssignedVcdSessionUiMapper(dataModule),
				ProtocolMapperFactory_ProvideVcdSessionStatusUiMapperFactory.provideVcdSessionStatusUiMapper(this.dataModule));
	}

	public final StimulusTagDao getStimulusTagDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideStimulusTagDaoFactory.provideStimulusTagDao(databaseModule, database);
	}

	public final VirtualStageDao getVirtualStageDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideVirtualStageDaoFactory.provideVirtualStageDao(databaseModule, database);
	}

	public final AssignedSessionStimulusStateLocalDataSource getAssignedSessionStimulusStateLocalDataSource() {
		return new AssignedSessionStimulusStateLocalDataSource(getAssignedSessionStimulusStateDao());
	}

	public final SkillDao getSkillDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideSkillDaoFactory.provideSkillDao(databaseModule, database);
	}

	/**
	 * Draws on two modules: uiModule for client, parent, diagnosis and therapist mappers, and
	 * cacheModule for the sync-status mapper. All of them are passed to uiModule's detailed-client
	 * factory.
	 */
	public final Mapper<ClientRelation, ClientDetailed> getClientDetailedMapper() {
		ClientComponent uiModule = this.uiModule;
		return ClientComponent_ProvideClientDetailedMapperFactory.provideClientDetailedMapper(uiModule,
				ClientComponent_ProvideClientMapperFactory.provideClientMapper(uiModule),
				ClientComponent_ProvideClientParentMapperFactory.provideClientParentMapper(this.uiModule),
				ClientComponent_ProvideClientDiagnosisMapperFactory.provideClientDiagnosisMapper(this.uiModule),
				SyncModule_ProvideSyncStatusMapperFactory.provideSyncStatusMapper(cacheModule),
				ClientComponent_ProvideClientTherapistMapperFactory.provideClientTherapistMapper(this.uiModule));
	}

	public final StimulusTagLocalDataSource getStimulusTagLocalDataSource() {
		return new StimulusTagLocalDataSource(getStimulusTagDao());
	}

	public final VirtualStageLocalDataSource getVirtualStageLocalDataSource() {
		return new VirtualStageLocalDataSource(getVirtualStageDao());
	}

	public final AssignedSimpleVirtualStageDao getAssignedSimpleVirtualStageDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedSimpleVirtualStageDaoFactory.provideAssignedSimpleVirtualStageDao(databaseModule, database);
	}

	public final SkillLocalDataSource getSkillLocalDataSource() {
		return new SkillLocalDataSource(getSkillDao());
	}

	/**
	 * UI-side counterpart used by GetClientInteractor. The sub-mappers sit in the same order as in
	 * getClientDetailedMapper.
	 */
	public final Mapper<ClientDetailed, online.solvomex.ui.screen.common.user.model.ClientDetailed> getClientDetailedUiMapper() {
		ClientComponent uiModule = this.uiModule;
		return ClientComponent_ProvideClientDetailedUiMapperFactory.provideClientDetailedUiMapper(uiModule,
				ClientComponent_ProvideClientUiMapperFactory.provideClientUiMapper(uiModule),
				ClientComponent_ProvideClientParentUiMapperFactory.provideClientParentUiMapper(this.uiModule),
				ClientComponent_ProvideClientDiagnosisUiMapperFactory.provideClientDiagnosisUiMapper(this.uiModule),
				SyncModule_ProvideSyncStatusUiMapperFactory.provideSyncStatusUiMapper(cacheModule),
				ClientComponent_ProvideClientTherapistUiMapperFactory.provideClientTherapistUiMapper(this.uiModule));
	}

	/**
	 * The only remote source in ProtocolRepository. Each repository built by getProtocolRepository
	 * gets its own ProtocolApiClient and RequestExecutor through this.
	 */
	public final ProtocolRemoteDataSource getProtocolRemoteDataSource() {
		return new ProtocolRemoteDataSource(getProtocolApiClient());
	}

	/**
	 * Called once, by the constructor, after all final fields are assigned. It builds the two
	 * provider fields from the app component; getRequestExecutor and getProtocolApiClient read
	 * those fields.
	 */
	public final void initialize(MapperModule appModuleParam, DatabaseModule databaseModuleParam, ProtocolMapperFactory dataModuleParam,
			StageModule networkModuleParam, PhaseModule syncModuleParam, DefaultProviderHolder repositoryModuleParam,
			NetworkModule domainModuleParam, DatabaseModule3 userModuleParam, SyncModule cacheModuleParam, DataModule systemModuleParam,
			ClientComponent uiModuleParam, PhaseParams screenModuleParam, AppComponent3 appContextModuleParam) {
		// The providers store the AppComponent3 and defer every lookup to get(), so no strings or
		// account object is fetched while the component is being constructed.
		localeManagerProvider = new Ctx2(appContextModuleParam);
		authAccountProvider = new Ctx(appContextModuleParam);
	}

	public final AssignedSimpleVirtualStageLocalDataSource getAssignedSimpleVirtualStageLocalDataSource() {
		return new AssignedSimpleVirtualStageLocalDataSource(getAssignedSimpleVirtualStageDao());
	}

	/**
	 * Combines appComponent's WorkScheduler, null-checked, with a new RequestQueue. Each call
	 * builds its own queue and add-request chain down to a new SynchronizationRepository.
	 */
	public final RequestDispatcher getRequestDispatcher() {
		WorkScheduler workScheduler = appComponent.getWorkScheduler();
		ComponentPreconditions.checkNotNull(workScheduler, "Cannot return null from a non-@Nullable component method");
		RequestQueue requestQueue = getRequestQueue();
		return new RequestDispatcher(workScheduler, requestQueue);
	}

	/**
	 * Nests the mastering-criterion mapper inside the mastering-condition mapper.
	 * getPhaseDetailedMapper includes the result.
	 */
	public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> getMasteringConditionMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideMasteringConditionMapperFactory.provideMasteringConditionMapper(dataModule,
				ProtocolMapperFactory_ProvideMasteringCriterionMapperFactory.provideMasteringCriterionMapper(dataModule));
	}

	/**
	 * Passes one remote source and fifty-one local data sources in constructor order. Each call
	 * therefore asks appComponent for the database fifty-one times and builds a new
	 * ProtocolApiClient. Every use case in this class that holds a repository calls this
	 * separately, so none of them share a repository instance.
	 */
	public final ProtocolRepository getProtocolRepository() {
		return new ProtocolRepository(getProtocolRemoteDataSource(), getAssignedDaySessionLocalDataSource(), getAssignedSessionLocalDataSource(),
				getAssignedSessionStimulusStateLocalDataSource(), getAssignedDaySessionStimulusStateLocalDataSource(),
				getAssignedProtocolLocalDataSource(), getAssignedSimpleVirtualStageLocalDataSource(), getAssignedStageLocalDataSource(),
				getAssignedVcdSessionLocalDataSource(), getCategoryLocalDataSource(), getCommentLocalDataSource(),
				getDaySessionResultLocalDataSource(), getGlobalStimulusLocalDataSource(), getIntervalLocalDataSource(),
				getIntervalStimulusLocalDataSource(), getMasteringConditionLocalDataSource(), getMaterialLocalDataSource(),
				getPhaseLocalDataSource(), getPhaseGlobalStimulusLocalDataSource(), getPhaseIntervalLocalDataSource(),
				getPhaseMasteringConditionLocalDataSource(), getPhaseStimulusLocalDataSource(), getPromptLocalDataSource(),
				getProtocolLocalDataSource(), getSessionLocalDataSource(), getSessionResultLocalDataSource(), getSkillLocalDataSource(),
				getSessionStimulusLocalDataSource(), getSimpleVirtualStageLocalDataSource(), getStageLocalDataSource(),
				getStageInstructionLocalDataSource(), getStageMaterialLocalDataSource(), getStagePhaseLocalDataSource(),
				getStageSettingsLocalDataSource(), getStageStimulusLocalDataSource(), getStimulusTagLocalDataSource(),
				getStimulusLocalDataSource(), getStimulusCategoryLocalDataSource(), getStimulusSoundLocalDataSource(),
				getStimulusImageLocalDataSource(), getStimulusProgressLocalDataSource(), getTagLocalDataSource(), getTargetLocalDataSource(),
				getTargetStimulusLocalDataSource(), getTherapistLocalDataSource(), getTrainingDayLocalDataSource(),
				getVcdSessionLocalDataSource(), getVcdSessionStimulusLocalDataSource(), getProtocolCategoryLocalDataSource(),
				getProtocolStageLocalDataSource(), getReinforcerLocalDataSource(), getVirtualStageLocalDataSource());
	}

	/**
	 * Public entry point: the fragment's members are filled by injectPhaseFragment, whose return
	 * value is discarded here.
	 */
	@Override
	public void inject(PhaseFragment fragment) {
		injectPhaseFragment(fragment);
	}

	public final AssignedStageDao getAssignedStageDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedStageDaoFactory.provideAssignedStageDao(databaseModule, database);
	}

	/**
	 * Requested by the DTT-session, simple-virtual-stage, VCD-session and stage completion
	 * handlers. Its mapper comes from the same factory method as the one nested in the
	 * assigned-session detailed mapper.
	 */
	public final GetSessionTypeUseCase getGetSessionTypeUseCase() {
		return new GetSessionTypeUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideSessionTypeMapperFactory.provideSessionTypeMapper(dataModule));
	}

	/**
	 * UI twin of getMasteringConditionMapper, nested in getPhaseDetailedUiMapper.
	 */
	public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> getMasteringConditionUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideMasteringConditionUiMapperFactory.provideMasteringConditionUiMapper(dataModule,
				ProtocolMapperFactory_ProvideMasteringCriterionUiMapperFactory.provideMasteringCriterionUiMapper(dataModule));
	}

	/**
	 * Receives the localeManagerProvider field rather than a LocaleManager, plus appComponent's
	 * ErrorReporter, which is null-checked. The local copy of the field is read after initialize
	 * has run, because any caller reaches this only through a constructed instance.
	 */
	public final RequestExecutor getRequestExecutor() {
		AppDispatchers dispatchers = new AppDispatchers();
		JsonConverter jsonConverter = NetworkModule_ProvideJsonConverterFactory.provideJsonConverter(domainModule);
		InstanceProvider<LocaleManager> localeManagerProvider = this.localeManagerProvider;
		ErrorReporter errorReporter = appComponent.getErrorReporter();
		ComponentPreconditions.checkNotNull(errorReporter, "Cannot return null from a non-@Nullable component method");
		return new RequestExecutor(dispatchers, jsonConverter, localeManagerProvider, errorReporter);
	}

	/**
	 * Sets three members in order: the locale manager, read directly from appComponent and
	 * null-checked, then the phase view-model factory, then the synchronization view-model
	 * factory. Each factory call builds a full view model, so the two view models hold entirely
	 * separate dependency trees. The same fragment object is returned.
	 */
	public final PhaseFragment injectPhaseFragment(PhaseFragment fragment) {
		LocaleManager localeManager = appComponent.getStrings();
		ComponentPreconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
		PhaseFragment_MembersInjector.injectLocaleManager(fragment, localeManager);
		PhaseFragment_MembersInjector.injectViewModelFactory(fragment, getPhaseViewModelFactory());
		PhaseFragment_MembersInjector.injectSynchronizationViewModelFactory(fragment, getSynchronizationViewModelFactory());
		return fragment;
	}

	public final AssignedStageLocalDataSource getAssignedStageLocalDataSource() {
		return new AssignedStageLocalDataSource(getAssignedStageDao());
	}

	/**
	 * Uses the plain assigned day-session mapper, not the detailed one that needs ten sub-mappers.
	 * Only CompletePhaseUseCase requests it.
	 */
	public final GetAssignedDaySessionUseCase getGetAssignedDaySessionUseCase() {
		return new GetAssignedDaySessionUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideAssignedDaySessionMapperFactory.provideAssignedDaySessionMapper(dataModule));
	}

	/**
	 * Nests the plain interval and interval-type mappers with the interval-stimulus detailed
	 * mapper; getPhaseDetailedMapper includes the result.
	 */
	public final Mapper<IntervalRelation, IntervalDetailed> getIntervalDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideIntervalDetailedMapperFactory.provideIntervalDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideIntervalMapperFactory.provideIntervalMapper(dataModule),
				ProtocolMapperFactory_ProvideIntervalTypeMapperFactory.provideIntervalTypeMapper(this.dataModule),
				getIntervalStimulusDetailedMapper());
	}

	/**
	 * Fourth synchronization DAO from userModule, used by RequestFileLocalDataSource.
	 */
	public final RequestFileDao getRequestFileDao() {
		DatabaseModule3 userModule = this.userModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule3_ProvideRequestFileDaoFactory.provideRequestFileDao(userModule, database);
	}

	public final AssignedVcdSessionDao getAssignedVcdSessionDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideAssignedVcdSessionDaoFactory.provideAssignedVcdSessionDao(databaseModule, database);
	}

	/**
	 * Plain assigned-protocol mapper, as opposed to the detailed one used by
	 * GetAssignedProtocolDetailedUseCase.
	 */
	public final GetAssignedProtocolUseCase getGetAssignedProtocolUseCase() {
		return new GetAssignedProtocolUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideAssignedProtocolMapperFactory.provideAssignedProtocolMapper(dataModule));
	}

	public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> getIntervalDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideIntervalDetailedUiMapperFactory.provideIntervalDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideIntervalUiMapperFactory.provideIntervalUiMapper(dataModule),
				ProtocolMapperFactory_ProvideIntervalTypeUiMapperFactory.provideIntervalTypeUiMapper(this.dataModule),
				getIntervalStimulusDetailedUiMapper());
	}

	public final RequestFileLocalDataSource getRequestFileLocalDataSource() {
		return new RequestFileLocalDataSource(getRequestFileDao());
	}

	public final AssignedVcdSessionLocalDataSource getAssignedVcdSessionLocalDataSource() {
		return new AssignedVcdSessionLocalDataSource(getAssignedVcdSessionDao());
	}

	/**
	 * Full protocol read path for the view model: the use case maps relations to domain models
	 * with the detailed mapper tree, and this interactor maps those to UI models with the UI tree.
	 */
	public final GetAssignedProtocolDetailedInteractor getGetAssignedProtocolDetailedInteractor() {
		return new GetAssignedProtocolDetailedInteractor(getGetAssignedProtocolDetailedUseCase(), getAssignedProtocolDetailedUiMapper());
	}

	/**
	 * Reuses the plain StimulusMapper factory method inside the interval-stimulus detailed mapper,
	 * next to the plain interval-stimulus mapper.
	 */
	public final Mapper<IntervalStimulusRelation, IntervalStimulusDetailed> getIntervalStimulusDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideIntervalStimulusDetailedMapperFactory.provideIntervalStimulusDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideIntervalStimulusMapperFactory.provideIntervalStimulusMapper(dataModule),
				ProtocolMapperFactory_ProvideStimulusMapperFactory.provideStimulusMapper(this.dataModule));
	}

	/**
	 * Wraps a new AddRequestInteractor. Requests queued here travel from UI Request to domain
	 * Request to data Request before reaching a SynchronizationRepository.
	 */
	public final RequestQueue getRequestQueue() {
		return new RequestQueue(getAddRequestInteractor());
	}

	public final CategoryDao getCategoryDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(databaseModule, database);
	}

	/**
	 * Gets the whole assigned-protocol detailed mapper tree, including two stage detailed trees,
	 * plus its own AppDispatchers.
	 */
	public final GetAssignedProtocolDetailedUseCase getGetAssignedProtocolDetailedUseCase() {
		return new GetAssignedProtocolDetailedUseCase(getProtocolRepository(), getAssignedProtocolDetailedMapper(), new AppDispatchers());
	}

	public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> getIntervalStimulusDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideIntervalStimulusDetailedUiMapperFactory.provideIntervalStimulusDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideIntervalStimulusUiMapperFactory.provideIntervalStimulusUiMapper(dataModule),
				ProtocolMapperFactory_ProvideStimulusUiMapperFactory.provideStimulusUiMapper(this.dataModule));
	}

	/**
	 * Pairs the session-results use case with the session-result UI mapper. Only PhaseViewModel
	 * receives this interactor.
	 */
	public final GetSessionResultsInteractor getGetSessionResultsInteractor() {
		return new GetSessionResultsInteractor(getGetSessionResultsUseCase(),
				ProtocolMapperFactory_ProvideSessionResultUiMapperFactory.provideSessionResultUiMapper(dataModule));
	}

	public final CategoryLocalDataSource getCategoryLocalDataSource() {
		return new CategoryLocalDataSource(getCategoryDao());
	}

	/**
	 * Only the simple-virtual-stage handler requests this. Its status mapper comes from the same
	 * factory as the one inside the simple-virtual-stage detailed mapper.
	 */
	public final GetVirtualStageStatusUseCase getGetVirtualStageStatusUseCase() {
		return new GetVirtualStageStatusUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideVirtualStageStatusMapperFactory.provideVirtualStageStatusMapper(dataModule));
	}

	/**
	 * Passes dataModule plus nine sub-mappers, including the nested stimulus, interval and
	 * mastering-condition trees. The order here starts with stage type, then phase, phase target
	 * and stage status. The UI twin uses a different order, so each list must match its own
	 * factory signature rather than the other.
	 */
	public final Mapper<PhaseRelation, PhaseDetailed> getPhaseDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvidePhaseDetailedMapperFactory.providePhaseDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideStageTypeMapperFactory.provideStageTypeMapper(dataModule),
				ProtocolMapperFactory_ProvidePhaseMapperFactory.providePhaseMapper(this.dataModule),
				ProtocolMapperFactory_ProvidePhaseTargetMapperFactory.providePhaseTargetMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageStatusMapperFactory.provideStageStatusMapper(this.dataModule), getStimulusDetailedMapper(),
				getIntervalDetailedMapper(), ProtocolMapperFactory_ProvidePhaseStatusMapperFactory.providePhaseStatusMapper(this.dataModule),
				getMasteringConditionMapper(), ProtocolMapperFactory_ProvidePhaseSettingsMapperFactory.providePhaseSettingsMapper(this.dataModule));
	}

	/**
	 * Used by four handlers (DTT session, simple virtual stage, VCD session, stage) and by
	 * GetSessionResultsInteractor; each use builds a separate instance.
	 */
	public final GetSessionResultsUseCase getGetSessionResultsUseCase() {
		return new GetSessionResultsUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideSessionResultMapperFactory.provideSessionResultMapper(dataModule));
	}

	public final CommentDao getCommentDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideCommentDaoFactory.provideCommentDao(databaseModule, database);
	}

	/**
	 * Plural counterpart of GetAssignedStageUseCase with the same assigned-stage mapper.
	 * CompletePhaseUseCase is its only consumer here.
	 */
	public final GetAssignedStagesUseCase getGetAssignedStagesUseCase() {
		return new GetAssignedStagesUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideAssignedStageMapperFactory.provideAssignedStageMapper(dataModule));
	}

	/**
	 * Passes phase target, phase, stage status and stage type in that order, which differs from
	 * getPhaseDetailedMapper. The rest of the list matches the data-side positions.
	 */
	public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> getPhaseDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvidePhaseDetailedUiMapperFactory.providePhaseDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvidePhaseTargetUiMapperFactory.providePhaseTargetUiMapper(dataModule),
				ProtocolMapperFactory_ProvidePhaseUiMapperFactory.providePhaseUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageStatusUiMapperFactory.provideStageStatusUiMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageTypeUiMapperFactory.provideStageTypeUiMapper(this.dataModule), getStimulusDetailedUiMapper(),
				getIntervalDetailedUiMapper(), ProtocolMapperFactory_ProvidePhaseStatusUiMapperFactory.providePhaseStatusUiMapper(this.dataModule),
				getMasteringConditionUiMapper(),
				ProtocolMapperFactory_ProvidePhaseSettingsUiMapperFactory.providePhaseSettingsUiMapper(this.dataModule));
	}

	/**
	 * Fourth instance of the save-interactor wiring, mapping the UI DTT day-session stimulus state
	 * to its domain model.
	 */
	public final SaveDaySessionStimulusStatesInteractor getSaveDaySessionStimulusStatesInteractor() {
		SaveDaySessionStimulusStatesUseCase useCase = getSaveDaySessionStimulusStatesUseCase();
		Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState> mapper = ProtocolMapperFactory_ProvideDaySessionStimulusStateDomainMapperFactory
				.provideDaySessionStimulusStateDomainMapper(dataModule);
		AppDispatchers dispatchers = new AppDispatchers();
		ApplicationScope applicationScope = appComponent.getApplicationScope();
		ComponentPreconditions.checkNotNull(applicationScope, "Cannot return null from a non-@Nullable component method");
		return new SaveDaySessionStimulusStatesInteractor(useCase, mapper, dispatchers, applicationScope);
	}

	public final CommentLocalDataSource getCommentLocalDataSource() {
		return new CommentLocalDataSource(getCommentDao());
	}

	/**
	 * Singular assigned-stage use case, requested by the simple-virtual-stage, VCD-session and
	 * stage completion handlers.
	 */
	public final GetAssignedStageUseCase getGetAssignedStageUseCase() {
		return new GetAssignedStageUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideAssignedStageMapperFactory.provideAssignedStageMapper(dataModule));
	}

	/**
	 * Combines plain protocol, protocol category and protocol status mappers with a full stage
	 * detailed mapper tree.
	 */
	public final Mapper<ProtocolRelation, ProtocolDetailed> getProtocolDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideProtocolDetailedMapperFactory.provideProtocolDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideProtocolMapperFactory.provideProtocolMapper(dataModule),
				ProtocolMapperFactory_ProvideProtocolCategoryMapperFactory.provideProtocolCategoryMapper(this.dataModule),
				getStageDetailedMapper(), ProtocolMapperFactory_ProvideProtocolStatusMapperFactory.provideProtocolStatusMapper(this.dataModule));
	}

	/**
	 * Entity-mapper stage for saving day-session stimulus states, requested by the matching
	 * interactor.
	 */
	public final SaveDaySessionStimulusStatesUseCase getSaveDaySessionStimulusStatesUseCase() {
		return new SaveDaySessionStimulusStatesUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideDaySessionStimulusStateEntityMapperFactory.provideDaySessionStimulusStateEntityMapper(dataModule));
	}

	public final DaySessionResultDao getDaySessionResultDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideDaySessionResultDaoFactory.provideDaySessionResultDao(databaseModule, database);
	}

	/**
	 * Five handlers request this: both DTT handlers, both interval handlers and
	 * VcdPhaseCompletionHandler. Each gets its own repository.
	 */
	public final GetSessionStateUseCase getGetSessionStateUseCase() {
		return new GetSessionStateUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideSessionStateMapperFactory.provideSessionStateMapper(dataModule));
	}

	/**
	 * UI twin of getProtocolDetailedMapper, nesting the UI stage detailed tree.
	 */
	public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> getProtocolDetailedUiMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideProtocolDetailedUiMapperFactory.provideProtocolDetailedUiMapper(dataModule,
				ProtocolMapperFactory_ProvideProtocolUiMapperFactory.provideProtocolUiMapper(dataModule),
				ProtocolMapperFactory_ProvideProtocolCategoryUiMapperFactory.provideProtocolCategoryUiMapper(this.dataModule),
				getStageDetailedUiMapper(),
				ProtocolMapperFactory_ProvideProtocolStatusUiMapperFactory.provideProtocolStatusUiMapper(this.dataModule));
	}

	/**
	 * Fifth save interactor with the same shape, for DTT session stimulus states.
	 */
	public final SaveSessionStimulusStatesInteractor getSaveSessionStimulusStatesInteractor() {
		SaveSessionStimulusStatesUseCase useCase = getSaveSessionStimulusStatesUseCase();
		Mapper<AssignedDTTSessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDTTSessionStimulusState> mapper = ProtocolMapperFactory_ProvideSessionStimulusStateDomainMapperFactory
				.provideSessionStimulusStateDomainMapper(dataModule);
		AppDispatchers dispatchers = new AppDispatchers();
		ApplicationScope applicationScope = appComponent.getApplicationScope();
		ComponentPreconditions.checkNotNull(applicationScope, "Cannot return null from a non-@Nullable component method");
		return new SaveSessionStimulusStatesInteractor(useCase, mapper, dispatchers, applicationScope);
	}

	public final DaySessionResultLocalDataSource getDaySessionResultLocalDataSource() {
		return new DaySessionResultLocalDataSource(getDaySessionResultDao());
	}

	/**
	 * All eight completion handlers request this use case, and each builds its own instance with
	 * its own ProtocolRepository.
	 */
	public final GetProtocolTypeUseCase getGetProtocolTypeUseCase() {
		return new GetProtocolTypeUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideProtocolTypeMapperFactory.provideProtocolTypeMapper(dataModule));
	}

	/**
	 * Converts domain Requests to data-layer Requests, with the request-type data mapper nested
	 * inside; both come from cacheModule.
	 */
	public final Mapper<Request, online.solvomex.data.synchronization.model.Request> getRequestDataMapper() {
		SyncModule cacheModule = this.cacheModule;
		return SyncModule_ProvideRequestDataMapperFactory.provideRequestDataMapper(cacheModule,
				SyncModule_ProvideRequestTypeDataMapperFactory.provideRequestTypeDataMapper(cacheModule));
	}

	/**
	 * Entity-mapper stage for saving session stimulus states.
	 */
	public final SaveSessionStimulusStatesUseCase getSaveSessionStimulusStatesUseCase() {
		return new SaveSessionStimulusStatesUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideSessionStimulusStateEntityMapperFactory.provideSessionStimulusStateEntityMapper(dataModule));
	}

	public final GlobalStimulusDao getGlobalStimulusDao() {
		DatabaseModule databaseModule = this.databaseModule;
		ABADatabase database = appComponent.getDatabase();
		ComponentPreconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
		return DatabaseModule_ProvideGlobalStimulusDaoFactory.provideGlobalStimulusDao(databaseModule, database);
	}

	/**
	 * Requested by both DTT handlers, both interval handlers and VcdPhaseCompletionHandler. Its
	 * StageTypeMapper comes from the same factory method as the ones nested in the phase and stage
	 * detailed mappers.
	 */
	public final GetStageTypeUseCase getGetStageTypeUseCase() {
		return new GetStageTypeUseCase(getProtocolRepository(), ProtocolMapperFactory_ProvideStageTypeMapperFactory.provideStageTypeMapper(dataModule));
	}

	/**
	 * Converts UI Requests to domain Requests, the step before getRequestDataMapper on the
	 * add-request path, with the request-type domain mapper nested inside.
	 */
	public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> getRequestDomainMapper() {
		SyncModule cacheModule = this.cacheModule;
		return SyncModule_ProvideRequestDomainMapperFactory.provideRequestDomainMapper(cacheModule,
				SyncModule_ProvideRequestTypeDomainMapperFactory.provideRequestTypeDomainMapper(cacheModule));
	}

	/**
	 * Day-session progress for the view model, mapped to UI by the day-session progress UI mapper.
	 */
	public final GetDaySessionProgressInteractor getGetDaySessionProgressInteractor() {
		return new GetDaySessionProgressInteractor(getGetDaySessionProgressUseCase(),
				ProtocolMapperFactory_ProvideDaySessionProgressUiMapperFactory.provideDaySessionProgressUiMapper(dataModule));
	}

	public final GlobalStimulusLocalDataSource getGlobalStimulusLocalDataSource() {
		return new GlobalStimulusLocalDataSource(getGlobalStimulusDao());
	}

	/**
	 * Requested by CompletePhaseUseCase and by the simple-virtual-stage, VCD-session and stage
	 * handlers; CompletePhaseUseCase therefore builds four instances.
	 */
	public final GetStageProgressUseCase getGetStageProgressUseCase() {
		return new GetStageProgressUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideStageProgressMapperFactory.provideStageProgressMapper(dataModule));
	}

	/**
	 * Passes dataModule plus eight sub-mappers. It builds the stimulus detailed mapper directly
	 * and again inside getPhaseDetailedMapper. The protocol detailed, assigned stage detailed and
	 * assigned protocol detailed mappers all nest this.
	 */
	public final Mapper<StageRelation, StageDetailed> getStageDetailedMapper() {
		ProtocolMapperFactory dataModule = this.dataModule;
		return ProtocolMapperFactory_ProvideStageDetailedMapperFactory.provideStageDetailedMapper(dataModule,
				ProtocolMapperFactory_ProvideStageTypeMapperFactory.provideStageTypeMapper(dataModule), getPhaseDetailedMapper(),
				ProtocolMapperFactory_ProvideStageStatusMapperFactory.provideStageStatusMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageSettingsMapperFactory.provideStageSettingsMapper(this.dataModule), getStimulusDetailedMapper(),
				ProtocolMapperFactory_ProvideStageMapperFactory.provideStageMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageInstructionMapperFactory.provideStageInstructionMapper(this.dataModule),
				ProtocolMapperFactory_ProvideStageMaterialMapperFactory.provideStageMaterialMapper(this.dataModule));
	}

	/**
	 * The use case behind GetDaySessionProgressInteractor, with the domain day-session progress
	 * mapper.
	 */
	public final GetDaySessionProgressUseCase getGetDaySessionProgressUseCase() {
		return new GetDaySessionProgressUseCase(getProtocolRepository(),
				ProtocolMapperFactory_ProvideDaySessionProgressMapperFactory.provideDaySessionProgressMapper(dataModule));
	}

	/**
	 * The final fields must be assigned before initialize runs, since initialize and any later
	 * getter read them. Builder.build is the intended caller and passes parameters in this exact
	 * order.
	 */
	public DaggerAppComponent(MapperModule appModuleParam, DatabaseModule databaseModuleParam, ProtocolMapperFactory dataModuleParam,
			StageModule networkModuleParam, PhaseModule syncModuleParam, DefaultProviderHolder repositoryModuleParam,
			NetworkModule domainModuleParam, DatabaseModule3 userModuleParam, SyncModule cacheModuleParam, DataModule systemModuleParam,
			ClientComponent uiModuleParam, PhaseParams screenModuleParam, AppComponent3 appContextModuleParam) {
		this.appComponent = appContextModuleParam;
		this.repositoryModule = repositoryModuleParam;
		this.domainModule = domainModuleParam;
		this.databaseModule = databaseModuleParam;
		this.dataModule = dataModuleParam;
		this.networkModule = networkModuleParam;
		this.syncModule = syncModuleParam;
		this.appModule = appModuleParam;
		this.systemModule = systemModuleParam;
		this.uiModule = uiModuleParam;
		this.cacheModule = cacheModuleParam;
		this.screenModule = screenModuleParam;
		this.userModule = userModuleParam;
		initialize(appModuleParam, databaseModuleParam, dataModuleParam, networkModuleParam, syncModuleParam, repositoryModuleParam,
				domainModuleParam, userModuleParam, cacheModuleParam, systemModuleParam, uiModuleParam, screenModuleParam,
				appContextModuleParam);
	}

	/**
	 * Lazy AuthAccount source for authAccountProvider. Each get() asks the stored AppComponent3
	 * again and returns the result without a null check.
	 */
	public static class Ctx implements InstanceProvider<AuthAccount> {
		public final AppComponent3 appInstance;

		public Ctx(AppComponent3 appInstance) {
			this.appInstance = appInstance;
		}

		@Override
		public AuthAccount get() {
			return appInstance.getNetwork();
		}
	}

	/**
	 * Lazy LocaleManager source for localeManagerProvider. Unlike Ctx, get() checks the result
	 * against null before returning it.
	 */
	public static class Ctx2 implements InstanceProvider<LocaleManager> {
		public final AppComponent3 appInstance;

		public Ctx2(AppComponent3 appInstance) {
			this.appInstance = appInstance;
		}

		@Override
		public LocaleManager get() {
			LocaleManager localeManager = appInstance.getStrings();
			ComponentPreconditions.checkNotNull(localeManager, "Cannot return null from a non-@Nullable component method");
			return localeManager;
		}
	}

	/**
	 * Holds the thirteen collaborators until build(). Only appContextModule and screenModule have
	 * setters; the other eleven are public fields that build() fills with new default instances
	 * when they are still null.
	 */
	public static final class Builder {
		public MapperModule appModule;

		public DatabaseModule databaseModule;

		public ProtocolMapperFactory dataModule;

		public StageModule networkModule;

		public PhaseModule syncModule;

		public DefaultProviderHolder repositoryModule;

		public NetworkModule domainModule;

		public DatabaseModule3 userModule;

		public SyncModule cacheModule;

		public DataModule systemModule;

		public ClientComponent uiModule;

		public PhaseParams screenModule;

		public AppComponent3 appContextModule;

		/**
		 * Rejects null at set time, so a missing app component shows up here rather than later
		 * during the first getter call.
		 */
		public Builder appContextModule(AppComponent3 appContextModuleParam) {
			ComponentPreconditions.checkNotNull(appContextModuleParam);
			this.appContextModule = appContextModuleParam;
			return this;
		}

		/**
		 * Substitutes a newly constructed default for each of the eleven optional collaborators
		 * that is still null. Then it checks the two required ones and passes all thirteen in the
		 * constructor's parameter order.
		 */
		public PhaseFragmentComponent build() {
			if (appModule == null) {
				this.appModule = new MapperModule();
			}
			if (databaseModule == null) {
				this.databaseModule = new DatabaseModule();
			}
			if (dataModule == null) {
				this.dataModule = new ProtocolMapperFactory();
			}
			if (networkModule == null) {
				this.networkModule = new StageModule();
			}
			if (syncModule == null) {
				this.syncModule = new PhaseModule();
			}
			if (repositoryModule == null) {
				this.repositoryModule = new DefaultProviderHolder();
			}
			if (domainModule == null) {
				this.domainModule = new NetworkModule();
			}
			if (userModule == null) {
				this.userModule = new DatabaseModule3();
			}
			if (cacheModule == null) {
				this.cacheModule = new SyncModule();
			}
			if (systemModule == null) {
				this.systemModule = new DataModule();
			}
			if (uiModule == null) {
				this.uiModule = new ClientComponent();
			}
			// PhaseParams and AppComponent3 have no defaults; these checks cover the case where
			// screenModule or appContextModule was never called.
			ComponentPreconditions.checkBuilderRequirement(screenModule, PhaseParams.class);
			ComponentPreconditions.checkBuilderRequirement(appContextModule, AppComponent3.class);
			return new DaggerAppComponent(appModule, databaseModule, dataModule, networkModule, syncModule, repositoryModule, domainModule,
					userModule, cacheModule, systemModule, uiModule, screenModule, appContextModule);
		}

		/**
		 * Like appContextModule, rejects null immediately and returns this for chaining.
		 */
		public Builder screenModule(PhaseParams screenModuleParam) {
			ComponentPreconditions.checkNotNull(screenModuleParam);
			this.screenModule = screenModuleParam;
			return this;
		}

		public Builder() {}
	}
}
