/*
 * Supplies the mapper that turns a domain AssignedDaySessionDetailed into its UI-screen
 * counterpart, acting as a dependency-injection Factory. The nine sub-mapper Providers held in
 * fields are resolved inside get(). Their results, together with protocolMapperFactory, go to the
 * static provideAssignedDaySessionDetailed, which hands assembly to
 * assignedDaySessionDetailedModelToUiModelMapper. Each sub-mapper converts one nested domain type
 * (day session, session details, the several stimulus-state kinds, virtual stage, VCD session) to
 * the matching UI type. A null result from the factory is rejected before it reaches callers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedDaySession;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;

/**
 * Implementing Factory lets the injection graph ask for the mapper through get(). The UI type is
 * written fully qualified because the domain and UI packages use the same simple class names.
 */
public final class AssignedDaySessionDetailedProvider
    implements Factory<Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed>> {
  /**
   * Used directly rather than through a Provider, so the same factory object is kept for the life
   * of this instance and is never re-resolved.
   */
  public final ProtocolMapperFactory protocolMapperFactory;
  /**
   * The nine Provider fields below are not resolved until get() runs. Each get() call asks every
   * provider again, and whatever instance each returns at that moment goes into the new composite
   * mapper.
   */
  public final Provider<Mapper<AssignedDaySession, online.solvomex.ui.screen.common.protocol.model.AssignedDaySession>> assignedDaySessionMapperProvider;
  public final Provider<Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed>> assignedSessionDetailedMapperProvider;
  public final Provider<Mapper<AssignedDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState>> assignedDaySessionStimulusStateMapperProvider;
  public final Provider<Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState>> assignedDTTDaySessionStimulusStateMapperProvider;
  public final Provider<Mapper<AssignedShapingTargetStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState>> assignedShapingTargetStimulusStateMapperProvider;
  public final Provider<Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed>> assignedSimpleVirtualStageDetailedMapperProvider;
  public final Provider<Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed>> assignedVCDSessionDetailedMapperProvider;
  public final Provider<Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState>> assignedSentenceStructureDaySessionStimulusStateMapperProvider;
  public final Provider<Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState>> assignedWithoutDiscriminationDaySessionStimulusStateMapperProvider;

  /**
   * Only stores its arguments and performs no null checks. A null provider shows up later as a
   * NullPointerException when get() dereferences it.
   */
  public AssignedDaySessionDetailedProvider(ProtocolMapperFactory protocolMapperFactory, Provider<Mapper<AssignedDaySession, online.solvomex.ui.screen.common.protocol.model.AssignedDaySession>> assignedDaySessionMapperProvider, Provider<Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed>> assignedSessionDetailedMapperProvider, Provider<Mapper<AssignedDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState>> assignedDaySessionStimulusStateMapperProvider, Provider<Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState>> assignedDTTDaySessionStimulusStateMapperProvider, Provider<Mapper<AssignedShapingTargetStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState>> assignedShapingTargetStimulusStateMapperProvider, Provider<Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed>> assignedSimpleVirtualStageDetailedMapperProvider, Provider<Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed>> assignedVCDSessionDetailedMapperProvider, Provider<Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState>> assignedSentenceStructureDaySessionStimulusStateMapperProvider, Provider<Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState>> assignedWithoutDiscriminationDaySessionStimulusStateMapperProvider) {
    this.protocolMapperFactory = protocolMapperFactory;
    this.assignedDaySessionMapperProvider = assignedDaySessionMapperProvider;
    this.assignedSessionDetailedMapperProvider = assignedSessionDetailedMapperProvider;
    this.assignedDaySessionStimulusStateMapperProvider = assignedDaySessionStimulusStateMapperProvider;
    this.assignedDTTDaySessionStimulusStateMapperProvider = assignedDTTDaySessionStimulusStateMapperProvider;
    this.assignedShapingTargetStimulusStateMapperProvider = assignedShapingTargetStimulusStateMapperProvider;
    this.assignedSimpleVirtualStageDetailedMapperProvider = assignedSimpleVirtualStageDetailedMapperProvider;
    this.assignedVCDSessionDetailedMapperProvider = assignedVCDSessionDetailedMapperProvider;
    this.assignedSentenceStructureDaySessionStimulusStateMapperProvider = assignedSentenceStructureDaySessionStimulusStateMapperProvider;
    this.assignedWithoutDiscriminationDaySessionStimulusStateMapperProvider = assignedWithoutDiscriminationDaySessionStimulusStateMapperProvider;
  }

  /**
   * Resolves all nine providers and passes them in the parameter order of
   * provideAssignedDaySessionDetailed. Because each mapper has distinct type arguments, a
   * misplaced argument fails to compile, but this call must be kept in step with the static method
   * if a sub-mapper is added.
   */
  @Override
  public Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> get() {
    return provideAssignedDaySessionDetailed(protocolMapperFactory, assignedDaySessionMapperProvider.get(), assignedSessionDetailedMapperProvider.get(), assignedDaySessionStimulusStateMapperProvider.get(), assignedDTTDaySessionStimulusStateMapperProvider.get(), assignedShapingTargetStimulusStateMapperProvider.get(), assignedSimpleVirtualStageDetailedMapperProvider.get(), assignedVCDSessionDetailedMapperProvider.get(), assignedSentenceStructureDaySessionStimulusStateMapperProvider.get(), assignedWithoutDiscriminationDaySessionStimulusStateMapperProvider.get());
  }

  /**
   * Static so that callers already holding built sub-mappers can obtain the composite mapper
   * without creating this factory or any Provider. Parameters go straight through to
   * protocolMapperFactory in the same order.
   */
  public static Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> provideAssignedDaySessionDetailed(
      ProtocolMapperFactory protocolMapperFactory,
      Mapper<AssignedDaySession, online.solvomex.ui.screen.common.protocol.model.AssignedDaySession> assignedDaySessionMapper,
      Mapper<AssignedSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed> assignedSessionDetailedMapper,
      Mapper<AssignedDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState> assignedDaySessionStimulusStateMapper,
      Mapper<AssignedDTTDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState> assignedDTTDaySessionStimulusStateMapper,
      Mapper<AssignedShapingTargetStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState> assignedShapingTargetStimulusStateMapper,
      Mapper<AssignedSimpleVirtualStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed> assignedSimpleVirtualStageDetailedMapper,
      Mapper<AssignedVCDSessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed> assignedVCDSessionDetailedMapper,
      Mapper<AssignedSentenceStructureDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState> assignedSentenceStructureDaySessionStimulusStateMapper,
      Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState> assignedWithoutDiscriminationDaySessionStimulusStateMapper) {
    // How the composite mapper behaves is decided entirely by protocolMapperFactory; this method
    // adds nothing but the null check below.
    Mapper<AssignedDaySessionDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed> mapper = protocolMapperFactory.assignedDaySessionDetailedModelToUiModelMapper(
        assignedDaySessionMapper,
        assignedSessionDetailedMapper,
        assignedDaySessionStimulusStateMapper,
        assignedDTTDaySessionStimulusStateMapper,
        assignedShapingTargetStimulusStateMapper,
        assignedSimpleVirtualStageDetailedMapper,
        assignedVCDSessionDetailedMapper,
        assignedSentenceStructureDaySessionStimulusStateMapper,
        assignedWithoutDiscriminationDaySessionStimulusStateMapper);
    // Throws NullPointerException with this message when the factory returns null, so callers of
    // get() never receive a null mapper. The sub-mappers passed in are not checked here.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
