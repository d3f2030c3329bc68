/*
 * Builds and injects the object graph behind ResultFragment. That graph is a presenter that
 * observes an assigned protocol, its checklist answers, the latest day mensuration and the phase
 * types, together with the mappers, repository, local data sources, DAOs and network pieces
 * beneath it. Only the two InstanceProvider fields are kept as state, and they are set once in the
 * constructor; every factory method constructs its pieces again on each call. Calling
 * resultPresenter() twice therefore runs the whole construction chain twice. Outside values come
 * from the AppComponent3 passed in: database, context, navigator, locale manager, string
 * resources, connection monitor and auth account. A Builder supplies the modules and fills
 * defaults for all of them except the presenter module and the dependencies, which must be given
 * before build().
 */
package unnamed;

import android.content.Context;

import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.ui.screen.protocol.assigned.vcd.result.ResultFragment;

/**
 * Implements SerializableMarker, whose inject(ResultFragment) is the entry point. The public
 * factory methods can also be called directly to get one piece of the graph, and each such call
 * builds that piece, with everything under it, from scratch.
 */
public final class ProtocolResultComponent2 implements SerializableMarker {
    /**
     * Given, together with the database, to every LocalDaoNN factory. No mapper, use case or
     * network code reads it.
     */
    public final DatabaseModule databaseModule;

    /**
     * First argument to every mapper factory below except the StageModule and PhaseModule ones.
     * That includes the checklist answer, day mensuration and phase type mappers that are used
     * outside the mapper trees.
     */
    public final ProtocolMapperFactory domainModule;

    /**
     * Read only by the two assigned-stage mappers, through StageModuleUiMapperFactory and
     * StageModuleDataMapperFactory.
     */
    public final StageModule stageModule;

    /**
     * Read only by the two assigned-stage mappers, through PhaseModuleUiMapperFactory and
     * PhaseModuleDataMapperFactory.
     */
    public final PhaseModule phaseModule;

    /**
     * Builder.build() gives it no default, so it must be set on the builder. It feeds
     * resultPresenter, resultPresenterImpl and ResultPresenterConfigFactory.
     */
    public final PresenterModule presenterModule;

    /**
     * Read only through NetworkClientFactory.provideClient: once in protocolApiClient and once
     * more in requestExecutor.
     */
    public final NetworkModule networkModule;

    /**
     * Source of every outside value in the graph. Each value read from it in this class goes
     * through requireFromComponent, except the AuthAccount read inside ResultDataProvider.
     */
    public final AppComponent3 dependencies;

    /**
     * Set once, in initializeProviders, to a NavigatorProvider that yields a LocaleManager on each
     * get(). requestExecutor hands this same provider object to every RequestExecutor it builds.
     */
    public InstanceProvider<LocaleManager> sessionProvider;

    /**
     * Set once, in initializeProviders, to a ResultDataProvider that yields the AuthAccount on
     * each get(). It is passed unchanged to every ProtocolApiClient.
     */
    public InstanceProvider<AuthAccount> fragmentProvider;

    /**
     * Stores all modules in fields first, then creates the providers. When construction finishes,
     * both provider fields are non-null and any factory method can run.
     */
    public ProtocolResultComponent2(DatabaseModule dbModule,
                                    ProtocolMapperFactory domainModule,
                                    StageModule stageModule,
                                    PhaseModule phaseModule,
                                    PresenterModule presenterModule,
                                    NetworkModule networkModule,
                                    AppComponent3 dependencies
    ) {
        this.dependencies = dependencies;
        this.domainModule = domainModule;
        this.stageModule = stageModule;
        this.phaseModule = phaseModule;
        this.presenterModule = presenterModule;
        this.networkModule = networkModule;
        this.databaseModule = dbModule;
        // Runs after the fields are assigned. requestExecutor and protocolApiClient read
        // sessionProvider and fragmentProvider, and both stay null until this call has run.
        initializeProviders(dbModule,
                domainModule,
                stageModule,
                phaseModule,
                presenterModule,
                networkModule,
                dependencies);
    }

    /**
     * Returns an empty Builder. See Builder.build() for which modules receive defaults and which
     * must be supplied.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Receives every module but reads only dependencies. The providers wrap dependencies instead
     * of calling its getters here, so LocaleManager and AuthAccount are fetched at each get()
     * rather than once at construction.
     */
    public final void initializeProviders(DatabaseModule dbModule,
                                          ProtocolMapperFactory domainModule,
                                          StageModule stageModule,
                                          PhaseModule phaseModule,
                                          PresenterModule presenterModule,
                                          NetworkModule networkModule,
                                          AppComponent3 dependencies) {

        this.sessionProvider = new NavigatorProvider(dependencies);
        this.fragmentProvider = new ResultDataProvider(dependencies);
    }

    @Override
    public void inject(ResultFragment fragment) {
        // Delegates to injectFragment and ignores its return value, which is the same fragment
        // object that was passed in.
        injectFragment(fragment);
    }

    /**
     * Fills the fragment in a fixed order: navigator first, then locale manager, then a newly
     * built presenter. Both values taken from dependencies pass requireFromComponent before they
     * are injected.
     */
    public final ResultFragment injectFragment(ResultFragment fragment) {
        FragmentNavigator navigator = dependencies.getNavigator();
        ComponentChecks.requireFromComponent(navigator, "Cannot return null from a non-@Nullable component method");
        ResultFragmentInjector.injectNavigator(fragment, navigator);
        LocaleManager localeManager = dependencies.getLocaleManager();
        ComponentChecks.requireFromComponent(localeManager, "Cannot return null from a non-@Nullable component method");
        ResultFragmentInjector.injectLocaleManager(fragment, localeManager);
        // resultPresenter() is evaluated here, so each injection builds the complete mapper, use
        // case, repository, DAO and network chain for this one fragment.
        ResultFragmentInjector.injectPresenter(fragment, resultPresenter());
        return fragment;
    }

    /**
     * Every localDaoNN method has this shape: on each call it fetches the database from
     * dependencies, checks it with requireFromComponent, and lets LocalDaoNNFactory derive the DAO
     * from databaseModule and that database. In this class each DAO is used only by the matching
     * localDataSourceNN.
     */
    public final LocalDao13 localDao13() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao13Factory.provideDao(databaseModule, database);
    }

    /**
     * Assembles the day-session UI mapper from six part mappers taken straight from domainModule,
     * plus three composed mappers: assignedSessionUiMapper, simpleVirtualStageUiMapper and
     * vcdSessionUiMapper. The arguments are positional, so their order must match the factory's
     * parameters. Within this class only assignedStageUiMapper calls it.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionUiMapper() {
        return AssignedDaySessionUiMapperFactory.provideMapper(
                domainModule,
                DaySessionUiPart1MapperFactory.provideMapper(domainModule),
                assignedSessionUiMapper(),
                DaySessionUiPart2MapperFactory.provideMapper(domainModule),
                DaySessionUiPart3MapperFactory.provideMapper(domainModule),
                DaySessionUiPart4MapperFactory.provideMapper(domainModule),
                simpleVirtualStageUiMapper(),
                vcdSessionUiMapper(),
                DaySessionUiPart5MapperFactory.provideMapper(domainModule),
                DaySessionUiPart6MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * localDao46 is declared near the end of the class, and Java resolves the call regardless of
     * declaration order. This source is the 44th of the 51 local sources passed to
     * protocolDataRepository.
     */
    public final LocalDataSource46 localDataSource46() {
        return new LocalDataSource46(localDao46());
    }

    /**
     * Like every localDataSourceNN method, wraps a newly obtained DAO in a new source on each
     * call. Sources 06 through 23 sit at the position in protocolDataRepository that matches their
     * own number, so this one is 13th.
     */
    public final LocalDataSource13 localDataSource13() {
        return new LocalDataSource13(localDao13());
    }

    /**
     * Data-side mirror of assignedDaySessionUiMapper, with the same argument layout: parts one to
     * four, then the three composed mappers, then parts five and six. Only assignedStageDataMapper
     * calls it.
     */
    public final Mapper<AssignedDaySessionDetailedData, AssignedDaySessionDetailed> assignedDaySessionDataMapper() {
        return AssignedDaySessionDataMapperFactory.provideMapper(
                domainModule,
                DaySessionDataPart1MapperFactory.provideMapper(domainModule),
                assignedSessionDataMapper(),
                DaySessionDataPart2MapperFactory.provideMapper(domainModule),
                DaySessionDataPart3MapperFactory.provideMapper(domainModule),
                DaySessionDataPart4MapperFactory.provideMapper(domainModule),
                simpleVirtualStageDataMapper(),
                vcdSessionDataMapper(),
                DaySessionDataPart5MapperFactory.provideMapper(domainModule),
                DaySessionDataPart6MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * Same per-call database read and check as every DAO method. Its only consumer is
     * localDataSource47.
     */
    public final LocalDao47 localDao47() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao47Factory.provideDao(databaseModule, database);
    }

    public final LocalDao14 localDao14() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao14Factory.provideDao(databaseModule, database);
    }

    /**
     * Root of the UI mapper tree used by resultPresenterImpl. assignedStageUiMapper and
     * protocolUiMapper each build their own stageUiMapper. Each stage mapper in turn builds one
     * stimulus mapper directly and one inside phaseUiMapper. One call here therefore constructs
     * two stage mappers and four stimulus mappers.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolUiMapper() {
        return AssignedProtocolUiMapperFactory.provideMapper(
                domainModule,
                AssignedProtocolUiPartMapperFactory.provideMapper(domainModule),
                assignedStageUiMapper(),
                protocolUiMapper()
        );
    }

    /**
     * 45th of the repository's local sources.
     */
    public final LocalDataSource47 localDataSource47() {
        return new LocalDataSource47(localDao47());
    }

    public final LocalDataSource14 localDataSource14() {
        return new LocalDataSource14(localDao14());
    }

    /**
     * Root of the data mapper tree, used here only by observeAssignedProtocol. Like the UI root,
     * it builds stageDataMapper twice: once under assignedStageDataMapper and once under
     * protocolDataMapper.
     */
    public final Mapper<AssignedProtocolDetailedData, AssignedProtocolDetailed> assignedProtocolDataMapper() {
        return AssignedProtocolDataMapperFactory.provideMapper(
                domainModule,
                AssignedProtocolDataPartMapperFactory.provideMapper(domainModule),
                assignedStageDataMapper(),
                protocolDataMapper()
        );
    }

    public final LocalDao48 localDao48() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao48Factory.provideDao(databaseModule, database);
    }

    public final LocalDao15 localDao15() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao15Factory.provideDao(databaseModule, database);
    }

    /**
     * All five parts come directly from domainModule, so this mapper makes no further composed
     * calls and ends its branch of the tree.
     */
    public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionUiMapper() {
        return AssignedSessionUiMapperFactory.provideMapper(
                domainModule,
                AssignedSessionUiPart1MapperFactory.provideMapper(domainModule),
                AssignedSessionUiPart2MapperFactory.provideMapper(domainModule),
                AssignedSessionUiPart3MapperFactory.provideMapper(domainModule),
                AssignedSessionUiPart4MapperFactory.provideMapper(domainModule),
                AssignedSessionUiPart5MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * 46th of the repository's local sources.
     */
    public final LocalDataSource48 localDataSource48() {
        return new LocalDataSource48(localDao48());
    }

    public final LocalDataSource15 localDataSource15() {
        return new LocalDataSource15(localDao15());
    }

    /**
     * Data-side mirror of assignedSessionUiMapper. It is also made only of leaf parts and is
     * reached only through assignedDaySessionDataMapper.
     */
    public final Mapper<AssignedSessionDetailedData, AssignedSessionDetailed> assignedSessionDataMapper() {
        return AssignedSessionDataMapperFactory.provideMapper(
                domainModule,
                AssignedSessionDataPart1MapperFactory.provideMapper(domainModule),
                AssignedSessionDataPart2MapperFactory.provideMapper(domainModule),
                AssignedSessionDataPart3MapperFactory.provideMapper(domainModule),
                AssignedSessionDataPart4MapperFactory.provideMapper(domainModule),
                AssignedSessionDataPart5MapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDao49 localDao49() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao49Factory.provideDao(databaseModule, database);
    }

    public final LocalDao16 localDao16() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao16Factory.provideDao(databaseModule, database);
    }

    /**
     * Its third part factory, SimpleVirtualStageUiPart3MapperFactory, is also called for
     * phaseUiMapper and stageUiMapper. A change to that part therefore reaches virtual stages,
     * phases and stages alike.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> simpleVirtualStageUiMapper() {
        return SimpleVirtualStageUiMapperFactory.provideMapper(
                domainModule,
                SimpleVirtualStageUiPart1MapperFactory.provideMapper(domainModule),
                SimpleVirtualStageUiPart2MapperFactory.provideMapper(domainModule),
                SimpleVirtualStageUiPart3MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * 47th of the repository's local sources.
     */
    public final LocalDataSource49 localDataSource49() {
        return new LocalDataSource49(localDao49());
    }

    public final LocalDataSource16 localDataSource16() {
        return new LocalDataSource16(localDao16());
    }

    /**
     * Data-side mirror. SimpleVirtualStageDataPart3MapperFactory is likewise called again for
     * phaseDataMapper and stageDataMapper.
     */
    public final Mapper<AssignedSimpleVirtualStageDetailedData, AssignedSimpleVirtualStageDetailed> simpleVirtualStageDataMapper() {
        return SimpleVirtualStageDataMapperFactory.provideMapper(
                domainModule,
                SimpleVirtualStageDataPart1MapperFactory.provideMapper(domainModule),
                SimpleVirtualStageDataPart2MapperFactory.provideMapper(domainModule),
                SimpleVirtualStageDataPart3MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * Consumed by localDataSource50, which protocolDataRepository takes 39th, between sources 41
     * and 40.
     */
    public final LocalDao50 localDao50() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao50Factory.provideDao(databaseModule, database);
    }

    public final LocalDao17 localDao17() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao17Factory.provideDao(databaseModule, database);
    }

    /**
     * The only UI mapper that draws on stageModule and phaseModule as well as domainModule. It
     * nests assignedDaySessionUiMapper and stageUiMapper, so a call here fans out into most of the
     * UI mapper tree.
     */
    public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageUiMapper() {
        return AssignedStageUiMapperFactory.provideMapper(
                domainModule,
                assignedDaySessionUiMapper(),
                AssignedStageUiPart1MapperFactory.provideMapper(domainModule),
                stageUiMapper(),
                AssignedStageUiPart2MapperFactory.provideMapper(domainModule),
                StageModuleUiMapperFactory.provideMapper(stageModule),
                PhaseModuleUiMapperFactory.provideMapper(phaseModule)
        );
    }

    /**
     * 39th of the repository's local sources, even though its number is 50.
     */
    public final LocalDataSource50 localDataSource50() {
        return new LocalDataSource50(localDao50());
    }

    public final LocalDataSource17 localDataSource17() {
        return new LocalDataSource17(localDao17());
    }

    /**
     * Data-side mirror of assignedStageUiMapper, with the same argument order. It uses the data
     * variants of the StageModule and PhaseModule mapper factories.
     */
    public final Mapper<AssignedStageDetailedData, AssignedStageDetailed> assignedStageDataMapper() {
        return AssignedStageDataMapperFactory.provideMapper(
                domainModule,
                assignedDaySessionDataMapper(),
                AssignedStageDataPart1MapperFactory.provideMapper(domainModule),
                stageDataMapper(),
                AssignedStageDataPart2MapperFactory.provideMapper(domainModule),
                StageModuleDataMapperFactory.provideMapper(stageModule),
                PhaseModuleDataMapperFactory.provideMapper(phaseModule)
        );
    }

    /**
     * Consumed by localDataSource51, the last argument to protocolDataRepository.
     */
    public final LocalDao51 localDao51() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao51Factory.provideDao(databaseModule, database);
    }

    public final LocalDao18 localDao18() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao18Factory.provideDao(databaseModule, database);
    }

    /**
     * Built from two parts supplied by domainModule. It is nested in assignedDaySessionUiMapper.
     */
    public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> vcdSessionUiMapper() {
        return VcdSessionUiMapperFactory.provideMapper(
                domainModule,
                VcdSessionUiPart1MapperFactory.provideMapper(domainModule),
                VcdSessionUiPart2MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * 51st and final local source of the repository.
     */
    public final LocalDataSource51 localDataSource51() {
        return new LocalDataSource51(localDao51());
    }

    public final LocalDataSource18 localDataSource18() {
        return new LocalDataSource18(localDao18());
    }

    /**
     * Data-side mirror with the same two-part layout. It is nested in
     * assignedDaySessionDataMapper.
     */
    public final Mapper<AssignedVCDSessionDetailedData, AssignedVCDSessionDetailed> vcdSessionDataMapper() {
        return VcdSessionDataMapperFactory.provideMapper(
                domainModule,
                VcdSessionDataPart1MapperFactory.provideMapper(domainModule),
                VcdSessionDataPart2MapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDao19 localDao19() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao19Factory.provideDao(databaseModule, database);
    }

    /**
     * The simple name DTTPhaseMasteringCondition refers to the imported domain class, so the UI
     * target type has to be written fully qualified.
     */
    public final Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> masteringConditionUiMapper() {
        return MasteringConditionUiMapperFactory.provideMapper(
                domainModule,
                MasteringConditionUiPartMapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDataSource19 localDataSource19() {
        return new LocalDataSource19(localDao19());
    }

    /**
     * Here the data-layer class is the one written fully qualified, for the same import reason. It
     * is nested only in phaseDataMapper.
     */
    public final Mapper<online.solvomex.data.protocol.model.DTTPhaseMasteringCondition, DTTPhaseMasteringCondition> masteringConditionDataMapper() {
        return MasteringConditionDataMapperFactory.provideMapper(
                domainModule,
                MasteringConditionDataPartMapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDao20 localDao20() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao20Factory.provideDao(databaseModule, database);
    }

    /**
     * Passes intervalStimulusUiMapper as its last argument, so building an interval mapper also
     * builds a new interval-stimulus mapper.
     */
    public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalUiMapper() {
        return IntervalUiMapperFactory.provideMapper(
                domainModule,
                IntervalUiPart1MapperFactory.provideMapper(domainModule),
                IntervalUiPart2MapperFactory.provideMapper(domainModule),
                intervalStimulusUiMapper()
        );
    }

    public final LocalDataSource20 localDataSource20() {
        return new LocalDataSource20(localDao20());
    }

    /**
     * Data-side mirror. It nests intervalStimulusDataMapper in the same last position.
     */
    public final Mapper<IntervalDetailedData, IntervalDetailed> intervalDataMapper() {
        return IntervalDataMapperFactory.provideMapper(
                domainModule,
                IntervalDataPart1MapperFactory.provideMapper(domainModule),
                IntervalDataPart2MapperFactory.provideMapper(domainModule),
                intervalStimulusDataMapper()
        );
    }

    public final LocalDao21 localDao21() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao21Factory.provideDao(databaseModule, database);
    }

    /**
     * IntervalStimulusUiPart2MapperFactory is also the single part of stimulusUiMapper. A change
     * to that part affects interval stimuli and plain stimuli alike.
     */
    public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusUiMapper() {
        return IntervalStimulusUiMapperFactory.provideMapper(
                domainModule,
                IntervalStimulusUiPart1MapperFactory.provideMapper(domainModule),
                IntervalStimulusUiPart2MapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDataSource21 localDataSource21() {
        return new LocalDataSource21(localDao21());
    }

    /**
     * IntervalStimulusDataPart2MapperFactory is shared with stimulusDataMapper in the same way.
     */
    public final Mapper<IntervalStimulusDetailedData, IntervalStimulusDetailed> intervalStimulusDataMapper() {
        return IntervalStimulusDataMapperFactory.provideMapper(
                domainModule,
                IntervalStimulusDataPart1MapperFactory.provideMapper(domainModule),
                IntervalStimulusDataPart2MapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDao22 localDao22() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao22Factory.provideDao(databaseModule, database);
    }

    /**
     * Takes ten positional arguments. It borrows part factories used elsewhere
     * (PhaseTypeUiMapperFactory, PhaseUiPart2, SimpleVirtualStageUiPart3) and nests the stimulus,
     * interval and mastering-condition mappers. Nothing it calls leads back to stageUiMapper,
     * which keeps the call tree finite; a call from here to stageUiMapper would recurse until the
     * stack overflows.
     */
    public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseUiMapper() {
        return PhaseUiMapperFactory.provideMapper(
                domainModule,
                PhaseUiPart1MapperFactory.provideMapper(domainModule),
                PhaseTypeUiMapperFactory.provideMapper(domainModule),
                PhaseUiPart2MapperFactory.provideMapper(domainModule),
                SimpleVirtualStageUiPart3MapperFactory.provideMapper(domainModule),
                stimulusUiMapper(),
                intervalUiMapper(),
                PhaseUiPart3MapperFactory.provideMapper(domainModule),
                masteringConditionUiMapper(),
                PhaseUiPart4MapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDataSource22 localDataSource22() {
        return new LocalDataSource22(localDao22());
    }

    /**
     * The argument order differs from phaseUiMapper: the SimpleVirtualStageDataPart3 mapper comes
     * first here instead of fifth, following this factory's own parameter list. The phase type
     * part uses PhaseTypeMapperFactory, the same factory that observePhaseTypes uses.
     */
    public final Mapper<PhaseDetailedData, PhaseDetailed> phaseDataMapper() {
        return PhaseDataMapperFactory.provideMapper(
                domainModule,
                SimpleVirtualStageDataPart3MapperFactory.provideMapper(domainModule),
                PhaseDataPart1MapperFactory.provideMapper(domainModule),
                PhaseTypeMapperFactory.provideMapper(domainModule),
                PhaseDataPart2MapperFactory.provideMapper(domainModule),
                stimulusDataMapper(),
                intervalDataMapper(),
                PhaseDataPart3MapperFactory.provideMapper(domainModule),
                masteringConditionDataMapper(),
                PhaseDataPart4MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * Consumed by localDataSource23, the 23rd local source and the last of the run that matches
     * its own number.
     */
    public final LocalDao23 localDao23() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao23Factory.provideDao(databaseModule, database);
    }

    /**
     * Nests its own stageUiMapper, separate from the one built inside assignedStageUiMapper.
     */
    public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolUiMapper() {
        return ProtocolUiMapperFactory.provideMapper(
                domainModule,
                ProtocolUiPart1MapperFactory.provideMapper(domainModule),
                ProtocolUiPart2MapperFactory.provideMapper(domainModule),
                stageUiMapper(),
                ProtocolUiPart3MapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDataSource23 localDataSource23() {
        return new LocalDataSource23(localDao23());
    }

    /**
     * Data-side mirror. It nests a separate stageDataMapper.
     */
    public final Mapper<ProtocolDetailedData, ProtocolDetailed> protocolDataMapper() {
        return ProtocolDataMapperFactory.provideMapper(
                domainModule,
                ProtocolDataPart1MapperFactory.provideMapper(domainModule),
                ProtocolDataPart2MapperFactory.provideMapper(domainModule),
                stageDataMapper(),
                ProtocolDataPart3MapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDao24 localDao24() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao24Factory.provideDao(databaseModule, database);
    }

    /**
     * Receives stimulusUiMapper directly, and a second one indirectly through phaseUiMapper. It
     * also reuses the PhaseUiPart2 and SimpleVirtualStageUiPart3 part factories that phaseUiMapper
     * uses.
     */
    public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageUiMapper() {
        return StageUiMapperFactory.provideMapper(
                domainModule,
                SimpleVirtualStageUiPart3MapperFactory.provideMapper(domainModule),
                phaseUiMapper(),
                PhaseUiPart2MapperFactory.provideMapper(domainModule),
                StageUiPart1MapperFactory.provideMapper(domainModule),
                stimulusUiMapper(),
                StageUiPart2MapperFactory.provideMapper(domainModule),
                StageUiPart3MapperFactory.provideMapper(domainModule),
                StageUiPart4MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * Local source 24 goes in 48th, after sources 47 to 49.
     */
    public final LocalDataSource24 localDataSource24() {
        return new LocalDataSource24(localDao24());
    }

    /**
     * Data-side mirror with the same nine-argument order.
     */
    public final Mapper<StageDetailedData, StageDetailed> stageDataMapper() {
        return StageDataMapperFactory.provideMapper(
                domainModule,
                SimpleVirtualStageDataPart3MapperFactory.provideMapper(domainModule),
                phaseDataMapper(),
                PhaseDataPart2MapperFactory.provideMapper(domainModule),
                StageDataPart1MapperFactory.provideMapper(domainModule),
                stimulusDataMapper(),
                StageDataPart2MapperFactory.provideMapper(domainModule),
                StageDataPart3MapperFactory.provideMapper(domainModule),
                StageDataPart4MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * Consumed by localDataSource25, which the repository takes 49th.
     */
    public final LocalDao25 localDao25() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao25Factory.provideDao(databaseModule, database);
    }

    /**
     * Its one part, IntervalStimulusUiPart2, is shared with intervalStimulusUiMapper. It is built
     * under both stageUiMapper and phaseUiMapper.
     */
    public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusUiMapper() {
        return StimulusUiMapperFactory.provideMapper(
                domainModule,
                IntervalStimulusUiPart2MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * 49th of the repository's local sources.
     */
    public final LocalDataSource25 localDataSource25() {
        return new LocalDataSource25(localDao25());
    }

    /**
     * Data-side mirror, sharing IntervalStimulusDataPart2 with intervalStimulusDataMapper.
     */
    public final Mapper<StimulusDetailedData, StimulusDetailed> stimulusDataMapper() {
        return StimulusDataMapperFactory.provideMapper(
                domainModule,
                IntervalStimulusDataPart2MapperFactory.provideMapper(domainModule)
        );
    }

    /**
     * Consumed by localDataSource26, which the repository takes 50th, just before source 51.
     */
    public final LocalDao26 localDao26() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao26Factory.provideDao(databaseModule, database);
    }

    /**
     * Wraps the context from dependencies in a new ContextHolder on each call. protocolApiClient
     * is its only caller here.
     */
    public final ContextHolder contextHolder() {
        Context context = dependencies.getContext();
        ComponentChecks.requireFromComponent(context, "Cannot return null from a non-@Nullable component method");
        return new ContextHolder(context);
    }

    /**
     * 50th of the repository's local sources.
     */
    public final LocalDataSource26 localDataSource26() {
        return new LocalDataSource26(localDao26());
    }

    /**
     * Each observe use case gets its own protocolDataRepository() result and a new
     * DispatcherProvider. The four use cases built for one presenter therefore hold four separate
     * repositories, each with its own DAOs and network client chain.
     */
    public final ObserveAssignedProtocol observeAssignedProtocol() {
        return new ObserveAssignedProtocol(
                protocolDataRepository(),
                assignedProtocolDataMapper(),
                new DispatcherProvider()
        );
    }

    /**
     * Consumed by localDataSource01, the first local source of the repository.
     */
    public final LocalDao01 localDao01() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao01Factory.provideDao(databaseModule, database);
    }

    public final LocalDao27 localDao27() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao27Factory.provideDao(databaseModule, database);
    }

    /**
     * Needs no composed mapper: the checklist answer mapper comes straight from domainModule.
     */
    public final ObserveChecklistAnswers observeChecklistAnswers() {
        return new ObserveChecklistAnswers(
                protocolDataRepository(),
                ChecklistAnswerMapperFactory.provideMapper(domainModule),
                new DispatcherProvider()
        );
    }

    /**
     * 1st of the repository's local sources, directly after the remote source.
     */
    public final LocalDataSource01 localDataSource01() {
        return new LocalDataSource01(localDao01());
    }

    /**
     * Source 27 goes in 24th, right after source 23.
     */
    public final LocalDataSource27 localDataSource27() {
        return new LocalDataSource27(localDao27());
    }

    /**
     * Its mapper comes straight from domainModule through DayMensurationMapperFactory2.
     */
    public final ObserveLatestDayMensurationUseCase observeLatestDayMensuration() {
        return new ObserveLatestDayMensurationUseCase(
                protocolDataRepository(),
                DayMensurationMapperFactory2.provideMapper(domainModule),
                new DispatcherProvider()
        );
    }

    public final LocalDao02 localDao02() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao02Factory.provideDao(databaseModule, database);
    }

    public final LocalDao28 localDao28() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao28Factory.provideDao(databaseModule, database);
    }

    /**
     * Uses PhaseTypeMapperFactory, the same factory that supplies the phase type part of
     * phaseDataMapper.
     */
    public final ObservePhaseTypes observePhaseTypes() {
        return new ObservePhaseTypes(
                protocolDataRepository(),
                PhaseTypeMapperFactory.provideMapper(domainModule),
                new DispatcherProvider()
        );
    }

    /**
     * Source 02 goes in 4th, after sources 01, 04 and 05.
     */
    public final LocalDataSource02 localDataSource02() {
        return new LocalDataSource02(localDao02());
    }

    /**
     * 25th of the repository's local sources.
     */
    public final LocalDataSource28 localDataSource28() {
        return new LocalDataSource28(localDao28());
    }

    public final LocalDao39 localDao39() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao39Factory.provideDao(databaseModule, database);
    }

    public final LocalDao03 localDao03() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao03Factory.provideDao(databaseModule, database);
    }

    public final LocalDao29 localDao29() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao29Factory.provideDao(databaseModule, database);
    }

    /**
     * Source 39 goes in 37th.
     */
    public final LocalDataSource39 localDataSource39() {
        return new LocalDataSource39(localDao39());
    }

    /**
     * Source 03 goes in 5th.
     */
    public final LocalDataSource03 localDataSource03() {
        return new LocalDataSource03(localDao03());
    }

    /**
     * Source 29 goes in 27th, after source 31.
     */
    public final LocalDataSource29 localDataSource29() {
        return new LocalDataSource29(localDao29());
    }

    public final LocalDao40 localDao40() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao40Factory.provideDao(databaseModule, database);
    }

    public final LocalDao04 localDao04() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao04Factory.provideDao(databaseModule, database);
    }

    public final LocalDao30 localDao30() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao30Factory.provideDao(databaseModule, database);
    }

    /**
     * Source 40 goes in 40th, after source 50.
     */
    public final LocalDataSource40 localDataSource40() {
        return new LocalDataSource40(localDao40());
    }

    /**
     * Source 04 goes in 2nd, ahead of sources 02 and 03.
     */
    public final LocalDataSource04 localDataSource04() {
        return new LocalDataSource04(localDao04());
    }

    /**
     * 28th of the repository's local sources.
     */
    public final LocalDataSource30 localDataSource30() {
        return new LocalDataSource30(localDao30());
    }

    public final LocalDao41 localDao41() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao41Factory.provideDao(databaseModule, database);
    }

    public final LocalDao05 localDao05() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao05Factory.provideDao(databaseModule, database);
    }

    public final LocalDao31 localDao31() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao31Factory.provideDao(databaseModule, database);
    }

    /**
     * Source 41 goes in 38th.
     */
    public final LocalDataSource41 localDataSource41() {
        return new LocalDataSource41(localDao41());
    }

    /**
     * Source 05 goes in 3rd.
     */
    public final LocalDataSource05 localDataSource05() {
        return new LocalDataSource05(localDao05());
    }

    /**
     * Source 31 goes in 26th, ahead of sources 29 and 30.
     */
    public final LocalDataSource31 localDataSource31() {
        return new LocalDataSource31(localDao31());
    }

    /**
     * Calls NetworkClientFactory.provideClient itself, and again indirectly through
     * requestExecutor(); whether both get one client depends on NetworkModule. The AuthAccount
     * arrives as the fragmentProvider, so the account is read only when the client calls get().
     */
    public final ProtocolApiClient protocolApiClient() {
        return new ProtocolApiClient(
                NetworkClientFactory.provideClient(networkModule),
                contextHolder(),
                requestExecutor(),
                fragmentProvider
        );
    }

    public final LocalDao06 localDao06() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao06Factory.provideDao(databaseModule, database);
    }

    public final LocalDao32 localDao32() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao32Factory.provideDao(databaseModule, database);
    }

    public final LocalDao42 localDao42() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao42Factory.provideDao(databaseModule, database);
    }

    /**
     * 6th of the repository's local sources. From here through source 23 the position equals the
     * number.
     */
    public final LocalDataSource06 localDataSource06() {
        return new LocalDataSource06(localDao06());
    }

    /**
     * 29th of the repository's local sources.
     */
    public final LocalDataSource32 localDataSource32() {
        return new LocalDataSource32(localDao32());
    }

    /**
     * Source 42 goes in 35th, between sources 37 and 38.
     */
    public final LocalDataSource42 localDataSource42() {
        return new LocalDataSource42(localDao42());
    }

    public final LocalDao07 localDao07() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao07Factory.provideDao(databaseModule, database);
    }

    public final LocalDao33 localDao33() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao33Factory.provideDao(databaseModule, database);
    }

    /**
     * Wraps a newly built ProtocolApiClient. Each repository therefore owns its own client,
     * context holder and request executor.
     */
    public final ProtocolRemoteDataSource protocolRemoteDataSource() {
        return new ProtocolRemoteDataSource(protocolApiClient());
    }

    public final LocalDataSource07 localDataSource07() {
        return new LocalDataSource07(localDao07());
    }

    /**
     * 30th of the repository's local sources.
     */
    public final LocalDataSource33 localDataSource33() {
        return new LocalDataSource33(localDao33());
    }

    /**
     * Passes the remote source first and then all 51 local sources, each exactly once. They are in
     * a fixed order that is not numeric: for example 01, 04, 05, 02, 03 at the start, and 24, 25,
     * 26, 51 at the end. The constructor is positional, so sorting or reordering these calls would
     * hand sources to the wrong parameters without any compile error wherever the types match.
     */
    public final ProtocolDataRepository protocolDataRepository() {
        return new ProtocolDataRepository(protocolRemoteDataSource(),
                localDataSource01(), localDataSource04(), localDataSource05(), localDataSource02(),
                localDataSource03(), localDataSource06(), localDataSource07(), localDataSource08(),
                localDataSource09(), localDataSource10(), localDataSource11(), localDataSource12(),
                localDataSource13(), localDataSource14(), localDataSource15(), localDataSource16(),
                localDataSource17(), localDataSource18(), localDataSource19(), localDataSource20(),
                localDataSource21(), localDataSource22(), localDataSource23(), localDataSource27(),
                localDataSource28(), localDataSource31(), localDataSource29(), localDataSource30(),
                localDataSource32(), localDataSource33(), localDataSource34(), localDataSource35(),
                localDataSource36(), localDataSource37(), localDataSource42(), localDataSource38(),
                localDataSource39(), localDataSource41(), localDataSource50(), localDataSource40(),
                localDataSource43(), localDataSource44(), localDataSource45(), localDataSource46(),
                localDataSource47(), localDataSource48(), localDataSource49(), localDataSource24(),
                localDataSource25(), localDataSource26(), localDataSource51());
    }

    public final LocalDao08 localDao08() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao08Factory.provideDao(databaseModule, database);
    }

    public final LocalDao34 localDao34() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao34Factory.provideDao(databaseModule, database);
    }

    /**
     * Reads the sessionProvider field instead of creating a provider, so it depends on
     * initializeProviders having run. The connection monitor, by contrast, is fetched and checked
     * right away.
     */
    public final RequestExecutor requestExecutor() {
        DispatcherProvider dispatcherProvider = new DispatcherProvider();
        NetworkClient networkClient = NetworkClientFactory.provideClient(networkModule);
        InstanceProvider<LocaleManager> localeManagerProvider = this.sessionProvider;
        ConnectionMonitor connectionMonitor = dependencies.getConnectionMonitor();
        ComponentChecks.requireFromComponent(connectionMonitor, "Cannot return null from a non-@Nullable component method");
        return new RequestExecutor(dispatcherProvider, networkClient, localeManagerProvider, connectionMonitor);
    }

    public final LocalDataSource08 localDataSource08() {
        return new LocalDataSource08(localDao08());
    }

    /**
     * 31st of the repository's local sources.
     */
    public final LocalDataSource34 localDataSource34() {
        return new LocalDataSource34(localDao34());
    }

    /**
     * Lets presenterModule supply the ResultPresenter, given a newly built ResultPresenterImpl.
     * What the factory does with that impl depends on the module.
     */
    public final ResultPresenter resultPresenter() {
        return ResultPresenterFactory.providePresenter(presenterModule, resultPresenterImpl());
    }

    public final LocalDao09 localDao09() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao09Factory.provideDao(databaseModule, database);
    }

    public final LocalDao35 localDao35() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao35Factory.provideDao(databaseModule, database);
    }

    /**
     * Builds the UI mapper tree before fetching string resources, so the string-resources check
     * runs only after that tree exists. Argument order: protocol mapper, strings, checklist answer
     * UI mapper, config, the four observe use cases, then the phase type UI mapper.
     */
    public final ResultPresenterImpl resultPresenterImpl() {
        Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> protocolMapper = assignedProtocolUiMapper();
        StringResources stringResources = dependencies.getStringResources();
        ComponentChecks.requireFromComponent(stringResources, "Cannot return null from a non-@Nullable component method");
        return ResultPresenterImplFactory.providePresenterImpl(
                presenterModule,
                protocolMapper,
                stringResources,
                ChecklistAnswerUiMapperFactory.provideMapper(domainModule),
                ResultPresenterConfigFactory.provideConfig(presenterModule),
                observeAssignedProtocol(),
                observeChecklistAnswers(),
                observeLatestDayMensuration(),
                observePhaseTypes(),
                PhaseTypeUiMapperFactory.provideMapper(domainModule)
        );
    }

    public final LocalDataSource09 localDataSource09() {
        return new LocalDataSource09(localDao09());
    }

    /**
     * 32nd of the repository's local sources.
     */
    public final LocalDataSource35 localDataSource35() {
        return new LocalDataSource35(localDao35());
    }

    public final LocalDao43 localDao43() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao43Factory.provideDao(databaseModule, database);
    }

    public final LocalDao10 localDao10() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao10Factory.provideDao(databaseModule, database);
    }

    public final LocalDao36 localDao36() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao36Factory.provideDao(databaseModule, database);
    }

    /**
     * Source 43 goes in 41st.
     */
    public final LocalDataSource43 localDataSource43() {
        return new LocalDataSource43(localDao43());
    }

    public final LocalDataSource10 localDataSource10() {
        return new LocalDataSource10(localDao10());
    }

    /**
     * 33rd of the repository's local sources.
     */
    public final LocalDataSource36 localDataSource36() {
        return new LocalDataSource36(localDao36());
    }

    public final LocalDao44 localDao44() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao44Factory.provideDao(databaseModule, database);
    }

    public final LocalDao11 localDao11() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao11Factory.provideDao(databaseModule, database);
    }

    public final LocalDao37 localDao37() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao37Factory.provideDao(databaseModule, database);
    }

    /**
     * Source 44 goes in 42nd.
     */
    public final LocalDataSource44 localDataSource44() {
        return new LocalDataSource44(localDao44());
    }

    public final LocalDataSource11 localDataSource11() {
        return new LocalDataSource11(localDao11());
    }

    /**
     * 34th of the repository's local sources.
     */
    public final LocalDataSource37 localDataSource37() {
        return new LocalDataSource37(localDao37());
    }

    public final LocalDao45 localDao45() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao45Factory.provideDao(databaseModule, database);
    }

    public final LocalDao12 localDao12() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao12Factory.provideDao(databaseModule, database);
    }

    public final LocalDao38 localDao38() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao38Factory.provideDao(databaseModule, database);
    }

    /**
     * Source 45 goes in 43rd.
     */
    public final LocalDataSource45 localDataSource45() {
        return new LocalDataSource45(localDao45());
    }

    public final LocalDataSource12 localDataSource12() {
        return new LocalDataSource12(localDao12());
    }

    /**
     * Source 38 goes in 36th, after source 42.
     */
    public final LocalDataSource38 localDataSource38() {
        return new LocalDataSource38(localDao38());
    }

    /**
     * Declared last but used by localDataSource46 near the top of the class.
     */
    public final LocalDao46 localDao46() {
        ABADatabase database = dependencies.getDatabase();
        ComponentChecks.requireFromComponent(database, "Cannot return null from a non-@Nullable component method");
        return LocalDao46Factory.provideDao(databaseModule, database);
    }

    /**
     * Kept by the component as fragmentProvider. It holds only dependencies and reads the account
     * on demand.
     */
    public static class ResultDataProvider implements InstanceProvider<AuthAccount> {
        public final AppComponent3 dependencies;

        public ResultDataProvider(AppComponent3 dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AuthAccount get() {
            // There is no requireFromComponent here, unlike in NavigatorProvider, so whatever
            // getAuthAccount returns, null included, goes to the caller.
            return dependencies.getAuthAccount();
        }
    }

    /**
     * Kept by the component as sessionProvider. It yields the LocaleManager from dependencies on
     * each get().
     */
    public static class NavigatorProvider implements InstanceProvider<LocaleManager> {
        public final AppComponent3 dependencies;

        public NavigatorProvider(AppComponent3 dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LocaleManager get() {
            LocaleManager localeManager = dependencies.getLocaleManager();
            // The check runs on every get(), so a LocaleManager that later becomes null is checked
            // at the time of use rather than at construction.
            ComponentChecks.requireFromComponent(localeManager, "Cannot return null from a non-@Nullable component method");
            return localeManager;
        }
    }

    /**
     * Only dependencies and presenterModule have setter methods. The other modules are public
     * fields that a caller may assign directly, and any left null gets a default instance in
     * build().
     */
    public static final class Builder {
        public DatabaseModule databaseModule;
        public ProtocolMapperFactory domainModule;
        public StageModule stageModule;
        public PhaseModule phaseModule;
        public PresenterModule presenterModule;
        public NetworkModule networkModule;
        public AppComponent3 dependencies;

        /**
         * Checks the argument with requireNonNull before storing it, and returns this so calls can
         * be chained.
         */
        public Builder dependencies(AppComponent3 dependencies) {
            ComponentChecks.requireNonNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        /**
         * Defaults are written into the builder's own fields, so after one build() those fields
         * are no longer null; a second build() reuses the same module instances. The two required
         * values are checked in field order: presenterModule comes before networkModule gets its
         * default, and dependencies comes last.
         */
        public SerializableMarker build() {
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (domainModule == null) {
                domainModule = new ProtocolMapperFactory();
            }
            if (stageModule == null) {
                stageModule = new StageModule();
            }
            if (phaseModule == null) {
                phaseModule = new PhaseModule();
            }
            // No default is created here. The module must come from presenterModule(...) or the
            // public field.
            ComponentChecks.requireSet(presenterModule, PresenterModule.class);
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // Checked only after every defaultable module has been filled in.
            ComponentChecks.requireSet(dependencies, AppComponent3.class);
            // The argument order matches the constructor's parameter list, with the database
            // module first and dependencies last.
            return new ProtocolResultComponent2(databaseModule, domainModule, stageModule, phaseModule,
                    presenterModule, networkModule, dependencies);
        }

        /**
         * Checks the argument with requireNonNull before storing it, so a null is caught at set
         * time; requireSet in build() covers the case where it was never set at all.
         */
        public Builder presenterModule(PresenterModule presenterModule) {
            ComponentChecks.requireNonNull(presenterModule);
            this.presenterModule = presenterModule;
            return this;
        }

        /**
         * All fields start null, so build() alone decides which defaults are applied.
         */
        public Builder() {}
    }
}
