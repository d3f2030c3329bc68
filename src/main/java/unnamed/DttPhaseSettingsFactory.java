/*
 * Supplies, through dagger's Factory interface, a mapper typed from the domain DTTPhaseSettings to
 * the data-layer DTTPhaseSettings, asking the ProtocolMapperFactory module given at construction
 * for it on every get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings;

public final class DttPhaseSettingsFactory implements Factory<Mapper<DTTPhaseSettings, online.solvomex.data.protocol.model.DTTPhaseSettings>> {
  public final ProtocolMapperFactory module;

  public DttPhaseSettingsFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<DTTPhaseSettings, online.solvomex.data.protocol.model.DTTPhaseSettings> get() {
    return provideDttPhaseSettings(module);
  }

  public static DttPhaseSettingsFactory create(ProtocolMapperFactory module) {
    return new DttPhaseSettingsFactory(module);
  }

  public static Mapper<DTTPhaseSettings, online.solvomex.data.protocol.model.DTTPhaseSettings> provideDttPhaseSettings(ProtocolMapperFactory module) {
    Mapper<DTTPhaseSettings, online.solvomex.data.protocol.model.DTTPhaseSettings> mapper = module.dttPhaseSettingsModelToEntityMapper();
    // A null from the module throws NullPointerException with this message, so no caller receives
    // a null mapper.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
