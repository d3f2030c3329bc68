/*
 * Injection factory for AssignedWithoutDiscriminationState. It holds providers for a
 * ProtocolRepository and for a mapper from the domain stimulus state to the data-layer stimulus
 * state. On each get() it resolves both and passes them to the state's constructor. The static
 * create builds the factory from providers, while newInstance builds the state directly from
 * already resolved objects.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.pecs.withoutdiscrimination.AssignedWithoutDiscriminationStimulusState;

public final class AssignedWithoutDiscriminationStateFactory implements Factory<AssignedWithoutDiscriminationState> {
  public final Provider<ProtocolRepository> protocolRepositoryProvider;

  public final Provider<Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState>> mapperProvider;

  public AssignedWithoutDiscriminationStateFactory(
      Provider<ProtocolRepository> protocolRepositoryProvider,
      Provider<Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState>> mapperProvider) {
    this.protocolRepositoryProvider = protocolRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static AssignedWithoutDiscriminationStateFactory create(
      Provider<ProtocolRepository> protocolRepositoryProvider,
      Provider<Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState>> mapperProvider) {
    return new AssignedWithoutDiscriminationStateFactory(protocolRepositoryProvider, mapperProvider);
  }

  public static AssignedWithoutDiscriminationState newInstance(ProtocolRepository protocolRepository, Mapper<AssignedWithoutDiscriminationStimulusState, online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState> mapper) {
    return new AssignedWithoutDiscriminationState(protocolRepository, mapper);
  }

  @Override
  public AssignedWithoutDiscriminationState get() {
    // Both providers are queried on every call, so a new state object is built each time. Whether
    // the repository and mapper are shared is up to those providers.
    return newInstance(protocolRepositoryProvider.get(), mapperProvider.get());
  }
}
