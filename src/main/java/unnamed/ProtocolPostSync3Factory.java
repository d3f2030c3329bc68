/*
 * Dagger factory that builds a ProtocolPostSync3 from thirteen dependencies: an AuthManager plus
 * twelve collaborators for assigned answers, stimulus states, protocols, stages, checklists,
 * global stimuli and unsynchronized sessions, marking sessions as synchronized, and posting
 * protocol synchronization. The constructor and create only store the providers. Each get() pulls
 * one value from every provider and passes them, in a fixed order, to newInstance. Nothing is
 * cached, so every get() returns a new ProtocolPostSync3, and whether those instances share
 * dependencies depends only on the providers supplied.
 */
package unnamed;

import dagger.internal.Factory;

// Factory for constructing ProtocolPostSync3 instances
public final class ProtocolPostSync3Factory implements Factory<ProtocolPostSync3> {
  /**
   * One provider per constructor argument of ProtocolPostSync3. None is read until get() runs, so
   * building this factory resolves no dependency.
   */
  public final Provider<AuthManager> authManagerProvider;

  public final Provider<GetAssignedAnswersByAssignedSession> assignedAnswersProvider;

  public final Provider<GetAssignedStimulusStatesUseCase> sessionStimulusStatesProvider;

  public final Provider<GetAssignedProtocolById> assignedProtocolProvider;

  public final Provider<GetAssignedStageById> assignedStageProvider;

  public final Provider<GetChecklistAnswersByUser> checklistAnswersProvider;

  public final Provider<GetChecklistById> checklistProvider;

  public final Provider<GetGlobalStimulusByUuid> globalStimulusProvider;

  public final Provider<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> notSynchronizedSessionsProvider;

  public final Provider<GetProtocolById> protocolProvider;

  public final Provider<GetStageByIdUseCase> stageProvider;

  public final Provider<MarkAssignedSessionsAsSynchronizedByUuids> markSessionsSynchronizedProvider;

  public final Provider<PostProtocolSynchronize> postProtocolSynchronizeProvider;

  /**
   * Only stores the providers. Every parameter has a distinct type, so passing them in the wrong
   * order fails to compile instead of silently wiring the wrong dependency.
   */
  public ProtocolPostSync3Factory(Provider<AuthManager> authManagerProvider,
      Provider<GetAssignedAnswersByAssignedSession> assignedAnswersProvider,
      Provider<GetAssignedStimulusStatesUseCase> sessionStimulusStatesProvider,
      Provider<GetAssignedProtocolById> assignedProtocolProvider, Provider<GetAssignedStageById> assignedStageProvider,
      Provider<GetChecklistAnswersByUser> checklistAnswersProvider, Provider<GetChecklistById> checklistProvider,
      Provider<GetGlobalStimulusByUuid> globalStimulusProvider,
      Provider<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> notSynchronizedSessionsProvider,
      Provider<GetProtocolById> protocolProvider, Provider<GetStageByIdUseCase> stageProvider,
      Provider<MarkAssignedSessionsAsSynchronizedByUuids> markSessionsSynchronizedProvider,
      Provider<PostProtocolSynchronize> postProtocolSynchronizeProvider) {
    this.authManagerProvider = authManagerProvider;
    this.assignedAnswersProvider = assignedAnswersProvider;
    this.sessionStimulusStatesProvider = sessionStimulusStatesProvider;
    this.assignedProtocolProvider = assignedProtocolProvider;
    this.assignedStageProvider = assignedStageProvider;
    this.checklistAnswersProvider = checklistAnswersProvider;
    this.checklistProvider = checklistProvider;
    this.globalStimulusProvider = globalStimulusProvider;
    this.notSynchronizedSessionsProvider = notSynchronizedSessionsProvider;
    this.protocolProvider = protocolProvider;
    this.stageProvider = stageProvider;
    this.markSessionsSynchronizedProvider = markSessionsSynchronizedProvider;
    this.postProtocolSynchronizeProvider = postProtocolSynchronizeProvider;
  }

  /**
   * Equivalent to calling the constructor with the same thirteen providers in the same order.
   */
  public static ProtocolPostSync3Factory create(Provider<AuthManager> authManagerProvider,
      Provider<GetAssignedAnswersByAssignedSession> assignedAnswersProvider,
      Provider<GetAssignedStimulusStatesUseCase> sessionStimulusStatesProvider,
      Provider<GetAssignedProtocolById> assignedProtocolProvider, Provider<GetAssignedStageById> assignedStageProvider,
      Provider<GetChecklistAnswersByUser> checklistAnswersProvider, Provider<GetChecklistById> checklistProvider,
      Provider<GetGlobalStimulusByUuid> globalStimulusProvider,
      Provider<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> notSynchronizedSessionsProvider,
      Provider<GetProtocolById> protocolProvider, Provider<GetStageByIdUseCase> stageProvider,
      Provider<MarkAssignedSessionsAsSynchronizedByUuids> markSessionsSynchronizedProvider,
      Provider<PostProtocolSynchronize> postProtocolSynchronizeProvider) {
    return new ProtocolPostSync3Factory(authManagerProvider, assignedAnswersProvider, sessionStimulusStatesProvider, assignedProtocolProvider, assignedStageProvider, checklistAnswersProvider, checklistProvider, globalStimulusProvider, notSynchronizedSessionsProvider, protocolProvider, stageProvider, markSessionsSynchronizedProvider, postProtocolSynchronizeProvider);
  }

  /**
   * Builds ProtocolPostSync3 directly from dependencies that are already resolved, with no
   * providers involved. The parameter order mirrors ProtocolPostSync3's constructor one to one.
   */
  public static ProtocolPostSync3 newInstance(AuthManager authManager,
      GetAssignedAnswersByAssignedSession getAssignedAnswers,
      GetAssignedStimulusStatesUseCase getSessionStimulusStates,
      GetAssignedProtocolById getAssignedProtocol, GetAssignedStageById getAssignedStage, GetChecklistAnswersByUser getChecklistAnswers,
      GetChecklistById getChecklist, GetGlobalStimulusByUuid getGlobalStimulus,
      GetNotSynchronizedAssignedSessionsByAssignedProtocolSId getNotSynchronizedSessions,
      GetProtocolById getProtocol, GetStageByIdUseCase getStage, MarkAssignedSessionsAsSynchronizedByUuids markSessionsSynchronized,
      PostProtocolSynchronize postProtocolSynchronize) {
    return new ProtocolPostSync3(authManager, getAssignedAnswers, getSessionStimulusStates, getAssignedProtocol, getAssignedStage, getChecklistAnswers, getChecklist, getGlobalStimulus, getNotSynchronizedSessions, getProtocol, getStage, markSessionsSynchronized, postProtocolSynchronize);
  }

  /**
   * Resolves all thirteen providers left to right in field order, then constructs a fresh
   * ProtocolPostSync3. If any provider throws, no instance is created and the providers after it
   * are never queried.
   */
  @Override
  public ProtocolPostSync3 get() {
    return newInstance(authManagerProvider.get(), assignedAnswersProvider.get(), sessionStimulusStatesProvider.get(), assignedProtocolProvider.get(), assignedStageProvider.get(), checklistAnswersProvider.get(), checklistProvider.get(), globalStimulusProvider.get(), notSynchronizedSessionsProvider.get(), protocolProvider.get(), stageProvider.get(), markSessionsSynchronizedProvider.get(), postProtocolSynchronizeProvider.get());
  }
}
