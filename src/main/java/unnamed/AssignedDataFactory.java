/*
 * Supplies ProtocolPostSync5 objects through Dagger's Factory contract. The constructor stores 21
 * providers. Each get() call pulls one value from every provider and hands them to newInstance,
 * which passes them to the ProtocolPostSync5 constructor. The static create wraps a set of
 * providers in a new factory, while newInstance builds the object directly from values already
 * resolved. One argument order ties all of these together: the constructor, get(), create,
 * newInstance and the ProtocolPostSync5 constructor use the same sequence. Adding, removing or
 * reordering a dependency therefore means changing all five places together.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.AssignedGroupState;
import online.solvomex.data.protocol.model.AssignedSessionStageState;
import online.solvomex.data.protocol.model.AssignedStimulus;
import online.solvomex.data.protocol.model.AssignedStimulusState;
import online.solvomex.data.protocol.model.AssignedVCDSessionState;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;

public final class AssignedDataFactory implements Factory<ProtocolPostSync5>
{
  /**
   * Provider of the AuthManager that becomes the first ProtocolPostSync5 constructor argument; the
   * field name does not reflect that type.
   */
  public final Provider<AuthManager> sessionSource;

  /**
   * Provider of the ProtocolRepository2 passed second to ProtocolPostSync5.
   */
  public final Provider<ProtocolRepository2> clientSource;

  /**
   * Provider of the mapper from the data-layer AssignedGroupState, imported above, to the domain
   * AssignedGroupState of the same simple name; third constructor argument.
   */
  public final Provider<Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState>> groupStates;

  /**
   * Provider of the data-to-domain AssignedSessionStageState mapper; fourth constructor argument.
   */
  public final Provider<Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState>> stageStates;

  /**
   * Provider of the data-to-domain AssignedStimulus mapper; fifth constructor argument.
   */
  public final Provider<Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus>> stimuli;

  /**
   * Provider of the data-to-domain AssignedStimulusState mapper; sixth constructor argument.
   */
  public final Provider<Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState>> stimulusStates;

  /**
   * Provider of the mapper from AssignedPhaseStimulusStates to AssignedVCDSessionDetailed; seventh
   * argument, and the only one of the six mappers whose source and target names differ.
   */
  public final Provider<Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed>> vcdSessions;

  /**
   * Provider of the data-to-domain AssignedVCDSessionState mapper; eighth argument and the last of
   * the six mappers.
   */
  public final Provider<Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState>> vcdSessionStates;

  /**
   * Provider of GetAssignedStageById, the ninth argument and the first of the thirteen non-mapper
   * dependencies that follow the mappers.
   */
  public final Provider<GetAssignedStageById> getAssignedStageByIdProvider;

  /**
   * Provider of GetAssignedProtocolById, tenth constructor argument.
   */
  public final Provider<GetAssignedProtocolById> getAssignedProtocolByIdProvider;

  /**
   * Provider of GetChecklistById, eleventh constructor argument.
   */
  public final Provider<GetChecklistById> getChecklistByIdProvider;

  /**
   * Provider of GetChecklistAnswersByUser, twelfth constructor argument.
   */
  public final Provider<GetChecklistAnswersByUser> getChecklistAnswersByUserProvider;

  /**
   * Provider of the IntervalLoader, thirteenth constructor argument.
   */
  public final Provider<IntervalLoader> intervalLoaderProvider;

  /**
   * Provider of GetIntervalTypeById, fourteenth constructor argument.
   */
  public final Provider<GetIntervalTypeById> getIntervalTypeByIdProvider;

  /**
   * Provider of GetPhaseById, fifteenth constructor argument.
   */
  public final Provider<GetPhaseById> getPhaseByIdProvider;

  /**
   * Provider of GetProtocolById, sixteenth constructor argument.
   */
  public final Provider<GetProtocolById> getProtocolByIdProvider;

  /**
   * Provider of GetStageByIdUseCase, seventeenth constructor argument.
   */
  public final Provider<GetStageByIdUseCase> getStageByIdUseCaseProvider;

  /**
   * Provider of GetStimulusByUuid, eighteenth constructor argument.
   */
  public final Provider<GetStimulusByUuid> getStimulusByUuidProvider;

  /**
   * Provider of GetNotSynchronizedAssignedSessionsByAssignedProtocolSId, nineteenth constructor
   * argument.
   */
  public final Provider<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> getNotSynchronizedAssignedSessionsProvider;

  /**
   * Provider of MarkAssignedSessionsAsSynchronizedByUuids, twentieth constructor argument.
   */
  public final Provider<MarkAssignedSessionsAsSynchronizedByUuids> markAssignedSessionsAsSynchronizedProvider;

  /**
   * Provider of PostProtocolSynchronize, the twenty-first and last constructor argument.
   */
  public final Provider<PostProtocolSynchronize> postProtocolSynchronizeProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs, so creating the
   * factory does not create any dependency.
   */
  public AssignedDataFactory(Provider<AuthManager> sessionSource,
      Provider<ProtocolRepository2> clientSource,
      Provider<Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState>> groupStates,
      Provider<Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState>> stageStates,
      Provider<Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus>> stimuli,
      Provider<Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState>> stimulusStates,
      Provider<Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed>> vcdSessions,
      Provider<Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState>> vcdSessionStates,
      Provider<GetAssignedStageById> getAssignedStageByIdProvider, Provider<GetAssignedProtocolById> getAssignedProtocolByIdProvider,
      Provider<GetChecklistById> getChecklistByIdProvider, Provider<GetChecklistAnswersByUser> getChecklistAnswersByUserProvider,
      Provider<IntervalLoader> intervalLoaderProvider, Provider<GetIntervalTypeById> getIntervalTypeByIdProvider,
      Provider<GetPhaseById> getPhaseByIdProvider, Provider<GetProtocolById> getProtocolByIdProvider,
      Provider<GetStageByIdUseCase> getStageByIdUseCaseProvider, Provider<GetStimulusByUuid> getStimulusByUuidProvider,
      Provider<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> getNotSynchronizedAssignedSessionsProvider,
      Provider<MarkAssignedSessionsAsSynchronizedByUuids> markAssignedSessionsAsSynchronizedProvider,
      Provider<PostProtocolSynchronize> postProtocolSynchronizeProvider) {
    this.sessionSource = sessionSource;
    this.clientSource = clientSource;
    this.groupStates = groupStates;
    this.stageStates = stageStates;
    this.stimuli = stimuli;
    this.stimulusStates = stimulusStates;
    this.vcdSessions = vcdSessions;
    this.vcdSessionStates = vcdSessionStates;
    this.getAssignedStageByIdProvider = getAssignedStageByIdProvider;
    this.getAssignedProtocolByIdProvider = getAssignedProtocolByIdProvider;
    this.getChecklistByIdProvider = getChecklistByIdProvider;
    this.getChecklistAnswersByUserProvider = getChecklistAnswersByUserProvider;
    this.intervalLoaderProvider = intervalLoaderProvider;
    this.getIntervalTypeByIdProvider = getIntervalTypeByIdProvider;
    this.getPhaseByIdProvider = getPhaseByIdProvider;
    this.getProtocolByIdProvider = getProtocolByIdProvider;
    this.getStageByIdUseCaseProvider = getStageByIdUseCaseProvider;
    this.getStimulusByUuidProvider = getStimulusByUuidProvider;
    this.getNotSynchronizedAssignedSessionsProvider = getNotSynchronizedAssignedSessionsProvider;
    this.markAssignedSessionsAsSynchronizedProvider = markAssignedSessionsAsSynchronizedProvider;
    this.postProtocolSynchronizeProvider = postProtocolSynchronizeProvider;
  }

  /**
   * Every call returns a new ProtocolPostSync5 and calls get() on all 21 providers. Whether those
   * dependencies are fresh or shared depends on how each provider is bound.
   */
  @Override
  public ProtocolPostSync5 get() {
    return newInstance(sessionSource.get(), clientSource.get(), groupStates.get(), stageStates.get(), stimuli.get(), stimulusStates.get(), vcdSessions.get(), vcdSessionStates.get(), getAssignedStageByIdProvider.get(), getAssignedProtocolByIdProvider.get(), getChecklistByIdProvider.get(), getChecklistAnswersByUserProvider.get(), intervalLoaderProvider.get(), getIntervalTypeByIdProvider.get(), getPhaseByIdProvider.get(), getProtocolByIdProvider.get(), getStageByIdUseCaseProvider.get(), getStimulusByUuidProvider.get(), getNotSynchronizedAssignedSessionsProvider.get(), markAssignedSessionsAsSynchronizedProvider.get(), postProtocolSynchronizeProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in exactly the same order.
   */
  public static AssignedDataFactory create(Provider<AuthManager> sessionSource,
      Provider<ProtocolRepository2> clientSource,
      Provider<Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState>> groupStates,
      Provider<Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState>> stageStates,
      Provider<Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus>> stimuli,
      Provider<Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState>> stimulusStates,
      Provider<Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed>> vcdSessions,
      Provider<Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState>> vcdSessionStates,
      Provider<GetAssignedStageById> getAssignedStageByIdProvider, Provider<GetAssignedProtocolById> getAssignedProtocolByIdProvider,
      Provider<GetChecklistById> getChecklistByIdProvider, Provider<GetChecklistAnswersByUser> getChecklistAnswersByUserProvider,
      Provider<IntervalLoader> intervalLoaderProvider, Provider<GetIntervalTypeById> getIntervalTypeByIdProvider,
      Provider<GetPhaseById> getPhaseByIdProvider, Provider<GetProtocolById> getProtocolByIdProvider,
      Provider<GetStageByIdUseCase> getStageByIdUseCaseProvider, Provider<GetStimulusByUuid> getStimulusByUuidProvider,
      Provider<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> getNotSynchronizedAssignedSessionsProvider,
      Provider<MarkAssignedSessionsAsSynchronizedByUuids> markAssignedSessionsAsSynchronizedProvider,
      Provider<PostProtocolSynchronize> postProtocolSynchronizeProvider) {
    return new AssignedDataFactory(sessionSource, clientSource, groupStates, stageStates, stimuli, stimulusStates, vcdSessions, vcdSessionStates, getAssignedStageByIdProvider, getAssignedProtocolByIdProvider, getChecklistByIdProvider, getChecklistAnswersByUserProvider, intervalLoaderProvider, getIntervalTypeByIdProvider, getPhaseByIdProvider, getProtocolByIdProvider, getStageByIdUseCaseProvider, getStimulusByUuidProvider, getNotSynchronizedAssignedSessionsProvider, markAssignedSessionsAsSynchronizedProvider, postProtocolSynchronizeProvider);
  }

  /**
   * Builds ProtocolPostSync5 from already-resolved dependencies, with no provider involved. Its
   * parameter order must match the ProtocolPostSync5 constructor, because the values are forwarded
   * positionally.
   */
  public static ProtocolPostSync5 newInstance(AuthManager authManager,
      ProtocolRepository2 protocolRepository,
      Mapper<AssignedGroupState, online.solvomex.domain.common.protocol.model.AssignedGroupState> groupStateMapper,
      Mapper<AssignedSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSessionStageState> stageStateMapper,
      Mapper<AssignedStimulus, online.solvomex.domain.common.protocol.model.AssignedStimulus> stimulusMapper,
      Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> stimulusStateMapper,
      Mapper<AssignedPhaseStimulusStates, AssignedVCDSessionDetailed> vcdSessionDetailedMapper,
      Mapper<AssignedVCDSessionState, online.solvomex.domain.common.protocol.model.AssignedVCDSessionState> vcdSessionStateMapper,
      GetAssignedStageById getAssignedStageById, GetAssignedProtocolById getAssignedProtocolById,
      GetChecklistById getChecklistById, GetChecklistAnswersByUser getChecklistAnswersByUser,
      IntervalLoader intervalLoader, GetIntervalTypeById getIntervalTypeById,
      GetPhaseById getPhaseById, GetProtocolById getProtocolById,
      GetStageByIdUseCase getStageByIdUseCase, GetStimulusByUuid getStimulusByUuid,
      GetNotSynchronizedAssignedSessionsByAssignedProtocolSId getNotSynchronizedAssignedSessions,
      MarkAssignedSessionsAsSynchronizedByUuids markAssignedSessionsAsSynchronized,
      PostProtocolSynchronize postProtocolSynchronize) {
    return new ProtocolPostSync5(authManager, protocolRepository, groupStateMapper, stageStateMapper, stimulusMapper, stimulusStateMapper, vcdSessionDetailedMapper, vcdSessionStateMapper, getAssignedStageById, getAssignedProtocolById, getChecklistById, getChecklistAnswersByUser, intervalLoader, getIntervalTypeById, getPhaseById, getProtocolById, getStageByIdUseCase, getStimulusByUuid, getNotSynchronizedAssignedSessions, markAssignedSessionsAsSynchronized, postProtocolSynchronize);
  }
}
