/*
 * Injection factory for ProtocolSaver. Each get() takes a ProtocolRepository2 and a domain-to-data
 * Protocol mapper from its providers and constructs a new saver from them. Use create to build the
 * factory from providers, or newInstance to build a saver directly from already resolved objects.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.Protocol;

public final class ProtocolMapperFactory3 implements Factory<ProtocolSaver> {
  public final Provider<ProtocolRepository2> protocolRepositoryProvider;

  public final Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> mapperProvider;

  public ProtocolMapperFactory3(Provider<ProtocolRepository2> protocolRepositoryProvider,
      Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> mapperProvider) {
    this.protocolRepositoryProvider = protocolRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ProtocolMapperFactory3 create(Provider<ProtocolRepository2> protocolRepositoryProvider,
      Provider<Mapper<Protocol, online.solvomex.data.protocol.model.Protocol>> mapperProvider) {
    return new ProtocolMapperFactory3(protocolRepositoryProvider, mapperProvider);
  }

  public static ProtocolSaver newInstance(ProtocolRepository2 protocolRepository,
      Mapper<Protocol, online.solvomex.data.protocol.model.Protocol> mapper) {
    return new ProtocolSaver(protocolRepository, mapper);
  }

  @Override
  public ProtocolSaver get() {
    // Both providers are consulted on every call, so this factory never reuses a ProtocolSaver it
    // built before.
    return newInstance(protocolRepositoryProvider.get(), mapperProvider.get());
  }
}
