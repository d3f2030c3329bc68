/*
 * Builds, on each request and without caching, the object graph that ProtocolFragment needs:
 * inject gives the fragment a time provider from the parent AppComponent3 and a ProtocolViewModel.
 * The view model's factory rests on two chains. One loads an assigned protocol through a
 * ProtocolRepository, then maps it from data results to domain models and from domain models to UI
 * models; the other observes the protocol's local version. Each repository is assembled from one
 * remote source (ProtocolApi over ProtocolApiSource and ApiRequester) plus many local data
 * sources, each wrapping a DAO made from appComponent's database. Builder fills defaults for five
 * modules and requires fragmentModule and appComponent, and the constructor runs initialize so the
 * two Provider fields exist before any create method reads them.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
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
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.ProtocolFragment;

/**
 * No field stores a DAO, mapper, data source or repository, so every provide and create call
 * returns a new object tree. Two callers asking for the same type get separate instances, and
 * nothing built for one injection is reused by the next.
 */
public final class ProtocolComponent3 implements ProtocolScreenComponent {
  /**
   * Read only by GsonProvider.provideGson, which is called once in createProtocolApi and once in
   * createApiRequester, so those two objects receive Gson instances from separate provide calls.
   */
  public final NetworkModule dataSourceModule;

  /**
   * First argument to every DAO factory. The database itself is not kept here; each DAO method
   * fetches it from appComponent when it runs.
   */
  public final DatabaseModule localDataModule;

  /**
   * Used in two places: the view model lookup in provideProtocolViewModel and the theme passed to
   * ProtocolViewModelFactory. build() refuses to construct the component when this is null.
   */
  public final FragmentModule fragmentModule;

  /**
   * Parent component that supplies the database, context, time provider, strings, locale provider
   * and network. Its getters are called each time an object that needs them is built, never once
   * up front, so the values reflect appComponent's state at that moment.
   */
  public final AppComponent3 appComponent;

  /**
   * Read only by the stage state mappers inside provideAssignedStageMapper and
   * provideAssignedStageUiMapper; every other mapper takes protocolModule instead.
   */
  public final StageModule stageModule;

  /**
   * Read only by the phase state mappers inside provideAssignedStageMapper and
   * provideAssignedStageUiMapper.
   */
  public final PhaseModule phaseModule;

  /**
   * Passed as the first argument to every mapper factory in both graphs: data result to domain,
   * and domain to UI.
   */
  public final ProtocolMapperFactory protocolModule;

  /**
   * Assigned in initialize rather than at declaration, so it is null until the constructor has
   * run. createApiRequester passes the Provider itself, not a resolved LocaleProvider; the locale
   * is looked up through GetLocaleProvider.get() whenever the receiver calls it.
   */
  public Provider<LocaleProvider> localeProviderProvider;

  /**
   * Assigned in initialize; createProtocolApi hands over this Provider rather than a resolved
   * AuthTokenInfo, so the network value is read from appComponent at the receiver's get() calls.
   */
  public Provider<AuthTokenInfo> authTokenInfoProvider;

  /**
   * The returned Builder starts with every module null; at least setFragmentModule and
   * setAppComponent must be called before build() succeeds.
   */
  public static Builder builder() {
    return new ProtocolComponent3.Builder();
  }

  /**
   * Stores the modules exactly as given. When built through build(), the five optional modules
   * have already been filled with defaults, and fragmentModule and appComponent have been checked
   * with Preconditions.a.
   */
  public ProtocolComponent3(DatabaseModule localDataModuleParam,
      ProtocolMapperFactory protocolModuleParam, StageModule stageModuleParam,
      PhaseModule phaseModuleParam, NetworkModule dataSourceModuleParam,
      FragmentModule fragmentModuleParam, AppComponent3 appComponentParam) {
    // All seven fields are assigned before initialize runs, so the object is fully populated when
    // initialize wraps the parent component.
    this.appComponent = appComponentParam;
    this.dataSourceModule = dataSourceModuleParam;
    this.localDataModule = localDataModuleParam;
    this.protocolModule = protocolModuleParam;
    this.stageModule = stageModuleParam;
    this.phaseModule = phaseModuleParam;
    this.fragmentModule = fragmentModuleParam;
    // This call must stay in the constructor. createApiRequester and createProtocolApi read
    // localeProviderProvider and authTokenInfoProvider, which remain null until initialize assigns
    // them.
    initialize(localDataModuleParam, protocolModuleParam, stageModuleParam, phaseModuleParam, dataSourceModuleParam, fragmentModuleParam, appComponentParam);
  }

  /**
   * Delegates to injectFragment and discards the returned fragment. Each call rebuilds the whole
   * view model factory graph beneath it, including its repositories and mappers.
   */
  @Override
  public void inject(ProtocolFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * A null database from appComponent throws a NullPointerException carrying the message, so the
   * DAO factory never receives null.
   */
  public final DayDao provideDayDao() {
    // Every DAO method follows this pattern: read appComponent.getDatabase() at call time, pass it
    // through Preconditions.c with the non-null message, then hand it with localDataModule to the matching
    // factory.
    return DayDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LevelDao provideLevelDao() {
    return LevelDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each create...LocalDataSource method pairs one-to-one with a provide...Dao method, so calling
   * it twice yields two data sources over two separate DAO objects.
   */
  public final ConditionLocalDataSource createConditionLocalDataSource() {
    return new ConditionLocalDataSource(provideConditionDao());
  }

  public final DayLocalDataSource createDayLocalDataSource() {
    return new DayLocalDataSource(provideDayDao());
  }

  public final LevelLocalDataSource createLevelLocalDataSource() {
    return new LevelLocalDataSource(provideLevelDao());
  }

  public final StageAnswerDao provideStageAnswerDao() {
    return StageAnswerDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProtocolDao provideProtocolDao() {
    return ProtocolDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Top of the day-session branch of the data-to-domain graph. Besides single-purpose factories,
   * it embeds three subgraphs built fresh on every call: the assigned session mapper, the simple
   * virtual stage mapper and the VCD session mapper. provideAssignedStageMapper calls this method,
   * so each assigned-stage mapper carries its own copy.
   */
  public final Mapper<AssignedDaySessionResult, AssignedDaySessionDetailed> provideAssignedDaySessionMapper(
      ) {
    return SessionDetailedMapperFactory.provide(protocolModule, SessionMapperFactory.provide(protocolModule), provideAssignedSessionMapper(), DaySessionStimulusStateMapperProvider.provideMapper(protocolModule), AssignedDaySessionMapperFactory.provide(protocolModule), AssignedSimpleSessionStimulusStateFactory.provideAssignedSimpleSessionStimulusState(protocolModule), provideAssignedSimpleStageMapper(), provideAssignedVcdSessionMapper(), DaySessionStateMapperFactory.provide(protocolModule), VcdPhaseMasteringConditionFactory.provideVcdPhaseMasteringCondition(protocolModule));
  }

  public final StageAnswerLocalDataSource createStageAnswerLocalDataSource() {
    return new StageAnswerLocalDataSource(provideStageAnswerDao());
  }

  public final ProtocolLocalDataSource createProtocolLocalDataSource() {
    return new ProtocolLocalDataSource(provideProtocolDao());
  }

  /**
   * Mirror of provideAssignedDaySessionMapper for the next hop, from the domain type to the UI
   * type of the same simple name. It embeds the UI versions of the session, simple stage and VCD
   * session mappers; the factory arguments are positional, so changes follow this factory's own
   * signature.
   */
  public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> provideAssignedDaySessionUiMapper(
      ) {
    return AssignedDaySessionDetailedUiMapperFactory.provide(protocolModule, AssignedDaySessionUiMapperFactory.provide(protocolModule), provideAssignedSessionUiMapper(), DaySessionDomainUiMapperFactory.provide(protocolModule), DaySessionDomainToUiFactory.provide(protocolModule), SessionDomainUiFactory.provide(protocolModule), provideAssignedSimpleStageUiMapper(), provideAssignedVcdSessionUiMapper(), DaySessionStateUiMapperFactory.provide(protocolModule), VcdPhaseDomainUiFactory.provide(protocolModule));
  }

  public final SessionAnswerDao provideSessionAnswerDao() {
    return SessionAnswerDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ShapingMasteringDao provideShapingMasteringDao() {
    return ShapingMasteringDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Root of the data-to-domain graph given to GetAssignedProtocolDetailedUseCase.
   * provideStageMapper runs twice beneath it, once inside provideAssignedStageMapper and once
   * inside provideProtocolMapper. Each stage mapper reaches provideStimulusMapper twice (directly
   * and through providePhaseMapper), so one call here builds 2 × 2 = 4 stimulus mappers.
   */
  public final Mapper<AssignedProtocolResult, AssignedProtocolDetailed> provideAssignedProtocolMapper() {
    return AssignedProtocolDetailedProvider.provideAssignedProtocolDetailed(protocolModule, AssignedProtocolMapperFactory.provide(protocolModule), provideAssignedStageMapper(), provideProtocolMapper());
  }

  public final SessionAnswerLocalDataSource createSessionAnswerLocalDataSource() {
    return new SessionAnswerLocalDataSource(provideSessionAnswerDao());
  }

  public final ShapingMasteringLocalDataSource createShapingMasteringLocalDataSource() {
    return new ShapingMasteringLocalDataSource(provideShapingMasteringDao());
  }

  /**
   * Root of the domain-to-UI graph used by GetAssignedProtocolDetailedInteractor; its input type
   * is the domain AssignedProtocolDetailed that provideAssignedProtocolMapper outputs. By the same
   * trace as the domain side, it builds two stage UI mappers and four stimulus UI mappers.
   */
  public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> provideAssignedProtocolUiMapper(
      ) {
    return AssignedProtocolDetailedUiProvider.provideAssignedProtocolDetailedUi(protocolModule, AssignedProtocolUiProvider.provide(protocolModule), provideAssignedStageUiMapper(), provideProtocolUiMapper());
  }

  public final SessionStateDao provideSessionStateDao() {
    return SessionStateDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SimpleStageDao provideSimpleStageDao() {
    return SimpleStageDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from five single-purpose factories. It has no shared state with other mappers and is
   * constructed anew for every provideAssignedDaySessionMapper call.
   */
  public final Mapper<AssignedSessionResult, AssignedSessionDetailed> provideAssignedSessionMapper() {
    return AssignedSessionMapperFactory.provideAssignedSessionMapper(protocolModule, AssignedSessionEntityMapperFactory.provide(protocolModule), SessionStatusMapperFactory.provide(protocolModule), SessionStimulusMapperFactory.provide(protocolModule), SessionPromptMapperFactory.provide(protocolModule), SessionResultMapperFactory.provide(protocolModule));
  }

  public final SessionStateLocalDataSource createSessionStateLocalDataSource() {
    return new SessionStateLocalDataSource(provideSessionStateDao());
  }

  public final SimpleStageLocalDataSource createSimpleStageLocalDataSource() {
    return new SimpleStageLocalDataSource(provideSimpleStageDao());
  }

  /**
   * Domain-to-UI counterpart of provideAssignedSessionMapper, with the same five-factory shape; it
   * is built anew for every provideAssignedDaySessionUiMapper call.
   */
  public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> provideAssignedSessionUiMapper(
      ) {
    return AssignedSessionUiMapperFactory.provide(protocolModule, AssignedSessionModelMapperFactory.provide(protocolModule), SessionStatusUiMapperFactory.provide(protocolModule), SessionStimulusUiMapperFactory.provide(protocolModule), SessionPromptUiMapperFactory.provide(protocolModule), SessionResultUiMapperFactory.provide(protocolModule));
  }

  public final AssignedSimpleVirtualStageDao provideAssignedSimpleVirtualStageDao() {
    return AssignedSimpleVirtualStageDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStimulusStateDao provideAssignedStimulusStateDao() {
    return AssignedStimulusStateDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * StimulusTypeMapperFactory also appears in providePhaseMapper and provideStageMapper; each use
   * makes its own provide call rather than sharing an instance.
   */
  public final Mapper<AssignedSimpleVirtualStageResult, AssignedSimpleVirtualStageDetailed> provideAssignedSimpleStageMapper(
      ) {
    return AssignedSimpleVirtualStageMapperFactory.provideMapper(protocolModule, AssignedSimpleVirtualStageEntityMapperFactory.provide(protocolModule), SimpleVirtualStageStimulusMapperFactory.provide(protocolModule), StimulusTypeMapperFactory.provide(protocolModule));
  }

  public final AssignedSimpleVirtualStageLocalDataSource createAssignedSimpleVirtualStageLocalDataSource() {
    return new AssignedSimpleVirtualStageLocalDataSource(provideAssignedSimpleVirtualStageDao());
  }

  public final AssignedStimulusStateLocalDataSource createAssignedStimulusStateLocalDataSource() {
    return new AssignedStimulusStateLocalDataSource(provideAssignedStimulusStateDao());
  }

  /**
   * Domain-to-UI counterpart of provideAssignedSimpleStageMapper; it takes a separate
   * StimulusTypeUiMapperFactory result rather than sharing the phase or stage ones.
   */
  public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> provideAssignedSimpleStageUiMapper(
      ) {
    return AssignedSimpleVirtualStageUiMapperFactory.provide(protocolModule, AssignedSimpleVirtualStageEntityUiMapperFactory.provide(protocolModule), SimpleVirtualStageStimulusUiMapperFactory.provide(protocolModule), StimulusTypeUiMapperFactory.provide(protocolModule));
  }

  public final WithoutDiscriminationMasteringConditionDao provideWithoutDiscriminationMasteringConditionDao() {
    return WithoutDiscriminationMasteringConditionFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final VcdSessionDao provideVcdSessionDao() {
    return VcdSessionDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only domain mapper that draws on stageModule and phaseModule (for the stage and phase
   * state mappers). The day-session mapper is passed first and a full stage mapper third, so one
   * call builds both subgraphs.
   */
  public final Mapper<AssignedStageResult, AssignedStageDetailed> provideAssignedStageMapper() {
    return AssignedStageMapperFactory.provideAssignedStageMapper(protocolModule, provideAssignedDaySessionMapper(), AssignedStageEntityMapperFactory.provide(protocolModule), provideStageMapper(), StageSessionMapperFactory.provide(protocolModule), StageStateMapperFactory.provide(stageModule), PhaseStateMapperFactory.provide(phaseModule));
  }

  public final WithoutDiscriminationMasteringConditionLocalDataSource createWithoutDiscriminationMasteringConditionLocalDataSource() {
    return new WithoutDiscriminationMasteringConditionLocalDataSource(provideWithoutDiscriminationMasteringConditionDao());
  }

  public final VcdSessionLocalDataSource createVcdSessionLocalDataSource() {
    return new VcdSessionLocalDataSource(provideVcdSessionDao());
  }

  /**
   * Uses the same module split as provideAssignedStageMapper: stageModule and phaseModule for the
   * two state UI mappers, protocolModule for the rest.
   */
  public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> provideAssignedStageUiMapper() {
    return AssignedStageUiMapperFactory.provide(protocolModule, provideAssignedDaySessionUiMapper(), AssignedStageEntityUiMapperFactory.provide(protocolModule), provideStageUiMapper(), StageSessionUiMapperFactory.provide(protocolModule), StageStateUiMapperFactory.provide(stageModule), PhaseStateUiMapperFactory.provide(phaseModule));
  }

  /**
   * Only appComponentParam is read here; the Provider wrappers hold it and resolve their values
   * later, on each get().
   */
  public final void initialize(final DatabaseModule localDataModuleParam,
      final ProtocolMapperFactory protocolModuleParam, final StageModule stageModuleParam,
      final PhaseModule phaseModuleParam, final NetworkModule dataSourceModuleParam,
      final FragmentModule fragmentModuleParam, final AppComponent3 appComponentParam) {
    // Wraps the parameter rather than the field; both refer to the same object because the
    // constructor assigned the field just before calling this.
    this.localeProviderProvider = new ProtocolComponent3.GetLocaleProvider(appComponentParam);
    this.authTokenInfoProvider = new ProtocolComponent3.GetAuthTokenInfo(appComponentParam);
  }

  public final VcdSessionStimulusDao provideVcdSessionStimulusDao() {
    return VcdSessionStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Smallest session mapper: an entity mapper plus a stimulus mapper for VCD sessions, embedded in
   * every day-session mapper.
   */
  public final Mapper<AssignedVCDSessionResult, AssignedVCDSessionDetailed> provideAssignedVcdSessionMapper(
      ) {
    return VcdSessionMapperFactory.provide(protocolModule, VcdSessionEntityMapperFactory.provide(protocolModule), VcdStimulusMapperFactory.provide(protocolModule));
  }

  public final VcdSessionStimulusLocalDataSource createVcdSessionStimulusLocalDataSource() {
    return new VcdSessionStimulusLocalDataSource(provideVcdSessionStimulusDao());
  }

  /**
   * Domain-to-UI counterpart of provideAssignedVcdSessionMapper; it is embedded in every
   * provideAssignedDaySessionUiMapper result.
   */
  public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> provideAssignedVcdSessionUiMapper(
      ) {
    return VcdSessionUiMapperFactory.provide(protocolModule, VcdSessionEntityUiMapperFactory.provide(protocolModule), VcdStimulusUiMapperFactory.provide(protocolModule));
  }

  /**
   * The steps run in order: the time provider is fetched and null-checked first, then
   * provideProtocolViewModel builds the full repository and mapper graph. A null time provider
   * therefore throws before any of that work is done. The fragment is returned unchanged so calls
   * can be chained.
   */
  public final ProtocolFragment injectFragment(ProtocolFragment protocolFragment) {
    ProtocolFragmentInjector.setTimeProvider(protocolFragment, Preconditions.checkNotNull(appComponent.getTimeProvider(), "Cannot return null from a non-@Nullable component method"));
    ProtocolFragmentInjector.setViewModel(protocolFragment, provideProtocolViewModel());
    return protocolFragment;
  }

  public final IntervalDao provideIntervalDao() {
    return IntervalDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three classes named DTTPhaseMasteringCondition meet here. The imported data-layer class is the
   * input, and the domain class is written out in full because the simple name is already taken by
   * the import.
   */
  public final Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> provideDttPhaseMasteringMapper(
      ) {
    return DttPhaseMasteringConditionMapperFactory.provide(protocolModule, DttPhaseMasteringConditionEntityMapperFactory.provide(protocolModule));
  }

  public final IntervalLocalDataSource createIntervalLocalDataSource() {
    return new IntervalLocalDataSource(provideIntervalDao());
  }

  /**
   * Continues from the domain DTTPhaseMasteringCondition to the UI one; both are fully qualified
   * because the imported data-layer class owns the simple name.
   */
  public final Mapper<online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> provideDttPhaseMasteringUiMapper(
      ) {
    return DttPhaseMasteringConditionUiMapperFactory.provide(protocolModule, DttPhaseMasteringConditionDomainMapperFactory.provide(protocolModule));
  }

  public final IntervalStimulusDao provideIntervalStimulusDao() {
    return IntervalStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Embeds provideIntervalStimulusMapper, which uses StimulusEntityMapperFactory directly instead
   * of provideStimulusMapper, so interval stimuli follow a separate path from phase and stage
   * stimuli.
   */
  public final Mapper<IntervalResult, IntervalDetailed> provideIntervalMapper() {
    return IntervalDetailedMapperFactory.provide(protocolModule, IntervalEntityMapperFactory.provide(protocolModule), IntervalTypeMapperFactory.provide(protocolModule), provideIntervalStimulusMapper());
  }

  public final IntervalStimulusLocalDataSource createIntervalStimulusLocalDataSource() {
    return new IntervalStimulusLocalDataSource(provideIntervalStimulusDao());
  }

  /**
   * Domain-to-UI counterpart of provideIntervalMapper, embedding provideIntervalStimulusUiMapper
   * in the same position.
   */
  public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> provideIntervalUiMapper() {
    return IntervalDetailedUiMapperFactory.provide(protocolModule, IntervalEntityUiMapperFactory.provide(protocolModule), IntervalTypeUiMapperFactory.provide(protocolModule), provideIntervalStimulusUiMapper());
  }

  public final StageStimulusDao provideStageStimulusDao() {
    return StageStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final Mapper<IntervalStimulusResult, IntervalStimulusDetailed> provideIntervalStimulusMapper(
      ) {
    return IntervalStimulusMapperFactory.provide(protocolModule, IntervalStimulusEntityMapperFactory.provide(protocolModule), StimulusEntityMapperFactory.provide(protocolModule));
  }

  public final StageStimulusLocalDataSource createStageStimulusLocalDataSource() {
    return new StageStimulusLocalDataSource(provideStageStimulusDao());
  }

  public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> provideIntervalStimulusUiMapper(
      ) {
    return IntervalStimulusUiMapperFactory.provide(protocolModule, IntervalStimulusDomainMapperFactory.provide(protocolModule), StimulusEntityUiMapperFactory.provide(protocolModule));
  }

  public final PhaseStimulusDao providePhaseStimulusDao() {
    return PhaseStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built inside provideStageMapper, so each stage mapper gets one phase mapper, and through it
   * one stimulus mapper, one interval mapper and one DTT mastering-condition mapper.
   */
  public final Mapper<PhaseResult, PhaseDetailed> providePhaseMapper() {
    return PhaseDetailedMapperFactory.provide(protocolModule, StimulusTypeMapperFactory.provide(protocolModule), PhaseEntityMapperFactory.provide(protocolModule), PhaseTypeMapperFactory.provide(protocolModule), StatusMapperFactory.provide(protocolModule), provideStimulusMapper(), provideIntervalMapper(), PhaseSettingsMapperFactory.provide(protocolModule), provideDttPhaseMasteringMapper(), PhaseResultMapperFactory.provide(protocolModule));
  }

  public final PhaseStimulusLocalDataSource createPhaseStimulusLocalDataSource() {
    return new PhaseStimulusLocalDataSource(providePhaseStimulusDao());
  }

  /**
   * The argument order differs from providePhaseMapper: the stimulus type mapper comes fifth here
   * but second there. Edits must follow each factory's own parameter list rather than mirroring
   * the domain method.
   */
  public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> providePhaseUiMapper() {
    return PhaseDetailedUiMapperFactory.provide(protocolModule, PhaseEntityUiMapperFactory.provide(protocolModule), PhaseTypeUiMapperFactory.provide(protocolModule), StatusUiMapperFactory.provide(protocolModule), StimulusTypeUiMapperFactory.provide(protocolModule), provideStimulusUiMapper(), provideIntervalUiMapper(), PhaseSettingsUiMapperFactory.provide(protocolModule), provideDttPhaseMasteringUiMapper(), PhaseResultUiMapperFactory.provide(protocolModule));
  }

  public final ProtocolStimulusDao provideProtocolStimulusDao() {
    return ProtocolStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Has its own provideStageMapper call, separate from the one inside provideAssignedStageMapper;
   * the two stage mappers share no instances.
   */
  public final Mapper<ProtocolResult, ProtocolDetailed> provideProtocolMapper() {
    return ProtocolMapperProvider.provideProtocolMapper(protocolModule, ProtocolEntityMapperFactory.provide(protocolModule), SkillFieldMapperFactory.provide(protocolModule), provideStageMapper(), ProtocolTypeMapperFactory.provide(protocolModule));
  }

  public final ProtocolStimulusLocalDataSource createProtocolStimulusLocalDataSource() {
    return new ProtocolStimulusLocalDataSource(provideProtocolStimulusDao());
  }

  /**
   * Domain-to-UI counterpart of provideProtocolMapper, with its own provideStageUiMapper subgraph.
   */
  public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> provideProtocolUiMapper() {
    return ProtocolDetailedUiMapperFactory.provide(protocolModule, ProtocolEntityUiMapperFactory.provide(protocolModule), SkillFieldUiMapperFactory.provide(protocolModule), provideStageUiMapper(), ProtocolTypeUiMapperFactory.provide(protocolModule));
  }

  /**
   * Uses provideEntityDao rather than provideDao; the database lookup and null check are otherwise
   * the same as for the other DAOs.
   */
  public final StageDao provideStageDao() {
    return StageDaoFactory.provideEntityDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * provideStimulusMapper is reached twice per call here: once as a direct argument and once
   * through providePhaseMapper. This is why the assigned-protocol root ends up with four stimulus
   * mappers.
   */
  public final Mapper<StageResult, StageDetailed> provideStageMapper() {
    return StageDetailedMapperFactory.provide(protocolModule, StimulusTypeMapperFactory.provide(protocolModule), providePhaseMapper(), StatusMapperFactory.provide(protocolModule), StageEntityMapperFactory.provide(protocolModule), provideStimulusMapper(), StageTypeMapperFactory.provide(protocolModule), StagePromptMapperFactory.provide(protocolModule), StageResultMapperFactory.provide(protocolModule));
  }

  public final StageLocalDataSource createStageLocalDataSource() {
    return new StageLocalDataSource(provideStageDao());
  }

  /**
   * Same structure as provideStageMapper: providePhaseUiMapper contributes one stimulus UI mapper
   * and the direct argument contributes another.
   */
  public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> provideStageUiMapper() {
    return StageDetailedUiMapperFactory.provide(protocolModule, StimulusTypeUiMapperFactory.provide(protocolModule), providePhaseUiMapper(), StatusUiMapperFactory.provide(protocolModule), StageEntityUiMapperFactory.provide(protocolModule), provideStimulusUiMapper(), StageTypeUiMapperFactory.provide(protocolModule), StagePromptUiMapperFactory.provide(protocolModule), StageResultUiMapperFactory.provide(protocolModule));
  }

  public final SessionRowDao provideSessionRowDao() {
    return SessionRowDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * StimulusEntityMapperFactory is also used directly by provideIntervalStimulusMapper, which
   * bypasses this wrapper.
   */
  public final Mapper<StimulusResult, StimulusDetailed> provideStimulusMapper() {
    return StimulusDetailedMapperFactory.provide(protocolModule, StimulusEntityMapperFactory.provide(protocolModule));
  }

  public final SessionRowLocalDataSource createSessionRowLocalDataSource() {
    return new SessionRowLocalDataSource(provideSessionRowDao());
  }

  public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> provideStimulusUiMapper() {
    return StimulusUiMapperFactory.provide(protocolModule, StimulusEntityUiMapperFactory.provide(protocolModule));
  }

  public final AssignedAnswerDao provideAssignedAnswerDao() {
    return AssignedAnswerDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like provideStageDao, this uses provideEntityDao instead of provideDao, with the same database
   * lookup and null check.
   */
  public final DayMetaDao provideDayMetaDao() {
    return DayMetaDaoFactory.provideEntityDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The context comes from appComponent and passes through Preconditions.c with the same non-null message
   * used for the database. A new ProtocolApiSource is built per ProtocolApi.
   */
  public final ProtocolApiSource provideProtocolApiSource() {
    // A null context throws a NullPointerException here, before ProtocolApiSource is constructed.
    Context context = Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    return new ProtocolApiSource(context);
  }

  public final AssignedAnswerLocalDataSource createAssignedAnswerLocalDataSource() {
    return new AssignedAnswerLocalDataSource(provideAssignedAnswerDao());
  }

  public final DayMetaLocalDataSource createDayMetaLocalDataSource() {
    return new DayMetaLocalDataSource(provideDayMetaDao());
  }

  /**
   * Reaches createGetAssignedProtocolUseCase and so builds its own ProtocolRepository, separate
   * from the one inside createGetAssignedProtocolDetailedUseCase. Each view model factory
   * therefore holds two independent repository graphs, each with its own DAOs and remote chain.
   */
  public final ObserveProtocolLocalVersionByAssignedProtocol createObserveProtocolLocalVersionByAssignedProtocol() {
    return new ObserveProtocolLocalVersionByAssignedProtocol(createGetAssignedProtocolUseCase(), new DispatcherProvider());
  }

  public final AssignedDttDaySessionStimulusStateDao provideAssignedDttDaySessionStimulusStateDao() {
    return AssignedDttDaySessionStimulusStateDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChecklistDao provideChecklistDao() {
    return ChecklistDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the detailed use case, this one receives no mapper: only a new ProtocolRepository and a
   * new DispatcherProvider.
   */
  public final GetAssignedProtocolUseCase createGetAssignedProtocolUseCase() {
    return new GetAssignedProtocolUseCase(createProtocolRepository(), new DispatcherProvider());
  }

  public final AssignedDttDaySessionStimulusStateLocalDataSource createAssignedDttDaySessionStimulusStateLocalDataSource() {
    return new AssignedDttDaySessionStimulusStateLocalDataSource(provideAssignedDttDaySessionStimulusStateDao());
  }

  public final ChecklistLocalDataSource createChecklistLocalDataSource() {
    return new ChecklistLocalDataSource(provideChecklistDao());
  }

  public final PhaseTypeDao providePhaseTypeDao() {
    return PhaseTypeDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BaseDao provideBaseDao() {
    return BaseDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BaseConditionDao provideBaseConditionDao() {
    return BaseConditionDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseTypeLocalDataSource createPhaseTypeLocalDataSource() {
    return new PhaseTypeLocalDataSource(providePhaseTypeDao());
  }

  public final BaseLocalDataSource createBaseLocalDataSource() {
    return new BaseLocalDataSource(provideBaseDao());
  }

  public final BaseConditionLocalDataSource createBaseConditionLocalDataSource() {
    return new BaseConditionLocalDataSource(provideBaseConditionDao());
  }

  public final PhaseTypeStimulusDao providePhaseTypeStimulusDao() {
    return PhaseTypeStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedDaySessionDao provideAssignedDaySessionDao() {
    return AssignedDaySessionDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The factory name differs from the DAO name, but the call follows the same pattern:
   * localDataModule plus the null-checked database.
   */
  public final SettingsDao provideSettingsDao() {
    return SettingsSourceFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseTypeStimulusLocalDataSource createPhaseTypeStimulusLocalDataSource() {
    return new PhaseTypeStimulusLocalDataSource(providePhaseTypeStimulusDao());
  }

  public final AssignedDaySessionLocalDataSource createAssignedDaySessionLocalDataSource() {
    return new AssignedDaySessionLocalDataSource(provideAssignedDaySessionDao());
  }

  public final SettingsLocalDataSource createSettingsLocalDataSource() {
    return new SettingsLocalDataSource(provideSettingsDao());
  }

  public final PromptDao providePromptDao() {
    return PromptDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusMetaDao provideStimulusMetaDao() {
    return StimulusMetaFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StimulusMetaDataDao provideStimulusMetaDataDao() {
    return StimulusMetaDataDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PromptLocalDataSource createPromptLocalDataSource() {
    return new PromptLocalDataSource(providePromptDao());
  }

  public final StimulusMetaLocalDataSource createStimulusMetaLocalDataSource() {
    return new StimulusMetaLocalDataSource(provideStimulusMetaDao());
  }

  public final StimulusMetaDataLocalDataSource createStimulusMetaDataLocalDataSource() {
    return new StimulusMetaDataLocalDataSource(provideStimulusMetaDataDao());
  }

  /**
   * Arguments are Gson, API source, requester and then the auth Provider. createApiRequester makes
   * its own provideGson call, so ProtocolApi and its requester hold Gson instances from two
   * separate calls.
   */
  public final ProtocolApi createProtocolApi() {
    return new ProtocolApi(GsonProvider.provideGson(dataSourceModule), provideProtocolApiSource(), createApiRequester(), authTokenInfoProvider);
  }

  public final AssignedGroupStateDao provideAssignedGroupStateDao() {
    return AssignedGroupStateDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the use case, which maps data results to domain models, with the UI mapper that takes
   * those domain models to UI models. The two mapper graphs are built independently, one per
   * argument.
   */
  public final GetAssignedProtocolDetailedInteractor createGetAssignedProtocolDetailedInteractor() {
    return new GetAssignedProtocolDetailedInteractor(createGetAssignedProtocolDetailedUseCase(), provideAssignedProtocolUiMapper());
  }

  public final ProtocolGroupDao provideProtocolGroupDao() {
    return ProtocolGroupDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedGroupStateLocalDataSource createAssignedGroupStateLocalDataSource() {
    return new AssignedGroupStateLocalDataSource(provideAssignedGroupStateDao());
  }

  /**
   * The repository is built first (arguments evaluate left to right), then the full
   * assigned-protocol domain mapper, then a new DispatcherProvider.
   */
  public final GetAssignedProtocolDetailedUseCase createGetAssignedProtocolDetailedUseCase() {
    return new GetAssignedProtocolDetailedUseCase(createProtocolRepository(), provideAssignedProtocolMapper(), new DispatcherProvider());
  }

  public final ProtocolGroupLocalDataSource createProtocolGroupLocalDataSource() {
    return new ProtocolGroupLocalDataSource(provideProtocolGroupDao());
  }

  public final AbstractDao provideAbstractDao() {
    return AbstractDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PhaseMetaDao providePhaseMetaDao() {
    return PhaseMetaDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only remote source the repository receives. Everything network-related beneath it comes
   * from createProtocolApi.
   */
  public final ProtocolRemoteDataSource createProtocolRemoteDataSource() {
    return new ProtocolRemoteDataSource(createProtocolApi());
  }

  public final AbstractLocalDataSource createAbstractLocalDataSource() {
    return new AbstractLocalDataSource(provideAbstractDao());
  }

  public final PhaseMetaLocalDataSource createPhaseMetaLocalDataSource() {
    return new PhaseMetaLocalDataSource(providePhaseMetaDao());
  }

  /**
   * The remote source comes first, then the local data sources in the positions the
   * ProtocolRepository constructor declares. Each argument has a distinct type, so a misplaced
   * entry fails to compile rather than silently swapping sources. Every local source builds its
   * own DAO with a separate appComponent.getDatabase() call, and two repositories are built per
   * view model factory, so each DAO factory runs twice per injection.
   */
  public final ProtocolRepository createProtocolRepository() {
    return new ProtocolRepository(createProtocolRemoteDataSource(), createAssignedAnswerLocalDataSource(), createAssignedDaySessionLocalDataSource(), createStimulusMetaLocalDataSource(), createAssignedDttDaySessionStimulusStateLocalDataSource(), createBaseLocalDataSource(), createAssignedGroupStateLocalDataSource(), createAbstractLocalDataSource(), createAssignedProtocolLocalDataSource(), createDatabaseProviderLocalDataSource(), createAssignedStimulusLocalDataSource(), createAssignedSentenceStructureStimulusStateLocalDataSource(), createAssignedSentenceStageLocalDataSource(), createDayLocalDataSource(), createProtocolLocalDataSource(), createShapingMasteringLocalDataSource(), createSimpleStageLocalDataSource(), createAssignedStimulusStateLocalDataSource(), createVcdSessionLocalDataSource(),
        createVcdSessionStimulusLocalDataSource(), createIntervalLocalDataSource(), createIntervalStimulusLocalDataSource(), createStageStimulusLocalDataSource(), createPhaseStimulusLocalDataSource(), createDayMetaLocalDataSource(), createChecklistLocalDataSource(), createStimulusMetaDataLocalDataSource(), createBaseConditionLocalDataSource(), createSettingsLocalDataSource(), createPhaseMetaLocalDataSource(), createIntervalMetaLocalDataSource(), createIntervalStimulusMetaLocalDataSource(), createDttMetaLocalDataSource(), createStageMetaLocalDataSource(), createSessionMetaLocalDataSource(), createProtocolGroupLocalDataSource(), createLevelLocalDataSource(),
        createPhaseTypeLocalDataSource(), createPromptLocalDataSource(), createAssignedSimpleVirtualStageLocalDataSource(), createPhaseTypeStimulusLocalDataSource(), createSentenceStructureMasteringConditionLocalDataSource(), createModelLocalDataSource(), createShapingTargetStimulusLocalDataSource(), createConditionLocalDataSource(), createStageAnswerLocalDataSource(), createSessionAnswerLocalDataSource(), createSessionStateLocalDataSource(), createProtocolStimulusLocalDataSource(), createStageLocalDataSource(), createSessionRowLocalDataSource(), createWithoutDiscriminationMasteringConditionLocalDataSource());
  }

  public final AssignedProtocolDao provideAssignedProtocolDao() {
    return AssignedProtocolDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalMetaDao provideIntervalMetaDao() {
    return IntervalMetaDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * fragmentModule decides how the view model is obtained from the factory. The factory graph
   * beneath it is built on every call, whatever fragmentModule returns.
   */
  public final ProtocolViewModel provideProtocolViewModel() {
    return FirstStageStimuliViewModelProvider.create(fragmentModule, createProtocolViewModelFactory());
  }

  public final AssignedProtocolLocalDataSource createAssignedProtocolLocalDataSource() {
    return new AssignedProtocolLocalDataSource(provideAssignedProtocolDao());
  }

  public final IntervalMetaLocalDataSource createIntervalMetaLocalDataSource() {
    return new IntervalMetaLocalDataSource(provideIntervalMetaDao());
  }

  /**
   * Java evaluates these arguments left to right, so the detailed interactor's repository is built
   * before the version observer's. The theme is resolved last from fragmentModule.
   */
  public final ProtocolViewModelFactory createProtocolViewModelFactory() {
    return new ProtocolViewModelFactory(createGetAssignedProtocolDetailedInteractor(), createObserveProtocolLocalVersionByAssignedProtocol(), ThemeProvider.provide(fragmentModule));
  }

  public final DatabaseProviderDao provideDatabaseProviderDao() {
    return DatabaseProviderFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IntervalStimulusMetaDao provideIntervalStimulusMetaDao() {
    return IntervalStimulusMetaDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Strings come from appComponent with the same null check as the database. The locale is passed
   * as a Provider and is not resolved here, while a new DispatcherProvider and a fresh Gson are
   * created for this requester alone.
   */
  public final ApiRequester createApiRequester() {
    return new ApiRequester(new DispatcherProvider(), GsonProvider.provideGson(dataSourceModule), localeProviderProvider, Preconditions.checkNotNull(appComponent.getStrings(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DatabaseProviderLocalDataSource createDatabaseProviderLocalDataSource() {
    return new DatabaseProviderLocalDataSource(provideDatabaseProviderDao());
  }

  public final IntervalStimulusMetaLocalDataSource createIntervalStimulusMetaLocalDataSource() {
    return new IntervalStimulusMetaLocalDataSource(provideIntervalStimulusMetaDao());
  }

  public final SentenceStructureMasteringConditionDao provideSentenceStructureMasteringConditionDao() {
    return SentenceStructureMasteringConditionDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedStimulusDao provideAssignedStimulusDao() {
    return AssignedStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final DttMetaDao provideDttMetaDao() {
    return DttMetaDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SentenceStructureMasteringConditionLocalDataSource createSentenceStructureMasteringConditionLocalDataSource() {
    return new SentenceStructureMasteringConditionLocalDataSource(provideSentenceStructureMasteringConditionDao());
  }

  public final AssignedStimulusLocalDataSource createAssignedStimulusLocalDataSource() {
    return new AssignedStimulusLocalDataSource(provideAssignedStimulusDao());
  }

  public final DttMetaLocalDataSource createDttMetaLocalDataSource() {
    return new DttMetaLocalDataSource(provideDttMetaDao());
  }

  public final ModelDao provideModelDao() {
    return ModelDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSentenceStructureStimulusStateDao provideAssignedSentenceStructureStimulusStateDao() {
    return AssignedSentenceStructureStimulusStateDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final StageMetaDao provideStageMetaDao() {
    return StageMetaDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ModelLocalDataSource createModelLocalDataSource() {
    return new ModelLocalDataSource(provideModelDao());
  }

  public final AssignedSentenceStructureStimulusStateLocalDataSource createAssignedSentenceStructureStimulusStateLocalDataSource() {
    return new AssignedSentenceStructureStimulusStateLocalDataSource(provideAssignedSentenceStructureStimulusStateDao());
  }

  public final StageMetaLocalDataSource createStageMetaLocalDataSource() {
    return new StageMetaLocalDataSource(provideStageMetaDao());
  }

  public final ShapingTargetStimulusDao provideShapingTargetStimulusDao() {
    return ShapingTargetStimulusDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AssignedSentenceStageDao provideAssignedSentenceStageDao() {
    return AssignedSentenceStageDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SessionMetaDao provideSessionMetaDao() {
    return SessionMetaDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ShapingTargetStimulusLocalDataSource createShapingTargetStimulusLocalDataSource() {
    return new ShapingTargetStimulusLocalDataSource(provideShapingTargetStimulusDao());
  }

  public final AssignedSentenceStageLocalDataSource createAssignedSentenceStageLocalDataSource() {
    return new AssignedSentenceStageLocalDataSource(provideAssignedSentenceStageDao());
  }

  public final SessionMetaLocalDataSource createSessionMetaLocalDataSource() {
    return new SessionMetaLocalDataSource(provideSessionMetaDao());
  }

  public final ConditionDao provideConditionDao() {
    return ConditionDaoFactory.provideDao(localDataModule, Preconditions.checkNotNull(appComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fields are public and are not validated until build(). build() writes its default modules back
   * into these fields, so a second build() on the same Builder reuses those default instances
   * instead of creating new ones.
   */
  public static final class Builder {
    public DatabaseModule localDataModule;

    public ProtocolMapperFactory protocolModule;

    public StageModule stageModule;

    public PhaseModule phaseModule;

    public NetworkModule dataSourceModule;

    public FragmentModule fragmentModule;

    public AppComponent3 appComponent;

    /**
     * The argument goes through Preconditions.b before it is stored. build() checks the stored value again
     * with Preconditions.a.
     */
    public Builder setAppComponent(AppComponent3 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Five modules fall back to new instances when still null. fragmentModule and appComponent
     * have no default and are passed to Preconditions.a together with their class before the component is
     * constructed. The fields are public, so an optional module may also be assigned directly;
     * build() then keeps it.
     */
    public ProtocolScreenComponent build() {
      // Only a null field triggers a default; the new instance is stored in the Builder field, not
      // a local variable.
      if(localDataModule == null) {
        this.localDataModule = new DatabaseModule();
      }
      if(protocolModule == null) {
        this.protocolModule = new ProtocolMapperFactory();
      }
      if(stageModule == null) {
        this.stageModule = new StageModule();
      }
      if(phaseModule == null) {
        this.phaseModule = new PhaseModule();
      }
      if(dataSourceModule == null) {
        this.dataSourceModule = new NetworkModule();
      }
      // If fragmentModule is null, this throws an IllegalStateException naming the missing class.
      // It runs after the defaults are filled, so those defaults stay stored in the Builder even
      // when build() fails.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // appComponent can be null here only if the public field was set or left directly, because
      // setAppComponent already rejects null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent3.class);
      return new ProtocolComponent3(localDataModule, protocolModule, stageModule, phaseModule, dataSourceModule, fragmentModule, appComponent);
    }

    public Builder() {
    }

    /**
     * Goes through Preconditions.b like setAppComponent; build() requires this module and has no fallback
     * for it.
     */
    public Builder setFragmentModule(FragmentModule fragmentModule) {
      // A null argument throws a NullPointerException at this call, not later at build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }

  /**
   * Reads the locale provider from appComponent on every get() rather than once. The value passes
   * through Preconditions.c with the non-null message before it is returned.
   */
  public static class GetLocaleProvider implements Provider<LocaleProvider> {
    public final AppComponent3 component;

    public GetLocaleProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LocaleProvider get() {
      // The parent is queried again on each get(), so a change in what appComponent returns is
      // seen by the next caller.
      LocaleProvider localProvider = component.getLocaleProvider();
      // A null locale provider throws a NullPointerException with this message, so get() never
      // returns null.
      Preconditions.checkNotNull(localProvider, "Cannot return null from a non-@Nullable component method");
      return localProvider;
    }
  }

  /**
   * Resolves the auth info from appComponent.getNetwork() on every get(). Unlike
   * GetLocaleProvider, the value is returned without going through Preconditions.c.
   */
  public static class GetAuthTokenInfo implements Provider<AuthTokenInfo> {
    public final AppComponent3 component;

    /**
     * Stores the parent only; nothing is read from it until get() is called.
     */
    public GetAuthTokenInfo(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AuthTokenInfo get() {
      return component.getNetwork();
    }
  }
}
