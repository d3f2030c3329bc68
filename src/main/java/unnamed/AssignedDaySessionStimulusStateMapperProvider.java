/*
 * Dagger factory that supplies the mapper from day-session stimulus state entities to domain
 * models. Each get call asks the held module for the mapper again. The static provideMapper does
 * the lookup, so it can also be called without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState;

public final class AssignedDaySessionStimulusStateMapperProvider implements Factory<Mapper<AssignedDaySessionStimulusState,
    online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState>> {
  /**
   * Module whose mapper method is called on every get.
   */
  public final ProtocolMapperFactory module;

  public AssignedDaySessionStimulusStateMapperProvider(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<AssignedDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState> get() {
    return provideMapper(module);
  }

  public static AssignedDaySessionStimulusStateMapperProvider create(ProtocolMapperFactory module) {
    return new AssignedDaySessionStimulusStateMapperProvider(module);
  }

  public static Mapper<AssignedDaySessionStimulusState, online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState> provideMapper(
      ProtocolMapperFactory module) {
    // A null from the module fails at once with this message instead of reaching the injection
    // target.
    return Preconditions.checkNotNull(module.assignedDaySessionStimulusStateEntityToModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
