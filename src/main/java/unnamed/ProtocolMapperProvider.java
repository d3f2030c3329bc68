/*
 * Injection factory for the mapper that turns a domain Protocol into the UI-layer Protocol,
 * obtained from protocolModelToUiModelMapper() on the held module. It has no static create method,
 * so callers use the constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.Protocol;

public final class ProtocolMapperProvider implements Factory<Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol>> {
  public final ProtocolMapperFactory instance;

  public ProtocolMapperProvider(ProtocolMapperFactory instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol> get() {
    return provideProtocolMapper(instance);
  }

  public static Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol> provideProtocolMapper(
          ProtocolMapperFactory instance) {
    Mapper<Protocol, online.solvomex.ui.screen.common.protocol.model.Protocol> mapper = instance.protocolModelToUiModelMapper();
    // A null mapper from the module is rejected here with a NullPointerException.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
