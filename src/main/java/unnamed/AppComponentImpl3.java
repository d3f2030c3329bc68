/*
 * Builds the object graph behind a stage screen and injects it: inject(StageFragment) gives the
 * fragment a stage presenter, a session presenter and the parent's string provider, and every
 * other method builds one node under them. Rows read by DAOs pass through local data sources into
 * ProtocolRepository, entity mappers inside use cases turn them into domain models, and ui mappers
 * inside the presenters turn those into screen models. Sync requests travel the other way, from
 * ExecuteSync down to the request DAOs. No method stores what it builds, so each call repeats its
 * constructors and factory calls. The shared state is the modules and parent component held since
 * construction, plus two lazy providers.
 */
package unnamed;

import dagger.internal.Preconditions;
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
import online.solvomex.domain.common.synchronization.model.Request;
import online.solvomex.ui.screen.protocol.assigned.chain.stage.StageFragment;

/**
 * The only method marked as an AppComponent override is inject(StageFragment); every other public
 * method here is this class's own provision method, and callers may use any of them directly to
 * get a freshly built node.
 */
public final class AppComponentImpl3
implements AppComponent {
    /**
     * Left null by the constructor's field assignments and set only in initialize(), which the
     * constructor calls last. ApiClient receives this provider, and each get() asks the parent for
     * its strings again.
     */
    public Provider<LocaleProvider> sessionProvider;
    /**
     * Set in initialize(). Each API class built here gets this same provider instance, and every
     * get() reads the parent's getNetwork() value at that moment instead of a value captured at
     * construction.
     */
    public Provider<AuthTokenInfo> stimulusProvider;
    /**
     * Used only to obtain the error handler, once for each of the two presenters.
     */
    public final DefaultProviderHolder protocolModule;
    /**
     * Passed to most mapper factories. The exceptions are the stage and phase settings mappers
     * (stageModule, intervalModule), the client mappers (clientModule) and the request mappers
     * (requestModule).
     */
    public final ProtocolMapperFactory assignedModule;
    public final StageModule stageModule;
    public final PhaseModule intervalModule;
    /**
     * Supplies the database, dispatchers, schedulers, strings, settings storage, session storage,
     * context and event bus. Each value is wrapped in checkNotNull wherever it is used, so a null
     * from the parent throws NullPointerException while the dependent object is being built.
     */
    public final AppComponent3 parentComponent;
    /**
     * Source of the JSON converter. Every use calls the factory again, for ApiClient and for each
     * API class.
     */
    public final NetworkModule syncModule;
    /**
     * Module for all protocol-side DAO factories. Request DAOs use cacheModule instead and client
     * DAOs use storageModule, although all three read the same parent database.
     */
    public final DatabaseModule contextModule;
    /**
     * Supplies both routers and the two presenter bindings. Unlike most modules it has no default
     * in the Builder and must be given explicitly.
     */
    public final ServiceModule navigationModule;
    public final DatabaseModule3 cacheModule;
    /**
     * Used only for the two request mappers and their nested body mappers on the sync write path.
     */
    public final SyncModule requestModule;
    /**
     * Used only for the client mappers: the entity mapper in getClient and the screen mapper in
     * the session presenter.
     */
    public final ClientComponent clientModule;
    public final DataModule storageModule;

    /**
     * One of two ways to construct this component; the public constructor is the other. The
     * builder adds the module defaults and the two required-value checks.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * This pattern repeats in every DAO method. The parent's database is checked for null first
     * and then passed with a module to the DAO factory, so a missing database throws
     * NullPointerException with the given message before the factory is called.
     */
    public final AssignedShapingSessionStateDao assignedShapingSessionStateDao() {
        return AssignedShapingSessionStateDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Head of the sync write path. ExecuteSync gets the parent's dispatchers and a
     * SaveRequestUseCase, which leads through RequestInteractor and two synchronization
     * repositories to the four request local data sources. Each presenter builds its own
     * ExecuteSync, so the two share no objects on this path.
     */
    public final ExecuteSync executeSync() {
        return new ExecuteSync(Preconditions.checkNotNull(this.parentComponent.getDispatchers(), "Cannot return null from a non-@Nullable component method"), this.createSaveRequestUseCase());
    }

    /**
     * Maps a domain assigned stage to its screen model by combining the day-session mapper tree, a
     * stage-detailed tree, plain stage and result mappers, and two settings mappers. This method
     * and its entity twin are the only places where stageModule and intervalModule take part.
     */
    public final Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedMapper() {
        return AssignedStageDetailedMapperFactory.provideMapper(this.assignedModule, this.assignedDaySessionDetailedMapper(), AssignedStageMapperFactory.provideMapper(this.assignedModule), this.stageDetailedMapper(), AssignedStageResultMapperFactory.provideMapper(this.assignedModule), StageSettingsMapperFactory.provideMapper(this.stageModule), PhaseSettingsMapperFactory.provideMapper(this.intervalModule));
    }

    /**
     * Collects a repository, seventeen entity mappers from assignedModule, and two use cases.
     * Building it also builds finishAssignedStage() and the whole completeStageSession() tree, and
     * each of those calls protocolRepository() separately, so one SaveSession ends up holding many
     * distinct repository instances.
     */
    public final SaveSession saveSession() {
        return new SaveSession(this.protocolRepository(), AssignedDaySessionEntityMapperFactory.provideMapper(this.assignedModule), AssignedDaySessionStateEntityMapperFactory.provideMapper(this.assignedModule), AssignedProtocolEntityMapperFactory.provideMapper(this.assignedModule), AssignedProtocolStateEntityMapperFactory.provideMapper(this.assignedModule), AssignedSessionEntityMapperFactory.provideMapper(this.assignedModule), AssignedSessionStateMapperFactory.provideMapper(this.assignedModule), AssignedStageEntityMapperFactory.provideMapper(this.assignedModule), AssignedStageSummaryMapperFactory.provideMapper(this.assignedModule), AssignedStageStateMapperFactory.provideMapper(this.assignedModule),
                AssignedStimulusStateMapperFactory.provideMapper(this.assignedModule), ChecklistEntityMapperFactory.provideMapper(this.assignedModule), GlobalStimulusEntityMapperFactory.provideMapper(this.assignedModule), GlobalStimulusSettingsEntityMapperFactory.provideMapper(this.assignedModule), StageEntityMapperFactory.provideMapper(this.assignedModule), StimulusEntityMapperFactory.provideMapper(this.assignedModule), StimulusSettingsEntityMapperFactory.provideMapper(this.assignedModule), StimulusMediaEntityMapperFactory.provideMapper(this.assignedModule), this.finishAssignedStage(), this.completeStageSession());
    }

    /**
     * Every single-argument local data source here wraps one freshly built DAO. The only ones with
     * more than one argument are synchronizationLocalDataSource and clientLocalDataSource.
     */
    public final AssignedShapingSessionStateLocalDataSource assignedShapingSessionStateLocalDataSource() {
        return new AssignedShapingSessionStateLocalDataSource(this.assignedShapingSessionStateDao());
    }

    /**
     * Has its own ProtocolRepository and four entity mappers. saveSession is its only caller here,
     * so its repository is not the one used by completeStageSession.
     */
    public final FinishAssignedStage finishAssignedStage() {
        return new FinishAssignedStage(this.protocolRepository(), AssignedStageEntityMapperFactory.provideMapper(this.assignedModule), AssignedProtocolEntityMapperFactory.provideMapper(this.assignedModule), ProtocolEntityMapperFactory.provideMapper(this.assignedModule), StageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Entity-side twin of assignedStageDetailedMapper. It turns the stored AssignedStageBundle
     * into the domain AssignedStageDetailed using the entity versions of the same sub-mappers in
     * the same order, and only assignedProtocolDetailedEntityMapper uses it.
     */
    public final Mapper<AssignedStageBundle, AssignedStageDetailed> assignedStageBundleMapper() {
        return AssignedStageDetailedEntityMapperFactory.provideMapper(this.assignedModule, this.assignedDaySessionDetailedEntityMapper(), AssignedStageEntityMapperFactory.provideMapper(this.assignedModule), this.stageDetailedEntityMapper(), AssignedStageResultEntityMapperFactory.provideMapper(this.assignedModule), StageSettingsEntityMapperFactory.provideMapper(this.stageModule), PhaseSettingsEntityMapperFactory.provideMapper(this.intervalModule));
    }

    public final StageTagDao stageTagDao() {
        return StageTagDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedSimpleVirtualStageDao assignedSimpleVirtualStageDao() {
        return AssignedSimpleVirtualStageDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the shaping, VCD, sentence and virtual-stage completers. The DTT, chain, interval
     * and phase completers do not use it.
     */
    public final GetAssignedAnswersUseCase getAssignedAnswersUseCase() {
        return new GetAssignedAnswersUseCase(this.protocolRepository(), AssignedAnswerEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Combines session and block sub-mappers. assignedDaySessionDetailedMapper places it in its
     * VCD slot, so every assigned-stage screen mapper contains one.
     */
    public final Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVcdSessionDetailedMapper() {
        return AssignedVcdSessionDetailedMapperFactory.provideMapper(this.assignedModule, AssignedVcdSessionMapperFactory.provideMapper(this.assignedModule), AssignedVcdBlockMapperFactory.provideMapper(this.assignedModule));
    }

    public final StageTagLocalDataSource stageTagLocalDataSource() {
        return new StageTagLocalDataSource(this.stageTagDao());
    }

    public final AssignedSimpleVirtualStageLocalDataSource assignedSimpleVirtualStageLocalDataSource() {
        return new AssignedSimpleVirtualStageLocalDataSource(this.assignedSimpleVirtualStageDao());
    }

    /**
     * Used only by completeStageSession to find the day session for an assigned stage and a date.
     * It maps with the same day-session entity mapper that saveSession writes with.
     */
    public final GetAssignedDaySessionByAssignedStageAndDate getAssignedDaySessionByAssignedStageAndDateUseCase() {
        return new GetAssignedDaySessionByAssignedStageAndDate(this.protocolRepository(), AssignedDaySessionEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Returns the VCD entity mapper: AssignedPhaseStimulusStates in, domain
     * AssignedVCDSessionDetailed out. assignedDaySessionDetailedEntityMapper uses it in the slot
     * where the screen tree uses assignedVcdSessionDetailedMapper.
     */
    public final Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed> assignedPhaseStimulusStatesMapper() {
        return AssignedVcdSessionDetailedEntityMapperFactory.provideMapper(this.assignedModule, AssignedVcdSessionEntityMapperFactory.provideMapper(this.assignedModule), AssignedVcdBlockEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final StimulusDao stimulusDao() {
        return StimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedStageDao assignedStageDao() {
        return AssignedStageDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passed to the session presenter. getAssignedProtocolById is built the same way but as a
     * separate instance, used only inside refreshAssignedProtocol.
     */
    public final GetAssignedProtocol getAssignedProtocol() {
        return new GetAssignedProtocol(this.protocolRepository(), AssignedProtocolEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Screen mapping for DTT phase mastering conditions, built around a mastering criterion
     * mapper. phaseDetailedMapper is its only caller.
     */
    public final Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper() {
        return DttPhaseMasteringConditionMapperFactory.provideMapper(this.assignedModule, MasteringCriterionMapperFactory.provideMapper(this.assignedModule));
    }

    public final StimulusLocalDataSource stimulusLocalDataSource() {
        return new StimulusLocalDataSource(this.stimulusDao());
    }

    public final AssignedStageLocalDataSource assignedStageLocalDataSource() {
        return new AssignedStageLocalDataSource(this.assignedStageDao());
    }

    public final GetAssignedProtocolById getAssignedProtocolById() {
        return new GetAssignedProtocolById(this.protocolRepository(), AssignedProtocolEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Entity twin of dttPhaseMasteringConditionMapper. Its first type argument is the data-layer
     * class, written with its full name because the domain class of the same name is imported.
     * Only phaseDetailedEntityMapper uses it.
     */
    public final Mapper<online.solvomex.data.protocol.model.DTTPhaseMasteringCondition, DTTPhaseMasteringCondition> dttPhaseMasteringConditionMapper2() {
        return DttPhaseMasteringConditionEntityMapperFactory.provideMapper(this.assignedModule, MasteringCriterionEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final StimulusCategoryDao stimulusCategoryDao() {
        return StimulusCategoryDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedStimulusDao assignedStimulusDao() {
        return AssignedStimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only completeVcdSession uses this lookup.
     */
    public final GetVirtualStageStimuli getVirtualStageStimuli() {
        return new GetVirtualStageStimuli(this.protocolRepository(), VirtualStageStimulusEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Middle level of the screen mapper chain that runs from phase detailed to interval detailed
     * to interval stimulus detailed. Every level builds its children anew, so each phase mapper
     * holds its own interval tree.
     */
    public final Mapper<IntervalDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalDetailed> intervalDetailedMapper() {
        return IntervalDetailedMapperFactory.provideMapper(this.assignedModule, IntervalMapperFactory.provideMapper(this.assignedModule), IntervalSettingsMapperFactory.provideMapper(this.assignedModule), this.intervalStimulusDetailedMapper());
    }

    public final StimulusCategoryLocalDataSource stimulusCategoryLocalDataSource() {
        return new StimulusCategoryLocalDataSource(this.stimulusCategoryDao());
    }

    public final AssignedStimulusLocalDataSource assignedStimulusLocalDataSource() {
        return new AssignedStimulusLocalDataSource(this.assignedStimulusDao());
    }

    /**
     * Only completeStageSession uses it, to find the assigned stage that belongs to a stage.
     */
    public final GetAssignedStageByStage getAssignedStageByStage() {
        return new GetAssignedStageByStage(this.protocolRepository(), AssignedStageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Entity twin of intervalDetailedMapper, with the interval, settings and interval-stimulus
     * sub-mappers in the same order. It is plugged into phaseDetailedEntityMapper.
     */
    public final Mapper<IntervalDetailedRelation, IntervalDetailed> intervalDetailedEntityMapper() {
        return IntervalDetailedEntityMapperFactory.provideMapper(this.assignedModule, IntervalEntityMapperFactory.provideMapper(this.assignedModule), IntervalSettingsEntityMapperFactory.provideMapper(this.assignedModule), this.intervalStimulusDetailedEntityMapper());
    }

    public final StimulusMediaDao stimulusMediaDao() {
        return StimulusMediaDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedStimulusStateDao assignedStimulusStateDao() {
        return AssignedStimulusStateDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by the VCD, sentence and virtual-stage completers, each of which gets its own
     * instance.
     */
    public final GetAssignedStagesByProtocol getAssignedStagesByProtocol() {
        return new GetAssignedStagesByProtocol(this.protocolRepository(), AssignedStageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Leaf of the screen interval chain. Its stimulus mapper is the same kind the session
     * presenter receives directly.
     */
    public final Mapper<IntervalStimulusDetailed, online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed> intervalStimulusDetailedMapper() {
        return IntervalStimulusDetailedMapperFactory.provideMapper(this.assignedModule, IntervalStimulusMapperFactory.provideMapper(this.assignedModule), StimulusMapperFactory.provideMapper(this.assignedModule));
    }

    public final StimulusMediaLocalDataSource stimulusMediaLocalDataSource() {
        return new StimulusMediaLocalDataSource(this.stimulusMediaDao());
    }

    public final AssignedStimulusStateLocalDataSource assignedStimulusStateLocalDataSource() {
        return new AssignedStimulusStateLocalDataSource(this.assignedStimulusStateDao());
    }

    /**
     * Used by the DTT, shaping, chain, interval and phase completers. The VCD, sentence and
     * virtual-stage completers receive no result saver.
     */
    public final SaveAssignedSessionResult saveAssignedSessionResult() {
        return new SaveAssignedSessionResult(this.protocolRepository(), AssignedSessionResultEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Entity twin of intervalStimulusDetailedMapper, with the same two sub-mappers in the same
     * order.
     */
    public final Mapper<IntervalStimulusDetailedRelation, IntervalStimulusDetailed> intervalStimulusDetailedEntityMapper() {
        return IntervalStimulusDetailedEntityMapperFactory.provideMapper(this.assignedModule, IntervalStimulusEntityMapperFactory.provideMapper(this.assignedModule), StimulusEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final StimulusStateDao stimulusStateDao() {
        return StimulusStateDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedVcdSessionDao assignedVcdSessionDao() {
        return AssignedVcdSessionDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Writes checklist answers with the same kind of answer entity mapper that getChecklistAnswers
     * and completeChecklist use, so changing that mapper affects reads and writes alike.
     */
    public final SaveChecklistAnswer saveChecklistAnswer() {
        return new SaveChecklistAnswer(this.protocolRepository(), ChecklistAnswerEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Combines nine sub-mappers. The entity twin passes the checklist mapper first instead of
     * fourth, so each call must follow its own factory's parameter order rather than mirror the
     * other call.
     */
    public final Mapper<PhaseDetailed, online.solvomex.ui.screen.common.protocol.model.PhaseDetailed> phaseDetailedMapper() {
        return PhaseDetailedMapperFactory.provideMapper(this.assignedModule, PhaseMapperFactory.provideMapper(this.assignedModule), PhaseStimulusMapperFactory.provideMapper(this.assignedModule), MasteringConditionMapperFactory.provideMapper(this.assignedModule), ChecklistMapperFactory.provideMapper(this.assignedModule), this.stimulusDetailedMapper(), this.intervalDetailedMapper(), PhaseRuleMapperFactory.provideMapper(this.assignedModule), this.dttPhaseMasteringConditionMapper(), PhaseCriterionMapperFactory.provideMapper(this.assignedModule));
    }

    public final StimulusStateLocalDataSource stimulusStateLocalDataSource() {
        return new StimulusStateLocalDataSource(this.stimulusStateDao());
    }

    public final AssignedVcdSessionLocalDataSource assignedVcdSessionLocalDataSource() {
        return new AssignedVcdSessionLocalDataSource(this.assignedVcdSessionDao());
    }

    public final GetChecklistAnswers getChecklistAnswers() {
        return new GetChecklistAnswers(this.protocolRepository(), ChecklistAnswerEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Turns the stored relation into the domain phase using the entity stimulus and interval trees
     * and dttPhaseMasteringConditionMapper2. The argument order follows its own factory, not
     * phaseDetailedMapper.
     */
    public final Mapper<PhaseDetailedRelation, PhaseDetailed> phaseDetailedEntityMapper() {
        return PhaseDetailedEntityMapperFactory.provideMapper(this.assignedModule, ChecklistEntityMapperFactory.provideMapper(this.assignedModule), PhaseEntityMapperFactory.provideMapper(this.assignedModule), PhaseStimulusEntityMapperFactory.provideMapper(this.assignedModule), MasteringConditionEntityMapperFactory.provideMapper(this.assignedModule), this.stimulusDetailedEntityMapper(), this.intervalDetailedEntityMapper(), PhaseRuleEntityMapperFactory.provideMapper(this.assignedModule), this.dttPhaseMasteringConditionMapper2(), PhaseCriterionEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final TrialDao trialDao() {
        return TrialDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final BehaviorDao behaviorDao() {
        return BehaviorDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GetChecklist getChecklist() {
        return new GetChecklist(this.protocolRepository(), ChecklistEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Builds its own stageDetailedMapper. assignedProtocolDetailedMapper therefore contains two
     * independent stage-detailed trees, one here and one under assignedStageDetailedMapper.
     */
    public final Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedMapper() {
        return ProtocolDetailedMapperFactory.provideMapper(this.assignedModule, ProtocolModelMapperFactory.provideMapper(this.assignedModule), ProtocolSkillMapperFactory.provideMapper(this.assignedModule), this.stageDetailedMapper(), GlobalStimulusMapperFactory.provideMapper(this.assignedModule));
    }

    public final TrialLocalDataSource trialLocalDataSource() {
        return new TrialLocalDataSource(this.trialDao());
    }

    public final BehaviorLocalDataSource behaviorLocalDataSource() {
        return new BehaviorLocalDataSource(this.behaviorDao());
    }

    /**
     * The only use case here built on ClientRepository. The mapper comes from clientModule, and
     * unlike the protocol use cases the mapper is passed before the repository.
     */
    public final GetClient getClient() {
        return new GetClient(ClientEntityMapperFactory.provideMapper(this.clientModule), this.clientRepository());
    }

    /**
     * Entity twin of protocolDetailedMapper, with protocol, skill, stage-detailed and global
     * stimulus sub-mappers in the same order.
     */
    public final Mapper<ProtocolDetailedRelation, ProtocolDetailed> protocolDetailedEntityMapper() {
        return ProtocolDetailedEntityMapperFactory.provideMapper(this.assignedModule, ProtocolEntityMapperFactory.provideMapper(this.assignedModule), ProtocolSkillEntityMapperFactory.provideMapper(this.assignedModule), this.stageDetailedEntityMapper(), GlobalStimulusEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Passes the concrete presenter to navigationModule's provide method, and the fragment
     * receives whatever that method returns. Building the concrete presenter also builds the whole
     * session-completion tree through saveSession.
     */
    public final StageSessionPresenter stageSessionPresenter() {
        return StageSessionPresenterFactory.provideStageSessionPresenter(this.navigationModule, this.stageSessionPresenterImpl());
    }

    public final ChainStepDao chainStepDao() {
        return ChainStepDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Receives its own repository and four entity mappers. The session presenter is the only
     * consumer built here.
     */
    public final ResetAssignedStage resetAssignedStage() {
        return new ResetAssignedStage(this.protocolRepository(), AssignedProtocolEntityMapperFactory.provideMapper(this.assignedModule), AssignedStageEntityMapperFactory.provideMapper(this.assignedModule), AssignedStageProgressEntityMapperFactory.provideMapper(this.assignedModule), StageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Second step of the sync write path: the domain Request becomes the data-layer Request, with
     * a nested body mapper. synchronizationRepository is its only user.
     */
    public final Mapper<Request, online.solvomex.data.synchronization.model.Request> requestEntityMapper() {
        return RequestEntityMapperFactory.provideMapper(this.requestModule, RequestBodyEntityMapperFactory.provideMapper(this.requestModule));
    }

    /**
     * Arguments must match the StageSessionPresenterImpl constructor: router, error handler,
     * fourteen use cases from getSettings to saveSession, twelve mappers (the client one from
     * clientModule), then schedulers, strings, a new TimeProvider and ExecuteSync. Schedulers and
     * strings are checked for null when the presenter is built.
     */
    public final StageSessionPresenterImpl stageSessionPresenterImpl() {
        return new StageSessionPresenterImpl(StageSessionRouterFactory.provideRouter(this.navigationModule), ErrorHandlerFactory.provideErrorHandler(this.protocolModule), this.getSettings(), this.getAssignedProtocol(), this.saveChecklistAnswer(), this.getClient(), this.resetAssignedStage(), this.getGlobalStimuli(), this.refreshAssignedProtocol(), this.updateStage(), this.updateProtocol(), this.completeChecklist(), this.getStageChecklist(), this.getAssignedStimuliByStage(), this.getStimulusGroups(), this.saveSession(),
                ClientMapperFactory.provideMapper(this.clientModule), AssignedProtocolMapperFactory.provideMapper(this.assignedModule), AssignedStageMapperFactory.provideMapper(this.assignedModule), AssignedStimulusStateDomainMapperFactory.provideMapper(this.assignedModule), ChecklistAnswerMapperFactory.provideMapper(this.assignedModule), ChecklistMapperFactory.provideMapper(this.assignedModule), GlobalStimulusMapperFactory.provideMapper(this.assignedModule), ProtocolModelMapperFactory.provideMapper(this.assignedModule), StageMapperFactory.provideMapper(this.assignedModule),
                StimulusStateMapperFactory.provideMapper(this.assignedModule), StimulusStateDomainMapperFactory.provideMapper(this.assignedModule), StimulusMapperFactory.provideMapper(this.assignedModule), Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getStrings(), "Cannot return null from a non-@Nullable component method"), new TimeProvider(), this.executeSync());
    }

    public final ChainStepLocalDataSource chainStepLocalDataSource() {
        return new ChainStepLocalDataSource(this.chainStepDao());
    }

    /**
     * Used by completeStageSession and by the VCD, sentence and virtual-stage completers, each
     * with a separate instance.
     */
    public final GetGlobalStimulusState getGlobalStimulusState() {
        return new GetGlobalStimulusState(this.protocolRepository(), GlobalStimulusStateMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * First step of the sync write path: the screen-level Request becomes the domain Request
     * before RequestInteractor passes it on.
     */
    public final Mapper<online.solvomex.ui.screen.common.synchronization.model.Request, Request> requestMapper() {
        return RequestMapperFactory.provideMapper(this.requestModule, RequestBodyMapperFactory.provideMapper(this.requestModule));
    }

    public final VcdBlockDao vcdBlockDao() {
        return VcdBlockDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ChecklistDao checklistDao() {
        return ChecklistDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads with the global stimulus entity mapper, which saveSession and
     * protocolDetailedEntityMapper also build.
     */
    public final GetGlobalStimuli getGlobalStimuli() {
        return new GetGlobalStimuli(this.protocolRepository(), GlobalStimulusEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * The entity twin passes the stage-stimulus and plain stage mappers in swapped positions
     * (fourth and sixth). Keep each list matched to its own factory's signature when adding a
     * slot.
     */
    public final Mapper<StageDetailed, online.solvomex.ui.screen.common.protocol.model.StageDetailed> stageDetailedMapper() {
        return StageDetailedMapperFactory.provideMapper(this.assignedModule, ChecklistMapperFactory.provideMapper(this.assignedModule), this.phaseDetailedMapper(), MasteringConditionMapperFactory.provideMapper(this.assignedModule), StageMapperFactory.provideMapper(this.assignedModule), this.stimulusDetailedMapper(), StageStimulusMapperFactory.provideMapper(this.assignedModule), StageCriterionMapperFactory.provideMapper(this.assignedModule), StagePromptMapperFactory.provideMapper(this.assignedModule));
    }

    public final VcdBlockLocalDataSource vcdBlockLocalDataSource() {
        return new VcdBlockLocalDataSource(this.vcdBlockDao());
    }

    public final ChecklistLocalDataSource checklistLocalDataSource() {
        return new ChecklistLocalDataSource(this.checklistDao());
    }

    /**
     * Builds a GetAssignedProtocolById and also a separate ProtocolRepository, so the use case
     * inside and the repository passed alongside it are two different repository instances. It
     * also takes the parent's schedulers.
     */
    public final RefreshAssignedProtocol refreshAssignedProtocol() {
        return new RefreshAssignedProtocol(this.getAssignedProtocolById(), Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.protocolRepository());
    }

    /**
     * Stage entity mapper tree, which is reused in both protocolDetailedEntityMapper and
     * assignedStageBundleMapper.
     */
    public final Mapper<StageDetailedRelation, StageDetailed> stageDetailedEntityMapper() {
        return StageDetailedEntityMapperFactory.provideMapper(this.assignedModule, ChecklistEntityMapperFactory.provideMapper(this.assignedModule), this.phaseDetailedEntityMapper(), MasteringConditionEntityMapperFactory.provideMapper(this.assignedModule), StageStimulusEntityMapperFactory.provideMapper(this.assignedModule), this.stimulusDetailedEntityMapper(), StageEntityMapperFactory.provideMapper(this.assignedModule), StageCriterionEntityMapperFactory.provideMapper(this.assignedModule), StagePromptEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * The four request DAOs (state, part, file and request) take cacheModule instead of
     * contextModule, but read the same parent database.
     */
    public final RequestStateDao requestStateDao() {
        return RequestStateDaoFactory.provideDao(this.cacheModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ChecklistAnswerDao checklistAnswerDao() {
        return ChecklistAnswerDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UpdateProtocol updateProtocol() {
        return new UpdateProtocol(this.protocolRepository(), ProtocolEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Leaf mapper with a single stimulus sub-mapper. Both the stage and phase trees build their
     * own copy.
     */
    public final Mapper<StimulusDetailed, online.solvomex.ui.screen.common.protocol.model.StimulusDetailed> stimulusDetailedMapper() {
        return StimulusDetailedMapperFactory.provideMapper(this.assignedModule, StimulusMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Combines the four request local data sources in the order request, part, file, state.
     * SynchronizationDataRepository is its only wrapper here.
     */
    public final SynchronizationLocalDataSource synchronizationLocalDataSource() {
        return new SynchronizationLocalDataSource(this.requestLocalDataSource(), this.requestPartLocalDataSource(), this.requestFileLocalDataSource(), this.requestStateLocalDataSource());
    }

    public final ChecklistAnswerLocalDataSource checklistAnswerLocalDataSource() {
        return new ChecklistAnswerLocalDataSource(this.checklistAnswerDao());
    }

    public final GetProtocol getProtocol() {
        return new GetProtocol(this.protocolRepository(), ProtocolEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final Mapper<StimulusDetailedRelation, StimulusDetailed> stimulusDetailedEntityMapper() {
        return StimulusDetailedEntityMapperFactory.provideMapper(this.assignedModule, StimulusEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final SynchronizationDataRepository synchronizationDataRepository() {
        return new SynchronizationDataRepository(this.synchronizationLocalDataSource());
    }

    public final ChecklistItemDao checklistItemDao() {
        return ChecklistItemDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final UpdateStage updateStage() {
        return new UpdateStage(this.protocolRepository(), StageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Built from the parent's context, which is checked for null. Every API object gets its own
     * checker instance.
     */
    public final ConnectivityChecker connectivityChecker() {
        return new ConnectivityChecker(Preconditions.checkNotNull(this.parentComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RequestStateLocalDataSource requestStateLocalDataSource() {
        return new RequestStateLocalDataSource(this.requestStateDao());
    }

    public final ChecklistItemLocalDataSource checklistItemLocalDataSource() {
        return new ChecklistItemLocalDataSource(this.checklistItemDao());
    }

    public final GetStage getStage() {
        return new GetStage(this.protocolRepository(), StageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Read side for StagePresenterImpl. It loads assigned protocol data through the repository and
     * maps it to domain with assignedProtocolDetailedEntityMapper, and the presenter then maps the
     * result to screen models with assignedProtocolDetailedMapper.
     */
    public final GetAssignedProtocolDetailed getAssignedProtocolDetailed() {
        return new GetAssignedProtocolDetailed(this.protocolRepository(), this.assignedProtocolDetailedEntityMapper(), new TimeProvider());
    }

    /**
     * Client-side DAOs (specialist, tag, info, group, note, profile, settings) use storageModule.
     */
    public final ClientSpecialistDao clientSpecialistDao() {
        return ClientSpecialistDaoFactory.provideDao(this.storageModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final DttPhaseMasteringConditionDao dttPhaseMasteringConditionDao() {
        return DttPhaseMasteringConditionDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GetStageChecklist getStageChecklist() {
        return new GetStageChecklist(this.protocolRepository(), ChecklistEntityMapperFactory.provideMapper(this.assignedModule), StageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Reads the parent's settings storage, checked for null, together with a new TimeProvider.
     * Each presenter builds its own GetSettings.
     */
    public final GetSettings getSettings() {
        return new GetSettings(Preconditions.checkNotNull(this.parentComponent.getSettingsStorage(), "Cannot return null from a non-@Nullable component method"), new TimeProvider());
    }

    public final ClientSpecialistLocalDataSource clientSpecialistLocalDataSource() {
        return new ClientSpecialistLocalDataSource(this.clientSpecialistDao());
    }

    public final DttPhaseMasteringConditionLocalDataSource dttPhaseMasteringConditionLocalDataSource() {
        return new DttPhaseMasteringConditionLocalDataSource(this.dttPhaseMasteringConditionDao());
    }

    /**
     * Combines answer, mastering condition and stage entity mappers with its own repository. The
     * session presenter is its only consumer here.
     */
    public final CompleteChecklist completeChecklist() {
        return new CompleteChecklist(this.protocolRepository(), ChecklistAnswerEntityMapperFactory.provideMapper(this.assignedModule), MasteringConditionEntityMapperFactory.provideMapper(this.assignedModule), StageEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final ShapingTargetStimulusDao shapingTargetStimulusDao() {
        return ShapingTargetStimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GetAssignedStageState getAssignedStageState() {
        return new GetAssignedStageState(this.protocolRepository(), AssignedStageStateMapperFactory.provideMapper(this.assignedModule));
    }

    public final GlobalStimulusDao globalStimulusDao() {
        return GlobalStimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GetPhase getPhase() {
        return new GetPhase(this.protocolRepository(), PhaseEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final ShapingTargetStimulusLocalDataSource shapingTargetStimulusLocalDataSource() {
        return new ShapingTargetStimulusLocalDataSource(this.shapingTargetStimulusDao());
    }

    /**
     * Fans out to one completer per session kind (DTT, shaping, chain, VCD, interval, phase,
     * sentence, virtual stage) and adds lookups for the day session, assigned stage, global
     * stimulus state and protocol. The parent's event bus sits between the VCD and interval
     * completers, so the order must follow the CompleteStageSession constructor exactly.
     */
    public final CompleteStageSession completeStageSession() {
        return new CompleteStageSession(new TimeProvider(), this.getAssignedDaySessionByAssignedStageAndDateUseCase(), this.getAssignedStageByStage(), this.getGlobalStimulusState(), this.getProtocol(), this.completeDttSession(), this.completeShapingSession(), this.completeChainSession(), this.completeVcdSession(), Preconditions.checkNotNull(this.parentComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), this.completeIntervalSession(), this.completePhaseSession(), this.completeSentenceSession(), this.completeVirtualStageSession());
    }

    public final GlobalStimulusLocalDataSource globalStimulusLocalDataSource() {
        return new GlobalStimulusLocalDataSource(this.globalStimulusDao());
    }

    public final GetAssignedStimuliByStage getAssignedStimuliByStage() {
        return new GetAssignedStimuliByStage(this.protocolRepository(), StimulusEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final SkillAreaDao skillAreaDao() {
        return SkillAreaDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The three client APIs take the ApiClient, connectivity checker, JSON converter and shared
     * token provider in that order. ProtocolApi takes the converter first.
     */
    public final ClientSettingsApi clientSettingsApi() {
        return new ClientSettingsApi(this.apiClient(), this.connectivityChecker(), JsonConverterFactory.provideJsonConverter(this.syncModule), this.stimulusProvider);
    }

    public final IntervalDao intervalDao() {
        return IntervalDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final GetStimulusGroups getStimulusGroups() {
        return new GetStimulusGroups(this.protocolRepository(), StimulusGroupEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final SkillAreaLocalDataSource skillAreaLocalDataSource() {
        return new SkillAreaLocalDataSource(this.skillAreaDao());
    }

    public final ClientTagDao clientTagDao() {
        return ClientTagDaoFactory.provideDao(this.storageModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final IntervalLocalDataSource intervalLocalDataSource() {
        return new IntervalLocalDataSource(this.intervalDao());
    }

    public final GetStimuliByStage getStimuliByStage() {
        return new GetStimuliByStage(this.protocolRepository(), StimulusEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final RequestPartDao requestPartDao() {
        return RequestPartDaoFactory.provideDao(this.cacheModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines seven client local data sources in the order info, group, note, profile, settings,
     * specialist, tag. ClientRepository pairs it with the remote side.
     */
    public final ClientLocalDataSource clientLocalDataSource() {
        return new ClientLocalDataSource(this.clientInfoLocalDataSource(), this.clientGroupLocalDataSource(), this.clientNoteLocalDataSource(), this.clientProfileLocalDataSource(), this.clientSettingsLocalDataSource(), this.clientSpecialistLocalDataSource(), this.clientTagLocalDataSource());
    }

    public final AssignedChainStepDao assignedChainStepDao() {
        return AssignedChainStepDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final IntervalStimulusDao intervalStimulusDao() {
        return IntervalStimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ProtocolGoalDao protocolGoalDao() {
        return ProtocolGoalDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The DTT, chain and interval completers get the same seven dependencies: schedulers, result
     * saver, checklist, assigned stimuli, global stimulus state saver, stage state and checklist
     * answers. Each one is a fresh instance.
     */
    public final CompleteDttSession completeDttSession() {
        return new CompleteDttSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.saveAssignedSessionResult(), this.getChecklist(), this.getAssignedStimuliByStage(), this.saveGlobalStimulusState(), this.getAssignedStageState(), this.getChecklistAnswers());
    }

    /**
     * Combines the client, profile and settings APIs, each with its own ApiClient and connectivity
     * checker.
     */
    public final ClientRemoteDataSource clientRemoteDataSource() {
        return new ClientRemoteDataSource(this.clientApi(), this.clientProfileApi(), this.clientSettingsApi());
    }

    public final AssignedChainStepLocalDataSource assignedChainStepLocalDataSource() {
        return new AssignedChainStepLocalDataSource(this.assignedChainStepDao());
    }

    public final IntervalStimulusLocalDataSource intervalStimulusLocalDataSource() {
        return new IntervalStimulusLocalDataSource(this.intervalStimulusDao());
    }

    public final ProtocolGoalLocalDataSource protocolGoalLocalDataSource() {
        return new ProtocolGoalLocalDataSource(this.protocolGoalDao());
    }

    /**
     * Takes the DTT set of dependencies plus the assigned answers, phase and session comments
     * lookups.
     */
    public final CompleteShapingSession completeShapingSession() {
        return new CompleteShapingSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.getAssignedAnswersUseCase(), this.saveAssignedSessionResult(), this.getChecklist(), this.getPhase(), this.getAssignedStimuliByStage(), this.getSessionComments(), this.saveGlobalStimulusState(), this.getAssignedStageState(), this.getChecklistAnswers());
    }

    /**
     * Remote side first, local side second. Each getClient call builds both sides again, including
     * three separate ApiClients.
     */
    public final ClientRepository clientRepository() {
        return new ClientRepository(this.clientRemoteDataSource(), this.clientLocalDataSource());
    }

    public final AssignedChecklistAnswerDao assignedChecklistAnswerDao() {
        return AssignedChecklistAnswerDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ClientApi clientApi() {
        return new ClientApi(this.apiClient(), this.connectivityChecker(), JsonConverterFactory.provideJsonConverter(this.syncModule), this.stimulusProvider);
    }

    public final ProtocolStageMetaDao protocolStageMetaDao() {
        return ProtocolStageMetaDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same dependency list as completeDttSession.
     */
    public final CompleteChainSession completeChainSession() {
        return new CompleteChainSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.saveAssignedSessionResult(), this.getChecklist(), this.getAssignedStimuliByStage(), this.saveGlobalStimulusState(), this.getAssignedStageState(), this.getChecklistAnswers());
    }

    public final ClientTagLocalDataSource clientTagLocalDataSource() {
        return new ClientTagLocalDataSource(this.clientTagDao());
    }

    public final AssignedChecklistAnswerLocalDataSource assignedChecklistAnswerLocalDataSource() {
        return new AssignedChecklistAnswerLocalDataSource(this.assignedChecklistAnswerDao());
    }

    public final MasteringConditionDao masteringConditionDao() {
        return MasteringConditionDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ProtocolStageMetaLocalDataSource protocolStageMetaLocalDataSource() {
        return new ProtocolStageMetaLocalDataSource(this.protocolStageMetaDao());
    }

    /**
     * Receives no result saver, and its only save use case is saveGlobalStimulusState. It reads
     * virtual stage stimuli, stages by protocol, the stage, its stimuli, answers, checklist
     * answers and comments.
     */
    public final CompleteVcdSession completeVcdSession() {
        return new CompleteVcdSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.getAssignedAnswersUseCase(), this.getVirtualStageStimuli(), this.getAssignedStagesByProtocol(), this.getChecklistAnswers(), this.getGlobalStimulusState(), this.getStage(), this.getStimuliByStage(), this.getSessionComments(), this.saveGlobalStimulusState());
    }

    public final SkillDao skillDao() {
        return SkillDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedDaySessionDao assignedDaySessionDao() {
        return AssignedDaySessionDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final MasteringConditionLocalDataSource masteringConditionLocalDataSource() {
        return new MasteringConditionLocalDataSource(this.masteringConditionDao());
    }

    public final ProtocolTagDao protocolTagDao() {
        return ProtocolTagDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same dependency list as completeDttSession.
     */
    public final CompleteIntervalSession completeIntervalSession() {
        return new CompleteIntervalSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.saveAssignedSessionResult(), this.getChecklist(), this.getAssignedStimuliByStage(), this.saveGlobalStimulusState(), this.getAssignedStageState(), this.getChecklistAnswers());
    }

    public final SkillLocalDataSource skillLocalDataSource() {
        return new SkillLocalDataSource(this.skillDao());
    }

    public final AssignedDaySessionLocalDataSource assignedDaySessionLocalDataSource() {
        return new AssignedDaySessionLocalDataSource(this.assignedDaySessionDao());
    }

    public final PhaseDao phaseDao() {
        return PhaseDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ProtocolTagLocalDataSource protocolTagLocalDataSource() {
        return new ProtocolTagLocalDataSource(this.protocolTagDao());
    }

    /**
     * Takes the DTT set of dependencies plus getPhase, placed after the checklist lookup.
     */
    public final CompletePhaseSession completePhaseSession() {
        return new CompletePhaseSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.saveAssignedSessionResult(), this.getChecklist(), this.getPhase(), this.getAssignedStimuliByStage(), this.saveGlobalStimulusState(), this.getAssignedStageState(), this.getChecklistAnswers());
    }

    public final VcdStimulusDao vcdStimulusDao() {
        return VcdStimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedGoalDao assignedGoalDao() {
        return AssignedGoalDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PhaseLocalDataSource phaseLocalDataSource() {
        return new PhaseLocalDataSource(this.phaseDao());
    }

    public final ReinforcementDao reinforcementDao() {
        return ReinforcementDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The sentence and virtual-stage completers take the same eight dependencies. Like the VCD
     * completer, neither receives a result saver.
     */
    public final CompleteSentenceSession completeSentenceSession() {
        return new CompleteSentenceSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.getAssignedAnswersUseCase(), this.getAssignedStagesByProtocol(), this.getChecklistAnswers(), this.getGlobalStimulusState(), this.getStimuliByStage(), this.getSessionComments(), this.saveGlobalStimulusState());
    }

    public final VcdStimulusLocalDataSource vcdStimulusLocalDataSource() {
        return new VcdStimulusLocalDataSource(this.vcdStimulusDao());
    }

    public final AssignedGoalLocalDataSource assignedGoalLocalDataSource() {
        return new AssignedGoalLocalDataSource(this.assignedGoalDao());
    }

    public final ClientProfileApi clientProfileApi() {
        return new ClientProfileApi(this.apiClient(), this.connectivityChecker(), JsonConverterFactory.provideJsonConverter(this.syncModule), this.stimulusProvider);
    }

    public final ReinforcementLocalDataSource reinforcementLocalDataSource() {
        return new ReinforcementLocalDataSource(this.reinforcementDao());
    }

    /**
     * Takes the same dependency list as completeSentenceSession.
     */
    public final CompleteVirtualStageSession completeVirtualStageSession() {
        return new CompleteVirtualStageSession(Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), this.getAssignedAnswersUseCase(), this.getAssignedStagesByProtocol(), this.getChecklistAnswers(), this.getGlobalStimulusState(), this.getStimuliByStage(), this.getSessionComments(), this.saveGlobalStimulusState());
    }

    /**
     * Reads only parentComponent; the other eleven parameters are not used here. Both providers
     * keep the parent and look up its values on each get(), so the network and strings values are
     * read when needed, not at build time.
     */
    public final void initialize(DatabaseModule contextModule, ProtocolMapperFactory assignedModule, StageModule stageModule, PhaseModule intervalModule, DefaultProviderHolder protocolModule, NetworkModule syncModule, DatabaseModule3 cacheModule, SyncModule requestModule, DataModule storageModule, ClientComponent clientModule, ServiceModule navigationModule, AppComponent3 parentComponent) {
        this.sessionProvider = new SessionProvider(parentComponent);
        this.stimulusProvider = new StimulusProvider(parentComponent);
    }

    public final AssignedIntervalDao assignedIntervalDao() {
        return AssignedIntervalDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ClientInfoDao clientInfoDao() {
        return ClientInfoDaoFactory.provideDao(this.storageModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SentenceStructureMasteringConditionDao sentenceStructureMasteringConditionDao() {
        return SentenceStructureMasteringConditionDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RequestPartLocalDataSource requestPartLocalDataSource() {
        return new RequestPartLocalDataSource(this.requestPartDao());
    }

    /**
     * The component's entry point for the stage screen; all the work happens in
     * injectStageFragment.
     */
    @Override
    public void inject(StageFragment fragment) {
        this.injectStageFragment(fragment);
    }

    public final AssignedIntervalLocalDataSource assignedIntervalLocalDataSource() {
        return new AssignedIntervalLocalDataSource(this.assignedIntervalDao());
    }

    public final ClientInfoLocalDataSource clientInfoLocalDataSource() {
        return new ClientInfoLocalDataSource(this.clientInfoDao());
    }

    public final SentenceStructureMasteringConditionLocalDataSource sentenceStructureMasteringConditionLocalDataSource() {
        return new SentenceStructureMasteringConditionLocalDataSource(this.sentenceStructureMasteringConditionDao());
    }

    public final StageDao stageDao() {
        return StageDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injects the stage presenter first, then the string provider (which throws if the parent
     * returns null), then the session presenter. If a later step throws, the earlier members are
     * already set on the fragment. Returns the same fragment.
     */
    public final StageFragment injectStageFragment(StageFragment fragment) {
        StageFragment_MembersInjector.injectStagePresenter(fragment, this.stagePresenter());
        StageFragment_MembersInjector.injectLocaleProvider(fragment, Preconditions.checkNotNull(this.parentComponent.getStrings(), "Cannot return null from a non-@Nullable component method"));
        StageFragment_MembersInjector.injectSessionPresenter(fragment, this.stageSessionPresenter());
        return fragment;
    }

    public final AssignedPhaseDao assignedPhaseDao() {
        return AssignedPhaseDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ClientGroupDao clientGroupDao() {
        return ClientGroupDaoFactory.provideDao(this.storageModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SessionCommentDao sessionCommentDao() {
        return SessionCommentDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StageLocalDataSource stageLocalDataSource() {
        return new StageLocalDataSource(this.stageDao());
    }

    public final AssignedPhaseLocalDataSource assignedPhaseLocalDataSource() {
        return new AssignedPhaseLocalDataSource(this.assignedPhaseDao());
    }

    public final ClientGroupLocalDataSource clientGroupLocalDataSource() {
        return new ClientGroupLocalDataSource(this.clientGroupDao());
    }

    public final SessionCommentLocalDataSource sessionCommentLocalDataSource() {
        return new SessionCommentLocalDataSource(this.sessionCommentDao());
    }

    /**
     * The only remote source that feeds ProtocolRepository. It receives the converter,
     * connectivity checker, ApiClient and the shared stimulusProvider, in that order.
     */
    public final ProtocolApi protocolApi() {
        return new ProtocolApi(JsonConverterFactory.provideJsonConverter(this.syncModule), this.connectivityChecker(), this.apiClient(), this.stimulusProvider);
    }

    public final AssignedProtocolDao assignedProtocolDao() {
        return AssignedProtocolDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ClientNoteDao clientNoteDao() {
        return ClientNoteDaoFactory.provideDao(this.storageModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ShapingMasteringConditionDao shapingMasteringConditionDao() {
        return ShapingMasteringConditionDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final StageStimulusDao stageStimulusDao() {
        return StageStimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedProtocolLocalDataSource assignedProtocolLocalDataSource() {
        return new AssignedProtocolLocalDataSource(this.assignedProtocolDao());
    }

    public final ClientNoteLocalDataSource clientNoteLocalDataSource() {
        return new ClientNoteLocalDataSource(this.clientNoteDao());
    }

    public final ShapingMasteringConditionLocalDataSource shapingMasteringConditionLocalDataSource() {
        return new ShapingMasteringConditionLocalDataSource(this.shapingMasteringConditionDao());
    }

    public final StageStimulusLocalDataSource stageStimulusLocalDataSource() {
        return new StageStimulusLocalDataSource(this.stageStimulusDao());
    }

    public final AssignedSentenceStageStateDao assignedSentenceStageStateDao() {
        return AssignedSentenceStageStateDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ClientProfileDao clientProfileDao() {
        return ClientProfileDaoFactory.provideDao(this.storageModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final RequestDao requestDao() {
        return RequestDaoFactory.provideDao(this.cacheModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a fresh ProtocolApi. protocolRepository is its only caller.
     */
    public final ProtocolRemoteDataSource protocolRemoteDataSource() {
        return new ProtocolRemoteDataSource(this.protocolApi());
    }

    public final AssignedSentenceStageStateLocalDataSource assignedSentenceStageStateLocalDataSource() {
        return new AssignedSentenceStageStateLocalDataSource(this.assignedSentenceStageStateDao());
    }

    public final ClientProfileLocalDataSource clientProfileLocalDataSource() {
        return new ClientProfileLocalDataSource(this.clientProfileDao());
    }

    public final RequestLocalDataSource requestLocalDataSource() {
        return new RequestLocalDataSource(this.requestDao());
    }

    /**
     * The largest node: one remote source followed by about fifty local data sources, each over
     * its own new DAO. Nothing is cached and nearly every protocol use case calls this method, so
     * every presenter build constructs this whole set many times. Arguments must follow the
     * ProtocolRepository constructor order.
     */
    public final ProtocolRepository protocolRepository() {
        return new ProtocolRepository(this.protocolRemoteDataSource(), this.assignedChainStepLocalDataSource(), this.assignedGoalLocalDataSource(), this.assignedIntervalLocalDataSource(), this.assignedChecklistAnswerLocalDataSource(), this.assignedDaySessionLocalDataSource(), this.assignedPhaseLocalDataSource(), this.assignedProtocolLocalDataSource(), this.assignedSentenceStageStateLocalDataSource(), this.assignedSentenceStructureStageLocalDataSource(), this.assignedSentenceStructureStimulusStateLocalDataSource(), this.assignedSessionLocalDataSource(), this.assignedShapingSessionStateLocalDataSource(), this.assignedSimpleVirtualStageLocalDataSource(), this.assignedStageLocalDataSource(), this.assignedStimulusLocalDataSource(), this.assignedStimulusStateLocalDataSource(), this.assignedVcdSessionLocalDataSource(), this.behaviorLocalDataSource(),
                this.chainStepLocalDataSource(), this.checklistLocalDataSource(), this.checklistAnswerLocalDataSource(), this.checklistItemLocalDataSource(), this.dttPhaseMasteringConditionLocalDataSource(), this.masteringConditionLocalDataSource(), this.phaseLocalDataSource(), this.protocolLocalDataSource(), this.phaseStimulusLocalDataSource(), this.promptLocalDataSource(), this.protocolGoalLocalDataSource(), this.protocolStageMetaLocalDataSource(), this.protocolTagLocalDataSource(), this.reinforcementLocalDataSource(), this.sentenceStructureMasteringConditionLocalDataSource(), this.sessionCommentLocalDataSource(), this.stageStimulusLocalDataSource(), this.shapingMasteringConditionLocalDataSource(),
                this.shapingTargetStimulusLocalDataSource(), this.stageLocalDataSource(), this.skillLocalDataSource(), this.skillAreaLocalDataSource(), this.stageTagLocalDataSource(), this.stimulusLocalDataSource(), this.stimulusCategoryLocalDataSource(), this.stimulusMediaLocalDataSource(), this.stimulusStateLocalDataSource(), this.trialLocalDataSource(), this.vcdBlockLocalDataSource(), this.globalStimulusLocalDataSource(), this.intervalLocalDataSource(), this.intervalStimulusLocalDataSource(), this.vcdStimulusLocalDataSource());
    }

    /**
     * Passes the concrete stage presenter to navigationModule's provide method, and the fragment
     * receives what that method returns.
     */
    public final StagePresenter stagePresenter() {
        return StagePresenterFactory.provideStagePresenter(this.navigationModule, this.stagePresenterImpl());
    }

    public final ClientSettingsDao clientSettingsDao() {
        return ClientSettingsDaoFactory.provideDao(this.storageModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines nine sub-mappers: day session, session tree, day stage, stimulus, interval, simple
     * virtual stage tree, VCD tree, checklist and behavior. The entity twin keeps the same order.
     */
    public final Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> assignedDaySessionDetailedMapper() {
        return AssignedDaySessionDetailedMapperFactory.provideMapper(this.assignedModule, AssignedDaySessionMapperFactory.provideMapper(this.assignedModule), this.assignedSessionDetailedMapper(), AssignedDayStageMapperFactory.provideMapper(this.assignedModule), AssignedDayStimulusMapperFactory.provideMapper(this.assignedModule), AssignedDayIntervalMapperFactory.provideMapper(this.assignedModule), this.assignedSimpleVirtualStageDetailedMapper(), this.assignedVcdSessionDetailedMapper(), AssignedDayChecklistMapperFactory.provideMapper(this.assignedModule), AssignedDayBehaviorMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Each API object gets its own ApiClient, holding a new TimeProvider, the JSON converter, the
     * lazy sessionProvider and the parent's session storage. A null session storage throws when
     * the ApiClient is built.
     */
    public final ApiClient apiClient() {
        return new ApiClient(new TimeProvider(), JsonConverterFactory.provideJsonConverter(this.syncModule), this.sessionProvider, Preconditions.checkNotNull(this.parentComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads through getAssignedProtocolDetailed and maps the result with
     * assignedProtocolDetailedMapper. It also receives the error handler, schedulers, a
     * TimeProvider, settings, the stage router from navigationModule and its own ExecuteSync.
     */
    public final StagePresenterImpl stagePresenterImpl() {
        return new StagePresenterImpl(ErrorHandlerFactory.provideErrorHandler(this.protocolModule), this.assignedProtocolDetailedMapper(), Preconditions.checkNotNull(this.parentComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method"), new TimeProvider(), this.getAssignedProtocolDetailed(), this.getSettings(), StageRouterFactory.provideRouter(this.navigationModule), this.executeSync());
    }

    public final ClientSettingsLocalDataSource clientSettingsLocalDataSource() {
        return new ClientSettingsLocalDataSource(this.clientSettingsDao());
    }

    /**
     * Entity twin of assignedDaySessionDetailedMapper. Its VCD slot holds
     * assignedPhaseStimulusStatesMapper.
     */
    public final Mapper<AssignedDaySessionDetailedRelation, AssignedDaySessionDetailed> assignedDaySessionDetailedEntityMapper() {
        return AssignedDaySessionDetailedEntityMapperFactory.provideMapper(this.assignedModule, AssignedDaySessionEntityMapperFactory.provideMapper(this.assignedModule), this.assignedSessionDetailedEntityMapper(), AssignedDayStageEntityMapperFactory.provideMapper(this.assignedModule), AssignedDayStimulusEntityMapperFactory.provideMapper(this.assignedModule), AssignedDayIntervalEntityMapperFactory.provideMapper(this.assignedModule), this.assignedSimpleVirtualStageDetailedEntityMapper(), this.assignedPhaseStimulusStatesMapper(), AssignedDayChecklistEntityMapperFactory.provideMapper(this.assignedModule), AssignedDayBehaviorEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final RequestFileDao requestFileDao() {
        return RequestFileDaoFactory.provideDao(this.cacheModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AssignedSentenceStructureStageDao assignedSentenceStructureStageDao() {
        return AssignedSentenceStructureStageDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PhaseStimulusDao phaseStimulusDao() {
        return PhaseStimulusDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Top of the screen mapper tree for the stage presenter. It combines the assigned protocol
     * mapper, the assigned-stage tree and the protocol-detailed tree.
     */
    public final Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolDetailedMapper() {
        return AssignedProtocolDetailedMapperFactory.provideMapper(this.assignedModule, AssignedProtocolMapperFactory.provideMapper(this.assignedModule), this.assignedStageDetailedMapper(), this.protocolDetailedMapper());
    }

    public final RequestFileLocalDataSource requestFileLocalDataSource() {
        return new RequestFileLocalDataSource(this.requestFileDao());
    }

    public final AssignedSentenceStructureStageLocalDataSource assignedSentenceStructureStageLocalDataSource() {
        return new AssignedSentenceStructureStageLocalDataSource(this.assignedSentenceStructureStageDao());
    }

    public final PhaseStimulusLocalDataSource phaseStimulusLocalDataSource() {
        return new PhaseStimulusLocalDataSource(this.phaseStimulusDao());
    }

    /**
     * Top of the entity mapper tree. It combines the assigned protocol entity mapper,
     * assignedStageBundleMapper and protocolDetailedEntityMapper, and getAssignedProtocolDetailed
     * is its only user.
     */
    public final Mapper<AssignedProtocolDetailedRelation, AssignedProtocolDetailed> assignedProtocolDetailedEntityMapper() {
        return AssignedProtocolDetailedEntityMapperFactory.provideMapper(this.assignedModule, AssignedProtocolEntityMapperFactory.provideMapper(this.assignedModule), this.assignedStageBundleMapper(), this.protocolDetailedEntityMapper());
    }

    /**
     * Only ExecuteSync uses it. It wraps a fresh RequestInteractor.
     */
    public final SaveRequestUseCase createSaveRequestUseCase() {
        return new SaveRequestUseCase(this.requestInteractor());
    }

    public final AssignedSentenceStructureStimulusStateDao assignedSentenceStructureStimulusStateDao() {
        return AssignedSentenceStructureStimulusStateDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PromptDao promptDao() {
        return PromptDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines session, answer, result, trial and prompt sub-mappers. Its entity twin uses the
     * same order.
     */
    public final Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedMapper() {
        return AssignedSessionDetailedMapperFactory.provideMapper(this.assignedModule, AssignedSessionMapperFactory.provideMapper(this.assignedModule), AssignedAnswerMapperFactory.provideMapper(this.assignedModule), AssignedSessionResultMapperFactory.provideMapper(this.assignedModule), AssignedSessionTrialMapperFactory.provideMapper(this.assignedModule), AssignedSessionPromptMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Used by the shaping, VCD, sentence and virtual-stage completers.
     */
    public final GetSessionComments getSessionComments() {
        return new GetSessionComments(this.protocolRepository(), SessionCommentMapperFactory.provideMapper(this.assignedModule));
    }

    public final AssignedSentenceStructureStimulusStateLocalDataSource assignedSentenceStructureStimulusStateLocalDataSource() {
        return new AssignedSentenceStructureStimulusStateLocalDataSource(this.assignedSentenceStructureStimulusStateDao());
    }

    public final PromptLocalDataSource promptLocalDataSource() {
        return new PromptLocalDataSource(this.promptDao());
    }

    public final Mapper<AssignedSessionDetailedRelation, AssignedSessionDetailed> assignedSessionDetailedEntityMapper() {
        return AssignedSessionDetailedEntityMapperFactory.provideMapper(this.assignedModule, AssignedSessionEntityMapperFactory.provideMapper(this.assignedModule), AssignedAnswerEntityMapperFactory.provideMapper(this.assignedModule), AssignedSessionResultEntityMapperFactory.provideMapper(this.assignedModule), AssignedSessionTrialEntityMapperFactory.provideMapper(this.assignedModule), AssignedSessionPromptEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Each of the eight session completers gets its own instance.
     */
    public final SaveGlobalStimulusState saveGlobalStimulusState() {
        return new SaveGlobalStimulusState(this.protocolRepository(), GlobalStimulusStateEntityMapperFactory.provideMapper(this.assignedModule));
    }

    public final AssignedSessionDao assignedSessionDao() {
        return AssignedSessionDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ProtocolDao protocolDao() {
        return ProtocolDaoFactory.provideDao(this.contextModule, Preconditions.checkNotNull(this.parentComponent.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    public final Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedMapper() {
        return AssignedSimpleVirtualStageDetailedMapperFactory.provideMapper(this.assignedModule, AssignedSimpleVirtualStageMapperFactory.provideMapper(this.assignedModule), VirtualStageStimulusMapperFactory.provideMapper(this.assignedModule), ChecklistMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Links the domain repository with requestMapper, so screen-level requests are converted
     * before they reach SynchronizationRepository.
     */
    public final RequestInteractor requestInteractor() {
        return new RequestInteractor(this.synchronizationRepository(), this.requestMapper());
    }

    public final AssignedSessionLocalDataSource assignedSessionLocalDataSource() {
        return new AssignedSessionLocalDataSource(this.assignedSessionDao());
    }

    public final ProtocolLocalDataSource protocolLocalDataSource() {
        return new ProtocolLocalDataSource(this.protocolDao());
    }

    public final Mapper<AssignedSimpleVirtualStageDetailedRelation, AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedEntityMapper() {
        return AssignedSimpleVirtualStageDetailedEntityMapperFactory.provideMapper(this.assignedModule, AssignedSimpleVirtualStageEntityMapperFactory.provideMapper(this.assignedModule), VirtualStageStimulusEntityMapperFactory.provideMapper(this.assignedModule), ChecklistEntityMapperFactory.provideMapper(this.assignedModule));
    }

    /**
     * Together with requestMapper in RequestInteractor, this completes the chain from screen
     * Request to domain Request to data Request before the request DAOs.
     */
    public final SynchronizationRepository synchronizationRepository() {
        return new SynchronizationRepository(this.synchronizationDataRepository(), this.requestEntityMapper());
    }

    /**
     * Stores each module and the parent, then calls initialize() last. Until that call
     * sessionProvider and stimulusProvider are still null, so nothing that reads them may run
     * earlier in this constructor.
     */
    public AppComponentImpl3(DatabaseModule contextModule, ProtocolMapperFactory assignedModule, StageModule stageModule, PhaseModule intervalModule, DefaultProviderHolder protocolModule, NetworkModule syncModule, DatabaseModule3 cacheModule, SyncModule requestModule, DataModule storageModule, ClientComponent clientModule, ServiceModule navigationModule, AppComponent3 parentComponent) {
        this.protocolModule = protocolModule;
        this.assignedModule = assignedModule;
        this.stageModule = stageModule;
        this.intervalModule = intervalModule;
        this.parentComponent = parentComponent;
        this.syncModule = syncModule;
        this.contextModule = contextModule;
        this.navigationModule = navigationModule;
        this.cacheModule = cacheModule;
        this.requestModule = requestModule;
        this.clientModule = clientModule;
        this.storageModule = storageModule;
        this.initialize(contextModule, assignedModule, stageModule, intervalModule, protocolModule, syncModule, cacheModule, requestModule, storageModule, clientModule, navigationModule, parentComponent);
    }

    /**
     * Lazy bridge to the parent: each get() calls getNetwork() again and returns its value
     * unchanged, unlike SessionProvider.
     */
    public static class StimulusProvider
    implements Provider<AuthTokenInfo> {
        public final AppComponent3 component;

        public StimulusProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public AuthTokenInfo get() {
            return this.component.getNetwork();
        }
    }

    /**
     * Each get() fetches the parent's strings and throws NullPointerException if they are null.
     */
    public static class SessionProvider
    implements Provider<LocaleProvider> {
        public final AppComponent3 component;

        public SessionProvider(AppComponent3 component) {
            this.component = component;
        }

        @Override
        public LocaleProvider get() {
            return Preconditions.checkNotNull(this.component.getStrings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only parentComponent and navigationModule have setter methods, and both reject null
     * immediately. The other modules are public fields that build() fills with fresh default
     * instances when they are left null.
     */
    public static final class Builder {
        public DatabaseModule contextModule;
        public ProtocolMapperFactory assignedModule;
        public StageModule stageModule;
        public PhaseModule intervalModule;
        public DefaultProviderHolder protocolModule;
        public NetworkModule syncModule;
        public DatabaseModule3 cacheModule;
        public SyncModule requestModule;
        public DataModule storageModule;
        public ClientComponent clientModule;
        public ServiceModule navigationModule;
        public AppComponent3 parentComponent;

        public Builder parentComponent(AppComponent3 parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Fills ten modules with defaults, then requires navigationModule and parentComponent;
         * checkBuilderRequirement throws IllegalStateException naming the missing class. For
         * example, builder().parentComponent(p).build() without a navigation module fails at that
         * check, after the defaults have already been written to the builder. A second build()
         * reuses those same module instances.
         */
        public AppComponent build() {
            if (this.contextModule == null) {
                this.contextModule = new DatabaseModule();
            }
            if (this.assignedModule == null) {
                this.assignedModule = new ProtocolMapperFactory();
            }
            if (this.stageModule == null) {
                this.stageModule = new StageModule();
            }
            if (this.intervalModule == null) {
                this.intervalModule = new PhaseModule();
            }
            if (this.protocolModule == null) {
                this.protocolModule = new DefaultProviderHolder();
            }
            if (this.syncModule == null) {
                this.syncModule = new NetworkModule();
            }
            if (this.cacheModule == null) {
                this.cacheModule = new DatabaseModule3();
            }
            if (this.requestModule == null) {
                this.requestModule = new SyncModule();
            }
            if (this.storageModule == null) {
                this.storageModule = new DataModule();
            }
            if (this.clientModule == null) {
                this.clientModule = new ClientComponent();
            }
            Preconditions.checkBuilderRequirement(this.navigationModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, AppComponent3.class);
            return new AppComponentImpl3(this.contextModule, this.assignedModule, this.stageModule, this.intervalModule, this.protocolModule, this.syncModule, this.cacheModule, this.requestModule, this.storageModule, this.clientModule, this.navigationModule, this.parentComponent);
        }

        /**
         * Required value with no default; build() throws if this setter was never called.
         */
        public Builder navigationModule(ServiceModule navigationModule) {
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        public Builder() {
        }
    }
}
