/*
 * Builds the object graph that ResultFragment receives when it is injected. build() checks that
 * the app-level component and ResultScreenProvider were supplied and fills the other five modules
 * with defaults; the constructor then stores them and wraps two app-level lookups as Provider
 * objects. inject() gives the fragment a formatter, a LocaleProvider and a view model. The view
 * model is assembled bottom-up from DAOs and local data sources, a remote API stack, a
 * ProtocolRepository, three use cases, and entity-to-domain and domain-to-UI mapper trees. Apart
 * from the two Provider fields, nothing built is kept, so each method constructs its graph again
 * on every call.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import dagger.internal.Preconditions;
import android.content.Context;

import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.source.local.ABADatabase;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment;

/**
 * Dependency graph that builds everything {@link ResultFragment} needs.
 */
public final class ResultFragmentComponent implements Marker {
  /**
   * Created in initialize(). Each get() calls appComponent.getStrings() afresh, so ApiRequest
   * receives a lookup rather than a fixed LocaleProvider taken when the graph is built.
   */
  public Provider<LocaleProvider> localeProvider;

  /**
   * Created in initialize() and passed to every ProtocolApi. It resolves appComponent.getNetwork()
   * on each get() call rather than once.
   */
  public Provider<AuthTokenInfo> authTokenProvider;

  /**
   * Source of the database, context, localizer, strings, time provider and the value injected by
   * injectNavigator. Every lookup through it, apart from getNetwork, is null-checked where it is
   * used.
   */
  public final AppComponent3 appComponent;

  /**
   * Only read by ApiClientFactory.provideApiClient, which apiRequest() and protocolApi() each call
   * separately.
   */
  public final NetworkModule networkModule;

  /**
   * Passed with the database to each of the 51 LocalDaoNFactory.provide calls.
   */
  public final DatabaseModule databaseModule;

  /**
   * Shared input of nearly every mapper factory below; most mapper parts come from it.
   */
  public final ProtocolMapperFactory protocolMapperFactory;

  /**
   * Used only for the fifth part of the two assigned-stage mappers.
   */
  public final StageModule stageModule;

  /**
   * Used only for the sixth part of the two assigned-stage mappers.
   */
  public final PhaseModule phaseModule;

  /**
   * Feeds the day-mensuration UI mapper, the view-model factory and the final view-model provider.
   */
  public final ResultScreenProvider resultScreenProvider;

  /**
   * Expects non-null arguments, which Builder.build() guarantees by defaulting the five modules
   * and checking the two required inputs. The fields must be assigned before initialize(), because
   * the Provider wrappers depend only on appComponentParam, while later factory methods read the
   * fields.
   */
  public ResultFragmentComponent(DatabaseModule databaseModuleParam,
      ProtocolMapperFactory protocolMapperFactoryParam, StageModule stageModuleParam,
      PhaseModule phaseModuleParam, NetworkModule networkModuleParam,
      ResultScreenProvider resultScreenProviderParam, AppComponent3 appComponentParam) {
    this.appComponent = appComponentParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    this.protocolMapperFactory = protocolMapperFactoryParam;
    this.stageModule = stageModuleParam;
    this.phaseModule = phaseModuleParam;
    this.resultScreenProvider = resultScreenProviderParam;
    // Every parameter is passed on, but only appComponentParam is read inside initialize().
    initialize(databaseModuleParam, protocolMapperFactoryParam, stageModuleParam, phaseModuleParam, networkModuleParam, resultScreenProviderParam, appComponentParam);
  }

  /**
   * Entry point for construction; appComponent(...) and resultScreenProvider(...) must be called
   * before build(), otherwise build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. It wraps appComponent lookups in Provider objects so
   * consumers resolve them when get() is called, not at construction.
   */
  public final void initialize(DatabaseModule databaseModuleParam,
      ProtocolMapperFactory protocolMapperFactoryParam, StageModule stageModuleParam,
      PhaseModule phaseModuleParam, NetworkModule networkModuleParam,
      ResultScreenProvider resultScreenProviderParam, AppComponent3 appComponentParam) {
    // LocaleProviderImpl null-checks each result it returns.
    this.localeProvider = new LocaleProviderImpl(appComponentParam);
    // AuthTokenProviderImpl returns getNetwork() as is, without a null check.
    this.authTokenProvider = new AuthTokenProviderImpl(appComponentParam);
  }

  /**
   * Implementation of Marker's injection method. The fragment is filled in place, and the returned
   * reference from injectResultFragment is discarded.
   */
  @Override
  public void inject(ResultFragment fragment) {
    injectResultFragment(fragment);
  }

  /**
   * Fills the fragment's three injection points in a fixed order and returns the same instance.
   * Each call builds a new view model graph through resultViewModel2(), so injecting twice yields
   * two unrelated view models and repositories.
   */
  public final ResultFragment injectResultFragment(ResultFragment fragment) {
    // Fetched through getPreferences() but typed as a DateTimeFormatter. It is null-checked first,
    // so a null from the app component fails here with a NullPointerException instead of inside
    // the fragment.
    DateTimeFormatter dateFormatter = appComponent.getPreferences();
    Preconditions.checkNotNull(dateFormatter, "Cannot return null from a non-@Nullable component method");
    ResultFragmentInjector2.injectNavigator(fragment, dateFormatter);
    // Looked up directly, not through localeProvider, so the fragment receives the LocaleProvider
    // instance current at injection time.
    LocaleProvider strings = appComponent.getStrings();
    Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable component method");
    ResultFragmentInjector2.injectPreferences(fragment, strings);
    // Triggers construction of the whole data, domain and mapper graph below; this is the
    // expensive step of injection.
    ResultFragmentInjector2.injectViewModelFactory(fragment, resultViewModel2());
    return fragment;
  }

  /**
   * Pattern shared by every localDaoN method: fetch the database from the app component, reject
   * null with a NullPointerException, then let the numbered factory derive the DAO from
   * databaseModule and that database.
   */
  public final LocalDao1 localDao1() {
    // The database is looked up again on every DAO request; building one repository performs 51
    // such lookups.
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao1Factory.provide(databaseModule, database);
  }

  /**
   * Pattern shared by every localDataSourceN method: wrap a DAO from the matching localDaoN call
   * in a new data source. Each call yields a new instance, so repositories never share data-source
   * objects.
   */
  public final LocalDataSource1 localDataSource1() {
    return new LocalDataSource1(localDao1());
  }

  /**
   * Same lookup-check-provide sequence as localDao1, with the second factory.
   */
  public final LocalDao2 localDao2() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao2Factory.provide(databaseModule, database);
  }

  /**
   * Consumed only by protocolRepository(), as the fifth constructor argument rather than the
   * second.
   */
  public final LocalDataSource2 localDataSource2() {
    return new LocalDataSource2(localDao2());
  }

  public final LocalDao3 localDao3() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao3Factory.provide(databaseModule, database);
  }

  public final LocalDataSource3 localDataSource3() {
    return new LocalDataSource3(localDao3());
  }

  /**
   * Same sequence as the other DAO methods; its data source takes the third position in the
   * repository constructor.
   */
  public final LocalDao4 localDao4() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao4Factory.provide(databaseModule, database);
  }

  public final LocalDataSource4 localDataSource4() {
    return new LocalDataSource4(localDao4());
  }

  public final LocalDao5 localDao5() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao5Factory.provide(databaseModule, database);
  }

  public final LocalDataSource5 localDataSource5() {
    return new LocalDataSource5(localDao5());
  }

  public final LocalDao6 localDao6() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao6Factory.provide(databaseModule, database);
  }

  public final LocalDataSource6 localDataSource6() {
    return new LocalDataSource6(localDao6());
  }

  public final LocalDao7 localDao7() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao7Factory.provide(databaseModule, database);
  }

  public final LocalDataSource7 localDataSource7() {
    return new LocalDataSource7(localDao7());
  }

  public final LocalDao8 localDao8() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao8Factory.provide(databaseModule, database);
  }

  public final LocalDataSource8 localDataSource8() {
    return new LocalDataSource8(localDao8());
  }

  public final LocalDao9 localDao9() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao9Factory.provide(databaseModule, database);
  }

  public final LocalDataSource9 localDataSource9() {
    return new LocalDataSource9(localDao9());
  }

  public final LocalDao10 localDao10() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao10Factory.provide(databaseModule, database);
  }

  public final LocalDataSource10 localDataSource10() {
    return new LocalDataSource10(localDao10());
  }

  public final LocalDao11 localDao11() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao11Factory.provide(databaseModule, database);
  }

  public final LocalDataSource11 localDataSource11() {
    return new LocalDataSource11(localDao11());
  }

  public final LocalDao12 localDao12() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao12Factory.provide(databaseModule, database);
  }

  public final LocalDataSource12 localDataSource12() {
    return new LocalDataSource12(localDao12());
  }

  public final LocalDao13 localDao13() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao13Factory.provide(databaseModule, database);
  }

  public final LocalDataSource13 localDataSource13() {
    return new LocalDataSource13(localDao13());
  }

  public final LocalDao14 localDao14() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao14Factory.provide(databaseModule, database);
  }

  public final LocalDataSource14 localDataSource14() {
    return new LocalDataSource14(localDao14());
  }

  public final LocalDao15 localDao15() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao15Factory.provide(databaseModule, database);
  }

  /**
   * Sources 1 to 23 reach the repository in roughly numeric order, except that 4 and 5 come before
   * 2 and 3.
   */
  public final LocalDataSource15 localDataSource15() {
    return new LocalDataSource15(localDao15());
  }

  public final LocalDao16 localDao16() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao16Factory.provide(databaseModule, database);
  }

  public final LocalDataSource16 localDataSource16() {
    return new LocalDataSource16(localDao16());
  }

  public final LocalDao17 localDao17() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao17Factory.provide(databaseModule, database);
  }

  public final LocalDataSource17 localDataSource17() {
    return new LocalDataSource17(localDao17());
  }

  public final LocalDao18 localDao18() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao18Factory.provide(databaseModule, database);
  }

  public final LocalDataSource18 localDataSource18() {
    return new LocalDataSource18(localDao18());
  }

  public final LocalDao19 localDao19() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao19Factory.provide(databaseModule, database);
  }

  public final LocalDataSource19 localDataSource19() {
    return new LocalDataSource19(localDao19());
  }

  public final LocalDao20 localDao20() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao20Factory.provide(databaseModule, database);
  }

  public final LocalDataSource20 localDataSource20() {
    return new LocalDataSource20(localDao20());
  }

  public final LocalDao21 localDao21() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao21Factory.provide(databaseModule, database);
  }

  public final LocalDataSource21 localDataSource21() {
    return new LocalDataSource21(localDao21());
  }

  public final LocalDao22 localDao22() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao22Factory.provide(databaseModule, database);
  }

  public final LocalDataSource22 localDataSource22() {
    return new LocalDataSource22(localDao22());
  }

  public final LocalDao23 localDao23() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao23Factory.provide(databaseModule, database);
  }

  public final LocalDataSource23 localDataSource23() {
    return new LocalDataSource23(localDao23());
  }

  public final LocalDao24 localDao24() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao24Factory.provide(databaseModule, database);
  }

  /**
   * Sources 24, 25 and 26 are passed near the end of the repository's argument list, just before
   * 51.
   */
  public final LocalDataSource24 localDataSource24() {
    return new LocalDataSource24(localDao24());
  }

  public final LocalDao25 localDao25() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao25Factory.provide(databaseModule, database);
  }

  public final LocalDataSource25 localDataSource25() {
    return new LocalDataSource25(localDao25());
  }

  public final LocalDao26 localDao26() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao26Factory.provide(databaseModule, database);
  }

  public final LocalDataSource26 localDataSource26() {
    return new LocalDataSource26(localDao26());
  }

  public final LocalDao27 localDao27() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao27Factory.provide(databaseModule, database);
  }

  public final LocalDataSource27 localDataSource27() {
    return new LocalDataSource27(localDao27());
  }

  public final LocalDao28 localDao28() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao28Factory.provide(databaseModule, database);
  }

  public final LocalDataSource28 localDataSource28() {
    return new LocalDataSource28(localDao28());
  }

  public final LocalDao29 localDao29() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao29Factory.provide(databaseModule, database);
  }

  /**
   * Sources 29 and 30 are passed after 31 in the repository constructor.
   */
  public final LocalDataSource29 localDataSource29() {
    return new LocalDataSource29(localDao29());
  }

  public final LocalDao30 localDao30() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao30Factory.provide(databaseModule, database);
  }

  public final LocalDataSource30 localDataSource30() {
    return new LocalDataSource30(localDao30());
  }

  public final LocalDao31 localDao31() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao31Factory.provide(databaseModule, database);
  }

  public final LocalDataSource31 localDataSource31() {
    return new LocalDataSource31(localDao31());
  }

  public final LocalDao32 localDao32() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao32Factory.provide(databaseModule, database);
  }

  public final LocalDataSource32 localDataSource32() {
    return new LocalDataSource32(localDao32());
  }

  public final LocalDao33 localDao33() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao33Factory.provide(databaseModule, database);
  }

  public final LocalDataSource33 localDataSource33() {
    return new LocalDataSource33(localDao33());
  }

  public final LocalDao34 localDao34() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao34Factory.provide(databaseModule, database);
  }

  public final LocalDataSource34 localDataSource34() {
    return new LocalDataSource34(localDao34());
  }

  public final LocalDao35 localDao35() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao35Factory.provide(databaseModule, database);
  }

  public final LocalDataSource35 localDataSource35() {
    return new LocalDataSource35(localDao35());
  }

  public final LocalDao36 localDao36() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao36Factory.provide(databaseModule, database);
  }

  public final LocalDataSource36 localDataSource36() {
    return new LocalDataSource36(localDao36());
  }

  public final LocalDao37 localDao37() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao37Factory.provide(databaseModule, database);
  }

  public final LocalDataSource37 localDataSource37() {
    return new LocalDataSource37(localDao37());
  }

  public final LocalDao38 localDao38() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao38Factory.provide(databaseModule, database);
  }

  public final LocalDataSource38 localDataSource38() {
    return new LocalDataSource38(localDao38());
  }

  public final LocalDao39 localDao39() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao39Factory.provide(databaseModule, database);
  }

  public final LocalDataSource39 localDataSource39() {
    return new LocalDataSource39(localDao39());
  }

  public final LocalDao40 localDao40() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao40Factory.provide(databaseModule, database);
  }

  /**
   * Source 40 is passed after 50, and 42 before 38 in the repository constructor.
   */
  public final LocalDataSource40 localDataSource40() {
    return new LocalDataSource40(localDao40());
  }

  public final LocalDao41 localDao41() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao41Factory.provide(databaseModule, database);
  }

  public final LocalDataSource41 localDataSource41() {
    return new LocalDataSource41(localDao41());
  }

  public final LocalDao42 localDao42() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao42Factory.provide(databaseModule, database);
  }

  public final LocalDataSource42 localDataSource42() {
    return new LocalDataSource42(localDao42());
  }

  public final LocalDao43 localDao43() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao43Factory.provide(databaseModule, database);
  }

  public final LocalDataSource43 localDataSource43() {
    return new LocalDataSource43(localDao43());
  }

  public final LocalDao44 localDao44() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao44Factory.provide(databaseModule, database);
  }

  public final LocalDataSource44 localDataSource44() {
    return new LocalDataSource44(localDao44());
  }

  public final LocalDao45 localDao45() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao45Factory.provide(databaseModule, database);
  }

  public final LocalDataSource45 localDataSource45() {
    return new LocalDataSource45(localDao45());
  }

  public final LocalDao46 localDao46() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao46Factory.provide(databaseModule, database);
  }

  public final LocalDataSource46 localDataSource46() {
    return new LocalDataSource46(localDao46());
  }

  public final LocalDao47 localDao47() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao47Factory.provide(databaseModule, database);
  }

  public final LocalDataSource47 localDataSource47() {
    return new LocalDataSource47(localDao47());
  }

  public final LocalDao48 localDao48() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao48Factory.provide(databaseModule, database);
  }

  public final LocalDataSource48 localDataSource48() {
    return new LocalDataSource48(localDao48());
  }

  public final LocalDao49 localDao49() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao49Factory.provide(databaseModule, database);
  }

  public final LocalDataSource49 localDataSource49() {
    return new LocalDataSource49(localDao49());
  }

  public final LocalDao50 localDao50() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao50Factory.provide(databaseModule, database);
  }

  public final LocalDataSource50 localDataSource50() {
    return new LocalDataSource50(localDao50());
  }

  public final LocalDao51 localDao51() {
    ABADatabase database = appComponent.getDatabase();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
    return LocalDao51Factory.provide(databaseModule, database);
  }

  /**
   * The last data source; it is also the final repository argument.
   */
  public final LocalDataSource51 localDataSource51() {
    return new LocalDataSource51(localDao51());
  }

  /**
   * Wraps the app Context, checked for null, in a new NetworkManager; protocolApi() is the only
   * caller.
   */
  public final NetworkManager networkManager() {
    Context context = appComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return new NetworkManager(context);
  }

  /**
   * Assembles the request helper used by ProtocolApi from a new DispatcherProvider, an ApiClient
   * derived from networkModule, the lazy localeProvider and the app Localizer.
   */
  public final ApiRequest apiRequest() {
    DispatcherProvider dispatcherProvider = new DispatcherProvider();
    // Requested from the factory separately from the one in protocolApi(); whether both calls
    // return the same client depends on ApiClientFactory.
    ApiClient apiClient = ApiClientFactory.provideApiClient(networkModule);
    // The Provider itself is passed, not its value, so strings are resolved when ApiRequest calls
    // get().
    Provider<LocaleProvider> strings = this.localeProvider;
    // Checked for null before use, so a missing Localizer fails while the graph is being built,
    // not when a request is sent.
    Localizer localizer = appComponent.getLocalizer();
    Preconditions.checkNotNull(localizer, "Cannot return null from a non-@Nullable component method");
    return new ApiRequest(dispatcherProvider, apiClient, strings, localizer);
  }

  /**
   * Combines a client, the network manager, the request helper and the token Provider. Each call
   * creates a new NetworkManager and ApiRequest with it.
   */
  public final ProtocolApi protocolApi() {
    return new ProtocolApi(ApiClientFactory.provideApiClient(networkModule), networkManager(), apiRequest(), authTokenProvider);
  }

  /**
   * The only remote input to the repository; it wraps a new ProtocolApi each time.
   */
  public final ProtocolRemoteDataSource protocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(protocolApi());
  }

  /**
   * Collects one remote source and 51 local data sources. Each of the three use cases calls this
   * separately, so one injection builds three repositories, each with its own remote stack and 153
   * local sources in total.
   */
  public final ProtocolRepository protocolRepository() {
    // Arguments are positional and their order does not follow the numbering; it must match
    // ProtocolRepository's constructor parameters. Because each LocalDataSourceN is a distinct
    // type, a swap between two of them fails to compile rather than miswiring at runtime.
    return new ProtocolRepository(protocolRemoteDataSource(), localDataSource1(), localDataSource4(),
        localDataSource5(), localDataSource2(), localDataSource3(), localDataSource6(),
        localDataSource7(), localDataSource8(), localDataSource9(), localDataSource10(),
        localDataSource11(), localDataSource12(), localDataSource13(), localDataSource14(),
        localDataSource15(), localDataSource16(), localDataSource17(), localDataSource18(),
        localDataSource19(), localDataSource20(), localDataSource21(), localDataSource22(),
        localDataSource23(), localDataSource27(), localDataSource28(), localDataSource31(),
        localDataSource29(), localDataSource30(), localDataSource32(), localDataSource33(),
        localDataSource34(), localDataSource35(), localDataSource36(), localDataSource37(),
        localDataSource42(), localDataSource38(), localDataSource39(), localDataSource41(),
        localDataSource50(), localDataSource40(), localDataSource43(), localDataSource44(),
        localDataSource45(), localDataSource46(), localDataSource47(), localDataSource48(),
        localDataSource49(), localDataSource24(), localDataSource25(), localDataSource26(),
        localDataSource51());
  }

  /**
   * Entity-to-domain mapper for a day session, built from nine parts. Slots 2, 6 and 7 are
   * themselves composite mappers (assigned session, simple virtual stage and VCD session); the
   * other six come directly from protocolMapperFactory. Part order must match the factory's
   * parameter list.
   */
  public final Mapper<AssignedDaySessionDetailedEntity, AssignedDaySessionDetailed> assignedDaySessionDetailedMapper() {
    return AssignedDaySessionDetailedMapperFactory.provide(protocolMapperFactory,
        AssignedDaySessionPart1MapperFactory.provide(protocolMapperFactory),
        assignedSessionDetailedMapper(),
        AssignedDaySessionPart3MapperFactory.provide(protocolMapperFactory),
        AssignedDaySessionPart4MapperFactory.provide(protocolMapperFactory),
        AssignedDaySessionPart5MapperFactory.provide(protocolMapperFactory),
        assignedSimpleVirtualStageDetailedMapper(),
        assignedVCDSessionDetailedMapper(),
        AssignedDaySessionPart8MapperFactory.provide(protocolMapperFactory),
        AssignedDaySessionPart9MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Domain-to-UI mirror of assignedDaySessionDetailedMapper, with the same slot layout and UI
   * counterparts in slots 2, 6 and 7.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedUiMapper() {
    return AssignedDaySessionDetailedUiMapperFactory.provide(protocolMapperFactory,
        AssignedDaySessionPart1UiMapperFactory.provide(protocolMapperFactory),
        assignedSessionDetailedUiMapper(),
        AssignedDaySessionPart3UiMapperFactory.provide(protocolMapperFactory),
        AssignedDaySessionPart4UiMapperFactory.provide(protocolMapperFactory),
        AssignedDaySessionPart5UiMapperFactory.provide(protocolMapperFactory),
        assignedSimpleVirtualStageDetailedUiMapper(),
        assignedVCDSessionDetailedUiMapper(),
        AssignedDaySessionPart8UiMapperFactory.provide(protocolMapperFactory),
        AssignedDaySessionPart9UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Root of the entity-to-domain tree used by ObserveAssignedProtocol. Its assigned-stage and
   * protocol parts both build stageDetailedMapper, so each call creates two separate stage, phase
   * and stimulus mapper subtrees.
   */
  public final Mapper<AssignedProtocolDetailedEntity, AssignedProtocolDetailed> assignedProtocolDetailedMapper() {
    return AssignedProtocolDetailedProvider.provideAssignedProtocolDetailed(protocolMapperFactory,
        AssignedProtocolPart1MapperFactory.provide(protocolMapperFactory),
        assignedStageDetailedMapper(), protocolDetailedMapper());
  }

  /**
   * Root of the domain-to-UI tree handed to the view-model factory. Like its domain counterpart,
   * it builds stageDetailedUiMapper twice, once through the assigned-stage UI mapper and once
   * through the protocol UI mapper.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedDomainToUiMapper() {
    return AssignedProtocolDetailedUiProvider.provideMapper(protocolMapperFactory,
        AssignedProtocolPart1UiMapperFactory.provide(protocolMapperFactory),
        assignedStageDetailedUiMapper(), protocolDetailedUiMapper());
  }

  /**
   * Leaf-level composite: all five parts come directly from protocolMapperFactory, so building it
   * touches no other mapper method.
   */
  public final Mapper<AssignedSessionDetailedEntity, AssignedSessionDetailed> assignedSessionDetailedMapper() {
    return AssignedSessionDetailedMapperFactory.provide(protocolMapperFactory,
        AssignedSessionPart1MapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart2MapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart3MapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart4MapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart5MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI counterpart of assignedSessionDetailedMapper, also made only of protocolMapperFactory
   * parts.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedUiMapper() {
    return AssignedSessionDetailedUiMapperFactory.provide(protocolMapperFactory,
        AssignedSessionPart1UiMapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart2UiMapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart3UiMapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart4UiMapperFactory.provide(protocolMapperFactory),
        AssignedSessionPart5UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Three-part mapper; its third part is also reused as the first part of both phaseDetailedMapper
   * and stageDetailedMapper.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailedEntity, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedMapper() {
    return AssignedSimpleVirtualStageDetailedMapperFactory.provide(protocolMapperFactory,
        AssignedSimpleVirtualStagePart1MapperFactory.provide(protocolMapperFactory),
        AssignedSimpleVirtualStagePart2MapperFactory.provide(protocolMapperFactory),
        AssignedSimpleVirtualStagePart3MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI counterpart; its third part is reused by phaseDetailedUiMapper in its fourth slot and by
   * stageDetailedUiMapper in its first.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedUiMapper() {
    return AssignedSimpleVirtualStageDetailedUiMapperFactory.provide(protocolMapperFactory,
        AssignedSimpleVirtualStagePart1UiMapperFactory.provide(protocolMapperFactory),
        AssignedSimpleVirtualStagePart2UiMapperFactory.provide(protocolMapperFactory),
        AssignedSimpleVirtualStagePart3UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Mixes three sources: protocolMapperFactory for parts 2 and 4, stageModule for part 5 and
   * phaseModule for part 6, plus the day-session and stage-detailed composites in slots 1 and 3.
   */
  public final Mapper<AssignedStageDetailedEntity, AssignedStageDetailed> assignedStageDetailedMapper() {
    return AssignedStageDetailedFactory.provideAssignedStageDetailed(protocolMapperFactory,
        assignedDaySessionDetailedMapper(),
        AssignedStagePart2MapperFactory.provide(protocolMapperFactory),
        stageDetailedMapper(),
        AssignedStagePart4MapperFactory.provide(protocolMapperFactory),
        AssignedStagePart5MapperFactory.provide(stageModule),
        AssignedStagePart6MapperFactory.provide(phaseModule));
  }

  /**
   * UI mirror of assignedStageDetailedMapper, with the same split of parts between
   * protocolMapperFactory, stageModule and phaseModule.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedUiMapper() {
    return AssignedStageDetailedUiMapperFactory.provide(protocolMapperFactory,
        assignedDaySessionDetailedUiMapper(),
        AssignedStagePart2UiMapperFactory.provide(protocolMapperFactory),
        stageDetailedUiMapper(),
        AssignedStagePart4UiMapperFactory.provide(protocolMapperFactory),
        AssignedStagePart5UiMapperFactory.provide(stageModule),
        AssignedStagePart6UiMapperFactory.provide(phaseModule));
  }

  /**
   * Two-part mapper used only as slot 7 of the day-session mapper.
   */
  public final Mapper<AssignedVCDSessionDetailedEntity, AssignedVCDSessionDetailed> assignedVCDSessionDetailedMapper() {
    return AssignedVCDSessionDetailedMapperFactory.provide(protocolMapperFactory,
        AssignedVCDSessionPart1MapperFactory.provide(protocolMapperFactory),
        AssignedVCDSessionPart2MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI counterpart, used only as slot 7 of the day-session UI mapper.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVCDSessionDetailedUiMapper() {
    return AssignedVCDSessionDetailedUiMapperFactory.provide(protocolMapperFactory,
        AssignedVCDSessionPart1UiMapperFactory.provide(protocolMapperFactory),
        AssignedVCDSessionPart2UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Converts the data-layer DTTPhaseMasteringCondition imported above into the domain type of the
   * same simple name, which is why the target is written fully qualified.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper() {
    return DTTPhaseMasteringConditionMapperFactory.provide(protocolMapperFactory,
        DTTPhaseMasteringConditionPart1MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Maps the domain mastering condition to the UI type; both types are named in full because they
   * share a simple name.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionUiMapper() {
    return DTTPhaseMasteringConditionUiMapperFactory.provide(protocolMapperFactory,
        DTTPhaseMasteringConditionPart1UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Its third part is the interval-stimulus composite. It is used only by phaseDetailedMapper.
   */
  public final Mapper<IntervalDetailedEntity, IntervalDetailed> intervalDetailedMapper() {
    return IntervalDetailedMapperProvider.provideMapper(protocolMapperFactory,
        IntervalPart1MapperFactory.provide(protocolMapperFactory),
        IntervalPart2MapperFactory.provide(protocolMapperFactory),
        intervalStimulusDetailedMapper());
  }

  /**
   * UI counterpart; the interval-stimulus UI mapper fills its third slot.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedUiMapper() {
    return IntervalDetailedUiMapperFactory.provide(protocolMapperFactory,
        IntervalPart1UiMapperFactory.provide(protocolMapperFactory),
        IntervalPart2UiMapperFactory.provide(protocolMapperFactory),
        intervalStimulusDetailedUiMapper());
  }

  /**
   * Its second part, IntervalStimulusPart2, is also the only part of stimulusDetailedMapper.
   */
  public final Mapper<IntervalStimulusDetailedEntity, IntervalStimulusDetailed> intervalStimulusDetailedMapper() {
    return IntervalStimulusDetailedFactory.provideMapper(protocolMapperFactory,
        IntervalStimulusPart1MapperFactory.provide(protocolMapperFactory),
        IntervalStimulusPart2MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI counterpart; its second part is also the only part of stimulusDetailedUiMapper.
   */
  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedUiMapper() {
    return IntervalStimulusDetailedUiMapperFactory.provide(protocolMapperFactory,
        IntervalStimulusPart1UiMapperFactory.provide(protocolMapperFactory),
        IntervalStimulusPart2UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Nine-part phase mapper. Slots 5, 6 and 8 are the stimulus, interval and mastering-condition
   * composites; slot 1 reuses the simple-virtual-stage Part3 mapper and slot 4 the PhasePart4
   * mapper that stageDetailedMapper also takes.
   */
  public final Mapper<PhaseDetailedEntity, PhaseDetailed> phaseDetailedMapper() {
    return PhaseDetailedProvider.provideMapper(protocolMapperFactory,
        AssignedSimpleVirtualStagePart3MapperFactory.provide(protocolMapperFactory),
        PhasePart2MapperFactory.provide(protocolMapperFactory),
        PhasePart3MapperFactory.provide(protocolMapperFactory),
        PhasePart4MapperFactory.provide(protocolMapperFactory),
        stimulusDetailedMapper(),
        intervalDetailedMapper(),
        PhasePart7MapperFactory.provide(protocolMapperFactory),
        dttPhaseMasteringConditionMapper(),
        PhasePart9MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI phase mapper. Slot 4 here takes the simple-virtual-stage Part3 UI mapper, and slots 5, 6
   * and 8 take the stimulus, interval and mastering-condition UI composites.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedUiMapper() {
    return PhaseDetailedUiMapperFactory.provide(protocolMapperFactory,
        PhasePart1UiMapperFactory.provide(protocolMapperFactory),
        PhasePart2UiMapperFactory.provide(protocolMapperFactory),
        PhasePart3UiMapperFactory.provide(protocolMapperFactory),
        AssignedSimpleVirtualStagePart3UiMapperFactory.provide(protocolMapperFactory),
        stimulusDetailedUiMapper(),
        intervalDetailedUiMapper(),
        PhasePart7UiMapperFactory.provide(protocolMapperFactory),
        dttPhaseMasteringConditionUiMapper(),
        PhasePart9UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Its third slot builds a full stageDetailedMapper subtree, separate from the one inside
   * assignedStageDetailedMapper.
   */
  public final Mapper<ProtocolDetailedEntity, ProtocolDetailed> protocolDetailedMapper() {
    return ProtocolDetailedMapperFactory.provide(protocolMapperFactory,
        ProtocolPart1MapperFactory.provide(protocolMapperFactory),
        ProtocolPart2MapperFactory.provide(protocolMapperFactory),
        stageDetailedMapper(),
        ProtocolPart4MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI counterpart; its third slot likewise builds its own stageDetailedUiMapper subtree.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedUiMapper() {
    return ProtocolDetailedUiMapperFactory.provide(protocolMapperFactory,
        ProtocolPart1UiMapperFactory.provide(protocolMapperFactory),
        ProtocolPart2UiMapperFactory.provide(protocolMapperFactory),
        stageDetailedUiMapper(),
        ProtocolPart4UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Eight parts. The phase composite in slot 2 builds its own stimulusDetailedMapper, and slot 5
   * builds another, so each stage mapper holds two stimulus mapper instances.
   */
  public final Mapper<StageDetailedEntity, StageDetailed> stageDetailedMapper() {
    return StageDetailedMapperFactory.provide(protocolMapperFactory,
        AssignedSimpleVirtualStagePart3MapperFactory.provide(protocolMapperFactory),
        phaseDetailedMapper(),
        PhasePart4MapperFactory.provide(protocolMapperFactory),
        StagePart4MapperFactory.provide(protocolMapperFactory),
        stimulusDetailedMapper(),
        StagePart6MapperFactory.provide(protocolMapperFactory),
        StagePart7MapperFactory.provide(protocolMapperFactory),
        StagePart8MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI counterpart. Slot 3 takes PhasePart3UiMapperFactory where the domain mapper takes
   * PhasePart4, and slot 5 builds a second stimulus UI mapper next to the one inside the phase UI
   * mapper.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedUiMapper() {
    return StageDetailedUiMapperFactory.provide(protocolMapperFactory,
        AssignedSimpleVirtualStagePart3UiMapperFactory.provide(protocolMapperFactory),
        phaseDetailedUiMapper(),
        PhasePart3UiMapperFactory.provide(protocolMapperFactory),
        StagePart4UiMapperFactory.provide(protocolMapperFactory),
        stimulusDetailedUiMapper(),
        StagePart6UiMapperFactory.provide(protocolMapperFactory),
        StagePart7UiMapperFactory.provide(protocolMapperFactory),
        StagePart8UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Single-part wrapper around the IntervalStimulusPart2 mapper.
   */
  public final Mapper<StimulusDetailedEntity, StimulusDetailed> stimulusDetailedMapper() {
    return StimulusDetailedMapperFactory.provide(protocolMapperFactory,
        IntervalStimulusPart2MapperFactory.provide(protocolMapperFactory));
  }

  /**
   * UI counterpart, wrapping the IntervalStimulusPart2 UI mapper.
   */
  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedUiMapper() {
    return StimulusDetailedUiMapperFactory.provide(protocolMapperFactory,
        IntervalStimulusPart2UiMapperFactory.provide(protocolMapperFactory));
  }

  /**
   * Builds a new repository and pairs it with the checklist-answer entity mapper from
   * protocolMapperFactory.
   */
  public final GetChecklistAnswersUseCase getChecklistAnswersUseCase() {
    return new GetChecklistAnswersUseCase(protocolRepository(), ChecklistAnswerMapperFactory.provideChecklistAnswerMapper(protocolMapperFactory));
  }

  /**
   * Builds its own repository, the full assigned-protocol domain mapper tree and a new
   * DispatcherProvider.
   */
  public final ObserveAssignedProtocol observeAssignedProtocol() {
    return new ObserveAssignedProtocol(protocolRepository(), assignedProtocolDetailedMapper(), new DispatcherProvider());
  }

  /**
   * Third repository built per view model; the day-mensuration domain mapper comes from
   * protocolMapperFactory.
   */
  public final ObserveLatestDayMensurationUseCase observeLatestDayMensuration() {
    return new ObserveLatestDayMensurationUseCase(protocolRepository(), DayMensurationMapperFactory.provide(protocolMapperFactory), new DispatcherProvider());
  }

  /**
   * Gathers the three use cases, three UI mappers, the time provider and strings, then delegates
   * construction to ResultViewModelFactoryProvider. Each call builds all of these anew.
   */
  public final ResultViewModelFactory resultViewModelFactory() {
    // The three use-case calls run in this order, and each builds its own repository before the
    // next starts.
    GetChecklistAnswersUseCase checklistAnswers = getChecklistAnswersUseCase();
    ObserveAssignedProtocol assignedProtocol = observeAssignedProtocol();
    ObserveLatestDayMensurationUseCase latestDayMensuration = observeLatestDayMensuration();
    Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> protocolUiMapper = assignedProtocolDetailedDomainToUiMapper();
    // The checklist UI mapper is taken straight from protocolMapperFactory and has no composite
    // subtree.
    Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerUiMapper = ChecklistAnswerUiMapperFactory.provide(protocolMapperFactory);
    // The only UI mapper drawn from resultScreenProvider rather than protocolMapperFactory.
    Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> dayMensurationUiMapper = DayMensurationUiMapperFactory.provide(resultScreenProvider);
    // Both app-level values are null-checked before the factory is created, so a null fails with a
    // NullPointerException here.
    TimeProvider timeProvider = appComponent.getTimeProvider();
    Preconditions.checkNotNull(timeProvider, "Cannot return null from a non-@Nullable component method");
    LocaleProvider strings = appComponent.getStrings();
    Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable component method");
    // A fourth DispatcherProvider is created for the factory itself, separate from those held by
    // the use cases and ApiRequest.
    return ResultViewModelFactoryProvider.provideResultViewModelFactory(resultScreenProvider, checklistAnswers, assignedProtocol, latestDayMensuration, protocolUiMapper, checklistAnswerUiMapper, dayMensurationUiMapper, timeProvider, strings, new DispatcherProvider());
  }

  /**
   * The value injected into the fragment: resultScreenProvider and a new factory go to
   * ResultViewModelProvider, which produces the ResultViewModel2.
   */
  public final ResultViewModel2 resultViewModel2() {
    return ResultViewModelProvider.provideResultViewModel(resultScreenProvider, resultViewModelFactory());
  }

  /**
   * Provider adapter that defers getStrings() until get() is called; ApiRequest receives it
   * through localeProvider.
   */
  public static class LocaleProviderImpl implements Provider<LocaleProvider> {
    public final AppComponent3 appComponent;

    public LocaleProviderImpl(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call asks the app component again and throws a NullPointerException if it returns null.
     */
    @Override
    public LocaleProvider get() {
      LocaleProvider strings = appComponent.getStrings();
      Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable component method");
      return strings;
    }
  }

  /**
   * Provider adapter used by every ProtocolApi; it defers getNetwork() until get() is called.
   */
  public static class AuthTokenProviderImpl implements Provider<AuthTokenInfo> {
    public final AppComponent3 appComponent;

    public AuthTokenProviderImpl(AppComponent3 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No null check is applied here, unlike LocaleProviderImpl.get(), so the caller receives
     * whatever getNetwork() returns.
     */
    @Override
    public AuthTokenInfo get() {
      return appComponent.getNetwork();
    }
  }

  /**
   * Collects constructor inputs. appComponent and resultScreenProvider have setters and must be
   * set; the five module fields have no setters here and are default-constructed in build() if
   * still null.
   */
  public static final class Builder {
    /**
     * Public and left null unless assigned directly; build() replaces null with new
     * DatabaseModule().
     */
    public DatabaseModule databaseModule;

    public ProtocolMapperFactory protocolMapperFactory;

    public StageModule stageModule;

    public PhaseModule phaseModule;

    public NetworkModule networkModule;

    public ResultScreenProvider resultScreenProvider;

    /**
     * Required; build() throws if this is still null.
     */
    public AppComponent3 appComponent;

    public Builder() {
    }

    /**
     * Rejects null immediately, so the error surfaces at the setter call, not later in build(). It
     * returns this for chaining.
     */
    public Builder appComponent(AppComponent3 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Required input. It is rejected immediately if null and returns this for chaining.
     */
    public Builder resultScreenProvider(ResultScreenProvider resultScreenProvider) {
      Preconditions.checkNotNull(resultScreenProvider);
      this.resultScreenProvider = resultScreenProvider;
      return this;
    }

    /**
     * Declared to return Marker, so callers see only the injection method. Calling build() twice
     * creates two independent components, although module fields defaulted on the first call are
     * reused.
     */
    public Marker build() {
      // Defaults are filled in before the required checks. A build() that then fails still leaves
      // these fields set on the builder.
      if (this.databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (this.protocolMapperFactory == null) {
        this.protocolMapperFactory = new ProtocolMapperFactory();
      }
      if (this.stageModule == null) {
        this.stageModule = new StageModule();
      }
      if (this.phaseModule == null) {
        this.phaseModule = new PhaseModule();
      }
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws if either required input was never set, naming the missing class. Defaults cannot
      // stand in for these two.
      Preconditions.checkBuilderRequirement(resultScreenProvider, ResultScreenProvider.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      // Argument order follows the constructor, which differs from the order of the builder's
      // fields.
      return new ResultFragmentComponent(databaseModule, protocolMapperFactory, stageModule, phaseModule, networkModule, resultScreenProvider, appComponent);
    }
  }
}
