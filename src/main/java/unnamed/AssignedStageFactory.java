/*
 * Dagger factory that builds a GetAssignedStageByStage use case from a protocol repository and a
 * mapper from the data-layer AssignedStage to the domain-layer one. get() asks both providers for
 * a value on every call and passes them to newInstance, so this factory caches nothing. create
 * only wraps the providers.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.AssignedStage;

public final class AssignedStageFactory implements Factory<GetAssignedStageByStage> {
  public final Provider<ProtocolRepository> provider;

  public final Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> mapperProvider;

  public AssignedStageFactory(Provider<ProtocolRepository> provider,
      Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> mapperProvider) {
    this.provider = provider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAssignedStageByStage get() {
    return newInstance(provider.get(), mapperProvider.get());
  }

  public static AssignedStageFactory create(Provider<ProtocolRepository> provider,
      Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> mapperProvider) {
    return new AssignedStageFactory(provider, mapperProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no providers involved.
   */
  public static GetAssignedStageByStage newInstance(ProtocolRepository protocolRepository,
      Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> mapper) {
    return new GetAssignedStageByStage(protocolRepository, mapper);
  }
}
