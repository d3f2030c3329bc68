/*
 * Supplies, as a Dagger factory, the mapper that turns the domain assigned-protocol-detailed model
 * into its UI model. get pulls one mapper from each of the three injected providers and hands
 * them, with the stored protocolMapperFactory, to the static provideAssignedProtocolDetailed. That
 * method asks the factory to compose the three into the detailed mapper. It can also be called
 * directly with mappers already in hand, without the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;

public final class AssignedProtocolDetailedProvider implements Factory<Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed>> {
  /**
   * Module instance whose assignedProtocolDetailedModelToUiModelMapper builds the composed mapper;
   * the same instance serves every get call.
   */
  public final ProtocolMapperFactory protocolMapperFactory;
  /**
   * The constructor only stores the providers; none is resolved until get runs.
   */
  public final Provider<Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol>> assignedProtocolMapperProvider;
  public final Provider<Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed>> assignedStageDetailedMapperProvider;
  public final Provider<Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed>> protocolDetailedMapperProvider;

  public AssignedProtocolDetailedProvider(ProtocolMapperFactory protocolMapperFactory, Provider<Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol>> assignedProtocolMapperProvider, Provider<Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed>> assignedStageDetailedMapperProvider, Provider<Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed>> protocolDetailedMapperProvider) {
    this.protocolMapperFactory = protocolMapperFactory;
    this.assignedProtocolMapperProvider = assignedProtocolMapperProvider;
    this.assignedStageDetailedMapperProvider = assignedStageDetailedMapperProvider;
    this.protocolDetailedMapperProvider = protocolDetailedMapperProvider;
  }

  @Override
  public Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> get() {
    // Each call asks every provider again, so whether the same mapper instances come back depends
    // on how those providers are bound and scoped.
    return provideAssignedProtocolDetailed(protocolMapperFactory, assignedProtocolMapperProvider.get(), assignedStageDetailedMapperProvider.get(), protocolDetailedMapperProvider.get());
  }

  public static Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> provideAssignedProtocolDetailed(ProtocolMapperFactory protocolMapperFactory, Mapper<AssignedProtocol, online.solvomex.ui.screen.common.protocol.model.AssignedProtocol> assignedProtocolMapper, Mapper<AssignedStageDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed> assignedStageDetailedMapper, Mapper<ProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed> protocolDetailedMapper) {
    Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> detailedMapper = protocolMapperFactory.assignedProtocolDetailedModelToUiModelMapper(assignedProtocolMapper, assignedStageDetailedMapper, protocolDetailedMapper);
    // Rejects a null mapper from the factory, with a message naming the non-@Nullable @Provides
    // contract, before the mapper reaches any caller.
    Preconditions2.checkNotNull(detailedMapper, "Cannot return null from a non-@Nullable @Provides method");
    return detailedMapper;
  }
}
