/*
 * Dependency-injection factory that builds the mapper from a domain DTTPhaseMasteringCondition to
 * the data-layer DTTPhaseMasteringCondition. It holds the ProtocolMapperFactory module and a
 * provider of the mapper for the inner DTTMasteringCondition. get() resolves that provider and
 * passes the result to the module's dttPhaseMasteringConditionModelToEntityMapper through the
 * static providePhaseMasteringConditionMapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.domain.common.protocol.model.DTTMasteringCondition;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;

public final class PhaseMasteringConditionMapperFactory implements Factory<Mapper<DTTPhaseMasteringCondition, online.solvomex.data.protocol.model.DTTPhaseMasteringCondition>> {
  public final ProtocolMapperFactory module;

  /**
   * Resolved again on every get() call, so the phase mapper is built with whatever mapper instance
   * this provider returns at that moment.
   */
  public final Provider<Mapper<DTTMasteringCondition, online.solvomex.data.protocol.model.DTTMasteringCondition>> mapperProvider;

  public PhaseMasteringConditionMapperFactory(ProtocolMapperFactory module,
      Provider<Mapper<DTTMasteringCondition, online.solvomex.data.protocol.model.DTTMasteringCondition>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static PhaseMasteringConditionMapperFactory create(ProtocolMapperFactory module,
      Provider<Mapper<DTTMasteringCondition, online.solvomex.data.protocol.model.DTTMasteringCondition>> mapperProvider) {
    return new PhaseMasteringConditionMapperFactory(module, mapperProvider);
  }

  public static Mapper<DTTPhaseMasteringCondition, online.solvomex.data.protocol.model.DTTPhaseMasteringCondition> providePhaseMasteringConditionMapper(
      ProtocolMapperFactory instance,
      Mapper<DTTMasteringCondition, online.solvomex.data.protocol.model.DTTMasteringCondition> mapper) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.dttPhaseMasteringConditionModelToEntityMapper(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<DTTPhaseMasteringCondition, online.solvomex.data.protocol.model.DTTPhaseMasteringCondition> get() {
    return providePhaseMasteringConditionMapper(module, mapperProvider.get());
  }
}
