/*
 * Supplies a mapper from the domain Interval model to the UI-screen Interval model for dependency
 * injection; get() forwards to provideIntervalMapper, which asks the held ProtocolMapperFactory
 * for intervalModelToUiModelMapper on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.Interval;

public final class IntervalMapperFactory2 implements Factory<Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval>> {
  public final ProtocolMapperFactory instance;

  public IntervalMapperFactory2(ProtocolMapperFactory instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> get() {
    return provideIntervalMapper(instance);
  }


  public static Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> provideIntervalMapper(ProtocolMapperFactory instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.intervalModelToUiModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
