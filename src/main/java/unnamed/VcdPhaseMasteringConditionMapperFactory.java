/*
 * Dagger factory that supplies the mapper from the domain VCDPhaseMasteringCondition to its
 * data-layer counterpart. On each get call the factory asks the protocol mapper module for the
 * mapper again, so it keeps no mapper instance of its own between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition;

public final class VcdPhaseMasteringConditionMapperFactory implements Factory<Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition>> {
  public final ProtocolMapperFactory module;

  public VcdPhaseMasteringConditionMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  public static VcdPhaseMasteringConditionMapperFactory create(ProtocolMapperFactory module) {
    return new VcdPhaseMasteringConditionMapperFactory(module);
  }

  public static Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition> provideVcdPhaseMasteringConditionMapper(
      ProtocolMapperFactory instance) {
    Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition> mapper = instance.vcdPhaseMasteringConditionModelToEntityMapper();
    // A null from the module's method throws NullPointerException here with this message instead
    // of reaching the caller.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<VCDPhaseMasteringCondition, online.solvomex.data.protocol.model.VCDPhaseMasteringCondition> get() {
    // Delegates to the static provider, so get and direct static calls go through the same null
    // check.
    return provideVcdPhaseMasteringConditionMapper(module);
  }
}
